// Stand-in for the Google Mobile Ads SDK (not served): a native ad (never loaded: every load answers "no fill").
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.MediaContent;

/**
 * Unlike the SDK, there are no getImages, getResponseInfo or AdChoices getters, and Image has no
 * getScale.
 */
public abstract class NativeAd {
    @Nullable public abstract String getHeadline();
    @Nullable public abstract String getBody();
    @Nullable public abstract String getCallToAction();
    @Nullable public abstract Image getIcon();
    @Nullable public abstract Double getStarRating();
    @Nullable public abstract String getAdvertiser();
    @Nullable public abstract String getStore();
    @Nullable public abstract String getPrice();
    @Nullable public abstract MediaContent getMediaContent();

    public abstract void destroy();

    public abstract static class Image {
        @Nullable public abstract Drawable getDrawable();
        @Nullable public abstract Uri getUri();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
