// Stands for kotlin.time's Int.toDuration as a library copy calls it statically (DelayedCoroutine).
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DurationUtils {
    fun toDuration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
