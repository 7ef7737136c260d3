/*
 * Wraps a native route-annotation object by its opaque pointer and reads its leg annotations
 * through a native call. The static block initializes the navigation native library before any
 * native method of this class can run. The constructor stores the pointer and, when it is nonzero,
 * registers with CleanerService a Runnable that later passes that same pointer to cleanNativePeer.
 * The cleaner copies only the long value, not the wrapper.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.navigator.MapboxNavigationNativeInitializerImpl;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class RdRouteAnnotation implements RdRouteAnnotationInterface {

    static {
        BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
    }

    /**
     * The native opaque pointer of this object.
     *
     */
    protected long peer;

    public RdRouteAnnotation(long nativePointer) {
        setPeer(nativePointer);
    }

    private void setPeer(long nativePointer) {
        peer = nativePointer;

        // A zero pointer is stored but no cleaner is registered for it, so cleanNativePeer is not
        // called with zero from here.
        if (peer == 0) {
            return;
        }
        CleanerService.register(this, new RdRouteAnnotationPeerCleaner(nativePointer));
    }

    @NonNull
    @Override
    @MainThread
    public native List<RdLegAnnotation> legAnnotations();

    /**
     * Clean native peer.
     *
     */
    public static native void cleanNativePeer(long nativePeer);

    /**
     * Internal class that cleans the native resources of RdRouteAnnotation.
     */
    public static class RdRouteAnnotationPeerCleaner implements Runnable {

        /**
         * Only the raw pointer value is kept, copied when the wrapper registers this cleaner.
         */
        private long peer;

        public RdRouteAnnotationPeerCleaner(long peer) {
            this.peer = peer;
        }

        @Override
        public void run() {
            cleanNativePeer(peer);
        }
    }
}
