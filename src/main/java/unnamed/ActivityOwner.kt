package unnamed

/**
 * The owner a DispatchLoop drives: each turn of the loop calls dispatch once.
 */
interface ActivityOwner {
    suspend fun dispatch()
}
