// Stand-in for Firebase Messaging's intent task (a library internal SwitchRunnable2 names; not served).
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntentTask {
    public Intent intent;
    public final TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();
}
