// Stand-in for a library coroutine internal reached only by MultiStepSuspendLambda's library cases
// (3, 10, 11, 13-17, 20, 24, 25); in memory, nothing in the app starts those cases.
package unnamed

fun interface ValueSink {
    fun accept(value: Any?)

    /** A value under a key (CollectionWriter): the key is not kept. */
    fun put(value: Any?, key: String) = accept(value)
}
