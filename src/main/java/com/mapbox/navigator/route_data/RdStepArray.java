/*
 * Java handle to a native array of route steps, read by long index through native size and get
 * calls. Loading the class initializes the navigation native library first. A nonzero pointer is
 * registered with CleanerService together with a Runnable that later passes the same pointer to
 * cleanNativePeer; the Runnable copies the long value only.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.navigator.MapboxNavigationNativeInitializerImpl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class RdStepArray implements RdStepArrayInterface {

    static {
        BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
    }

    /**
     * The native opaque pointer of this object.
     *
     */
    protected long peer;

    public RdStepArray(long nativePointer) {
        setPeer(nativePointer);
    }

    private void setPeer(long nativePointer) {
        peer = nativePointer;

        // With a zero pointer the handle is stored but no cleaner is registered.
        if (peer == 0) {
            return;
        }
        CleanerService.register(this, new RdStepArrayPeerCleaner(nativePointer));
    }

    @MainThread
    @Override
    public native long size();

    /**
     * Declared non-null and returns the concrete RdStep, which satisfies the interface's
     * RdStepInterface return type.
     */
    @NonNull
    @MainThread
    @Override
    public native RdStep get(long i);

    /**
     * Clean native peer.
     *
     */
    public static native void cleanNativePeer(long nativePeer);

    /**
     * Internal class that cleans the native resources of RdStepArray.
     */
    public static class RdStepArrayPeerCleaner implements Runnable {

        /**
         * Raw pointer copy, the only state needed to free the native array.
         */
        private long peer;

        public RdStepArrayPeerCleaner(long peer) {
            this.peer = peer;
        }

        @Override
        public void run() {
            cleanNativePeer(peer);
        }
    }
}
