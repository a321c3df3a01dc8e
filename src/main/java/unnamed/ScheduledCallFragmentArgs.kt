/*
 * Reads the scheduled call screen's navigation arguments from a Bundle: id is required and title
 * may be absent.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the scheduled call screen (nav graph: id, title). */
data class ScheduledCallFragmentArgs(val id: Long, val title: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduledCallFragmentArgs {
            bundle.classLoader = ScheduledCallFragmentArgs::class.java.classLoader
            // A missing id throws, while a missing title becomes null through getString.
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return ScheduledCallFragmentArgs(bundle.getLong("id"), bundle.getString("title"))
        }
    }
}
