/*
 * Kotlin Function1 callback whose behaviour is chosen by the mode fixed at construction. Mode 0
 * puts a title string in the title text, mode 1 clicks the hang-up button, and mode 2 connects to
 * a Twilio Video room once a token arrives. Any other mode takes a CallInfo and builds the whole
 * call screen. That setup branch creates instances with modes 0, 1 and 2 and registers them as
 * LiveData observers and as a back-press callback. The activity's CallSession view model holds the
 * shared state: room name, local tracks, camera capturer, Firebase channel and the connected room,
 * which mode 2 reads after setup has created the tracks.
 */
package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.database.DatabaseReference;
import com.twilio.video.ConnectOptions;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.Video;
import com.twilio.video.VideoView;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sk.talberel.videocall.models.CallState;
import sk.talberel.videocall.ui.activities.VideoCallActivity;

import tvi.webrtc.Camera2Enumerator;

/**
 * Function1 is used raw, so invoke takes and returns Object; each branch returns Unit.INSTANCE.
 */
public final class CallScreenCallback implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 falls to the setup branch.
     */
    public final int mode;
    public final VideoCallActivity activity;

    public CallScreenCallback(VideoCallActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        VideoCallActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    // The cast throws ClassCastException if the observed value is not a String.
                    String title = (String) o;
                    activity.getBinding().titleText.setText(title);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Back press acts like the hang-up button
                    activity.getBinding().hangUpButton.performClick();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String token = (String) o;
                    CallSession roomSession = activity.getCallViewModel();
                    VideoCallParticipantListener listener = activity.participantListener;
                    // This throws NullPointerException if the activity's participant listener is
                    // unset, even when no connection would be made.
                    Objects.requireNonNull(listener);
                    // Connect once a token is available and no room is open yet
                    if (token.length() != 0 && roomSession.room == null) {
                        // listOfNotNull drops a null local track, so a connect made before the
                        // tracks exist sends no track of that kind.
                        ConnectOptions options = new ConnectOptions.Builder(token).roomName(roomSession.roomName)
                                .videoTracks(CollectionsKt.listOfNotNull(roomSession.localVideoTrack))
                                .audioTracks(CollectionsKt.listOfNotNull(roomSession.localAudioTrack)).build();
                        // The returned room is stored so that the check above sees it on the next
                        // token.
                        roomSession.room = Video.connect(activity, options, listener);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CallInfo callInfo = (CallInfo) o;
                    // A null CallInfo means there is no call to show, so the activity finishes and
                    // nothing else is set up.
                    if (callInfo == null) {
                        activity.finish();
                    } else {
                        // Defaults to false when the extra is absent; the value is also handed to
                        // the call-end observer below.
                        boolean keyguardLocked = activity.getIntent().getBooleanExtra("keyguard_locked", false);
                        if (!keyguardLocked) {
                            UnlockedCallHandler.instance.handle();
                        }
                        // Shows the caller's name, falling back to the phone number when the name
                        // is null.
                        activity.getBinding().callerNameText.setText(callInfo.name != null ? callInfo.name : callInfo.phoneNumber);
                        activity.allVideoViews.addAll((Collection) CollectionsKt.listOf(new VideoView[]{activity.getBinding().remoteVideoView1,
                                activity.getBinding().remoteVideoView2, activity.getBinding().remoteVideoView3}));
                        activity.getCallViewModel().participants.add(callInfo.identity);
                        CallSession roomSession = activity.getCallViewModel();
                        String stringExtra = activity.getIntent().getStringExtra("room_name");
                        // A missing room_name extra becomes an empty string, which the next check
                        // treats as an outgoing call that needs a fresh room.
                        roomSession.roomName = stringExtra == null ? "" : stringExtra;
                        if (activity.getCallViewModel().roomName.length() == 0) {
                            // Outgoing call: generate a new room name
                            CallSession newCallSession = activity.getCallViewModel();
                            // SecureRandom picks 32 characters from the 62 letters and digits, and
                            // then an underscore and the current millisecond time are appended.
                            // The result is a 32-character random part, an underscore and the
                            // timestamp.
                            Random random = new SecureRandom();
                            StringBuilder builder = new StringBuilder();
                            for (int index = 0; index < 32; index++) {
                                builder.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
                                        .charAt(random.nextInt(62)));
                            }
                            newCallSession.roomName = builder.toString() + "_" + System.currentTimeMillis();
                            // The session is marked outgoing and the newCall event is sent only
                            // after the new room name is in place.
                            newCallSession.incomingCall = false;
                            newCallSession.sendEvent("newCall");
                        } else {
                            // A given room name means an incoming call: the channel's state is set
                            // to Accepted and the call notification is cancelled.
                            DatabaseReference channel = activity.getCallViewModel().createChannel();
                            Map map = Collections.singletonMap("state", CallState.Accepted.rawValue());
                            // No completion listener is passed, so a failed write is not reported
                            // here.
                            channel.updateChildren(map, null);
                            NotificationUtils.cancelNotification(activity);
                        }
                        // The local tracks are created here, before any token can trigger the
                        // mode-2 connect, which reads them from the session.
                        CallSession trackSession = activity.getCallViewModel();
                        new Camera2Enumerator(activity);
                        // The capturer is created and stored on the session inside the call, so
                        // the session and the track use the same instance.
                        trackSession.localVideoTrack = LocalVideoTrack.create(activity, true,
                                trackSession.cameraCapturer = new CallCameraCapturer(), trackSession.videoTrackName);
                        trackSession.localAudioTrack = LocalAudioTrack.create(activity, true);
                        CallSession previewSession = activity.getCallViewModel();
                        VideoView localVideoView = activity.getBinding().localPreview;
                        LocalVideoTrack localVideoTrack = previewSession.localVideoTrack;
                        // The track reference may be null, so the preview sink is attached only
                        // when a track exists.
                        if (localVideoTrack != null) {
                            localVideoTrack.addSink(localVideoView);
                        }
                        CallSession channelSession = activity.getCallViewModel();
                        (channelSession.channel = channelSession.createChannel()).child("state").addValueEventListener(channelSession.stateListener);
                        DatabaseReference sessionChannel = channelSession.channel;
                        // Reads the stored channel back and adds the aiFilterActive listener only
                        // when it is non-null.
                        if (sessionChannel != null) {
                            sessionChannel.child("aiFilterActive").addValueEventListener(channelSession.aiFilterListener);
                        }
                        CallCameraCapturer cameraCapturer = activity.getCallViewModel().cameraCapturer;
                        // The capturer stored during track creation is read back; if it is null,
                        // an UninitializedPropertyAccessException naming cameraCapturer is thrown.
                        if (cameraCapturer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraCapturer");
                            throw null;
                        }
                        activity.cameraCapturer = cameraCapturer;
                        EffectsController effectsController = new EffectsController(activity);
                        activity.effectsController = effectsController;
                        // The CameraX provider future gets a listener that runs on the main
                        // executor once it completes.
                        ListenableFuture cameraProvider = ProcessCameraProvider.getInstance(activity);
                        cameraProvider.addListener(new ActionRunnable2(5, activity, cameraProvider), ContextCompat.getMainExecutor(activity));
                        // Starts at 0 and is shared by the hang-up click handler and the call-end
                        // observer.
                        AtomicInteger stateHolder = new AtomicInteger(0);
                        activity.getBinding().hangUpButton.setOnClickListener(new ClickAction(14, stateHolder, activity));
                        // The four control buttons share one listener class and are told apart by
                        // index 0 to 3.
                        activity.getBinding().muteButton.setOnClickListener(new ControlClickListener(activity, 0));
                        activity.getBinding().videoToggleButton.setOnClickListener(new ControlClickListener(activity, 1));
                        activity.getBinding().switchCameraButton.setOnClickListener(new ControlClickListener(activity, 2));
                        activity.getBinding().speakerButton.setOnClickListener(new ControlClickListener(activity, 3));
                        // The effects button gets the same EffectsController that was stored on
                        // the activity above.
                        activity.getBinding().effectsButton.setOnClickListener(new ClickAction(13, activity, effectsController));
                        LiveData callState = activity.getCallViewModel().callState;
                        CallStateObserver callStateObserver = new CallStateObserver(0, activity, effectsController);
                        callState.observe(activity, new ObserverAdapter(5, callStateObserver));
                        // True when the stored my_phone_number_region preference is empty; the
                        // region observer receives it.
                        boolean regionMissing = Intrinsics.areEqual(PreferencesHolder.instance.getString("my_phone_number_region"), "");
                        LiveData regionState = activity.getCallViewModel().regionState;
                        RegionObserver regionObserver = new RegionObserver(activity, regionMissing);
                        regionState.observe(activity, new ObserverAdapter(5, regionObserver));
                        LiveData callEnd = activity.getCallViewModel().callEnd;
                        CallEndObserver callEndObserver = new CallEndObserver(activity, stateHolder, callInfo, keyguardLocked);
                        callEnd.observe(activity, new ObserverAdapter(5, callEndObserver));
                        // distinctUntilChanged stops an identical token from re-running the
                        // connect callback.
                        LiveData tokenData = Transformations.distinctUntilChanged(activity.getCallViewModel().tokenData);
                        CallScreenCallback connectCallback = new CallScreenCallback(activity, 2);
                        tokenData.observe(activity, new ObserverAdapter(5, connectCallback));
                        LiveData titleData = activity.getCallViewModel().titleData;
                        CallScreenCallback titleCallback = new CallScreenCallback(activity, 0);
                        titleData.observe(activity, new ObserverAdapter(5, titleCallback));
                        // Back presses go to the mode-1 instance, which clicks hang-up so that
                        // leaving follows the same path as the button.
                        BackCallbacks.addCallback(activity.getOnBackPressedDispatcher(), activity, new CallScreenCallback(activity, 1), 2);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
