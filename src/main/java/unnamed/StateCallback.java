package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sk.talberel.videocall.ui.fragments.VideoCallFragment;

/**
 * What the calls tab observes: 0 the app-open ad (the top content waits while one is shown), 1 the
 * effect to show, 2 the renderer's state (the loading indicator goes once it is ready), 3 the camera
 * permission result (the preview is bound again once granted).
 */
public final class StateCallback implements Function1, ActivityResultCallback<Boolean> {
    public final VideoCallFragment fragment;
    public final int kind;

    public StateCallback(VideoCallFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                fragment.binding.topContent.setVisibility(value instanceof Boolean ? View.VISIBLE : View.INVISIBLE);
                break;
            case 1:
                fragment.applyEffect(value == null ? "" : (String) value);
                break;
            default:
                if (Boolean.TRUE.equals(value)) {
                    fragment.binding.loadingEffect.root.setVisibility(View.GONE);
                }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        if (granted && fragment.isResumed()) {
            fragment.onResume();
        }
    }
}
