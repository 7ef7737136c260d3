// Stand-in for the Google Mobile Ads SDK (not served): the media of a native ad.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;

public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    @Nullable
    Drawable getMainImage();
}
