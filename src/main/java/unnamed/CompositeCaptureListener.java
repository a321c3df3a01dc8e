/*
 * A capture callback whose behavior depends on a mode fixed by its constructor. Mode 0 fans every
 * event out to a filtered list of callbacks. Mode 1 records completed results into a
 * SyncCaptureHolder. Mode 2 forwards completions to the listeners of a weakly held CameraDelegate.
 * Only mode 0 forwards started, failed, progress and aborted events; modes 1 and 2 react only to
 * completion. The type of target depends on mode, so each cast in the switches relies on the mode
 * and target pairing that the constructors set.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CompositeCaptureListener extends CaptureCallback {
    public final int mode;
    public final Object target;

    public CompositeCaptureListener(SyncCaptureHolder holder) {
        this.mode = 1;
        this.target = holder;
    }

    @Override // unnamed.CaptureCallback
    public final void onCaptureCompleted(int captureId, CaptureInfo info) {
        switch (this.mode) {
            case 0:
                for (CaptureCallback result : ((ArrayList<CaptureCallback>) this.target)) {
                    result.onCaptureCompleted(captureId, info);
                }
                return;
            case 1:
                SyncCaptureHolder holder = (SyncCaptureHolder) this.target;
                Object lock = holder.lock;
                // The holder lock guards closed and results. Once the holder is closed,
                // completions are dropped; otherwise each result is stored by frame number before
                // completeIfReady runs.
                synchronized (lock) {
                    if (!holder.closed) {
                        holder.results.put(info.getFrameNumber(), new CaptureEntry(info));
                        holder.completeIfReady();
                    }
                }
                return;
            default:
                // If the delegate has been garbage-collected, the completion is ignored. Otherwise
                // each registered event's config callbacks receive a TimestampedResult built from
                // info and that config's tagBundle.
                CameraDelegate cameraDelegate = (CameraDelegate) ((WeakReference) this.target).get();
                if (cameraDelegate != null) {
                    Iterator events = ((HashSet) cameraDelegate.listeners).iterator();
                    while (events.hasNext()) {
                        CameraCaptureState cameraCaptureState = ((CameraEvent) events.next()).captureState;
                        Iterator<CaptureCallback> callbacks = ((List<CaptureCallback>) cameraCaptureState.config.callbacks).iterator();
                        while (callbacks.hasNext()) {
                            callbacks.next().onCaptureCompleted(captureId, new TimestampedResult(info, cameraCaptureState.config.tagBundle, -1L));
                        }
                    }
                    return;
                }
                return;
        }
    }

    public CompositeCaptureListener(CameraDelegate delegate) {
        this.mode = 2;
        // Held weakly, so this listener does not keep the delegate reachable.
        this.target = new WeakReference<>(delegate);
    }

    /**
     * Copies into a new list and skips NoopCaptureListener instances, so those receive no events
     * and later changes to callbacks are not seen.
     */
    public CompositeCaptureListener(List<CaptureCallback> callbacks) {
        this.mode = 0;
        this.target = new ArrayList();
        for (CaptureCallback captureCallback : callbacks) {
            if (!(captureCallback instanceof NoopCaptureListener)) {
                ((ArrayList) this.target).add(captureCallback);
            }
        }
    }

    @Override
    public void onCaptureStarted(final int captureId) {
        switch (this.mode) {
            case 0:
                for (final CaptureCallback callback : ((ArrayList<CaptureCallback>) this.target)) {
                    callback.onCaptureStarted(captureId);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCaptureFailed(final int i, final CaptureFailureInfo captureFailureInfo) {
        switch (this.mode) {
            case 0:
                for (final CaptureCallback captureCallback : ((ArrayList<CaptureCallback>) this.target)) {
                    captureCallback.onCaptureFailed(i, captureFailureInfo);
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public void onProgress(int captureId, int progress) {
        switch (this.mode) {
            case 0:
                for (CaptureCallback captureCallback : ((ArrayList<CaptureCallback>) this.target)) {
                    captureCallback.onProgress(captureId, progress);
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public void onCaptureAborted(int captureId) {
        switch (this.mode) {
            case 0:
                Object obj = this.target;
                Iterator it = ((ArrayList) obj).iterator();
                while (it.hasNext()) {
                    ((CaptureCallback) it.next()).onCaptureAborted(captureId);
                }
                return;
            default:
                return;
        }
    }
}
