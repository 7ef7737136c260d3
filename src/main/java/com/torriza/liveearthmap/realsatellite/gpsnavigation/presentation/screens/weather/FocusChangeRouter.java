/*
 * Routes focus changes to one of two static handlers. The kind passed to the constructor picks the
 * handler, so one class serves both a SearchCityActivity search field and a group of EditText
 * fields.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.weather;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;

public final class FocusChangeRouter implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                SearchCityActivity.onSearchFocusChanged((SearchCityActivity) this.target, view, z);
                return;
            default:
                // Any kind other than 0 comes here. The target must then be an EditText array, or
                // the cast throws ClassCastException.
                DateSelector.a((EditText[]) this.target, view, z);
                return;
        }
    }
}
