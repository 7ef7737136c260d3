/*
 * Serves two buttons on the custom navigation screen. Id 0 runs the recenter handler and any other
 * id runs the instruction handler; both are static CustomNavigationActivity methods given the
 * activity and the clicked view.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class CustomNavigationClickListener implements View.OnClickListener {
    public final int id;
    public final CustomNavigationActivity activity;

    public CustomNavigationClickListener(CustomNavigationActivity customNavigationActivity, int i) {
        this.id = i;
        this.activity = customNavigationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                CustomNavigationActivity.handleRecenterClick(this.activity, view);
                return;
            default:
                CustomNavigationActivity.handleInstructionClick(this.activity, view);
                return;
        }
    }
}
