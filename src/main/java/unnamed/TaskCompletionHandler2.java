package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Collections;
import java.util.Map;

import sk.talberel.videocall.activities.VerificationActivity;

public final class TaskCompletionHandler2 implements OnCompleteListener {
    // Chooses which completion handling onComplete() runs.
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;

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
                VerificationFlow flow = (VerificationFlow) this.first;
                VerificationActivity activity = (VerificationActivity) this.second;
                wq5 user = (wq5) this.third;
                if (task.isSuccessful() && task.getResult() != null) {
                    String result = (String) task.getResult();
                    String number = activity.getPhoneInput().getNumber();
                    FirebaseAuth.getInstance(bh1.f(user.f)).l(user, false)
                            .addOnCompleteListener(new VerificationCompleteListener(flow, user, number, result, 0));
                } else {
                    Exception exception;
                    if (task.getException() != null) {
                        exception = task.getException();
                    } else {
                        exception = new Exception("FCM token fetch failed with no exception");
                    }
                    mh1 crashlytics = (mh1) bh1.e().c(mh1.class);
                    if (crashlytics != null) {
                        if (exception == null) {
                            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
                        } else {
                            do0 core = crashlytics.a;
                            Map map = Collections.EMPTY_MAP;
                            ((pp0) core.o.a).b(new tn0(core, exception));
                        }
                        EventLogger.log("push_token_fetch_failed");
                        flow.submitPushToken(null);
                    } else {
                        x85.i("FirebaseCrashlytics component is not present.");
                    }
                }
                return;
            }
            default: {
                t44 sourceTask = (t44) this.first;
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
                    source.setException(e);
                    return;
                } catch (Exception e) {
                    source.setException(e);
                    return;
                }
                if (!source.getTask().isComplete()) {
                    source.setResult(result);
                }
                return;
            }
        }
    }
}
