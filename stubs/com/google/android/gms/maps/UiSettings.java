// Stand-in for Google Maps' UiSettings.
package com.google.android.gms.maps;

public final class UiSettings {

    boolean zoomControls;
    boolean compass;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }
}
