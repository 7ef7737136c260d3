/*
 * Defers a Kotlin no-argument function to one of two static controller calls, chosen by the action
 * value when run() executes. Any value other than 0 selects the second call, and the function is
 * passed on as it is.
 */
package threading;

import com.mapbox.maps.threading.AnimationThreadController;

import kotlin.jvm.functions.Function0;

public final class AnimationThreadRunnable implements Runnable {
    // Selects which controller callback run() dispatches to
    public final int action;
    public final Function0 function;

    public AnimationThreadRunnable(int i, Function0 function0) {
        this.action = i;
        this.function = function0;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AnimationThreadController.b(this.function);
                return;
            default:
                AnimationThreadController.a(this.function);
                return;
        }
    }
}
