/*
 * Dispatches clicks on StreetViewActivity's back button and its six country buttons to the
 * matching static handlers, using the int fixed at construction to choose one.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.view.View;

public final class StreetViewClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, this is the only input that decides the branch taken in
     * onClick.
     */
    public final int $switching_field;
    public final StreetViewActivity activity;

    public StreetViewClickListener(StreetViewActivity activity, int i) {
        this.$switching_field = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$switching_field) {
            case 0:
                StreetViewActivity.onBackClicked(this.activity, view);
                return;
            case 1:
                StreetViewActivity.onUnitedStatesClicked(this.activity, view);
                return;
            case 2:
                StreetViewActivity.onUnitedKingdomClicked(this.activity, view);
                return;
            case 3:
                StreetViewActivity.onIndiaClicked(this.activity, view);
                return;
            case 4:
                StreetViewActivity.onThailandClicked(this.activity, view);
                return;
            case 5:
                StreetViewActivity.onBrazilClicked(this.activity, view);
                return;
            // Selector 6 and every unmatched value, negative ones included, land on
            // onIndonesiaClicked, so a new country needs its own case before this default.
            default:
                StreetViewActivity.onIndonesiaClicked(this.activity, view);
                return;
        }
    }
}
