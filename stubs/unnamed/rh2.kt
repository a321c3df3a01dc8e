// Stands for WorkManager's Logger (minified rh2) as xi4 calls it: i() the logger, h an error line.
package unnamed

import androidx.work.Logger

class rh2 private constructor() {
    fun h(tag: String, message: String, cause: Throwable?) {
        if (cause != null) Logger.get().error(tag, message, cause) else Logger.get().error(tag, message)
    }

    companion object {
        private val instance = rh2()

        fun i(): rh2 = instance
    }
}
