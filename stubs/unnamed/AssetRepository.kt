// Stand-in for a library coroutine internal reached only by MultiStepSuspendLambda's library cases
// (3, 10, 11, 13-17, 20, 24, 25); in memory, nothing in the app starts those cases.
package unnamed

/** Loads assets by name through its backend. */
class AssetRepository(@JvmField val backend: Backend) {
    fun interface Backend {
        fun loadAll(names: List<*>): CompletableResult
    }

    companion object {
        @JvmStatic
        fun backendOf(repository: AssetRepository): Backend = repository.backend
    }
}
