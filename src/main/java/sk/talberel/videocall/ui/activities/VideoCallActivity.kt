/*
 * Runs the video call screen. It holds the view binding, the call session and contacts view
 * models, the camera state and an insertion-ordered map of remote participants. The participant,
 * track and room listeners are built with the activity, and the static companion helpers read
 * these public members from outside. At start, onCreate either requests the missing call
 * permissions or loads the contact named in the intent. On each arrangement, the companion
 * re-anchors the video views by ConstraintLayout constraints, and onDestroy releases the local
 * tracks and DeepAR.
 */
package sk.talberel.videocall.ui.activities

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.recommended.videocall.R
import com.twilio.video.VideoView
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import sk.talberel.videocall.models.CallState
import sk.talberel.videocall.models.MyRemoteParticipant
import unnamed.ActivityVideoCallBinding
import unnamed.AppPermissions
import unnamed.BaseActivity
import unnamed.CallCameraCapturer
import unnamed.CallScreenCallback
import unnamed.CallSession
import unnamed.ContactsViewModel
import unnamed.DeepArManager
import unnamed.EffectsController
import unnamed.MediaState
import unnamed.ObserverAdapter
import unnamed.PermissionHelper
import unnamed.VideoCallAction
import unnamed.VideoCallClickListener
import unnamed.VideoCallParticipantListener
import unnamed.VideoCallPermissionCallback
import unnamed.VideoCallRoomListener
import unnamed.VideoTrackListener

/**
 * The companion helpers take the activity as an argument and work directly on its binding, call
 * session and participant map.
 */
class VideoCallActivity : BaseActivity() {

