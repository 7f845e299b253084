// Stand-in for com.google.android.gms.maps.model.Cap (play-services-maps): a line end style.
package com.google.android.gms.maps.model;

public class Cap {
}
