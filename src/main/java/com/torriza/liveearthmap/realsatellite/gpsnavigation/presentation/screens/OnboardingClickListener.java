/*
 * Binds an OnboardingScreenActivity to one of three click handlers chosen by a fixed selector: 0
 * calls onNextPageClicked, 1 openPermissionScreen, and any other value goToPreviousPage.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class OnboardingClickListener implements View.OnClickListener {

    public final int selector;
    public final OnboardingScreenActivity activity;

    public OnboardingClickListener(OnboardingScreenActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                OnboardingScreenActivity.onNextPageClicked(activity, v);
                return;
            case 1:
                OnboardingScreenActivity.openPermissionScreen(activity, v);
                return;
            // Negative selectors and values above 2 also arrive here, since there is no range
            // check.
            default:
                OnboardingScreenActivity.goToPreviousPage(activity, v);
                return;
        }
    }
}
