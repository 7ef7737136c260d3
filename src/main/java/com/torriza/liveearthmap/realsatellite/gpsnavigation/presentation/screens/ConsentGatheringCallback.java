/*
 * Implements two unrelated callbacks in one class. The consent manager's completion listener
 * always goes to the launcher screen, while the activity-result callback's target screen is chosen
 * by the id.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.GoogleMobileAdsConsentManager;
import com.google.android.ump.FormError;

public final class ConsentGatheringCallback implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener, ActivityResultCallback {
    public final int id;
    public final AppCompatActivity activity;

    public ConsentGatheringCallback(AppCompatActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    /**
     * Ignores the id, so any instance used as a consent listener must hold an AppLauncherActivity.
     * The form error is passed on as received.
     */
    @Override
    public void consentGatheringComplete(FormError formError) {
        AppLauncherActivity.handleConsentResult((AppLauncherActivity) this.activity, formError);
    }

    @Override
    public void onActivityResult(Object obj) {
        // Id 0 and every value except 1 go to the voice navigation handler; only id 1 reaches the
        // compass.
        switch (this.id) {
            case 0:
            default:
                VoiceNavigationActivity.onVoiceSearchResult((VoiceNavigationActivity) this.activity, (ActivityResult) obj);
                return;
            case 1:
                CompassActivity.handleSelectionResult((CompassActivity) this.activity, (ActivityResult) obj);
                return;
        }
    }
}
