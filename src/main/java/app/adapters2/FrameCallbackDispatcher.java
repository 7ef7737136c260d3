/*
 * Adapts a Choreographer frame callback so each doFrame passes the stored target and the frame
 * time in nanoseconds to a static helper picked by kind: 0 for a CancellableContinuation target,
 * any other value for a MapboxRenderThread.
 */
package app.adapters2;

import android.view.Choreographer;

import com.mapbox.maps.renderer.MapboxRenderThread;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerDispatcherKt;

// Forwards frame callbacks to one of several targets; kind picks which one.
public final class FrameCallbackDispatcher implements Choreographer.FrameCallback {

    public final int kind;
    public final Object target;

    /**
     * Takes target before kind, the reverse of the field order, and checks neither, so a target of
     * the wrong type fails with ClassCastException only when a frame arrives.
     */
    public FrameCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        switch (kind) {
            case 0: HandlerDispatcherKt.a((CancellableContinuation)target, frameTimeNanos); return;
            default: MapboxRenderThread.e((MapboxRenderThread)target, frameTimeNanos); return;
        }
    }

}
