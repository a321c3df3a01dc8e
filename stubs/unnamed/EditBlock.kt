// Stand-in for a library coroutine internal reached only by MultiStepSuspendLambda's library cases
// (3, 10, 11, 13-17, 20, 24, 25); in memory, nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.Continuation

/** Runs the caller's edit on a mutable copy of the preferences. */
class EditBlock(@JvmField val edit: (Any?) -> Any?, completion: Continuation<*>?) {
    fun apply(preferences: Any?): PreferencesSnapshot {
        val copy = PreferencesSnapshot(LinkedHashMap((preferences as PreferencesSnapshot?)?.values ?: emptyMap()))
        edit(copy)
        return copy
    }
}
