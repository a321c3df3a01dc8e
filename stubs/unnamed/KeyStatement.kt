// Stand-in for a library coroutine internal reached only by MultiStepSuspendLambda's library cases
// (3, 10, 11, 13-17, 20, 24, 25); in memory, nothing in the app starts those cases.
package unnamed

/** Deletes key's rows from the store it runs on (kind names the store's statement). */
class KeyStatement(@JvmField val key: String, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(rows: Any?): Any? = (rows as MutableMap<*, *>).remove(key)
}
