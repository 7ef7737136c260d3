/*
 * Passes focus gains and losses of a view to one of four screens, chosen by an id fixed at
 * construction, together with the view and the new focus state.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityFocusChangeListener implements View.OnFocusChangeListener {
    public final int id;
    public final AppCompatActivity activity;

    public ActivityFocusChangeListener(AppCompatActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // No branch returns a value to the framework. Ids outside 0 to 2 all take the default
        // path, which casts the activity to VoiceNavigationActivity.
        switch (this.id) {
            case 0:
                AddressFinderActivity.setSearchState((AddressFinderActivity) this.activity, view, hasFocus);
                return;
            case 1:
                RouteFinderActivity.onSearchFocusChanged((RouteFinderActivity) this.activity, view, hasFocus);
                return;
            case 2:
                TrafficMapActivity.onSearchFocusChanged((TrafficMapActivity) this.activity, view, hasFocus);
                return;
            default:
                VoiceNavigationActivity.onDestinationFocusChanged((VoiceNavigationActivity) this.activity, view, hasFocus);
                return;
        }
    }
}
