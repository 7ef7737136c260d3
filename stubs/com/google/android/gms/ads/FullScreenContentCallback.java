// Stand-in for the Google Mobile Ads SDK (not served): full-screen ad events.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
