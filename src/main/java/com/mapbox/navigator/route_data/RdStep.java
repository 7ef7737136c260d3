/*
 * Wraps one native route step by its opaque pointer and exposes its text, geometry, maneuver,
 * timing and intersection data through native getters marked @MainThread. The class initializer
 * brings up the navigation native library before any getter runs. The constructor stores the
 * pointer and, for a nonzero pointer, registers with CleanerService a Runnable that later passes
 * the same pointer to cleanNativePeer. Getters read straight from the native peer; this class
 * keeps no Java copies of step data.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.navigator.MapboxNavigationNativeInitializerImpl;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class RdStep implements RdStepInterface {

    static {
        BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
    }

    /**
     * The native opaque pointer of this object.
     *
     */
    protected long peer;

    public RdStep(long nativePointer) {
        setPeer(nativePointer);
    }

    private void setPeer(long nativePointer) {
        peer = nativePointer;

        // A zero pointer is stored, but no cleaner is registered for it.
        if (peer == 0) {
            return;
        }
        CleanerService.register(this, new RdStepPeerCleaner(nativePointer));
    }

    @NonNull
    @Override
    @MainThread
    public native String name();

    /**
     * Nullable, unlike intersections(), which is declared non-null; check the result before
     * iterating.
     */
    @Nullable
    @Override
    @MainThread
    public native List<RdVoiceInstruction> voiceInstructions();

    @Override
    @MainThread
    public native double duration();

    /**
     * Declared to return the concrete RdCoordinateArray wrapper, itself backed by a native
     * pointer.
     */
    @NonNull
    @Override
    @MainThread
    public native RdCoordinateArray geometry();

    @NonNull
    @Override
    @MainThread
    public native RdDrivingSide drivingSide();

    /**
     * Nullable, so a step may come back without a road shield.
     */
    @Nullable
    @Override
    @MainThread
    public native RdRoadShield roadShield();

    @NonNull
    @Override
    @MainThread
    public native RdManeuver maneuver();

    @Override
    @MainThread
    public native double distance();

    @NonNull
    @Override
    @MainThread
    public native List<RdIntersection> intersections();

    /**
     * Clean native peer.
     *
     */
    public static native void cleanNativePeer(long nativePeer);

    /**
     * Internal class that cleans the native resources of RdStep.
     */
    public static class RdStepPeerCleaner implements Runnable {

        /**
         * Holds only the raw pointer value, copied when RdStep registers this cleaner.
         */
        private long peer;

        public RdStepPeerCleaner(long peer) {
            this.peer = peer;
        }

        @Override
        public void run() {
            cleanNativePeer(peer);
        }
    }
}
