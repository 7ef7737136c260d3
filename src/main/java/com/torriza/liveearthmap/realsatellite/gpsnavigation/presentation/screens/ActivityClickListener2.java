/*
 * One View.OnClickListener class serves five different controls of VoiceNavigationActivity. The
 * int chosen at construction picks which static handler of that activity each click is forwarded
 * to, together with the clicked view.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class ActivityClickListener2 implements View.OnClickListener {
    public final int switching_field;
    public final VoiceNavigationActivity activity;

    public ActivityClickListener2(VoiceNavigationActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                VoiceNavigationActivity.finishActivity(this.activity, view);
                return;
            case 1:
                VoiceNavigationActivity.bindFindRouteCard(this.activity, view);
                return;
            case 2:
                VoiceNavigationActivity.onDestinationSubmit(this.activity, view);
                return;
            case 3:
                VoiceNavigationActivity.onCurrentLocationClick(this.activity, view);
                return;
            // Any value other than 0 to 3, negative or large, falls through to
            // navigateToCustomNavigation, so a new case must be added before this default.
            default:
                VoiceNavigationActivity.navigateToCustomNavigation(this.activity, view);
                return;
        }
    }
}
