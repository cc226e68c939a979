// Stand-in for Google Maps' BitmapDescriptor: a marker picture, which the map stand-in does not draw.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
