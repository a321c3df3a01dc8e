/*
 * Runs a multi-party WebRTC video call screen, with signalling through Firestore and call state
 * through Firebase Realtime Database. onCreate picks or generates a room name, registers this user
 * in the room and attaches state and signalling listeners. It then builds the EGL context, peer
 * connection factory, renderers, camera capturer and local tracks, in that order, because each
 * later step needs the earlier ones. addParticipant binds a remote peer to a renderer and
 * subscribes to that peer's signalling documents. The end button, caller hang-up button and back
 * navigation each go through exitToMain, which calls releaseResources; onDestroy then disposes the
 * factory and EGL base, which releaseResources leaves alive.
 */
package sk.talberel.videocall.activities

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import calls.CallViewModel
import calls.PermissionHelper
import calls.RemoteParticipant
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.y_2
import com.recommended.videocall.R
import contacts.ContactFactory
import databinding.VideoCallBinding
import ea.e_2
import entities.CallRecord
import helpers.CameraUtils
import helpers.FirebaseHelper
import notifications.NotificationSender
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import prefs.Preferences
import r3.f_2
import r3.h_2
import r3.s_2
import screens.BaseActivity
import screens.CallTimer
import screens.CalleeListener
import screens.SdpListener
import screens.StateListener
import session.UserSession
import sk.talberel.videocall.models.Contact
import sk.talberel.videocall.models.IceServers
import views.hide
import views.show
import java.security.SecureRandom
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

class VideoCallActivity : BaseActivity() {

    /**
     * Inflated on first access; setContentView in onCreate is the first use.
     */
    val binding by lazy { VideoCallBinding.inflate(layoutInflater) }
    val viewModel: CallViewModel by viewModels()
    lateinit var userRef: DatabaseReference
    lateinit var roomReference: CollectionReference
    lateinit var contact: Contact
    lateinit var eglBaseContext: EglBase.Context
    lateinit var peerConnectionFactory: PeerConnectionFactory
    /**
     * Keyed by the phone number passed to addParticipant, which may still contain "+", while each
     * participant's id has it stripped. The map's size chooses the renderer for the next
     * participant.
     */
    val participants = mutableMapOf<String, RemoteParticipant>()
    lateinit var videoCapturer: CameraVideoCapturer
    /**
     * Stays null until the user grants screen capture, so releaseResources disposes it with ?.
     * only.
     */
    var screenCapturer: ScreenCapturerAndroid? = null
    /**
     * Kept so onDestroy can release the EGL base after the renderers and factory that use its
     * context.
     */
    private var eglBase: EglBase? = null
    private var captureHelper: SurfaceTextureHelper? = null
    lateinit var localVideoTrack: VideoTrack
    lateinit var localAudioTrack: AudioTrack
    lateinit var videoSource: VideoSource
    val pendingCandidates = LinkedList<PeerConnection.IceServer>()
    val iceServerList = ArrayList<PeerConnection.IceServer>()
    var callTimer: CallTimer? = null
    /**
     * Every "+" is removed, so "+15550100" becomes "15550100". This form is this user's document
     * id in the room, and it is re-prefixed with "+" in the hang-up notification.
     */
    val myPhoneNumber = Preferences.getInstance().getString("my_phone_number").replace("+", "")
    var ringtonePlayer: MediaPlayer? = null
    /**
     * True when no room_name extra arrived, meaning this device starts the call.
     */
    var isOutgoing = false
    /**
     * While this is zero, releaseResources sends a hang-up notification instead of saving a
     * CallRecord.
     */
    var callStartTime: Long = 0
    var subscriptionActive = false
    var controlsVisible = false
    var delayHandler: Handler? = null
    /**
     * Carries the controls auto-hide timer; toggleControls clears every callback on it when
     * hiding.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Also stored in FirebaseHelper.listeners so that releaseResources can detach it.
     */
    val stateListener = StateListener(this, 2)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags let the call screen appear over the lock screen, wake the display and keep
        // it on.
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        setContentView(binding.root)

        // With no signed-in uid, onCreate returns here and none of the lateinit fields below are
        // set; onDestroy checks peerConnectionFactory with isInitialized for this case.
        val uId = UserSession.uid() ?: return
        Log.d("VideoCallTag", "uId: $uId")
        val usersRef = FirebaseDatabase.getInstance().getReference("users")
        userRef = usersRef.child(uId)
        // The ringtone loops until stopRingtone stops and releases it.
        ringtonePlayer =
            MediaPlayer.create(this@VideoCallActivity, R.raw.call).apply { isLooping = true }
        subscriptionActive = Preferences.getInstance().getBoolean("subscription_active")

