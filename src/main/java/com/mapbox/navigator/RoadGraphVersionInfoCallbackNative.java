/*
 * Java proxy for a native callback object held as a long peer handle; run passes the success flag
 * and version info directly to native code. The private constructor registers a cleaner with
 * CleanerService that later hands the same handle to cleanNativePeer.
 */
package com.mapbox.navigator;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
final class RoadGraphVersionInfoCallbackNative implements RoadGraphVersionInfoCallback {

    private long peer;

    private RoadGraphVersionInfoCallbackNative(long nativePeer) {
        this.peer = nativePeer;
        CleanerService.register(this, new RoadGraphVersionInfoCallbackNative.RoadGraphVersionInfoCallbackPeerCleaner(nativePeer));
    }

    public static class RoadGraphVersionInfoCallbackPeerCleaner implements Runnable {
        private long peer;

        public RoadGraphVersionInfoCallbackPeerCleaner(long peer) {
            this.peer = peer;
        }

        public void run() {
            RoadGraphVersionInfoCallbackNative.cleanNativePeer(peer);
        }
    }

    /**
     * Receives the raw handle captured by the cleaner, not a proxy instance.
     */
    public static native void cleanNativePeer(long nativePeer);


    public native void run(boolean succeeded, @Nullable RoadGraphVersionInfo versionInfo);

}
