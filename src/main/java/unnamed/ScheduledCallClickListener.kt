package unnamed

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.recommended.videocall.R
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallFragment

/**
 * The scheduled-call screen's buttons: kind 0 picks the contact, kind 1 saves the call (exact
 * alarms need the user's consent from Android 12 on, asked for first).
 */
class ScheduledCallClickListener(private val fragment: ScheduledCallFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_scheduled_call_contacts)
            return
        }
        val alarmManager = fragment.requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
            fragment.saveSchedule()
        } else {
            fragment.contactPickerLauncher.launch("android.permission.SCHEDULE_EXACT_ALARM")
        }
    }
}