        // A missing or empty room_name marks an outgoing call, and only then is a fresh
        // 32-character room name generated.
        val roomName = intent.getStringExtra("room_name").orEmpty().also {
            isOutgoing = it.isEmpty()
        }.ifEmpty {
            buildString {
                val allowedChars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
                val random = SecureRandom()
                val stringLength = 32
                for (i in 0 until stringLength) {
                    // 62 equals the length of allowedChars (10 digits, 26 upper-case and 26
                    // lower-case letters), so every index is in range.
                    append(allowedChars[random.nextInt(62)])
                }
            }
        }
        // The room name is used directly as a Firestore collection id; documents inside it are
        // keyed by phone numbers without "+".
        roomReference = FirebaseFirestore.getInstance().collection(roomName)
        contact =
            ContactFactory.create(this@VideoCallActivity, intent.getStringExtra("phone_number")).apply {
                type = intent.getStringExtra("call_type")
            }

        // Only "global" calls get the configured ICE servers, each built with the shared username
        // and password; otherwise iceServerList stays empty.
        if (contact.type == "global") {
            IceServers.get().let { iceServers->
                iceServers.servers.forEach {
                    val server = PeerConnection.IceServer.builder(it).setUsername(iceServers.username).setPassword(iceServers.password).createIceServer()
                    iceServerList.add(server)
                }
            }
        }
        // An empty document keyed by this user's number gives the room an entry for this
        // participant.
        roomReference.document(myPhoneNumber).set(HashMap<String, String>())
        // Outgoing: publish the callee, call type and room name on this user's node, show the
        // callee card, and start watching state and callee changes.
        if (isOutgoing) {
            userRef.updateChildren(mapOf(
                "callingNumber" to contact.phoneNumberE164,
                "type" to contact.type,
                "roomName" to roomName
            ))

            // Falls back to the E.164 number when the contact name is null or empty.
            binding.callerName.text = contact.contactName.takeUnless { it.isNullOrEmpty() } ?: contact.phoneNumberE164
            if (contact.type == "local") binding.avatar.setImageResource(R.drawable.green_button)
            binding.calleeInfo.show()
            binding.hangupCaller.show()

            // Recorded in FirebaseHelper.listeners right after registration so that
            // releaseResources can remove it.
            userRef.child("state").addValueEventListener(stateListener).also {
                FirebaseHelper.listeners[userRef.child("state")] = stateListener
            }
            usersRef.l().g(contact.phoneNumberE164).k().also {
                it.addChildEventListener(CalleeListener(this, it))
            }
        } else {
            // incoming call: read the room once
            roomReference.get().addOnCompleteListener(this, y_2(this, 4))
        }

        // Runs for both directions; passing the activity scopes the listener to its lifecycle.
        roomReference.addSnapshotListener(this, SdpListener(this, 2))

