/*
 * Two-way click dispatcher for SelectCompassActivity: selector 0 forwards the click to
 * onBackClicked, and any other value forwards it to onDoneClicked.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class  SelectCompassClickListener implements View.OnClickListener {
    /**
     * Set at construction. Only 0 is tested, so values such as 1, 2 or -1 all behave as done.
     */
    public final int switching_field;
    public final SelectCompassActivity activity;

    public SelectCompassClickListener(SelectCompassActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                SelectCompassActivity.onBackClicked(this.activity, view);
                return;
            default:
                SelectCompassActivity.onDoneClicked(this.activity, view);
                return;
        }
    }
}
