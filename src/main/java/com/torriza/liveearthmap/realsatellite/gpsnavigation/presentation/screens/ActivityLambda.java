/*
 * Adapts MainActivity static helpers to Kotlin's no-argument Function0 so they can be passed where
 * a lambda is expected. The fixed selector picks the helper: 0 calls inflateBinding, and any other
 * value calls onExitConfirmed.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import kotlin.jvm.functions.Function0;

public final class ActivityLambda implements Function0 {
    public final int selector;
    public final MainActivity activity;

    public ActivityLambda(MainActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // The helper's result is returned as Object, so callers must cast it.
                return MainActivity.inflateBinding(activity);
            default:
                return MainActivity.onExitConfirmed(activity);
        }
    }
}
