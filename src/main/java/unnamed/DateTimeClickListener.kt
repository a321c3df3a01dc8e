/*
 * A click opens a date picker seeded from the calendar, and choosing a date writes year, month and
 * day into that same calendar. A time picker seeded from it then opens. Choosing a time sets hour
 * and minute and clears seconds and milliseconds. The result goes to the fragment in epoch
 * milliseconds. Cancelling either dialog leaves the fragment untouched, though a date already
 * chosen stays in the calendar.
 */
package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import java.util.Calendar
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallFragment

/**
 * Picks a new date, then a time, for the scheduled call starting at the calendar's value; the
 * result goes to the screen.
 */
class DateTimeClickListener(
    private val fragment: ScheduledCallFragment,
    private val calendar: Calendar,
    private val is24HourFormat: Boolean,
    private val scheduledCall: ScheduledCallEntry,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = fragment.requireContext()
        DatePickerDialog(context, { _, year, month, day ->
            calendar.set(year, month, day)
            TimePickerDialog(context, { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                // Clearing the smaller fields makes the stored time fall exactly on the picked
                // minute, e.g. 14:30:00.000 rather than 14:30 plus the current seconds.
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                fragment.setTime(calendar.timeInMillis)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), is24HourFormat).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
