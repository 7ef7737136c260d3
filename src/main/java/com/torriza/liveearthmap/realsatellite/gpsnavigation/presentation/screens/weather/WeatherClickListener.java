/*
 * Sends a click to one of two WeatherActivity static handlers, chosen by the kind given at
 * construction.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.weather;

import android.view.View;

public final class WeatherClickListener implements View.OnClickListener {
    public final int kind;
    public final WeatherActivity activity;

    public WeatherClickListener(WeatherActivity weatherActivity, int i) {
        this.kind = i;
        this.activity = weatherActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls openSearchCity. Every other value, not only 1, calls onBackClick.
        if (this.kind != 0) {
            WeatherActivity.onBackClick(this.activity, view);
        } else {
            WeatherActivity.openSearchCity(this.activity, view);
        }
    }
}
