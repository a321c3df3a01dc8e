package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.functions.FirebaseFunctions;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.Room;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import sk.talberel.videocall.models.CallState;

/**
 * The call screen's state: the room and local tracks, the call's node "rooms/<roomName>" in the
 * realtime database (its "state" is the call state both sides see), the access token the room is
 * joined with, and the call timer.
 */
public final class CallSession extends ViewModel {
    public Room room;
    public String roomName = "";
    public boolean incomingCall = true;
    public final ArrayList<String> participants = new ArrayList<>();
    /** Ids of the contacts in the call; the add-contact list leaves them out (CallbackDispatcher case 0). */
    public final ArrayList<Integer> callParticipants = new ArrayList<>();
    public LocalVideoTrack localVideoTrack;
    public LocalAudioTrack localAudioTrack;
    public CallCameraCapturer cameraCapturer;
    public final String localIdentity;
    /** Remote tracks are keyed by name: the local camera track carries this participant's identity. */
    public final String videoTrackName;
    public DatabaseReference channel;
    public DatabaseReference stateReference;
    /** Written to the call's node once a remote participant's video arrives. */
    public final String state = CallState.Accepted.rawValue();
    public long startTime;
    /** The call's length in ms, set when the call log is saved (CoroutineTask2 case 25). */
    public long callDuration;
    /** The limit the call timer starts with: the call length the backend allows this user. */
    public long durationLimit;
    public CallTimer timer;
    // the call length the backend allows this user (TaskCompletionHandler 4)
    public long maxCallLengthMillis;
    public final MutableLiveData<CallState> callState = new MutableLiveData<>(CallState.Idle);
    /** The caller's phone region the call reports; stored when this phone's own is unknown. */
    public final MutableLiveData<String> regionState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> callEnd = new MutableLiveData<>();
    public final MutableLiveData<String> tokenData = new MutableLiveData<>("");
    public final MutableLiveData<String> titleData = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> aiFilterActive = new MutableLiveData<>(false);

    public final ValueEventListener stateListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot snapshot) {
            Object value = snapshot.getValue();
            if (value == null) {
                return;
            }
            CallState newState = CallState.Companion.fromValue(value.toString());
            callState.setValue(newState);
            if (newState == CallState.Accepted && tokenData.getValue().isEmpty()) {
                requestToken();
            } else if (newState == CallState.Declined || newState == CallState.HangUp) {
                endCall();
            }
        }

        @Override
        public void onCancelled(DatabaseError error) {
        }
    };

    public final ValueEventListener aiFilterListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot snapshot) {
            aiFilterActive.setValue(Boolean.TRUE.equals(snapshot.getValue()));
        }

        @Override
        public void onCancelled(DatabaseError error) {
        }
    };

    public CallSession() {
        String uid = FirebaseAuth.getInstance().getUid();
        localIdentity = uid == null ? "" : uid;
        videoTrackName = localIdentity;
    }

    /** The call's node in the realtime database. */
    public final DatabaseReference createChannel() {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("rooms/".concat(roomName));
        stateReference = reference;
        return reference;
    }

    /** Announces this call on its node (the callees read it) and, for a new call, joins the room at once. */
    public final void sendEvent(String event) {
        Map<String, Object> call = new HashMap<>();
        call.put("event", event);
        call.put("caller", localIdentity);
        call.put("callee", participants.isEmpty() || participants.get(0) == null ? "" : participants.get(0));
        call.put("state", CallState.Dialing.rawValue());
        createChannel().updateChildren(call, null);
        callState.setValue(CallState.Dialing);
        requestToken();
    }

    private void requestToken() {
        Map<String, Object> data = new HashMap<>();
        data.put("identity", localIdentity);
        data.put("roomName", roomName);
        FirebaseFunctions.getInstance().getHttpsCallable("getAccessToken").call(data).addOnCompleteListener(task -> {
            new TaskCompletionHandler(this, 4).onComplete(task);
            durationLimit = maxCallLengthMillis;
        });
    }

    public final void removeVideoSinks() {
        LocalVideoTrack track = localVideoTrack;
        if (track != null) {
            for (Object sink : new ArrayList<>(track.getSinks())) {
                track.removeSink((tvi.webrtc.VideoSink) sink);
            }
        }
    }

    /** Ends the call once: leaves the room, stops the timer, saves the call log, tells the other side and the screen. */
    public final void endCall() {
        if (Boolean.TRUE.equals(callEnd.getValue())) {
            return;
        }
        if (timer != null) {
            timer.cancel();
        }
        if (room != null) {
            room.disconnect();
        }
        if (channel != null) {
            channel.removeEventListener(stateListener);
            channel.removeEventListener(aiFilterListener);
            channel.child("state").setValue(CallState.HangUp.rawValue());
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoroutineTask2(this, null, 25));
        callState.setValue(CallState.HangUp);
        callEnd.setValue(true);
    }
}
