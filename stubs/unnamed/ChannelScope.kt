// Stands for Room's RoomDatabase as FlowTransformer and ScopedLaunchBlock name it: its invalidation tracker (sync, refresh).
package unnamed

interface ChannelScope {
    fun tracker(): Tracker

    interface Tracker {
        fun sync()

        fun refresh()
    }
}
