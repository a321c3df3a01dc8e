/*
 * Reacts to a finished Play services Task in one of two modes, set by selector. Mode 0 takes a
 * String result and asks the FirebaseUser for an ID token. It then hands flow, user, the
 * activity's phone number and that result to a VerificationTaskListener; on failure it reports to
 * Crashlytics and submits a null push token. Any other selector applies a Continuation to the
 * source Task and completes a TaskCompletionSource with its result or exception.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collections;
import java.util.Map;

import sk.talberel.videocall.activities.VerificationActivity;

public final class TaskCompletionHandler2 implements OnCompleteListener {
    // Chooses which completion handling onComplete() runs.
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The three objects are cast according to selector. For 0 they are a VerificationHandler, a
     * VerificationActivity and a FirebaseUser; otherwise they are a Task, a Continuation and a
     * TaskCompletionSource.
     */
    public TaskCompletionHandler2(int i, Object obj, Object obj2, Object obj3) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.selector) {
            case 0: {
                VerificationHandler flow = (VerificationHandler) this.first;
                VerificationActivity activity = (VerificationActivity) this.second;
                FirebaseUser user = (FirebaseUser) this.third;
                // Success also needs a non-null result; a successful task with a null result takes
                // the failure path with a newly made Exception.
                if (task.isSuccessful() && task.getResult() != null) {
                    String result = (String) task.getResult();
                    String number = activity.getPhoneNumber().getNumber();
                    // Passing false asks for the cached ID token, which is refreshed only if it
                    // has expired.
                    user.getIdToken(false)
                            .addOnCompleteListener(new VerificationTaskListener(flow, user, number, result, 0));
                } else {
                    Exception exception;
                    if (task.getException() != null) {
                        exception = task.getException();
                    } else {
                        exception = new Exception("FCM token fetch failed with no exception");
                    }
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // With no Crashlytics instance, only an error is logged; the analytics event
                    // and the null token submission are skipped.
                    if (crashlytics != null) {
                        if (exception == null) {
                            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
                        } else {
                            Map map = Collections.EMPTY_MAP;
                            crashlytics.recordException(exception);
                        }
                        Analytics.logEvent("push_token_fetch_failed");
                        flow.submitPushToken(null);
                    } else {
                        Log.e("FirebaseCrashlytics", "FirebaseCrashlytics component is not present.");
                    }
                }
                return;
            }
            default: {
                Task sourceTask = (Task) this.first;
                Continuation continuation = (Continuation) this.second;
                TaskCompletionSource source = (TaskCompletionSource) this.third;
                Object result;
                try {
                    result = continuation.then(sourceTask);
                } catch (RuntimeExecutionException e) {
                    // Unwrap the original failure when there is one.
                    if (e.getCause() instanceof Exception) {
                        source.setException((Exception) e.getCause());
                        return;
                    }
                    // When the cause is absent or is not an Exception, the wrapper itself becomes
                    // the failure.
                    source.setException(e);
                    return;
                } catch (Exception e) {
                    source.setException(e);
                    return;
                }
                // The continuation may already have completed source, and setting a result on a
                // completed TaskCompletionSource throws, so this check guards against that.
                if (!source.getTask().isComplete()) {
                    source.setResult(result);
                }
                return;
            }
        }
    }
}
