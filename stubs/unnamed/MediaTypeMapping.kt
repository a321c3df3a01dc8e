// Stands for the ads SDK's when-mapping of the OMID media type constants (CoroutineTask2).
package unnamed

object MediaTypeMapping {
    @JvmField
    val ordinalMap = intArrayOf(1, 2, 3)
}
