/*
 * Java proxy for a native callback object identified by a long peer handle; run forwards both
 * arguments straight to native code. The private constructor registers a cleaner with
 * CleanerService, and the cleaner later passes the same handle to cleanNativePeer.
 */
package com.mapbox.navigator;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
final class RoadGraphUpdateAvailabilityCallbackNative implements RoadGraphUpdateAvailabilityCallback {

    private long peer;

    private RoadGraphUpdateAvailabilityCallbackNative(long nativePeer) {
        this.peer = nativePeer;
        CleanerService.register(this, new RoadGraphUpdateAvailabilityCallbackNative.RoadGraphUpdateAvailabilityCallbackPeerCleaner(nativePeer));
    }

    public static class RoadGraphUpdateAvailabilityCallbackPeerCleaner implements Runnable {
        /**
         * The cleaner holds its own copy of the handle, so cleanup does not need the proxy object.
         */
        private long peer;

        public RoadGraphUpdateAvailabilityCallbackPeerCleaner(long peer) {
            this.peer = peer;
        }

        public void run() {
            RoadGraphUpdateAvailabilityCallbackNative.cleanNativePeer(peer);
        }
    }

    public static native void cleanNativePeer(long nativePeer);


    public native void run(boolean result, @Nullable RoadGraphVersionInfo info);

}
