// Stands for kotlinx.coroutines' delay as a library copy calls it with its continuation (DelayedCoroutine).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration

object Timers {
    /** Waits [time] ms: Unit, or the suspended marker. */
    fun delay(time: Long, completion: Continuation<*>): Any? = suspending(completion) { kotlinx.coroutines.delay(time) }

    /** Waits [duration]: Unit, or the suspended marker. */
    fun delayDuration(duration: Duration, completion: Continuation<*>): Any? = suspending(completion) { kotlinx.coroutines.delay(duration) }
}
