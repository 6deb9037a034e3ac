// Stand-in for com.google.android.gms.location.FusedLocationProviderApi (Google Play services
// location): locations come from Android's LocationManager (the newest last known fix of the GPS
// and network providers), which a test sets through Robolectric's ShadowLocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.common.api.GoogleApiClient;

public final class FusedLocationProviderApi {
    FusedLocationProviderApi() {
    }

    public Location getLastLocation(GoogleApiClient client) {
        LocationManager manager =
                (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission, or no such provider: nothing known from it.
            }
        }
        return best;
    }

    /** Delivers the last known location once, if there is one; no further updates come. */
    public void requestLocationUpdates(
            GoogleApiClient client, LocationRequest request, LocationListener listener) {
        Location last = getLastLocation(client);
        if (last != null) listener.onLocationChanged(last);
    }

    /** Nothing is kept between calls, so there is nothing to remove. */
    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
    }
}
