package sk.talberel.videocall.ui.fragments.scheduledCall

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.recommended.videocall.R
import kotlinx.coroutines.launch
import sk.talberel.videocall.models.ScheduledCall
import unnamed.BaseFragment
import unnamed.CallbackObserver
import unnamed.FragmentCallback
import unnamed.FragmentMenuHandler
import unnamed.FragmentResultCallback
import unnamed.FragmentResultLauncher
import unnamed.FragmentScheduledCallBinding
import unnamed.ResultContract
import unnamed.ScheduledCallFragmentArgs
import unnamed.ScheduledCallViewModel

/**
 * Edits one scheduled call, and takes a picked contact back through this back stack entry's saved
 * state.
 */
class ScheduledCallFragment : BaseFragment() {

    lateinit var binding: FragmentScheduledCallBinding

    val scheduledViewModel: ScheduledCallViewModel by viewModels()

    val args: ScheduledCallFragmentArgs by navArgs()

    lateinit var model: ScheduledCall
    var isSaving = false

    val contactPickerLauncher =
        registerResultCallback(
            FragmentResultCallback(this, 11),
            ResultContract(2)
        ) as FragmentResultLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The menu provider is tied to this fragment's lifecycle, so it is removed when the
        // fragment is destroyed.
        requireActivity().addMenuProvider(FragmentMenuHandler(2, this), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        checkAttached()
        binding = FragmentScheduledCallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val scheduleId = args.id
        scheduledViewModel.getScheduledCall(scheduleId).observe(viewLifecycleOwner, CallbackObserver(8, FragmentCallback(this, 25)))

        // The flow starts at 0 when no contact has been written yet. Collecting a StateFlow emits
        // that current value first, so updateContact runs with 0 once per view. It runs again for
        // each new id, and repeated equal values are skipped.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getStateFlow("contact_id", 0)
            ?.let { contactIdFlow ->
                viewLifecycleOwner.lifecycleScope.launch {
                    contactIdFlow.collect { contactId ->
                        scheduledViewModel.updateContact(
                            scheduleId = args.id,
                            contactId = contactId
                        )
                    }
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
        findNavController().navigateUp()
    }

    fun updateTimeColor() {
        // Turns red unless the call is more than 10 minutes (600000 ms) away. A call exactly
        // 600000 ms ahead, or one already past, is red because the comparison is strict.
        val timeColor = if (System.currentTimeMillis() + 10 * DateUtils.MINUTE_IN_MILLIS < model.scheduledCall.dateTime) {
            R.color.text_default
        } else {
            R.color.md_red_700
        }
        binding.date.setTextColor(requireContext().getColor(timeColor))
    }
}
