/*
 * Wraps one of three static calls as a Runnable so it can run later. The action picks the call,
 * and target and argument are stored untyped and cast only inside run().
 */
package deferred;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public final class ViolationCallbackRunnable implements Runnable {
    // Selects which deferred callback run() dispatches to
    public final int action;
    public final Object target;
    public final Object argument;

    public ViolationCallbackRunnable(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                FragmentStrictMode.b((FragmentStrictMode.Policy) this.target, (Violation) this.argument);
                return;
            case 1:
                FragmentStrictMode.a((String) this.target, (Violation) this.argument);
                return;
            // Any action other than 0 or 1 lands here. A wrongly typed target or argument throws
            // ClassCastException only when run() executes, not at construction.
            default:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) this.target, (ListenableFuture) this.argument);
                return;
        }
    }
}
