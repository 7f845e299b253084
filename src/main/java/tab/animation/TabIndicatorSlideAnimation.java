/*
 * Slides the tab indicator between two tabs, moving its left and right edges along different sine
 * and cosine curves. The leading edge stretches toward the target first, and the trailing edge
 * catches up.
 */
package tab.animation;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.animation.AnimationUtils;

/**
 * An animation that slides the tab layout indicator from one tab to the next.
 */
public class TabIndicatorSlideAnimation extends com.google.android.material.tabs.PublicTabIndicatorInterpolator {

    /**
     * Quarter sine: it rises fast and then flattens, from 0 at t=0 to 1 at t=1; t=0.5 gives about
     * 0.707.
     */
    public static float easeOut(float t) {
        return (float) Math.sin(t * Math.PI / 2.0);
    }

    /**
     * One minus a quarter cosine: it starts slowly and speeds up; t=0.5 gives about 0.293.
     */
    public static float easeIn(float t) {
        return (float) (1.0 - Math.cos(t * Math.PI / 2.0));
    }

    @Override
    public void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTab, View endTab, float offset, Drawable tabLayoutIndicatorDrawable) {
        RectF startRect = com.google.android.material.tabs.PublicTabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTab);
        RectF endRect = com.google.android.material.tabs.PublicTabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTab);

        // True when the end tab's left edge lies to the right of the start tab's.
        final boolean animatingLeft = startRect.left < endRect.left;

        // The leading edge uses easeOut and the trailing edge easeIn. So at offset 0.5, moving
        // right, the right edge has covered about 71% of its way and the left edge about 29%.
        final float l = animatingLeft ? easeIn(offset) : easeOut(offset);
        final float r = animatingLeft ? easeOut(offset) : easeIn(offset);

        tabLayoutIndicatorDrawable.setBounds(
                AnimationUtils.lerp((int) startRect.left, (int) endRect.left, l),
                tabLayoutIndicatorDrawable.getBounds().top,
                AnimationUtils.lerp((int) startRect.right, (int) endRect.right, r),
                tabLayoutIndicatorDrawable.getBounds().bottom);
    }
}
