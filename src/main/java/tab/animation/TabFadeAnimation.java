/*
 * Keeps the tab indicator on whichever tab is nearer, fading it out and back in as the scroll
 * offset goes from 0 to 1.
 */
package tab.animation;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.animation.AnimationUtils;

/**
 * An animation that fades the tab layout indicator between tabs.
 */
public class TabFadeAnimation extends com.google.android.material.tabs.PublicTabIndicatorInterpolator {

    @Override
    public void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTab, View endTab, float offset, Drawable drawable) {
        // Below offset 0.5 the indicator sits on the start tab, and from 0.5 on it sits on the end
        // tab, so it jumps at the midpoint where alpha is 0.
        final View selectedTab = offset < 0.5f ? startTab : endTab;
        final RectF tabBounds = com.google.android.material.tabs.PublicTabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, selectedTab);
        float alpha;
        if (offset < 0.5f) {
            // Alpha falls from 1 to 0 over the first half and rises back over the second; offset
            // 0.25 gives 0.5, drawn as alpha 127.
            alpha = AnimationUtils.lerp(1.0f, 0.0f, 0f, 0.5f, offset);
        } else {
            alpha = AnimationUtils.lerp(0.0f, 1.0f, 0.5f, 1.0f, offset);
        }

        // Only left and right change; the drawable keeps its current top and bottom.
        drawable.setBounds((int) tabBounds.left,
                drawable.getBounds().top,
                (int) tabBounds.right,
                drawable.getBounds().bottom);
        drawable.setAlpha((int) (alpha * 255f));
    }
}
