package unnamed;

import android.app.Application;

import androidx.camera.core.CameraState;
import androidx.camera.core.ImageAnalysis;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The calls tab's AR renderer: DeepAR is set up off the main thread on this manager's executor,
 * camera frames are analysed there and handed to it; effectState tells when the renderer is ready
 * or has switched the effect (true) and when it has shut down (false).
 */
public final class EffectManager extends AndroidViewModel {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final EffectRenderer renderer = new EffectRenderer(this);
    public final MutableLiveData<Boolean> effectState = new MutableLiveData<>();
    public LiveData<CameraState> cameraState;

    /** Frames of the image analysis (YUV 4:2:0) go to the renderer. */
    public final ImageAnalysis.Analyzer analyzer = image -> {
        renderer.receive(image);
        image.close();
    };

    public EffectManager(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        executor.execute(renderer::release);
        executor.shutdown();
    }
}
