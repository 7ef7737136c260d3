/*
 * Works as two Kotlin callbacks on the famous places screen. Id 0 takes a list of places to show;
 * any other id takes one FamousPlacesModel to open on the map.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.FamousPlacesModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FamousPlacesCallback implements Function1 {
    public final int id;
    public final FamousPlacesActivity activity;

    public FamousPlacesCallback(FamousPlacesActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // The cast is to a raw List, so element types are checked only where
                // populatePlaces reads them.
                return FamousPlacesActivity.populatePlaces(this.activity, (List) obj);
            default:
                return FamousPlacesActivity.openPlaceOnMap(this.activity, (FamousPlacesModel) obj);
        }
    }
}
