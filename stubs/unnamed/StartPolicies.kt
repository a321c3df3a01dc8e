// Stands for kotlinx.coroutines' SharingStarted.Eagerly and Lazily (CoroutineTask2).
package unnamed

object StartPolicies {
    @JvmField
    val EAGER: StartPolicy = Started()

    @JvmField
    val LAZY: StartPolicy = Started()

    private class Started : StartPolicy {
        override fun commandFlow(subscriptionCount: ValueFlow): ValueFlow = subscriptionCount
    }
}
