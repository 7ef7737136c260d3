/*
 * Binds one RouteFinderActivity to a click handler chosen by a fixed selector: 0 calls
 * onSourceClick, 1 onDestinationClick, 2 onBackClick, and any other value onFindRouteClick.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class RouteFinderClickListener implements View.OnClickListener {
    public final int selector;
    public final RouteFinderActivity activity;

    public RouteFinderClickListener(RouteFinderActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (selector) {
            case 0:
                RouteFinderActivity.onSourceClick(activity, it);
                break;
            case 1:
                RouteFinderActivity.onDestinationClick(activity, it);
                break;
            case 2:
                RouteFinderActivity.onBackClick(activity, it);
                break;
            // Selector 3, and also negatives or larger values, reach this branch because there is
            // no range check.
            default:
                RouteFinderActivity.onFindRouteClick(activity, it);
                break;
        }
    }
}
