// Stands in for AndroidX ConstraintLayout: a FrameLayout whose children may keep a width:height ratio.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Children are stacked and measured as in a FrameLayout with no constraints applied, unlike the
 * library's ConstraintLayout, which extends ViewGroup and places each child by its constraints.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = measure(child, widthSpec, heightSpec);
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
        // Second pass: children that fill the parent take its final size.
        int exactWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int exactHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measure(child, exactWidth, exactHeight);
            }
        }
    }

    // A size of 0 ("match constraints") fills the parent; a ratio with height 0 or wrap sets the height from the width.
    private LayoutParams measure(View child, int widthSpec, int heightSpec) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int childWidth = getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin,
                lp.width == 0 ? LayoutParams.MATCH_PARENT : lp.width);
        int childHeight = getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin,
                lp.height == 0 ? LayoutParams.MATCH_PARENT : lp.height);
        // Only a plain "W:H" ratio that sets the height is handled; a single number is ignored and
        // a prefixed form such as "H,16:9" makes parseFloat throw, while the library accepts both.
        String[] ratio = lp.dimensionRatio == null ? new String[0] : lp.dimensionRatio.split(":");
        if (ratio.length == 2 && (lp.height == 0 || lp.height == LayoutParams.WRAP_CONTENT)) {
            if (MeasureSpec.getMode(childWidth) != MeasureSpec.EXACTLY) {
                child.measure(childWidth, childHeight);
                childWidth = MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY);
            }
            float height = MeasureSpec.getSize(childWidth) * Float.parseFloat(ratio[1]) / Float.parseFloat(ratio[0]);
            childHeight = MeasureSpec.makeMeasureSpec(Math.round(height), MeasureSpec.EXACTLY);
        }
        child.measure(childWidth, childHeight);
        return lp;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Default params fill the parent here, while the library's default is wrap_content on both
        // sides.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        // "W:H", or null for none.
        public String dimensionRatio;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
            if (source instanceof LayoutParams) {
                dimensionRatio = ((LayoutParams) source).dimensionRatio;
            }
        }
    }
}
