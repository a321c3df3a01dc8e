package unnamed;

import android.view.SurfaceView;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;

import com.google.android.material.button.MaterialButton;

/** View binding of the calls tab (fragment_video_call), filled in by the fragment. */
public final class VideoCallTabBinding {
    public MaterialButton buttonEffects;
    public MaterialButton buttonVideoCall;
    public PreviewView cameraPreview;
    public LoadingEffectBinding loadingEffect;
    public SurfaceView surfaceView;
    public LinearLayout topContent;
}
