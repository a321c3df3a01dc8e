/*
 * Runs a multi-party WebRTC video call whose signaling goes through a Firestore collection named
 * after the room. Each participant registers a document keyed by its phone number, and every other
 * document seen in the room becomes a PeerSession that receives the local camera and microphone
 * tracks. onCreate does the setup in order: room registration, peer discovery, EGL and
 * PeerConnectionFactory, camera capture, then the screen-share launcher. peerSessions, keyed by
 * room document id, stops a peer being set up twice. observeSDP and observeCandidates pass
 * incoming signaling to each session, and endCall tears everything down and returns to
 * MainActivity.
 */
package sk.talberel.videocall.activities

import android.app.NotificationManager
import android.content.Intent
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import fe.PeerSession
import fe.PermissionHelper
import ge.BaseActivity
import le.CallActivityBinding
import n9.Database
import n9.UserReference
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnectionFactory
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import pe.CallAudio
import pe.CameraUtil
import pe.ContactUtil
import pe.Preferences
import sk.talberel.videocall.models.Contact

class VideoCallNewActivity : BaseActivity() {

    private val binding: CallActivityBinding by lazy {
        CallActivityBinding.inflate(layoutInflater)
    }

    lateinit var contact: Contact
    /**
     * Read when the activity is constructed, so the preference must already be stored; "+" is
     * removed, so "+15550100" becomes "15550100", and that form names this device's room document
     * and its signaling subcollections.
     */
    val myPhoneNumber = Preferences.getInstance().getString("my_phone_number")!!.replace("+", "")
    lateinit var roomReference: CollectionReference

    lateinit var userRef: UserReference

    lateinit var peerConnectionFactory: PeerConnectionFactory
    lateinit var eglBaseContext: EglBase.Context

    lateinit var videoCapturer: CameraVideoCapturer

    private var screenCapturer: ScreenCapturerAndroid? = null
    private var screenTextureHelper: SurfaceTextureHelper? = null
    private var cameraTextureHelper: SurfaceTextureHelper? = null
    private var localAudioSource: AudioSource? = null
    private var eglBase: EglBase? = null

    lateinit var localVideoTrack: VideoTrack
    lateinit var localAudioTrack: AudioTrack
    lateinit var videoSource: VideoSource


    /**
     * True when no room name was passed in. This side then records the call on its own user node,
     * does not read existing members, and hands the flag to every PeerSession.
     */
    var isRoomNameEmpty = false
    var fromNotification = false
    /**
     * Keyed by the raw room document id, which both discovery paths check before creating a
     * session.
     */
    private val peerSessions = mutableMapOf<String, PeerSession>()
    private val pendingCandidates = mutableListOf<IceCandidate>()

    companion object {
        const val DEFAULT_CALL_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val uId = FirebaseAuth.getInstance().uid
        // Without a signed-in user nothing below runs, so no listeners, capture or button handlers
        // are set up.
        if (uId == null) return
        Log.d("VideoCallTag", "uId: $uId")
        userRef = Database.getInstance().getReference("users").child(uId)

        fromNotification = intent.getBooleanExtra("from_notification", false)

        var roomName = intent.getStringExtra("room_name") ?: ""
        isRoomNameEmpty = roomName.isEmpty()
        // Callers without a room name all share the fallback collection "test_room".
        if (roomName.isEmpty()) roomName = "test_room"
        roomReference = FirebaseFirestore.getInstance().collection(roomName)

        val phoneNumber = intent.getStringExtra("phone_number")
        contact = ContactUtil.getContact(this, phoneNumber)
        contact.type = intent.getStringExtra("call_type")

        // Register this participant in the room
        roomReference.document(myPhoneNumber).set(HashMap<String, Any>())

        // Caller branch: writes the callee number, call type and room name to this user's node.
        // The hang-up button is made visible only here.
        if (isRoomNameEmpty) {
            val minimalData = mutableMapOf<String, String>()
            minimalData["callingNumber"] = contact.phoneNumberE164
            minimalData["type"] = contact.type
            minimalData["roomName"] = roomName
            userRef.update(minimalData)
            binding.hangupCaller.visibility = View.VISIBLE
        } else {
            // Joiner branch: a one-time read of members already in the room. Firestore delivers
            // callbacks on the main thread, so this runs only after onCreate has created the local
            // tracks.
            roomReference.get().addOnCompleteListener(this) { task ->
                if (!task.isSuccessful) return@addOnCompleteListener
                val roomObject = task.result ?: return@addOnCompleteListener
                for (document in roomObject.documents) {
                    val peerId = document.id
                    // Skips this device's own document and any peer the live listener has already
                    // added.
                    if (peerId == myPhoneNumber || peerSessions.containsKey(peerId)) continue
                    val peerSession = addRemotePeer(peerId)
                    observeSDP(peerSession)
                    observeCandidates(peerSession)
                }
            }
        }

        // The first snapshot reports every existing document as ADDED, so the containsKey check
        // keeps this from duplicating the one-time read. Later additions are new joiners; removals
        // and modifications create or close nothing.
        roomReference.addSnapshotListener(this) { roomSnapshot, e ->
            if (e != null) return@addSnapshotListener

            if (roomSnapshot == null) return@addSnapshotListener

            for (change in roomSnapshot.documentChanges) {
                val peerId = change.document.id
                if (peerId == myPhoneNumber) continue
                if (change.type == DocumentChange.Type.ADDED && !peerSessions.containsKey(peerId)) {
                    val peerSession = addRemotePeer(peerId)
                    observeSDP(peerSession)
                    observeCandidates(peerSession)
                }
            }
        }

        // The EglBase is kept so endCall can release it after the renderers that share its
        // context.
        eglBaseContext = EglBase.create().also { eglBase = it }.eglBaseContext

        // Must run before the factory builder is used.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(this).createInitializationOptions()
        )

