/*
 * Lets one OnClickListener class serve six buttons on the address finder screen. The id chosen at
 * construction decides which static AddressFinderActivity handler a click reaches, and the clicked
 * view is passed along.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class AddressFinderClickListener implements View.OnClickListener {
    public final int id;
    public final AddressFinderActivity activity;

    public AddressFinderClickListener(AddressFinderActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 4 are explicit. Both 5 and any other value share the default branch, so an
        // unexpected id still triggers sharing rather than failing.
        switch (this.id) {
            case 0:
                AddressFinderActivity.onBackClick(this.activity, view);
                return;
            case 1:
                AddressFinderActivity.moveToCurrentLocation(this.activity, view);
                return;
            case 2:
                AddressFinderActivity.zoomIn(this.activity, view);
                return;
            case 3:
                AddressFinderActivity.zoomOut(this.activity, view);
                return;
            case 4:
                AddressFinderActivity.copyLocation(this.activity, view);
                return;
            default:
                AddressFinderActivity.shareLocation(this.activity, view);
                return;
        }
    }
}
