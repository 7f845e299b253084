// Stand-in for com.google.android.gms.maps.model.Gap (play-services-maps).
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public Gap(float length) { super(length); }
}
