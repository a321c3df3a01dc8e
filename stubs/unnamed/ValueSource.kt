// Stands for a Firebase sessions settings internal (not served): one settings source, its value once loaded and the
// suspending load (PairedValueProvider).
package unnamed

interface ValueSource {
    val value: Double?

    suspend fun await()
}
