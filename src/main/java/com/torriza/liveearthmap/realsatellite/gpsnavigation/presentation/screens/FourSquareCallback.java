/*
 * Serves FourSquareActivity as three Kotlin callbacks chosen by the constructor's id. Id 0 passes
 * an error String, 1 opens details for a GeoapifyNearbyPlace, and any other id forwards an
 * ad-loaded flag.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify.GeoapifyNearbyPlace;

import kotlin.jvm.functions.Function1;

public final class FourSquareCallback implements Function1 {
    public final int id;
    public final FourSquareActivity activity;

    public FourSquareCallback(FourSquareActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return FourSquareActivity.showErrorToast(this.activity, (String) obj);
            case 1:
                return FourSquareActivity.openPlaceDetails(this.activity, (GeoapifyNearbyPlace) obj);
            default:
                // A null argument here throws NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return FourSquareActivity.setAdLoaded(this.activity, booleanValue);
        }
    }
}
