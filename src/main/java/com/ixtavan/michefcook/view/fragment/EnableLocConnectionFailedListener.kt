/*
 * Singleton Google Play services connection-failure listener. It only logs the failure's error
 * code under the "Location error" tag and does not retry or resolve.
 */
package com.ixtavan.michefcook.view.fragment

import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

internal object EnableLocConnectionFailedListener : GoogleApiClient.OnConnectionFailedListener {
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.d("Location error",
                "Location error " + connectionResult.errorCode)
    }
}
