package com.mapbox.navigator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
final class RouteAlertMatcherNative implements RouteAlertMatcher {

    /**
     * Holds the handle to the native matcher; native methods act on it.
     */
    protected long peer;

    /**
     * Every instance registers a cleaner, including one with a zero peer; unlike
     * RouteDataAccessor, there is no zero check here.
     */
    public RouteAlertMatcherNative(long nativePeer) {
        this.peer = nativePeer;
        CleanerService.register(this, new RouteAlertMatcherNative.RouteAlertMatcherPeerCleaner(nativePeer));
    }

    /**
     * This class must not refer to the matcher, or the matcher could never become unreachable and
     * be cleaned.
     */
    public static class RouteAlertMatcherPeerCleaner implements Runnable {
        private long peer;

        public RouteAlertMatcherPeerCleaner(long peer) {
            this.peer = peer;
        }

        public void run() {
            RouteAlertMatcherNative.cleanNativePeer(peer);
        }
    }

    public static native void cleanNativePeer(long nativePeer);


    /**
     * The listener may be null.
     */
    public native void setListener(@Nullable RoadObjectMatcherListener listener);

    /**
     * Run the matcher to match route alerts.
     *
     * @param matchableRouteObjects objects to try to match
     */
    public native void matchRouteAlerts(@NonNull List<MatchableRouteObject> matchableRouteObjects);

    /**
     * Stop matching requested objects by their ids.
     *
     * @param ids of objects to stop matching
     */
    public native void cancel(@NonNull List<String> ids);


    public native void cancelAll();

}
