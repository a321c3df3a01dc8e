// Stands for kotlinx.coroutines' NULL symbol (internal): a null value as a state flow stores it.
package unnamed

object NullSurrogate {
    @JvmField
    val NULL = Any()
}
