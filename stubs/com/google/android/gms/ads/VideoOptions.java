// Stand-in for the Google Mobile Ads SDK (not served): video options.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/**
 * Only start-muted exists; the SDK also has custom-controls and click-to-expand flags.
 */
public final class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public boolean getStartMuted() { return startMuted; }

    public static final class Builder {
        private boolean startMuted = true;

        @NonNull
        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        @NonNull
        public VideoOptions build() { return new VideoOptions(startMuted); }
    }
}
