package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.api.ApiResponse;
import sk.talberel.videocall.models.FirebaseRestUser;

/**
 * The push token is known (or could not be had: the user is registered without one); kind 0
 * registers the signed-in user with the backend and then completes the verification.
 */
public final class TokenCompletionHandler implements OnCompleteListener {
    public final int kind;
    public final VerificationHandler entry;
    public final Context context;
    public final FirebaseUser user;

    public TokenCompletionHandler(int kind, VerificationHandler entry, Context context, FirebaseUser user) {
        this.kind = kind;
        this.entry = entry;
        this.context = context;
        this.user = user;
    }

    public static UserApi userApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(MessengerApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(UserApi.class);
    }

    @Override
    public void onComplete(Task task) {
        String pushToken = task.isSuccessful() && task.getResult() != null ? (String) task.getResult() : "";
        VerificationActivity activity = (VerificationActivity) context;
        FirebaseRestUser profile = new FirebaseRestUser(activity.getPhoneNumber().getNumber(), pushToken,
                PreferencesHolder.getInstance().getString("publicKey"), false, false, new ArrayList<>(), "", "", true);
        user.getIdToken(false).addOnCompleteListener(tokenTask -> {
            String idToken = tokenTask.isSuccessful() ? ((GetTokenResult) tokenTask.getResult()).getToken() : "";
            userApi().updateUser(user.getUid(), "Bearer " + idToken, profile).enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    if (response.isSuccessful()) {
                        activity.runOnUiThread(() -> activity.showFragment("fragment_verification_complete"));
                    } else {
                        activity.runOnUiThread(() -> entry.onVerificationError(null));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable error) {
                    activity.runOnUiThread(() -> entry.onVerificationError(null));
                }
            });
        });
    }
}
