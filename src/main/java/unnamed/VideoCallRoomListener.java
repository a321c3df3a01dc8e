/*
 * Listens to a call's database node. On each change it reads the child "region" and, when that
 * child exists, posts its string form to the call view model's regionState.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import sk.talberel.videocall.ui.activities.VideoCallActivity;

/** Reads the call's node: the caller's phone region it carries goes to the screen's region state. */
public final class VideoCallRoomListener implements ValueEventListener {
    public final VideoCallActivity activity;

    public VideoCallRoomListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Object region = snapshot.child("region").getValue();
        // A snapshot without "region" gives null here, so regionState keeps its earlier value.
        if (region != null) {
            activity.getCallViewModel().regionState.setValue(region.toString());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
