/*
 * Handles seven buttons of the area measurement screen through a single OnClickListener class. The
 * constructor's id chooses which static AreaMeasurementActivity handler runs, and the clicked view
 * is passed through.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class AreaMeasurementClickListener implements View.OnClickListener {
    public final int id;
    public final AreaMeasurementActivity activity;

    public AreaMeasurementClickListener(AreaMeasurementActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 5 are matched one by one. The undo handler sits in the default branch, so it
        // answers to 6 and to any unlisted id as well.
        switch (this.id) {
            case 0:
                AreaMeasurementActivity.onRedoClick(this.activity, view);
                return;
            case 1:
                AreaMeasurementActivity.onClearClick(this.activity, view);
                return;
            case 2:
                AreaMeasurementActivity.onBackClick(this.activity, view);
                return;
            case 3:
                AreaMeasurementActivity.onLocateClick(this.activity, view);
                return;
            case 4:
                AreaMeasurementActivity.onZoomInClick(this.activity, view);
                return;
            case 5:
                AreaMeasurementActivity.onZoomOutClick(this.activity, view);
                return;
            default:
                AreaMeasurementActivity.onUndoClick(this.activity, view);
                return;
        }
    }
}
