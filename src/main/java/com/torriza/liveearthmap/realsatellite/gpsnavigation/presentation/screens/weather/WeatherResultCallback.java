/*
 * Single-argument callback that passes its argument to one of five WeatherActivity static handlers
 * and returns that handler's result. The kind fixed at construction picks the handler.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.weather;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.WeatherModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class WeatherResultCallback implements Function1 {
    public final int kind;
    public final WeatherActivity activity;

    public WeatherResultCallback(WeatherActivity weatherActivity, int i) {
        this.kind = i;
        this.activity = weatherActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 expect a String, kind 2 a WeatherModel, and kind 3 an ArrayList. An
        // argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return WeatherActivity.showLocationName(this.activity, (String) obj);
            case 1:
                return WeatherActivity.showCurrentCity(this.activity, (String) obj);
            case 2:
                return WeatherActivity.showCurrentWeather(this.activity, (WeatherModel) obj);
            case 3:
                return WeatherActivity.showWeeklyForecast(this.activity, (ArrayList) obj);
            // Kind 4, and any value outside 0 to 3, falls through to the hourly handler.
            default:
                return WeatherActivity.showHourlyForecast(this.activity, (ArrayList) obj);
        }
    }
}
