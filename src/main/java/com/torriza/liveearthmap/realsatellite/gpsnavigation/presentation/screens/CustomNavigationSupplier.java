/*
 * Provides two on-demand values for CustomNavigationActivity as a Kotlin Function0. Id 0 builds
 * the view binding and any other id resolves a context, with each call doing the work again.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import kotlin.jvm.functions.Function0;

public final class CustomNavigationSupplier implements Function0 {
    public final int id;
    public final CustomNavigationActivity activity;

    public CustomNavigationSupplier(CustomNavigationActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return CustomNavigationActivity.inflateBinding(this.activity);
            default:
                return CustomNavigationActivity.resolveCurrentContext(this.activity);
        }
    }
}
