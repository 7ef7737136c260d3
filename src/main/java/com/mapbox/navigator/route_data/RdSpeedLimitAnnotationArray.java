/*
 * Java handle to a native array of speed-limit annotations, read by long index through native size
 * and get calls. Loading the class first initializes the navigation native library. The
 * constructor stores the opaque pointer and, when it is nonzero, registers with CleanerService a
 * Runnable whose run passes that same pointer to cleanNativePeer. The cleaner copies only the long
 * value, not the wrapper object.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.navigator.MapboxNavigationNativeInitializerImpl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class RdSpeedLimitAnnotationArray implements RdSpeedLimitAnnotationArrayInterface {

    static {
        BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
    }

    /**
     * The native opaque pointer of this object.
     *
     */
    protected long peer;

    public RdSpeedLimitAnnotationArray(long nativePointer) {
        setPeer(nativePointer);
    }

    private void setPeer(long nativePointer) {
        peer = nativePointer;

        // A zero pointer is kept in peer but gets no cleaner registered.
        if (peer == 0) {
            return;
        }
        CleanerService.register(this, new RdSpeedLimitAnnotationArrayPeerCleaner(nativePointer));
    }

    @MainThread
    @Override
    public native long size();

    /**
     * Entries may be null, unlike RdStepArray.get, so check each element before use.
     */
    @MainThread
    @Nullable
    @Override
    public native RdSpeedLimitAnnotation get(long i);

    /**
     * Clean native peer.
     *
     */
    public static native void cleanNativePeer(long nativePeer);

    /**
     * Internal class that cleans the native resources of RdSpeedLimitAnnotationArray.
     */
    public static class RdSpeedLimitAnnotationArrayPeerCleaner implements Runnable {

        /**
         * Raw pointer copy, the only state the cleaner needs to free the native array.
         */
        private long peer;

        public RdSpeedLimitAnnotationArrayPeerCleaner(long peer) {
            this.peer = peer;
        }

        @Override
        public void run() {
            cleanNativePeer(peer);
        }
    }
}
