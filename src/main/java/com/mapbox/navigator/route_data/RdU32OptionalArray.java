/*
 * Java handle to a native array of optional integers, boxed as Integer so an absent element reads
 * as null. Loading the class initializes the navigation native library first. A nonzero pointer is
 * registered with CleanerService along with a Runnable that passes that same pointer to
 * cleanNativePeer; the Runnable copies only the long value.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.navigator.MapboxNavigationNativeInitializerImpl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class RdU32OptionalArray implements RdU32OptionalArrayInterface {

    static {
        BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
    }

    /**
     * The native opaque pointer of this object.
     *
     */
    protected long peer;

    public RdU32OptionalArray(long nativePointer) {
        setPeer(nativePointer);
    }

    private void setPeer(long nativePointer) {
        peer = nativePointer;

        // A zero pointer is stored, but no cleaner is registered for it.
        if (peer == 0) {
            return;
        }
        CleanerService.register(this, new RdU32OptionalArrayPeerCleaner(nativePointer));
    }

    @MainThread
    @Override
    public native long size();

    /**
     * Null marks an absent entry; unboxing the result to int without a check throws
     * NullPointerException.
     */
    @MainThread
    @Nullable
    @Override
    public native Integer get(long i);

    /**
     * Clean native peer.
     *
     */
    public static native void cleanNativePeer(long nativePeer);

    /**
     * Internal class that cleans the native resources of RdU32OptionalArray.
     */
    public static class RdU32OptionalArrayPeerCleaner implements Runnable {

        /**
         * Raw pointer copy, the only state needed to free the native array.
         */
        private long peer;

        public RdU32OptionalArrayPeerCleaner(long peer) {
            this.peer = peer;
        }

        @Override
        public void run() {
            cleanNativePeer(peer);
        }
    }
}
