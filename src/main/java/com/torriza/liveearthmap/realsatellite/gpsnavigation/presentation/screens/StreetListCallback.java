/*
 * Kotlin Function1 adapter for two StreetListActivity callbacks, chosen by $switching_field: an
 * ad-loaded flag or a selected street item.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.StreetViewItem;

import kotlin.jvm.functions.Function1;

public final class StreetListCallback implements Function1 {
    public final int $switching_field;
    public final StreetListActivity activity;

    public StreetListCallback(StreetListActivity activity, int i) {
        this.$switching_field = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switching_field) {
            case 0:
                // Unboxing the argument throws NullPointerException on null and ClassCastException
                // if it is not a Boolean.
                return StreetListActivity.onAdLoadedChanged(this.activity, ((Boolean) obj).booleanValue());
            // Any selector except 0 expects a StreetViewItem.
            default:
                return StreetListActivity.onStreetItemSelected(this.activity, (StreetViewItem) obj);
        }
    }
}
