package kotlin.jvm.internal;

import javax.inject.Inject;
import org.robolectric.config.AndroidConfigurer;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptors;
import org.robolectric.internal.bytecode.ShadowProviders;

/**
 * Robolectric leaves every kotlin.* class to the outer class loader, but f0_2 is the app's own class and
 * uses Android, so the sandbox loads kotlin.* with the rest of the app. Named in META-INF/services.
 */
public class SandboxConfigurer extends AndroidConfigurer {
    @Inject
    public SandboxConfigurer(ShadowProviders shadowProviders) {
        super(shadowProviders);
    }

    @Override
    public void configure(InstrumentationConfiguration.Builder builder, Interceptors interceptors) {
        super.configure(builder, interceptors);
        builder.packagesToNotAcquire.remove("kotlin.");
    }
}