        val options = PeerConnectionFactory.Options()

        // The two booleans enable the Intel VP8 encoder and H.264 High Profile.
        val defaultVideoEncoderFactory = DefaultVideoEncoderFactory(eglBaseContext, true, true)
        val defaultVideoDecoderFactory = DefaultVideoDecoderFactory(eglBaseContext)

        peerConnectionFactory = PeerConnectionFactory.builder()
            .setOptions(options)
            .setVideoEncoderFactory(defaultVideoEncoderFactory)
            .setVideoDecoderFactory(defaultVideoDecoderFactory)
            .createPeerConnectionFactory()

        binding.surfaceViewLocalSmall.init(this.eglBaseContext, null)
        binding.surfaceViewLocalSmall.setMirror(true)


        // Camera1Enumerator(true) captures to a texture, matching the SurfaceTextureHelper path
        // used below.
        val enumerator = if (Camera2Enumerator.isSupported(this))
            Camera2Enumerator(this)
        else
            Camera1Enumerator(true)
        videoCapturer = CameraUtil.createCameraCapturer(enumerator)
        // This single source feeds localVideoTrack. The screen capturer later writes into its
        // capturerObserver too, so switching to screen sharing changes the frames without touching
        // the track or the peer connections.
        videoSource = peerConnectionFactory.createVideoSource(videoCapturer.isScreencast)
        val surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBaseContext)
        cameraTextureHelper = surfaceTextureHelper
        localVideoTrack = peerConnectionFactory.createVideoTrack("V0", videoSource)
        localVideoTrack.addSink(binding.surfaceViewLocalSmall)
        val audioSource = peerConnectionFactory.createAudioSource(MediaConstraints())
        localAudioSource = audioSource
        localAudioTrack = peerConnectionFactory.createAudioTrack("A0", audioSource)
        // Must come before startCapture; frames go through the helper's thread into the video
        // source.
        videoCapturer.initialize(
            surfaceTextureHelper,
            applicationContext,
            videoSource.capturerObserver
        )

        // Capture starts only once permissions are granted, at the display's pixel size, e.g.
        // 1080x2400 at 30 fps.
        PermissionHelper.requestPermissions(this) {
            val metrics = resources.displayMetrics
            videoCapturer.startCapture(metrics.widthPixels, metrics.heightPixels, 30)
        }

        binding.hangupCaller.setOnClickListener {
            // The flag is true unless the call was opened from a notification; endCall forwards it
            // to MainActivity as the interstitial-ad extra.
            endCall(!fromNotification)
        }

        val mediaProjectionManager =
            getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // Activity result launchers must be registered during onCreate, before the activity
        // reaches STARTED.
        val mediaProjectionLaunchers = registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    // The camera is stopped but not disposed, so endCall can still stop and
                    // dispose it. Any earlier screen capturer and helper are released before the
                    // new pair replaces them.
                    videoCapturer.stopCapture()
                    screenCapturer?.stopCapture()
                    screenCapturer?.dispose()
                    screenTextureHelper?.dispose()
                    val capturer = ScreenCapturerAndroid(
                        intent,
                        object : MediaProjection.Callback() {}
                    )
                    val textureHelper = SurfaceTextureHelper.create("CaptureThread", eglBaseContext)
                    screenTextureHelper = textureHelper
                    capturer.initialize(
                        textureHelper,
                        applicationContext,
                        videoSource.capturerObserver
                    )
                    // The frame rate argument is ignored by the screen capturer
                    val metrics = resources.displayMetrics
                    capturer.startCapture(metrics.widthPixels, metrics.heightPixels, 0)
                    screenCapturer = capturer
                }
            }
        }

        binding.shareScreen.setOnClickListener {
            mediaProjectionLaunchers.launch(mediaProjectionManager.createScreenCaptureIntent())
        }

        onBackPressedDispatcher.addCallback(
            this
        ) { endCall(!fromNotification) }

        // Missing extras default to -1, so only positive ids cancel a notification.
        val notificationId = intent.getIntExtra("notification_id", -1)
        if (notificationId > 0) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId)
        }
    }

    /**
     * All peers render into one shared remote view, which is initialized only when the first peer
     * arrives. The session gets the id without "+", while the map keeps the raw id.
     */
    fun addRemotePeer(peerId: String): PeerSession {
        if (peerSessions.isEmpty()) {
            binding.remoteSurfaceView.init(eglBaseContext, null)
            binding.remoteSurfaceView.setMirror(true)
        }

        val peerSession = PeerSession(
            this,
            peerId.replace("+", ""),
            binding.remoteSurfaceView,
            isRoomNameEmpty
        )

        peerSession.addTrack(localAudioTrack)
        peerSession.addTrack(localVideoTrack)

        peerSessions[peerId] = peerSession
        return peerSession
    }

    fun observeSDP(peerSession: PeerSession) {

        val peerNumber = peerSession.peerNumber
        // Messages addressed to this device live under the sender's document, in a subcollection
        // named after this device's number.
        val sdpRef = roomReference.document(peerNumber).collection(myPhoneNumber).document("sdp")

        // Listen for incoming SDP (offer or answer)
        sdpRef.addSnapshotListener(this) { snapshot, error ->
            if (error != null) return@addSnapshotListener

            if (snapshot == null || !snapshot.exists()) return@addSnapshotListener

            // Snapshots missing either field are ignored. The type string is parsed as "offer",
            // "answer" and so on.
            val sdpType = snapshot.getString("type") ?: return@addSnapshotListener
            val sdp = snapshot.getString("sdp") ?: return@addSnapshotListener
            peerSession.receivedSdpFromRemote(
                SessionDescription(SessionDescription.Type.fromCanonicalForm(sdpType), sdp)
            )
        }
    }

    fun observeCandidates(peerSession: PeerSession) {

        val peerNumber = peerSession.peerNumber
        // Candidates sit in a "candidates" subcollection under a "candidates" document in the same
        // per-pair path.
        val candidatesRef = roomReference.document(peerNumber).collection(myPhoneNumber).document("candidates")

        candidatesRef.collection("candidates").addSnapshotListener(this) { it, error ->
            if (error != null) return@addSnapshotListener

            if (it == null || it.isEmpty) return@addSnapshotListener

            for (dc in it.documentChanges) {
                // Only ADDED changes are applied. The first snapshot reports earlier candidates as
                // ADDED, so those are applied too; entries without sdpMLineIndex are skipped.
                if (dc.type != DocumentChange.Type.ADDED) continue
                val document = dc.document
                val sdpMLineIndex = document.getLong("sdpMLineIndex") ?: continue
                val candidate = IceCandidate(
                    document.getString("sdpMid"),
                    sdpMLineIndex.toInt(),
                    document.getString("sdp")
                )
                peerSession.addIceCandidate(candidate)
            }

        }
    }

    /**
     * Peer connections are closed before the capturers and sources they draw from are disposed.
     * Both renderers are released before the EglBase whose context they share. listAdShow is
     * passed on as "show_interstitial_ad".
     */
    fun endCall(listAdShow: Boolean) {
        CallAudio.stop()

        CallAudio.release()
        for (peerSession in peerSessions.values) {
            peerSession.peerConnection.close()
        }
        videoCapturer.stopCapture()
        videoCapturer.dispose()
        screenCapturer?.stopCapture()
        screenCapturer?.dispose()
        screenCapturer = null
        cameraTextureHelper?.dispose()
        screenTextureHelper?.dispose()
        videoSource.dispose()
        localAudioSource?.dispose()
        binding.surfaceViewLocalSmall.release()
        binding.remoteSurfaceView.release()
        eglBase?.release()

        val intent = Intent(
            this,
            MainActivity::class.java
        )
        intent.putExtra(
            "show_interstitial_ad",
            listAdShow
        )
        // CLEAR_TOP brings back an existing MainActivity and finishes activities above it instead
        // of stacking a new one.
        intent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        startActivity(intent)
        finish()
    }
}
