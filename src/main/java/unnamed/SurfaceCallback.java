/*
 * Hands the calls tab's surface to the AR renderer. Each size change passes the surface with its
 * width and height, and destruction detaches it with a zero size. Creation does nothing, because
 * surfaceChanged always follows it with the size.
 */
package unnamed;

import android.view.SurfaceHolder;

import ai.deepar.ar.DeepAR;

import sk.talberel.videocall.ui.fragments.VideoCallFragment;

/** The calls tab's surface is where the AR renderer draws the camera picture with the effect. */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final VideoCallFragment fragment;

    public SurfaceCallback(VideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The renderer may have no DeepAR instance; then the change is skipped.
        DeepAR deepAR = fragment.getEffectManager().renderer.deepAR;
        if (deepAR != null) {
            deepAR.setRenderSurface(holder.getSurface(), width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        DeepAR deepAR = fragment.getEffectManager().renderer.deepAR;
        // Detaching here, before the surface is gone, keeps the renderer from drawing into a
        // destroyed surface.
        if (deepAR != null) {
            deepAR.setRenderSurface(null, 0, 0);
        }
    }
}
