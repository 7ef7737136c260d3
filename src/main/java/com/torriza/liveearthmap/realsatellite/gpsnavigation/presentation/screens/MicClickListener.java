/*
 * Shares one click-listener type between onboarding buttons and the voice-navigation mic button. A
 * fixed selector chooses the static handler, and the stored list is passed along to it.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public final class MicClickListener implements View.OnClickListener {

    public final int selector;
    public final AppCompatActivity activity;
    /**
     * A raw List, handed unchanged to whichever handler runs.
     */
    public final List list;

    /**
     * Use this constructor only with selector 0 or 1. Any other value makes onClick cast an
     * OnboardingScreenActivity to VoiceNavigationActivity, which throws ClassCastException.
     */
    public MicClickListener(OnboardingScreenActivity activity, List list, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                OnboardingScreenActivity.onNextClicked((OnboardingScreenActivity) activity, list, v);
                return;
            case 1:
                OnboardingScreenActivity.onNextImageClicked((OnboardingScreenActivity) activity, list, v);
                return;
            default: {
                VoiceNavigationActivity vActivity = (VoiceNavigationActivity) activity;
                // Here the list comes before the activity, the reverse of the onboarding handlers'
                // argument order.
                VoiceNavigationActivity.onMicClick(list, vActivity, v);
                return;
            }
        }
    }

    // Used by VoiceNavigationActivity; always takes the last branch of onClick.
    public MicClickListener(List list, VoiceNavigationActivity activity) {
        this.selector = 2;
        this.list = list;
        this.activity = activity;
    }
}
