/*
 * Picks the first of two sources whose value lies in 0..1, otherwise 1.0, and awaits both sources
 * in turn.
 */
package unnamed

class PairedValueProvider(
    val primary: ValueSource,
    val fallback: ValueSource
) {
    /**
     * Example: a primary of 1.5 and a fallback of 0.3 give 0.3; if both are out of range or null,
     * the result is 1.0.
     */
    val clampedValue: Double
        get() = primary.value?.toDouble()?.takeIf { it in 0.0..1.0 }
            ?: fallback.value?.toDouble()?.takeIf { it in 0.0..1.0 }
            ?: 1.0

    suspend fun awaitBoth() {
        primary.await()
        fallback.await()
    }
}
