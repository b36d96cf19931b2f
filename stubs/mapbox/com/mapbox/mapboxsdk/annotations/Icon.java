// Stand-in for the Mapbox GL SDK (a native map renderer that can't run here): a marker's icon.
package com.mapbox.mapboxsdk.annotations;

public class Icon {
}
