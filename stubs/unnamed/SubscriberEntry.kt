// Stand-in for a Firebase sessions internal (firebase-sessions is not on the class path), as
// MultiStepSuspendLambda cases 19, 28 and 29 call it; in memory, nothing in the app starts those cases.
package unnamed

class SubscriberEntry(@JvmField val subscriber: Subscriber) {
    fun interface Subscriber {
        fun isDataCollectionEnabled(): Boolean
    }
}
