// Stands for Room's pooled connection as ScopedLaunchBlock reads it: the raw connection.
package unnamed

interface ConnectionAccessor {
    fun connection(): Any?
}
