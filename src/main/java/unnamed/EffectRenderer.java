/*
 * start runs on the manager's executor through EffectAction. receive gets each analysed camera
 * frame, and release runs on that executor when the manager is cleared. All three go through the
 * deepAR field, so frames are dropped until start stores a renderer and again after release clears
 * it. DeepAR's initialisation, effect-switch and shutdown callbacks become true, true and false on
 * the manager's effectState.
 */
package unnamed;

import ai.deepar.ar.AREventListener;
import ai.deepar.ar.DeepAR;
import ai.deepar.ar.DeepARImageFormat;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/** Holds the DeepAR renderer of the effect manager and reports its events as the effect state. */
public final class EffectRenderer implements AREventListener {
    public final EffectManager manager;
    public DeepAR deepAR;

    public EffectRenderer(EffectManager manager) {
        this.manager = manager;
    }

    /** Creates and initializes the renderer once; runs on the manager's executor. */
    public final void start() {
        // A repeated start returns here, so several runs of EffectAction still create only one
        // renderer.
        if (deepAR != null) {
            return;
        }
        DeepAR renderer = new DeepAR(manager.getApplication());
        renderer.setLicenseKey(PreferencesHolder.getInstance().getString("deepar_license_key"));
        renderer.initialize(manager.getApplication(), this);
        deepAR = renderer;
    }

    final void receive(ImageProxy image) {
        DeepAR renderer = deepAR;
        if (renderer != null) {
            ImageProxy.PlaneProxy[] planes = image.getPlanes();
            // duplicate gives each copy its own position, so reading the planes does not move the
            // ImageProxy's buffers before the image is closed.
            ByteBuffer y = planes[0].getBuffer().duplicate();
            ByteBuffer u = planes[1].getBuffer().duplicate();
            ByteBuffer v = planes[2].getBuffer().duplicate();
            // The frame holds the Y, U and V planes back to back, its size being the sum of their
            // remaining bytes.
            ByteBuffer frame = ByteBuffer.allocateDirect(y.remaining() + u.remaining() + v.remaining());
            frame.put(y).put(u).put(v);
            // The puts left the position at the end, so it goes back to 0 for DeepAR to read from
            // the start.
            frame.position(0);
            renderer.receiveFrame(frame, image.getWidth(), image.getHeight(), 270, true, DeepARImageFormat.YUV_420_888, planes[1].getPixelStride());
        }
    }

    final void release() {
        DeepAR renderer = deepAR;
        // The field is cleared before release, so a frame arriving meanwhile finds null and is
        // dropped.
        deepAR = null;
        if (renderer != null) {
            renderer.release();
        }
    }

    @Override
    public void initialized() {
        manager.effectState.setValue(true);
    }

    @Override
    public void effectSwitched(String slot) {
        manager.effectState.setValue(true);
    }

    @Override
    public void shutdownFinished() {
        manager.effectState.setValue(false);
    }
}
