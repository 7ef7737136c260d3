// Stand-in for the Google Mobile Ads SDK (not served): a banner view; every load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdView extends FrameLayout {
    private String adUnitId = "";
    private AdSize adSize;
    private AdListener adListener = new AdListener() {};

    public AdView(@NonNull Context context) {
        super(context);
    }

    public AdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(@NonNull String adUnitId) { this.adUnitId = adUnitId; }

    @Nullable
    public AdSize getAdSize() { return adSize; }

    public void setAdSize(@NonNull AdSize adSize) { this.adSize = adSize; }

    @NonNull
    public AdListener getAdListener() { return adListener; }

    public void setAdListener(@NonNull AdListener adListener) { this.adListener = adListener; }

    public void loadAd(@NonNull AdRequest adRequest) {
        // The request is ignored and no ad is fetched, unlike the SDK; the listener always gets a
        // no-fill error, posted to the main thread.
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {
        removeAllViews();
    }
}
