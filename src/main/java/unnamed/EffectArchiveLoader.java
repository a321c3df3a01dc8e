package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Fetches the AR effects archive the settings name and unpacks it into the app's "effects" folder
 * (MultiStepSuspendLambda variant 0), off the main thread while the screen lives. A failed
 * download leaves the folder as it was.
 */
public final class EffectArchiveLoader {

    public static void download(ComponentActivity activity, String url) {
        File dir = new File(activity.getFilesDir(), "effects");
        dir.mkdirs();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                Dispatchers.getIO().plus(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> Unit.INSTANCE)),
                CoroutineStart.DEFAULT, new MultiStepSuspendLambda(url, dir, null, 0));
    }
}
