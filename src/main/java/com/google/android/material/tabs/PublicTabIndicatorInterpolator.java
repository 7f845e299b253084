/*
 * Sits in Material's tabs package so it can extend the package-private interpolator; both members
 * only delegate to the superclass and widen access to public.
 */
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Material 1.4.0 keeps TabIndicatorInterpolator package-private; this opens it to the app's tab
 * indicator animations (tab.animation).
 */
public class PublicTabIndicatorInterpolator extends TabIndicatorInterpolator {

    /**
     * Gives the indicator bounds the superclass computes for the given tab view.
     */
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        return TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, tab);
    }

    @Override
    public void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        super.setIndicatorBoundsForOffset(tabLayout, startTitle, endTitle, offset, indicator);
    }
}
