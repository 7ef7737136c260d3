/*
 * Routes clicks on TrafficMapActivity's back, locate and zoom controls to the activity's static
 * handlers. The handler is chosen by the int fixed at construction.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class TrafficMapClickListener implements View.OnClickListener {
    public final int switching_field;
    public final TrafficMapActivity activity;

    public TrafficMapClickListener(TrafficMapActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                TrafficMapActivity.onToolbarBackClick(this.activity, view);
                return;
            case 1:
                TrafficMapActivity.onLocateClick(this.activity, view);
                return;
            case 2:
                TrafficMapActivity.onZoomInClick(this.activity, view);
                return;
            // Selector 3 and any value outside 0 to 2 reach onZoomOutClick, so a bad selector
            // still calls onZoomOutClick.
            default:
                TrafficMapActivity.onZoomOutClick(this.activity, view);
                return;
        }
    }
}
