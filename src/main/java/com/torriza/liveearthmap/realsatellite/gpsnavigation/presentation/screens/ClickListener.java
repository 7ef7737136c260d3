/*
 * Forwards clicks on three WorldClockActivity views to that activity's static handlers, choosing
 * the handler by the int fixed at construction.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int switching_field;
    public final WorldClockActivity activity;

    public ClickListener(WorldClockActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                WorldClockActivity.onAddClockClicked(this.activity, view);
                return;
            case 1:
                WorldClockActivity.onNoTimeClicked(this.activity, view);
                return;
            // Every selector except 0 and 1 lands here, so onBackClicked is the catch-all for
            // out-of-range values.
            default:
                WorldClockActivity.onBackClicked(this.activity, view);
                return;
        }
    }
}
