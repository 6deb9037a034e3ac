// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK): a marker that the
// stand-in GoogleMap recorded.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;

    public Marker(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    /** Stand-in read access for tests: the icon the marker was given (null for the default). */
    public BitmapDescriptor getIcon() {
        return icon;
    }
}
