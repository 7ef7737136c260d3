/*
 * Acts as two Kotlin callbacks for the language screen. Id 0 receives a picked AppLanguage; any
 * other id receives an ad-loaded flag.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.AppLanguage;

import kotlin.jvm.functions.Function1;

public final class AppLanguageCallback implements Function1 {
    public final int id;
    public final AppLanguageActivity activity;

    public AppLanguageCallback(AppLanguageActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return AppLanguageActivity.onLanguageSelected(this.activity, (AppLanguage) obj);
            default:
                // Unboxing a null Boolean here throws NullPointerException, so this branch needs a
                // non-null argument.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return AppLanguageActivity.setAdLoaded(this.activity, booleanValue);
        }
    }
}
