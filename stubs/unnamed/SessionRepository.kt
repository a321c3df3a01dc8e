// Stands for a Firebase sessions internal (not served): the session store, shared or private to one app (CompatUtils.clearSharedSession).
package unnamed

open class SessionRepository(@JvmField val isShared: Boolean) {
    @JvmField val sessions = LinkedHashMap<String, Any?>()

    fun clear() {
        sessions.clear()
    }
}
