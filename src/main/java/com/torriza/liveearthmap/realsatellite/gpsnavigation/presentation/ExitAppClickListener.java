/*
 * Sends a click to one of two static ExitAppActivity handlers, chosen by the action code fixed at
 * construction.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation;

import android.view.View;

public final class ExitAppClickListener implements View.OnClickListener {
    // 0 routes to onYesClick, any other value to onNoClick
    public final int action;
    public final ExitAppActivity activity;

    public ExitAppClickListener(ExitAppActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Both handlers get the stored activity plus the clicked view, so one listener class
        // serves both choices, differing only in action.
        switch(action) {
            case 0:
                ExitAppActivity.onYesClick(activity, it);
                break;
            default:
                ExitAppActivity.onNoClick(activity, it);
        }

    }
}
