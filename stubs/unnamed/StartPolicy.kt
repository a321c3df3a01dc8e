// Stands for kotlinx.coroutines' SharingStarted: subscription counts to commands (CoroutineTask2).
package unnamed

interface StartPolicy {
    fun commandFlow(subscriptionCount: ValueFlow): ValueFlow
}
