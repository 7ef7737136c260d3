/*
 * Exposes three NearbyPlacesActivity helpers as one Kotlin Function1. Selector 0 takes a
 * MainDataModel, 1 takes a List, and any other value takes a Boolean; each result is returned as
 * Object.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.MainDataModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NearbyPlacesInvoker implements Function1 {
    public final int selector;
    public final NearbyPlacesActivity activity;

    public NearbyPlacesInvoker(NearbyPlacesActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            case 0:
                return NearbyPlacesActivity.openPlaceDetail(activity, (MainDataModel) p1);
            case 1:
                return NearbyPlacesActivity.setupRecyclerView(activity, (List) p1);
            default:
                // Unboxing means a null argument throws NullPointerException here, and a
                // non-Boolean throws ClassCastException.
                boolean p1Boolean = (Boolean) p1;
                return NearbyPlacesActivity.setAdLoaded(activity, p1Boolean);
        }
    }
}
