/*
 * Routes clicks from two controls to AppLanguageActivity. Id 0 goes to the save handler and every
 * other id to the back handler, each receiving the clicked view.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class AppLanguageClickListener implements View.OnClickListener {
    public final int id;
    public final AppLanguageActivity activity;

    public AppLanguageClickListener(AppLanguageActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                AppLanguageActivity.onSaveClick(this.activity, view);
                return;
            default:
                AppLanguageActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
