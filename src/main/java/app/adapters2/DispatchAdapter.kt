/*
 * Wraps one of three fixed helper calls as a one-argument function. The constructor stores a mode
 * selector and two context values, and each invoke passes those two values plus its own argument
 * to the helper that mode selects.
 */
package app.adapters2

import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.`HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`
import kotlinx.coroutines.future.FutureKt

/**
 * Adapter that invokes a selected helper with the two stored values and one argument.
 * mode: 0 -> HandlerContext.b, 1 -> SequencesKt___SequencesKt$minus$1.a, else -> FutureKt.b
 */
class DispatchAdapter(
    @JvmField val mode: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> HandlerContext.b(first as HandlerContext, second as `HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`, p1 as Throwable)
        // Mode 1 forwards second and p1 without casting, so null or any type passes through. The
        // other branches cast p1 to Throwable, which fails at runtime on null or on another type.
        1 -> `SequencesKt___SequencesKt$minus$1`.a(first as Ref.BooleanRef, second, p1)
        else -> FutureKt.b(first as CompletableFuture<*>, second as Deferred<*>, p1 as Throwable)
    }
}
