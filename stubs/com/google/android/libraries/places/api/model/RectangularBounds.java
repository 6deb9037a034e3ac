// Stand-in for com.google.android.libraries.places.api.model.RectangularBounds (Google Places SDK):
// the box that autocomplete results are biased to; the stand-in search does not use it.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class RectangularBounds {
    private RectangularBounds() {
    }

    public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
        return new RectangularBounds();
    }
}
