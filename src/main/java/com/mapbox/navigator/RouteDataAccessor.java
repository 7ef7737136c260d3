/*
 * Entry point to native route data. Two static native methods take a RouteInterface and return
 * either its extracted route data or its route annotation, and both are annotated for the main
 * thread. Instances wrap a long native handle: the constructor passes it to setPeer, which
 * registers a cleaner only when the handle is non-zero. The cleaner later hands that same handle
 * to cleanNativePeer.
 */
package com.mapbox.navigator;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.mapbox.annotation.MapboxExperimental;
import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.navigator.route_data.RdRouteAnnotation;
import com.mapbox.navigator.route_data.RdRouteData;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
@MapboxExperimental
public class RouteDataAccessor implements RouteDataAccessorInterface {

    protected long peer;

    static {
        BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
    }

    public RouteDataAccessor(long nativePeer) {
        setPeer(nativePeer);
    }


    private void setPeer(long nativePeer) {
        this.peer = nativePeer;
        // A zero handle stands for no native object, so no cleaner is registered and this path
        // never passes 0 to cleanNativePeer.
        if (nativePeer == 0) {
            return;
        }
        CleanerService.register(this, new RouteDataAccessor.RouteDataAccessorPeerCleaner(nativePeer));
    }

    public static class RouteDataAccessorPeerCleaner implements Runnable {
        private long peer;

        public RouteDataAccessorPeerCleaner(long peer) {
            this.peer = peer;
        }

        public void run() {
            RouteDataAccessor.cleanNativePeer(peer);
        }
    }

    public static native void cleanNativePeer(long nativePeer);


    /**
     * Extract Route Data
     *
     * @param route to extract data from
     */
    @MainThread
    @MapboxExperimental
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static native RdRouteData getRouteData(@NonNull RouteInterface route);


    /**
     * Get Route Annotation
     *
     * @param route to get annotation from
     */
    @MainThread
    @MapboxExperimental
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static native RdRouteAnnotation getRouteAnnotation(@NonNull RouteInterface route);

}
