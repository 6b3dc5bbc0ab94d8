/*
 * Checks one shared StubTypeContext from three sides: its answers for a few hand-built types, an
 * integrity check whose result follows whatever model is registered under MTML_INTEGRITY_DETECT,
 * and its fixed answers as a WebView provider. The types are all built from two s0_2 values, one
 * with the CLASS and FINAL flags and one with the INTERFACE flag. These are combined into plain,
 * flexible and mixed-bound forms. The integrity test changes a static registration and restores it
 * in a finally block, so the other tests never see its model.
 */
package typing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fk.a0_2;
import fk.g1_2;
import fk.j0_2;
import fk.p_2;
import fk.s0_2;
import fk.v0_2;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StubTypeContextTest {
    private final StubTypeContext context = StubTypeContext.INSTANCE_A;
    private final s0_2 finalClass = new s0_2(s0_2.CLASS | s0_2.FINAL, List.of(), List.of());
    private final s0_2 iface = new s0_2(s0_2.INTERFACE, List.of(), List.of());
    private final j0_2 simple = new j0_2(finalClass, List.of(), false);
    private final j0_2 ifaceType = new j0_2(iface, List.of(), true);
    /**
     * flexible has both bounds on finalClass, differing only in the last constructor argument,
     * while mixedBounds pairs finalClass with the interface-based type.
     */
    private final a0_2 flexible = new a0_2(simple, new j0_2(finalClass, List.of(), true));
    private final a0_2 mixedBounds = new a0_2(simple, ifaceType);

    @Test
    public void typeRules() {
        assertTrue(context.B(new p_2(simple)));
        assertFalse(context.B(simple));
        assertFalse(context.B(flexible));
        sj.b_2 captured = new sj.b_2(new v0_2(g1_2.OUT, simple, false));
        assertTrue(context.w(new sj.a_2(captured, null, false, gk.m_2.FOR_SUBTYPING)));
        assertFalse(context.w(simple));
        assertSame(finalClass, context.N(simple));
        assertSame(finalClass, context.N(mixedBounds));
        assertTrue(context.n(simple));
        assertFalse(context.n(ifaceType));
        assertTrue(context.z(simple));
        assertFalse(context.z(ifaceType));
        // These calls carry no assertion, so the test fails only if either one throws.
        context.g0(simple);
        context.g0(flexible);
        assertThrows(IllegalStateException.class, () -> context.g0(mixedBounds));
        // generic differs from simple only by its one INVARIANT argument, so the matching checks
        // below turn on that argument alone.
        j0_2 generic = new j0_2(finalClass, List.of(new v0_2(g1_2.INVARIANT, simple, false)), false);
        assertTrue(context.isSimpleTypeMatching(generic));
        assertFalse(context.isSimpleTypeMatching(simple));
        assertFalse(context.isSimpleTypeMatching(flexible));
        // The cast holds only if a j0_2 comes back; the checks then expect a new object with
        // nullable set and the same constructor, while the flexible type must come back as the
        // very same object.
        j0_2 adjusted = (j0_2) context.adjustIfSimple(simple);
        assertNotSame(simple, adjusted);
        assertTrue(adjusted.nullable);
        assertSame(finalClass, adjusted.constructor);
        assertSame(flexible, context.adjustIfSimple(flexible));
    }

    @Test
    public void integrityCheckFollowsTheRegisteredModel() {
        // The model ignores its first argument and returns a one-element array: "spam" when the
        // first text contains that word, "none" otherwise.
        d8.e_2.register(d8.c_2.MTML_INTEGRITY_DETECT,
                (dense, texts) -> new String[] {texts[0].contains("spam") ? "spam" : "none"});
        try {
            assertTrue(context.isIntegrityFlagged("buy spam"));
            assertFalse(context.isIntegrityFlagged("hello"));
            // INSTANCE_J is handed an IllegalStateException first, after which it must not flag
            // the text that INSTANCE_A flags.
            l8.a_2.a(StubTypeContext.INSTANCE_J, new IllegalStateException());
            assertFalse(StubTypeContext.INSTANCE_J.isIntegrityFlagged("buy spam"));
        } finally {
            // Registering null clears the model even when an assertion above fails, because the
            // registration is static and would otherwise carry into other tests; the check after
            // this block expects nothing flagged once it is cleared.
            d8.e_2.register(d8.c_2.MTML_INTEGRITY_DETECT, null);
        }
        assertFalse(context.isIntegrityFlagged("buy spam"));
    }

    @Test
    public void incompatibleWebViewProviderAndFixedAnswers() {
        // Both WebView entry points are expected to throw UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> context.createWebView(null));
        assertThrows(UnsupportedOperationException.class, context::getWebkitToCompatConverter);
        assertEquals(0, context.l0().length);
        assertFalse(context.isReady());
        assertEquals("TEMPLATE_EDITOR", context.t0());
        fg.s_2 builder = new fg.s_2();
        context.i(builder);
        assertEquals("noop", builder.text.toString());
    }
}
