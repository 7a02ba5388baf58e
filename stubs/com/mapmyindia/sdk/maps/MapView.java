/* Stand-in for the MapmyIndia map view (com.mapmyindia.sdk.maps.MapView, not served here): an empty frame, no map is drawn. */
package com.mapmyindia.sdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
