/*
 * Directs clicks from five controls to static FamousPlacesMapActivity handlers. The handler is
 * picked by the id given at construction, and the clicked view is passed along.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class FamousPlacesMapClickListener implements View.OnClickListener {
    public final int id;
    public final FamousPlacesMapActivity activity;

    public FamousPlacesMapClickListener(FamousPlacesMapActivity famousPlacesMapActivity, int i) {
        this.id = i;
        this.activity = famousPlacesMapActivity;
    }

    @Override
    public final void onClick(View view) {
        // Zoom out is the default branch, so id 4 and any unlisted id both zoom out.
        switch (this.id) {
            case 0:
                FamousPlacesMapActivity.closeActivity(this.activity, view);
                return;
            case 1:
                FamousPlacesMapActivity.showSatelliteMap(this.activity, view);
                return;
            case 2:
                FamousPlacesMapActivity.showStandardMap(this.activity, view);
                return;
            case 3:
                FamousPlacesMapActivity.zoomIn(this.activity, view);
                return;
            default:
                FamousPlacesMapActivity.zoomOut(this.activity, view);
                return;
        }
    }
}
