package sk.talberel.videocall.ui.fragments.scheduledCall

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Transformations
import androidx.navigation.fragment.NavHostFragment
import com.recommended.videocall.R
import sk.talberel.videocall.models.ScheduledCall
import unnamed.FragmentScheduledCallBinding
import unnamed.FunctionDispatcher
import unnamed.FragmentMenuProvider
import unnamed.FunctionObserver
import unnamed.MultiCallback
import unnamed.ScheduledCallFragmentArgs
import unnamed.ScheduledCallViewModel

/**
 * Edits one scheduled call, and takes a picked contact back through this back stack entry's saved
 * state.
 */
class ScheduledCallFragment : Fragment() {

    lateinit var binding: FragmentScheduledCallBinding

    val scheduledViewModel: ScheduledCallViewModel by viewModels()

    val args: ScheduledCallFragmentArgs by lazy { ScheduledCallFragmentArgs.fromBundle(requireArguments()) }

    lateinit var model: ScheduledCall
    var isSaving = false

    // Asks for SCHEDULE_EXACT_ALARM, which the reminder needs; granted, the call is saved, else
    // the rationale or the blocked dialog shows (MultiCallback case 11).
    val contactPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            MultiCallback(this, 11) as ActivityResultCallback<Boolean>
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The menu provider is tied to this fragment's lifecycle, so it is removed when the
        // fragment is destroyed.
        // FragmentMenuProvider case 2; activity 1.2.4 has no MenuHost, so the fragment's own
        // options menu hands on to it.
        setHasOptionsMenu(true)
    }

    private val menuProvider = FragmentMenuProvider(2, this)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = menuProvider.onCreateMenu(menu, inflater)

    override fun onPrepareOptionsMenu(menu: Menu) = menuProvider.onPrepareMenu(menu)

    override fun onOptionsItemSelected(item: MenuItem): Boolean = menuProvider.onMenuItemSelected(item)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScheduledCallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val scheduleId = args.id
        scheduledViewModel.getScheduledCall(scheduleId).observe(viewLifecycleOwner, FunctionObserver(8, FunctionDispatcher(this, 25)))

        // The value starts at 0 when no contact has been written yet. Observing emits that current
        // value first, so updateContact runs with 0 once per view. It runs again for each new id,
        // and repeated equal values are skipped (lifecycle 2.3 has no getStateFlow: its live data
        // does the same).
        NavHostFragment.findNavController(this)
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData("contact_id", 0)
            ?.let { contactIdData ->
                Transformations.distinctUntilChanged(contactIdData).observe(viewLifecycleOwner) { contactId ->
                    scheduledViewModel.updateContact(
                        scheduleId = args.id,
                        contactId = contactId
                    )
                }
            }
    }

    /**
     * model is lateinit; calling this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    fun saveSchedule() {
        val scheduledCall = model.scheduledCall.copy(
            note = binding.note.text.toString()
        )
        // The note is read from the field at save time, so unsaved typing is included.
        model = model.copy(scheduledCall = scheduledCall)

        scheduledViewModel.saveSchedule(scheduleModel = model, context = requireContext())
        // The screen navigates up right after the save call, without waiting for any result from
        // it.
        NavHostFragment.findNavController(this).navigateUp()
    }

    fun updateTimeColor() {
        // Turns red unless the call is more than 10 minutes (600000 ms) away. A call exactly
        // 600000 ms ahead, or one already past, is red because the comparison is strict.
        val timeColor = if (System.currentTimeMillis() + 10 * DateUtils.MINUTE_IN_MILLIS < model.scheduledCall.time) {
            R.color.text_default
        } else {
            R.color.md_red_700
        }
        binding.date.setTextColor(requireContext().getColor(timeColor))
    }

    /** After a loaded call is shown (FunctionDispatcher case 25): its date and reminder, and the reminder picker. */
    fun onModelLoaded() {
        showDate()
        binding.reminderLayout.setOnClickListener { pickReminder() }
    }

    private fun showDate() {
        val scheduledCall = model.scheduledCall
        binding.date.text = DateUtils.formatDateTime(requireContext(), scheduledCall.time,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_WEEKDAY)
        binding.reminder.text = if (scheduledCall.reminderDate <= 0L) getString(R.string.scheduled_call_reminder_none)
            else reminderLabel(((scheduledCall.time - scheduledCall.reminderDate) / 60_000L).toInt())
    }

    private fun reminderLabel(minutes: Int): String =
        if (minutes == 0) getString(R.string.scheduled_call_reminder_at_start) else getString(R.string.scheduled_call_reminder_minutes, minutes)

    /** A new date and time keeps the reminder's distance to the call. */
    fun setTime(time: Long) {
        val entry = model.scheduledCall
        val reminder = if (entry.reminderDate <= 0L) 0L
            else ScheduledCallViewModel.reminderDate(time, ((entry.time - entry.reminderDate) / 60_000L).toInt())
        model = model.copy(scheduledCall = entry.copy(time = time, reminderDate = reminder))
        showDate()
        binding.saveButton.isEnabled = model.isValid()
        updateTimeColor()
    }

    /** The reminder: none, or a number of minutes before the call. */
    fun setReminder(minutesBefore: Int?) {
        val entry = model.scheduledCall
        val reminder = if (minutesBefore == null) 0L else ScheduledCallViewModel.reminderDate(entry.time, minutesBefore)
        model = model.copy(scheduledCall = entry.copy(reminderDate = reminder))
        showDate()
    }

    private fun pickReminder() {
        val labels = arrayOf(getString(R.string.scheduled_call_reminder_none)) +
            ScheduledCallViewModel.REMINDER_MINUTES.map { reminderLabel(it) }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.scheduled_call_reminder)
            .setItems(labels) { _, which -> setReminder(if (which == 0) null else ScheduledCallViewModel.REMINDER_MINUTES[which - 1]) }
            .show()
    }
}
