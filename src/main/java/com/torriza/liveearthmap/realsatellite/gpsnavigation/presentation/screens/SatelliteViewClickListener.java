/*
 * Routes clicks from four SatelliteViewActivity controls to the activity's static handlers, picked
 * by the int passed at construction along with the activity.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class SatelliteViewClickListener implements View.OnClickListener {
    public final int switching_field;
    public final SatelliteViewActivity activity;

    public SatelliteViewClickListener(SatelliteViewActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                SatelliteViewActivity.onLocateClick(this.activity, view);
                return;
            case 1:
                SatelliteViewActivity.onZoomInClick(this.activity, view);
                return;
            case 2:
                SatelliteViewActivity.onZoomOutClick(this.activity, view);
                return;
            // Selector 3 and every other value not matched above go to onBackClick, so an
            // out-of-range selector acts like the back control.
            default:
                SatelliteViewActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
