/*
 * DelayedCoroutine is a suspend-lambda class whose `kind` picks one of three bodies. Kind 0
 * suspends for 3000 ms and then finishes with Unit. Kind 1 returns whether the number it was
 * created with is positive. Kind 2 waits five seconds and then calls TimeoutActions.onTimeout.
 * invoke builds a fresh copy through create and runs invokeSuspend with a successful Unit. In
 * kinds 0 and 2, `label` marks where a resumed call picks up.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.time.DurationUnit as DurationUnitKind
import unnamed.Continuation as Continuation2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// The library copy's suspend-lambda interface: invoke(receiver, continuation).
private typealias Continuation3 = Function2<Any?, Any?, Any?>

class DelayedCoroutine(
    arity: Int,
    completion: Continuation2?,
    val kind: Int
) : SuspendLambda(arity, completion), Continuation3 {

    // Resume label for kinds 0 and 2; holds the passed count for kind 1
    var label: Int = 0

    // `value` matters only for kind 1, where it is the number to test; the other kinds ignore it.
    override fun create(value: Any?, completion: Continuation2): kotlin.coroutines.Continuation<Unit> {
        return when (kind) {
            0 -> DelayedCoroutine(2, completion, 0)
            1 -> {
                val coroutine = DelayedCoroutine(2, completion, 1)
                // For example, create(3, c) stores 3, so invokeSuspend later returns true, while
                // create(0, c) or a negative number gives false.
                coroutine.label = (value as Number).toInt()
                coroutine
            }
            else -> DelayedCoroutine(2, completion, 2)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Result.success<Any?>(Unit)
        return when (kind) {
            0 -> (create(first as CoroutineScope, second as Continuation2) as DelayedCoroutine).invokeSuspend(unit)
            // For kind 1, `first` must be a Number rather than a scope, or the cast throws.
            1 -> (create((first as Number).toInt(), second as Continuation2) as DelayedCoroutine).invokeSuspend(unit)
            else -> (create(first as CoroutineScope, second as Continuation2) as DelayedCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // A failed resume throws here, as each branch's throwOnFailure would.
        val result: Any? = resumed.getOrThrow()
        var outcome: Any? = Unit
        val suspended: Any? = COROUTINE_SUSPENDED

        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Set before delaying so the resumption enters branch 1 instead of
                        // starting over.
                        label = 1
                        // If the delay does not suspend, outcome stays Unit and the method
                        // finishes at once.
                        if (Timers.delay(3000L, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                // The stored number, not a resume point, is compared here.
                return label > 0
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val background = DispatcherHolder.background
                        val timeout = DurationUtils.toDuration(5, DurationUnitKind.SECONDS)
                        // Set before the delay so a resume lands in branch 1 and goes on to the
                        // timeout action.
                        label = 1
                        if (Timers.delayDuration(timeout, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs once per coroutine, whether the delay finished without suspending or the
                // coroutine was resumed with label 1.
                TimeoutActions.onTimeout()
                return outcome
            }
        }
    }
}
