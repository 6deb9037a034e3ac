// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps SDK): decodes
// the resource as a bitmap, which fails, as in the real SDK, when the resource is not one.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptorFactory {
    private static Context context;

    private BitmapDescriptorFactory() {
    }

    /** Called by the stand-in SupportMapFragment; the maps runtime does this in the real SDK. */
    public static void init(Context appContext) {
        context = appContext;
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        if (context == null) throw new IllegalStateException("maps are not initialized");
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        if (bitmap == null) throw new IllegalArgumentException("resource is not a bitmap: " + resourceId);
        return new BitmapDescriptor(bitmap);
    }
}
