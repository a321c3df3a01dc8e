// Stands for Twilio Video's Room. There is no media server: the room connects when its access token
// (as the local backend's "getAccessToken" function issues it) reads, and remote participants come and
// go only through the hooks addRemoteParticipant / removeRemoteParticipant, which fire the same
// listener callbacks the SDK would.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Room {
    public enum State {
        CONNECTING,
        CONNECTED,
        RECONNECTING,
        DISCONNECTED
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);
    }

    private static final List<Room> ROOMS = new ArrayList<>();

    private final String name;
    private final String sid = "RM" + UUID.randomUUID().toString().replace("-", "");
    private final Listener listener;
    private final Map<String, RemoteParticipant> remoteParticipants = new LinkedHashMap<>();
    private LocalParticipant localParticipant;
    private State state = State.CONNECTING;

    private Room(String name, Listener listener) {
        this.name = name;
        this.listener = listener;
    }

    static Room connect(ConnectOptions options, Listener listener) {
        Room room = new Room(options.roomName, listener);
        synchronized (ROOMS) {
            ROOMS.add(room);
        }
        String identity = identityOf(options.accessToken);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (room.state != State.CONNECTING) {
                return;
            }
            if (identity == null) {
                room.state = State.DISCONNECTED;
                listener.onConnectFailure(room, new TwilioException(TwilioException.ACCESS_TOKEN_INVALID_EXCEPTION, "Invalid Access Token"));
                return;
            }
            room.localParticipant = new LocalParticipant(identity, options.videoTracks);
            room.state = State.CONNECTED;
            listener.onConnected(room);
            // participants already in the room publish their tracks once the app has had onConnected
            for (RemoteParticipant participant : new ArrayList<>(room.remoteParticipants.values())) {
                room.subscribe(participant);
            }
        });
        return room;
    }

    private static String identityOf(String token) {
        try {
            JsonObject grant = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8)).getAsJsonObject();
            return grant.get("identity").getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getName() {
        return name;
    }

    public String getSid() {
        return sid;
    }

    public State getState() {
        return state;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(remoteParticipants.values());
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) {
            return;
        }
        state = State.DISCONNECTED;
        new Handler(Looper.getMainLooper()).post(() -> listener.onDisconnected(this, null));
    }

    // ---- hooks for a test or a run: other participants joining and leaving ----

    /** The rooms connected or connecting in this process, latest last. */
    public static List<Room> getRooms() {
        synchronized (ROOMS) {
            List<Room> open = new ArrayList<>();
            for (Room room : ROOMS) {
                if (room.state != State.DISCONNECTED) {
                    open.add(room);
                }
            }
            return open;
        }
    }

    /**
     * A participant joins with one video track per name: in a connected room onParticipantConnected
     * fires, then onVideoTrackSubscribed for each track on the listener the app set; before the room
     * has connected the participant is simply there when it does. Call on the main thread.
     */
    public RemoteParticipant addRemoteParticipant(String identity, String... videoTrackNames) {
        RemoteParticipant participant = new RemoteParticipant(identity);
        for (String trackName : videoTrackNames) {
            participant.videoTracks.add(new RemoteVideoTrackPublication(
                    new RemoteVideoTrack("MT" + UUID.randomUUID().toString().replace("-", ""), trackName)));
        }
        remoteParticipants.put(identity, participant);
        if (state == State.CONNECTED) {
            listener.onParticipantConnected(this, participant);
            subscribe(participant);
        }
        return participant;
    }

    /** The participant leaves: onVideoTrackUnsubscribed for each track, then onParticipantDisconnected. */
    public void removeRemoteParticipant(String identity) {
        RemoteParticipant participant = remoteParticipants.remove(identity);
        if (participant == null || state != State.CONNECTED) {
            return;
        }
        for (RemoteVideoTrackPublication publication : participant.videoTracks) {
            if (publication.subscribed) {
                RemoteVideoTrack track = publication.getRemoteVideoTrack();
                publication.subscribed = false;
                if (participant.getListener() != null) {
                    participant.getListener().onVideoTrackUnsubscribed(participant, publication, track);
                }
            }
        }
        listener.onParticipantDisconnected(this, participant);
    }

    private void subscribe(RemoteParticipant participant) {
        for (RemoteVideoTrackPublication publication : participant.videoTracks) {
            if (!publication.subscribed) {
                publication.subscribed = true;
                if (participant.getListener() != null) {
                    participant.getListener().onVideoTrackSubscribed(participant, publication, publication.getRemoteVideoTrack());
                }
            }
        }
    }
}
