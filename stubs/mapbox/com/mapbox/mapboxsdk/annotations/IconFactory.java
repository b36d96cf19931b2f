// Stand-in for the Mapbox GL SDK (a native map renderer that can't run here): makes marker icons
// from bitmaps and drawables.
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class IconFactory {
    private static IconFactory instance;

    public static synchronized IconFactory getInstance(Context context) {
        if (instance == null) {
            instance = new IconFactory();
        }
        return instance;
    }

    public Icon fromBitmap(Bitmap bitmap) {
        return new Icon();
    }

    public Icon fromDrawable(Drawable drawable) {
        return new Icon();
    }
}
