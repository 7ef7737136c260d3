/*
 * Wraps one of three screen tasks as a Runnable, so it can be handed to anything that accepts one
 * and run later against the activity captured at construction.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityRunnable implements Runnable {
    public final int id;
    public final AppCompatActivity activity;

    public ActivityRunnable(AppCompatActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Ids 0 and 1 are fixed. Any other id runs the default task and expects a
        // RouteFinderActivity.
        switch (this.id) {
            case 0:
                AppLauncherActivity$loadNativeAd$1.showGetStartedButtonDelayed((AppLauncherActivity) this.activity);
                return;
            case 1:
                OnboardingScreenActivity$onCreate$1.resetDoubleBackFlag((OnboardingScreenActivity) this.activity);
                return;
            default:
                RouteFinderActivity.runPendingTask((RouteFinderActivity) this.activity);
                return;
        }
    }
}
