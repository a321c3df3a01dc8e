/*
 * Handles a completed Play services Task in one of two ways, chosen by kind. Kind 0 takes an
 * ID-token result for a Firebase user and, when online, builds a user record from the device's
 * contact phone numbers and the stored public key. It then sends that record to the user API
 * through Retrofit, on a client whose interceptor is built from the token. Any other kind runs a
 * continuation on a source task and links the task it returns to a TaskCompletionSource.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.gson.Gson;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.models.Contact;
import sk.talberel.videocall.models.FirebaseRestUser;

public final class VerificationTaskListener implements OnCompleteListener {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * For kind 0 the four arguments are the handler, the Firebase user and two strings placed
     * first in the user record. For any other kind they are the source task, the continuation, the
     * completion source and the cancellation token source.
     */
    public VerificationTaskListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.kind;
        Object obj = this.arg3;
        Object obj2 = this.arg2;
        Object obj3 = this.arg1;
        Object obj4 = this.arg0;
        switch (i) {
            case 0:
                VerificationHandler verificationListener = (VerificationHandler) obj4;
                FirebaseUser authSession = (FirebaseUser) obj3;
                String str = (String) obj2;
                String str2 = (String) obj;
                // A failed token request goes straight to onVerificationError with null and never
                // reaches the connectivity check or the registration.
                if (task.isSuccessful()) {
                    String str3 = ((GetTokenResult) task.getResult()).getToken();
                    String str4 = authSession.getUid();
                    RegistrationCallback callback = verificationListener.resultCallback;
                    int flag = AppState.value;
                    // When offline, a UI task is posted only if there is a callback whose activity
                    // is still alive. In every offline case nothing is sent.
                    if (!Connectivity.isOnline()) {
                        if (callback != null) {
                            Activity activity = (VerificationActivity) ((VerificationHandler) callback.target).activityRef.get();
                            if (activity != null) {
                                activity.runOnUiThread(new UiTask(24, callback, activity));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    try {
                        KeyStoreHelper.ensureKeyPair();
                    } catch (NoSuchAlgorithmException e) {
                        // A failed key setup does not stop the registration request.
                    }
                    // Each contact adds its E.164 phone number, in the order readAll returns them.
                    // An empty list is still sent.
                    ArrayList arrayList = new ArrayList();
                    Iterator it = DeviceContacts.readAll().iterator();
                    while (it.hasNext()) {
                        arrayList.add(((Contact) it.next()).getPhoneNumberE164());
                    }
                    // The constructor's two strings lead the record, followed by the publicKey
                    // preference, which is read after the key-pair step.
                    FirebaseRestUser user = new FirebaseRestUser(str, str2, PreferencesHolder.getInstance().getString("publicKey"), false, false, arrayList, "", "", true);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    AuthInterceptor interceptor = new AuthInterceptor(str3);
                    builder.interceptors().add(interceptor);
                    OkHttpClient client = builder.build();
                    // Each registration builds the API anew: this call's client, and so its
                    // interceptor, is wired into it.
                    SharedInstances.userApi = null;
                    if (SharedInstances.userApi == null) {
                        // str3 is reused for the base URL because the token has already been
                        // handed to the interceptor.
                        str3 = MessengerApiClient.baseUrl();
                        Retrofit.Builder restBuilder = new Retrofit.Builder();
                        restBuilder.baseUrl(str3);
                        restBuilder.client(client);
                        Gson jsonFormat = new Gson();
                        GsonConverterFactory converterWrapper = GsonConverterFactory.create(jsonFormat);
                        restBuilder.addConverterFactory(converterWrapper);
                        SharedInstances.userApi = (UserApi) restBuilder.build().create(UserApi.class);
                    }
                    UserApi api = SharedInstances.userApi;
                    api.getClass();
                    // The request is keyed by the Firebase user's UID and enqueued asynchronously.
                    // Its reply goes to a RegistrationCallback of kind 28 that wraps the handler's
                    // result callback.
                    api.updateUser(str4, user).enqueue(new RegistrationCallback(callback, 28));
                    return;
                }
                verificationListener.onVerificationError(null);
                return;
            default:
                Task sourceTask = (Task) obj4;
                Continuation continuation = (Continuation) obj3;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) obj;
                Task then;
                try {
                    // Any exception from the continuation fails the completion source. A
                    // RuntimeExecutionException is replaced by its cause when that cause is an
                    // Exception.
                    then = (Task) continuation.then(sourceTask);
                } catch (RuntimeExecutionException e2) {
                    Exception exception = e2;
                    if (exception.getCause() instanceof Exception) {
                        taskCompletionSource.setException((Exception) exception.getCause());
                        return;
                    } else {
                        taskCompletionSource.setException(exception);
                        return;
                    }
                } catch (Exception e3) {
                    taskCompletionSource.setException(e3);
                    return;
                }
                // If the completion source is already complete, the returned task is neither
                // checked nor linked.
                if (taskCompletionSource.getTask().isComplete()) {
                    return;
                }
                if (then == null) {
                    taskCompletionSource.setException(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    // Success and failure of the returned task complete the completion source.
                    // Cancellation only cancels the token source.
                    then.addOnSuccessListener(taskCompletionSource::setResult);
                    then.addOnFailureListener(taskCompletionSource::setException);
                    then.addOnCanceledListener(() -> cancellationTokenSource.cancel());
                    return;
                }
        }
    }
}