    companion object {

        // Lays out the local and remote video views for one to three remote participants.
        @JvmStatic
        fun arrangeParticipantViews(activity: VideoCallActivity) {
            // The state is read once; under HangUp the method changes nothing at all.
            val callState = activity.callViewModel.callState.value

            if (callState != CallState.HangUp) {
                activity.binding.callingLayout.visibility = View.GONE
                activity.binding.controlsBackground.visibility = View.VISIBLE
                activity.binding.controlsLayout.visibility = View.VISIBLE
                // The extra button follows isLocalViewShown on every arrangement, whatever the
                // participant count.
                activity.binding.extraButton.visibility =
                    if (activity.isLocalViewShown) View.VISIBLE else View.GONE
                activity.binding.participantsLayout.visibility = View.VISIBLE

                // LinkedHashMap keeps insertion order, so participants[0] is the earliest entry
                // still in the map.
                val participants = activity.remoteParticipants.values.toList()
                // A count of 0 or more than 3 matches no branch, so only the visibility changes
                // above and the hiding below apply.
                when (participants.size) {
                    1 -> {
                        // Sinks are cleared first, then the local track is attached to
                        // localPreview, and localView is hidden at the end of this branch.
                        activity.callViewModel.removeVideoSinks()
                        val videoTrack = activity.callViewModel.localVideoTrack
                        videoTrack?.addSink(activity.binding.localPreview)

                        val firstParticipant = participants[0]
                        val firstParticipantParams = firstParticipant.videoView.layoutParams as ConstraintLayout.LayoutParams
                        // Clearing first drops anchors left by an earlier arrangement, for example
                        // topToBottom from the two-participant case, which would otherwise combine
                        // with the new ones.
                        resetConstraints(firstParticipantParams)
                        firstParticipantParams.apply {
                            // With all four edges on the parent, the single remote view fills the
                            // layout.
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                        firstParticipant.videoView.layoutParams = firstParticipantParams
                        firstParticipant.videoView.visibility = View.VISIBLE

                        activity.binding.localPreviewFrame.visibility = View.VISIBLE
                        activity.binding.localPreview.visibility = View.VISIBLE
                        activity.binding.localView.visibility = View.GONE
                    }

                    // Two participants make a grid: localView top left, the first remote view top
                    // right, and the second remote view across the bottom. This works only if the
                    // remote views carry the ids remote_view_0 and remote_view_1 used as anchors
                    // here.
                    2 -> {
                        activity.callViewModel.removeVideoSinks()

                        val videoTrack = activity.callViewModel.localVideoTrack
                        videoTrack?.addSink(activity.binding.localView)

                        val localViewParams = activity.binding.localView.layoutParams as ConstraintLayout.LayoutParams
                        resetConstraints(localViewParams)

                        localViewParams.apply {
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            bottomToTop = R.id.remote_view_1
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            endToStart = R.id.remote_view_0
                        }
                        activity.binding.localView.layoutParams = localViewParams

                        val firstParticipant = participants[0]
                        val firstParticipantParams = firstParticipant.videoView.layoutParams as ConstraintLayout.LayoutParams
                        resetConstraints(firstParticipantParams)
                        firstParticipantParams.apply {
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            bottomToTop = R.id.remote_view_1
                            startToEnd = R.id.local_view
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                        firstParticipant.videoView.layoutParams = firstParticipantParams
                        firstParticipant.videoView.visibility = View.VISIBLE

                        val secondParticipant = participants[1]
                        val secondParticipantParams = secondParticipant.videoView.layoutParams as ConstraintLayout.LayoutParams
                        resetConstraints(secondParticipantParams)
                        secondParticipantParams.apply {
                            topToBottom = R.id.local_view
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                        secondParticipant.videoView.layoutParams = secondParticipantParams
                        secondParticipant.videoView.visibility = View.VISIBLE

                        activity.binding.localView.visibility = View.VISIBLE
                        activity.binding.localPreview.visibility = View.GONE
                        activity.binding.localPreviewFrame.visibility = View.GONE
                    }

                    // Only participants[1] and [2] are re-anchored, side by side under local_view.
                    // participants[0], localView and the sinks keep whatever the previous
                    // arrangement gave them.
                    3 -> {
                        val firstParticipant = participants[1]
                        val firstParticipantParams = firstParticipant.videoView.layoutParams as ConstraintLayout.LayoutParams
                        resetConstraints(firstParticipantParams)
                        firstParticipantParams.apply {
                            topToBottom = R.id.local_view
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            endToStart = R.id.remote_view_2
                        }
                        firstParticipant.videoView.layoutParams = firstParticipantParams
                        firstParticipant.videoView.visibility = View.VISIBLE

                        val secondParticipant = participants[2]
                        val secondParticipantParams = secondParticipant.videoView.layoutParams as ConstraintLayout.LayoutParams
                        resetConstraints(secondParticipantParams)
                        secondParticipantParams.apply {
                            topToBottom = R.id.local_view
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            startToEnd = R.id.remote_view_1
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                        secondParticipant.videoView.layoutParams = secondParticipantParams
                        secondParticipant.videoView.visibility = View.VISIBLE
                    }
                }
                // This runs after the branch, so for any view in allVideoViews this GONE overrides
                // a VISIBLE set above.
                activity.allVideoViews.forEach { view ->
                    view.visibility = View.GONE
                }
            }
        }

        /**
         * Sets all eight edge anchors to UNSET but leaves sizes, margins and bias alone. Callers
         * must assign the params back to the view to apply them.
         */
        @JvmStatic
        fun resetConstraints(layoutParams: ConstraintLayout.LayoutParams) {
            layoutParams.apply {
                topToTop = ConstraintLayout.LayoutParams.UNSET
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                startToStart = ConstraintLayout.LayoutParams.UNSET
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                endToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.UNSET
            }
        }
    }

    /**
     * Created on first read, which is setContentView in onCreate.
     */
    val binding by lazy { ActivityVideoCallBinding.inflate(layoutInflater) }
    /**
     * ViewModelProvider(this) scopes the session to this activity, so it survives configuration
     * changes.
     */
    val callViewModel: CallSession by lazy { ViewModelProvider(this).get(CallSession::class.java) }
    val contactsViewModel: ContactsViewModel by lazy { ViewModelProvider(this).get(ContactsViewModel::class.java) }
    /**
     * VideoCallAction(this, 2) is the lazy initializer and runs on the first read.
     */
    val cameraProviderFuture by lazy(VideoCallAction(this, 2))
    @JvmField
    val remoteParticipants = LinkedHashMap<String, MyRemoteParticipant>()
    @JvmField
    val allVideoViews = ArrayList<VideoView>()
    /**
     * A single thread handles analysis work one task at a time, in submission order.
     */
    val analysisExecutor: Executor by lazy { Executors.newSingleThreadExecutor() }
    /**
     * bindCamera reads this and imageAnalysis inside its try, so if either is unset, the error is
     * only printed and nothing is bound.
     */
    lateinit var cameraProvider: ProcessCameraProvider
    lateinit var imageAnalysis: ImageAnalysis
    @JvmField
    var cameraCapturer: CallCameraCapturer? = null
    @JvmField
    var effectsController: EffectsController? = null
    /**
     * 0 equals CameraSelector.LENS_FACING_FRONT, so the front camera is the default; bindCamera
     * rejects -1.
     */
    var lensFacing: Int = 0
    /** True when the device has both a front and a back camera. */
    @JvmField
    var canSwitchCamera = false
    /** What ActionRunnable2 case 6 records for this screen; the call screen hosts no fragment. */
    @JvmField
    var callFragment: Any? = null
    var isLocalViewShown = false
    /**
     * Written by bindCamera from the bound camera's sensor rotation; it keeps its old value when
     * binding fails.
     */
    var rotationDegrees = 0
    var mediaState: MediaState? = null
    var deepArManager: DeepArManager? = null
    var frameBuffer: ByteBuffer? = null
    var cameraRunning = false

    /**
     * Fixed at true; no code here changes it.
     */
    val isFullscreenAllowed: Boolean = true

    @JvmField
    val participantListener = VideoCallParticipantListener(this)

    val trackListener = VideoTrackListener(this)

    val roomListener = VideoCallRoomListener(this)

    /**
     * Property initializers run before the activity starts, which registerForActivityResult
     * requires. The two launchers differ only in the callback's case number.
     */
    val cameraPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        VideoCallPermissionCallback(this, 1)
    )

    val audioPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        VideoCallPermissionCallback(this, 2)
    )

    // Rebinds the image analysis use case to the camera with the current lens facing.
    fun bindCamera() {
        val facing = lensFacing
        // The check is outside the try, so a lens facing of -1 throws IllegalStateException to the
        // caller instead of being printed.
        Preconditions.checkState(facing != -1, "The specified lens facing is invalid.")
        val cameraSelection = CameraSelector.Builder().requireLensFacing(facing).build()
        try {
            // Unbinding everything first releases the previous lens, so switching cameras leaves
            // one binding, tied to this activity's lifecycle.
            cameraProvider.unbindAll()
            rotationDegrees = (cameraProvider.bindToLifecycle(this, cameraSelection, imageAnalysis)
                .cameraInfo).sensorRotationDegrees
        } catch (e: Exception) {
            // Errors are only printed: the camera stays unbound and rotationDegrees is unchanged.
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before any early return, so the permission button exists when it
        // is wired below.
        setContentView(binding.root)

        // The loop stops at the first permission not granted: it asks once, wires the retry
        // button, and skips loading the contact.
        for (permission in AppPermissions.CALL_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.requestPermissions(this, VideoCallAction(this, 0))
                binding.permissionButton.setOnClickListener(VideoCallClickListener(this, 4))
                return
            }
        }

        // A missing extra yields contact id 0.
        val contactId = intent.getIntExtra("contact_id", 0)
        // Observing with this activity as owner stops delivery once it is destroyed.
        contactsViewModel.getContact(contactId).observe(this, ObserverAdapter(5, CallScreenCallback(this, 3)))
    }

    override fun onDestroy() {
        // Sinks come off before the tracks are released. Nulling them afterwards makes later reads
        // see no track.
        with (callViewModel) {
            removeVideoSinks()
            localVideoTrack?.release()
            localAudioTrack?.release()
            localVideoTrack = null
            localAudioTrack = null
        }
        // running is cleared and the event listener removed before release, then the reference is
        // dropped.
        deepArManager?.run {
            running = false
            deepAR?.setAREventListener(null)
            deepAR?.release()
            deepAR = null
        }
        deepArManager = null
        // super.onDestroy runs last, after all media has been released.
        super.onDestroy()
    }
}
