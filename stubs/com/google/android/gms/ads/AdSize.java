// Stand-in for the Google Mobile Ads SDK (not served): ad sizes in dp.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import androidx.annotation.NonNull;

/**
 * Only four fixed sizes are defined; the SDK also has LEADERBOARD, WIDE_SKYSCRAPER, FLUID and
 * INVALID, among others.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /** The given width; height 15% of it, kept within 50..90 dp and 15% of the screen height. */
    @NonNull
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(@NonNull Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenCap = Math.max(50, Math.round(metrics.heightPixels / metrics.density * 0.15f));
        return new AdSize(width, Math.min(screenCap, Math.max(50, Math.min(90, Math.round(width * 0.15f)))));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdSize && ((AdSize) other).width == width && ((AdSize) other).height == height;
    }

    @Override
    public int hashCode() { return width * 31 + height; }

    @NonNull
    @Override
    public String toString() { return width + "x" + height; }
}
