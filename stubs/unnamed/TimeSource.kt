// Stand-in for a Firebase sessions internal (firebase-sessions is not on the class path), as
// MultiStepSuspendLambda cases 19, 28 and 29 call it; in memory, nothing in the app starts those cases.
package unnamed

/** The wall clock. */
class TimeSource private constructor() {
    val epochMillis: Long
        get() = System.currentTimeMillis()

    companion object {
        @JvmStatic
        fun current(): TimeSource = TimeSource()
    }
}
