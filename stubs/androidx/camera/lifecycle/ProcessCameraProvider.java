// Stands for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, not served here). The
// camera is a device: this provider offers one front and one back camera with no sensor behind them, so
// use cases bind to a lifecycle (and are unbound when it is destroyed) without hardware.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    public static ProcessCameraProvider instance;

    private final Map<UseCase, LifecycleOwner> bound = new LinkedHashMap<>();

    private ProcessCameraProvider() {
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        // The future is already done with the single provider; CameraX completes it only once its
        // initialization finishes.
        return new DoneFuture<>(instance);
    }

    public boolean hasCamera(CameraSelector selector) {
        // Front and back resolve whatever the device has; CameraX checks the device's actual
        // cameras.
        return selector.getLensFacing() == CameraSelector.LENS_FACING_FRONT
                || selector.getLensFacing() == CameraSelector.LENS_FACING_BACK;
    }

    /**
     * No main-thread check here, unlike CameraX, which throws when called off the main thread.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        if (!hasCamera(selector)) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        for (UseCase useCase : useCases) {
            LifecycleOwner other = bound.get(useCase);
            if (other != null && other != owner) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
        }
        // A new camera object on each call, where CameraX hands back the same camera for the same
        // lifecycle and lens.
        Camera camera = new DeviceCamera(selector.getLensFacing());
        for (UseCase useCase : useCases) {
            bound.put(useCase, owner);
            useCase.setCamera(camera);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (UseCase useCase : new ArrayList<>(bound.keySet())) {
                    if (bound.get(useCase) == source) {
                        unbind(useCase);
                    }
                }
            }
        });
        return camera;
    }

    public boolean isBound(UseCase useCase) {
        return bound.containsKey(useCase);
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase != null && bound.remove(useCase) != null) {
                useCase.setCamera(null);
            }
        }
    }

    public void unbindAll() {
        unbind(bound.keySet().toArray(new UseCase[0]));
    }

    private static final class DeviceCamera implements Camera, CameraInfo {
        private final int lensFacing;
        /**
         * Stays OPEN from creation on, whatever the lifecycle; CameraX's state moves through
         * opening and closing.
         */
        private final MutableLiveData<CameraState> state = new MutableLiveData<>(new CameraState(CameraState.Type.OPEN));

        DeviceCamera(int lensFacing) {
            this.lensFacing = lensFacing;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public int getSensorRotationDegrees() {
            // front sensors of phones are mounted at 270 degrees, back ones at 90
            return lensFacing == CameraSelector.LENS_FACING_FRONT ? 270 : 90;
        }

        @Override
        public LiveData<CameraState> getCameraState() {
            return state;
        }
    }

    private static final class DoneFuture<V> implements ListenableFuture<V> {
        private final V value;

        DoneFuture(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
