/*
 * Inflates the video message layout detached and looks up the preview and the three buttons once,
 * so callers read them as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import com.recommended.videocall.R;

/** View binding of activity_video_message: the camera preview and the record, delete and send buttons. */
public final class MessageBinding {
    public final FrameLayout root;
    public final PreviewView previewView;
    public final Button recordBtn;
    public final Button deleteBtn;
    public final Button sendBtn;

    private MessageBinding(View view) {
        // The layout's root element must be a FrameLayout, or this cast throws ClassCastException
        // during inflate.
        root = (FrameLayout) view;
        previewView = view.findViewById(R.id.preview_view);
        recordBtn = view.findViewById(R.id.record_btn);
        deleteBtn = view.findViewById(R.id.delete_btn);
        sendBtn = view.findViewById(R.id.send_btn);
    }

    public static MessageBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not applied until it is added to a
        // parent.
        return new MessageBinding(inflater.inflate(R.layout.activity_video_message, null, false));
    }
}
