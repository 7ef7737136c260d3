/*
 * Handles clicks for ten branches through one OnClickListener class, keyed by an id fixed at
 * construction. The target is stored untyped because id 4 acts on the main screen's binding rather
 * than on an activity. Every other branch casts the target to its owning activity and calls a
 * static handler with the clicked view.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityMainBinding;

public final class ScreenClickListener implements View.OnClickListener {
    public final int id;
    // An activity, or the main screen's binding for id 4
    public final Object target;

    /**
     * Nothing checks that the target fits the id. A mismatch, such as id 4 with an activity, fails
     * with ClassCastException on the first click, not here.
     */
    public ScreenClickListener(Object target, int i) {
        this.id = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 8 are listed; 9 and any other value go to WorldClockSelectionActivity.
        switch (this.id) {
            case 0:
                FamousPlacesActivity.finishOnBackClick((FamousPlacesActivity) this.target, view);
                return;
            case 1:
                FourSquareActivity.onToolbarBackClicked((FourSquareActivity) this.target, view);
                return;
            case 2:
                IsdCodeActivity.onBackClicked((IsdCodeActivity) this.target, view);
                return;
            case 3:
                IsdMapActivity.onBackClicked((IsdMapActivity) this.target, view);
                return;
            case 4:
                MainActivity.onMenuClick((ActivityMainBinding) this.target, view);
                return;
            case 5:
                NearbyPlacesActivity.finishOnBackClick((NearbyPlacesActivity) this.target, view);
                return;
            case 6:
                PermissionActivity.onGetStartedClicked((PermissionActivity) this.target, view);
                return;
            case 7:
                StreetListActivity.onBackClicked((StreetListActivity) this.target, view);
                return;
            case 8:
                StreetViewMapActivity.onToolbarBackClicked((StreetViewMapActivity) this.target, view);
                return;
            default:
                WorldClockSelectionActivity.onBackClicked((WorldClockSelectionActivity) this.target, view);
                return;
        }
    }
}
