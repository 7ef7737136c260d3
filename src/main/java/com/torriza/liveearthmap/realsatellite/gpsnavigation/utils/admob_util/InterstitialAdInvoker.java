/*
 * Lets code that takes a Kotlin Function0 run one of two InterstitialAd2Activity helpers on the
 * stored activity, returning whatever that helper returns.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util;

import kotlin.jvm.functions.Function0;

// Zero-argument callback on the activity; the selector decides which one runs.
public final class InterstitialAdInvoker implements Function0 {
    public final int selector;
    public final InterstitialAd2Activity activity;

    public InterstitialAdInvoker(final InterstitialAd2Activity activity, final int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls inflateBinding; every other value calls navigateAfterAd.
        switch (selector) {
            case 0:
                return InterstitialAd2Activity.inflateBinding(activity);
            default:
                return InterstitialAd2Activity.navigateAfterAd(activity);
        }
    }
}
