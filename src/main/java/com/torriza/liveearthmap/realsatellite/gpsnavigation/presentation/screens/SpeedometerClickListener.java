/*
 * Forwards clicks on the four SpeedometerActivity controls to its static handlers, with the
 * constructor's int deciding which handler each listener instance calls.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class SpeedometerClickListener implements View.OnClickListener {
    /**
     * Final, so a listener instance stays bound to one handler for its whole life.
     */
    public final int switching_field;
    public final SpeedometerActivity activity;

    public SpeedometerClickListener(SpeedometerActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                SpeedometerActivity.onStartClicked(this.activity, view);
                return;
            case 1:
                SpeedometerActivity.onStopClicked(this.activity, view);
                return;
            case 2:
                SpeedometerActivity.onPauseClicked(this.activity, view);
                return;
            // Selector 3, and any value outside 0 to 3, reaches onToolbarBackClicked.
            default:
                SpeedometerActivity.onToolbarBackClicked(this.activity, view);
                return;
        }
    }
}
