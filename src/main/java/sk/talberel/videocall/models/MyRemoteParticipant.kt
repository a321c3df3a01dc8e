/*
 * Attaches a remote video track to its view on construction, then swaps which track feeds that
 * view when screen sharing starts or stops.
 */
package sk.talberel.videocall.models

import com.twilio.video.RemoteVideoTrack
import com.twilio.video.VideoView

data class MyRemoteParticipant(val track: RemoteVideoTrack, val videoView: VideoView) {
    init {
        track.addSink(videoView)
    }

    fun removeSink() {
        track.removeSink(videoView)
    }

    fun startScreenShare(track: RemoteVideoTrack) {
        this.track.removeSink(videoView)
        track.addSink(videoView)
    }

    /**
     * Pass the track given to startScreenShare, or that track stays attached to the view.
     */
    fun stopScreenShare(track: RemoteVideoTrack) {
        track.removeSink(videoView)
        this.track.addSink(videoView)
    }

}
