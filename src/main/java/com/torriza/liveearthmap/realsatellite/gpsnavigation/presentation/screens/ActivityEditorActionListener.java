/*
 * Routes a search field's editor action (an IME action or key event) from one of five screens to
 * that screen's static handler, picked by an id fixed at construction.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityEditorActionListener implements TextView.OnEditorActionListener {
    public final int id;
    public final AppCompatActivity activity;

    public ActivityEditorActionListener(AppCompatActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The handler's boolean goes straight back to TextView, where true tells the framework the
        // action was consumed. Ids 0 to 3 are listed; any other value takes the default branch and
        // needs a VoiceNavigationActivity.
        switch (this.id) {
            case 0:
                return AddressFinderActivity.onSearchAction((AddressFinderActivity) this.activity, textView, i, keyEvent);
            case 1:
                return RouteFinderActivity.onSearchEditorAction((RouteFinderActivity) this.activity, textView, i, keyEvent);
            case 2:
                return SatelliteViewActivity.onSearchEditorAction((SatelliteViewActivity) this.activity, textView, i, keyEvent);
            case 3:
                return TrafficMapActivity.onSearchEditorAction((TrafficMapActivity) this.activity, textView, i, keyEvent);
            default:
                return VoiceNavigationActivity.onDestinationEditorAction((VoiceNavigationActivity) this.activity, textView, i, keyEvent);
        }
    }
}
