/*
 * Wraps a dispose action as a kotlinx DisposableHandle, where dispose casts owner and argument to
 * the types the chosen kind expects and hands both to a static helper. Kind 0 selects the
 * HandlerContext helper with a Runnable argument, and any other value selects the
 * MulticastFileObserver companion helper with a String owner.
 */
package app.adapters2;

import androidx.datastore.core.MulticastFileObserver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

// Runs one of several dispose actions; kind picks which one.
public final class DisposableAction implements DisposableHandle {

    public final int kind;
    public final Object owner;
    public final Object argument;

    public DisposableAction(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0: HandlerContext.a((HandlerContext)this.owner, (Runnable)this.argument); break;
            default: MulticastFileObserver.Companion.a((String)this.owner, (Function1)this.argument); break;
        }
    }

}
