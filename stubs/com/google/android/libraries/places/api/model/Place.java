// Stand-in for com.google.android.libraries.places.api.model.Place (Google Places SDK, not served
// here): a place as the stand-in autocomplete returns it, an address and its coordinates.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final String address;
    private final LatLng latLng;

    public enum Field { ID, NAME, LAT_LNG, ADDRESS }

    public Place(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
