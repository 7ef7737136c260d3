/*
 * Binds one NearbyPlacesMapActivity to a click handler: selector 0 calls onBackClick, and every
 * other value calls onStartNavigationClick with the clicked view.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final int selector;
    public final NearbyPlacesMapActivity activity;

    public ActivityClickListener(NearbyPlacesMapActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (selector) {
            case 0:
                NearbyPlacesMapActivity.onBackClick(activity, it);
                break;
            // Negative selectors also reach this branch, because the switch has no range check.
            default:
                NearbyPlacesMapActivity.onStartNavigationClick(activity, it);
                break;
        }
    }
}