        // The EGL context must exist before the codec factories and renderer init below, because
        // all of them share it.
        eglBaseContext = EglBase.create().also { eglBase = it }.eglBaseContext
        // initialize must run before PeerConnectionFactory.builder(); the field trial enables
        // H.264 High profile.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(this)
                .setFieldTrials("WebRTC-H264HighProfile/Enabled/")
                .createInitializationOptions()
        )
        val options = PeerConnectionFactory.Options()
        // The two flags enable the Intel VP8 encoder and H.264 High profile.
        val defaultVideoEncoderFactory = DefaultVideoEncoderFactory(eglBaseContext, true, true)
        val defaultVideoDecoderFactory = DefaultVideoDecoderFactory(eglBaseContext)
        peerConnectionFactory = PeerConnectionFactory.builder()
            .setOptions(options)
            .setVideoEncoderFactory(defaultVideoEncoderFactory)
            .setVideoDecoderFactory(defaultVideoDecoderFactory)
            .createPeerConnectionFactory()

        binding.localView.init(eglBaseContext, null)
        binding.localView.setMirror(true)
        binding.remoteView.init(eglBaseContext, null)
        binding.remoteView.setMirror(true)
        // Puts remoteView's surface above localView's surface.
        binding.remoteView.setZOrderMediaOverlay(true)

        // Uses Camera2 when supported and otherwise Camera1 with capture-to-texture; the !! throws
        // if no camera capturer is found.
        videoCapturer = if (Camera2Enumerator.isSupported(this)) {
            CameraUtils.createCameraCapturer(Camera2Enumerator(this))!!
        } else {
            CameraUtils.createCameraCapturer(Camera1Enumerator(true))!!
        }

        // The screen capturer later feeds this same source, so the local video track never
        // changes.
        videoSource = peerConnectionFactory.createVideoSource(videoCapturer.isScreencast)
        val surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBaseContext).also { captureHelper = it }

        // addParticipant adds these two tracks to every peer; localView previews the video.
        localVideoTrack = peerConnectionFactory.createVideoTrack("V0", videoSource)
        localVideoTrack.addSink(binding.localView)
        localAudioTrack =
            peerConnectionFactory.createAudioTrack("A0", peerConnectionFactory.createAudioSource(MediaConstraints()))

        // Frames arrive on the SurfaceTextureHelper thread; the screen capturer reuses the same
        // helper and observer.
        videoCapturer.initialize(surfaceTextureHelper, applicationContext, videoSource.capturerObserver)

        val mediaProjectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        // Registration has to happen during onCreate. On RESULT_OK, screen frames at localView's
        // size and 30 fps replace the camera frames in videoSource, and the camera stops, so peers
        // keep receiving the same track.
        val screenCaptureLauncher = registerForActivityResult(StartActivityForResult()) { result -> if (result.resultCode == Activity.RESULT_OK) {
                val screenCapture = result.data!!
                screenCapturer = ScreenCapturerAndroid(screenCapture, object : MediaProjection.Callback() {})
                screenCapturer!!.initialize(surfaceTextureHelper, applicationContext, videoSource.capturerObserver)
                screenCapturer!!.startCapture(binding.localView.width, binding.localView.height, 30)
                videoCapturer.stopCapture()
            }
        }

        binding.shareButton.setOnClickListener {
            screenCaptureLauncher.launch(mediaProjectionManager.createScreenCaptureIntent())
        }

        PermissionHelper.check(this, Manifest.permission.CAMERA) { _, _ -> }

        // Over the lock screen, the permission request is skipped and every exit asks MainActivity
        // not to show an interstitial ad.
        val keyguardLocked = intent.getBooleanExtra("keyguard_locked", false)
        if (!keyguardLocked) {
            PermissionHelper.requestPermissions()
        }

        // Toggling enabled keeps the track attached to every peer; it only mutes or blanks it.
        binding.muteButton.setOnClickListener { localAudioTrack.setEnabled(!localAudioTrack.enabled()) }
        binding.cameraButton.setOnClickListener { localVideoTrack.setEnabled(!localVideoTrack.enabled()) }
        binding.speakerButton.setOnClickListener {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.isSpeakerphoneOn = !audioManager.isSpeakerphoneOn
        }
        binding.controlsLayout.setOnClickListener { toggleControls() }
        binding.endButton.setOnClickListener { exitToMain(!keyguardLocked) }
        binding.hangupCaller.setOnClickListener { exitToMain(!keyguardLocked) }
        onBackPressedDispatcher.addCallback(this) { exitToMain(!keyguardLocked) }

        // The default -1, or any value that is not positive, means there is no notification to
        // cancel.
        val notificationId = intent.getIntExtra("notification_id", -1)
        if (notificationId > 0) {
            //get a notification manager reference
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            //cancel the notification
            notificationManager.cancel(notificationId)
        }
    }

    /**
     * Flips controlsVisible and animates endButton in or out. Showing schedules another toggle
     * after 4000 ms, so shown at t=0 the controls hide at t=4 s. Hiding clears all pending
     * mainHandler callbacks, so a manual hide at t=2 s cancels that timer and nothing re-toggles.
     */
    fun toggleControls() {
        controlsVisible = !controlsVisible
        // --- animácia ---
        val fadeIn = f_2().apply { duration = 400 }
        val fadeOut = h_2().apply { duration = 400 }
        val slide = s_2().apply { duration = 400 }

        val set = TransitionSet().apply {
            addTransition(fadeIn)
            addTransition(slide)
        }

        // Delayed transitions animate layout changes made in controlsLayout during this frame,
        // such as the endButton visibility set below.
        TransitionManager.beginDelayedTransition(binding.controlsLayout, set)
        TransitionManager.beginDelayedTransition(binding.controlsLayout, s_2())
        binding.endButton.visibility = if(controlsVisible) View.VISIBLE else View.GONE
        // --- arrow icon ---
        if (controlsVisible) {
            binding.toggleArrow.setImageResource(R.drawable.ic_keyboard_arrow_right)
            mainHandler.postDelayed({ toggleControls() }, 4000)
        } else {
            binding.toggleArrow.setImageResource(R.drawable.ic_keyboard_arrow_left)
            mainHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * The renderer follows the current map size: 1 gives remoteView1, 2 gives remoteView2, and any
     * other count, including 0, gives remoteView3.
     */
    fun addParticipant(phoneNumber: String): RemoteParticipant {
        val renderer = when(participants.size) {
            1 -> binding.remoteView1
            2 -> binding.remoteView2
            else -> binding.remoteView3
        }
        // init throws IllegalStateException on a renderer that is already initialized; the
        // exception is ignored, and that renderer keeps its earlier settings.
        try {
            renderer.init(eglBaseContext, null)
            renderer.setMirror(true)
            renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        } catch (e: IllegalStateException) {}

        // The id drops "+" to match the room's document keys. The local tracks are added so that
        // this peer receives our audio and video.
        val participant = RemoteParticipant(this, phoneNumber.replace("+", ""), renderer)
            .apply {
                addTrack(localAudioTrack)
                addTrack(localVideoTrack)
            }

        // Under the participant's room document, a sub-collection named after this user's number
        // holds an sdp document and a candidates collection. Each gets an activity-scoped
        // listener, and the participant document itself gets a third.
        roomReference.document(participant.id).let { documentReference->
            documentReference.collection(myPhoneNumber).document("sdp").addSnapshotListener(this, SdpListener(participant, 0))
            documentReference.collection(myPhoneNumber).document("candidates").collection("candidates").addSnapshotListener(this, SdpListener(participant, 1))
            documentReference.addSnapshotListener(this, e_2(2, participant, this))
        }
        // A repeated phone number replaces the earlier map entry.
        participants[phoneNumber] = participant
        return participant
    }

    /**
     * Nulls the player after release, so a second call does nothing.
     */
    fun stopRingtone() {
        ringtonePlayer?.apply {
            stop()
            release()
            ringtonePlayer = null
        }
    }

    /**
     * Detaches every recorded Realtime Database listener and empties the map. It then closes each
     * peer connection, frees its renderer, cancels timers, and disposes the capturers and capture
     * helper. peerConnectionFactory and eglBase are left for onDestroy. Finally it saves a call
     * record or sends a hang-up notice.
     */
    fun releaseResources() {
        FirebaseHelper.clear()
        FirebaseHelper.listeners.forEach { entry ->
            entry.key.removeEventListener(entry.value)
        }
        FirebaseHelper.listeners.clear()

        participants.forEach { entry: Map.Entry<String, RemoteParticipant> ->
            entry.value.peerConnection.close()
            entry.value.renderer.release()
            entry.value.renderer.hide()
        }
        delayHandler?.removeCallbacksAndMessages(null)
        callTimer?.cancel()
        videoCapturer.dispose()
        screenCapturer?.dispose()
        captureHelper?.dispose()
        captureHelper = null
        stopRingtone()

        // Example: callStartTime 1,000,000 ms and an end at 1,065,500 ms give 65,500 / 1000 = 65
        // s, because integer division truncates.
        if (callStartTime > 0) {
            CallRecord().apply {
                endTime = System.currentTimeMillis()
                number = contact.phoneNumberE164
                type = contact.type
                // A call this device did not start is recorded as incoming.
                isIncoming = isOutgoing.not()
                duration = ((System.currentTimeMillis() - callStartTime) / 1000).toInt()
            }.also {
                viewModel.repository.insertCallRecord(it)
            }
        } else {
            // For a call that never connected, callee, caller and type go to newVideoCallHangUp;
            // the caller number gets its "+" back.
            try {
                JSONObject().apply {
                    put("calleeNumber", contact.phoneNumberE164)
                    put("callerNumber", "+$myPhoneNumber")
                    put("type", contact.type)
                }.let { jsonObject->
                    NotificationSender.get().child("newVideoCallHangUp").setValue(jsonObject)
                }
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Resources are released before navigating. FLAG_ACTIVITY_CLEAR_TOP reuses an existing
     * MainActivity in the task and clears activities above it, and finish() then leads to
     * onDestroy.
     */
    fun exitToMain(showInterstitialAd: Boolean) {
        releaseResources()

        val intentMain = Intent(this@VideoCallActivity, MainActivity::class.java)
        intentMain.putExtra("show_interstitial_ad", showInterstitialAd)
        intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intentMain)
        finish()
    }

    override fun onDestroy() {
        // The check covers the early return in onCreate when no uid exists. Renderers are released
        // before the factory is disposed, and the EGL base is released after both.
        if (::peerConnectionFactory.isInitialized) {
            binding.localView.release()
            binding.remoteView.release()
            peerConnectionFactory.dispose()
        }
        eglBase?.release()
        eglBase = null
        super.onDestroy()
    }
}
