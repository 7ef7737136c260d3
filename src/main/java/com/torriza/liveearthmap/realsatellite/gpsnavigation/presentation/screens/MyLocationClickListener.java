/*
 * Maps one MyLocationActivity and a fixed selector to a click handler: 0 calls onLocateClick, 1
 * onCopyLocationClick, 2 onShareLocationClick, and any other value onToolbarBackClick.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class MyLocationClickListener implements View.OnClickListener {
    public final int selector;
    public final MyLocationActivity activity;

    public MyLocationClickListener(MyLocationActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (selector) {
            case 0:
                MyLocationActivity.onLocateClick(activity, it);
                break;
            case 1:
                MyLocationActivity.onCopyLocationClick(activity, it);
                break;
            case 2:
                MyLocationActivity.onShareLocationClick(activity, it);
                break;
            // Selector 3, and also negatives or values above 3, land here because there is no
            // range check.
            default:
                MyLocationActivity.onToolbarBackClick(activity, it);
                break;
        }
    }
}
