/*
 * Routes two clicks to IsdDetailsActivity. Id 0 goes to the location handler and any other id to
 * the back handler, with the clicked view passed along.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class IsdDetailsClickListener implements View.OnClickListener {
    public final int id;
    public final IsdDetailsActivity activity;

    public IsdDetailsClickListener(IsdDetailsActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                IsdDetailsActivity.onLocationClick(this.activity, view);
                return;
            default:
                IsdDetailsActivity.onBackClicked(this.activity, view);
                return;
        }
    }
}
