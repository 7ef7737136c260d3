/*
 * Sends clicks to instance methods of CompassActivity. Id 0 opens the selector and every other id
 * goes to the finish handler; both receive the clicked view.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class CompassClickListener implements View.OnClickListener {
    public final int id;
    public final CompassActivity activity;

    public CompassClickListener(CompassActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.activity.openCompassSelector(view);
                return;
            default:
                this.activity.finishOnClick(view);
                return;
        }
    }
}
