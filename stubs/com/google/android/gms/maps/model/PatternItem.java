// Stand-in for com.google.android.gms.maps.model.PatternItem (play-services-maps): one piece of a stroke pattern.
package com.google.android.gms.maps.model;

public class PatternItem {
    public final Float length;

    PatternItem(Float length) { this.length = length; }
}
