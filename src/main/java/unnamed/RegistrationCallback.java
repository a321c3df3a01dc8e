package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.api.ApiResponse;

/**
 * The verification's result callback (target: its VerificationHandler) and, kind 28, the backend's
 * answer to the registration handed to it: registered completes the verification, anything else is
 * a failed verification. The screen is told on its UI thread, if it is still there.
 */
public final class RegistrationCallback implements Callback<ApiResponse> {
    public final Object target;
    public final int kind;

    public RegistrationCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        finish(response.isSuccessful());
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable error) {
        finish(false);
    }

    private void finish(boolean registered) {
        VerificationHandler handler = (VerificationHandler) ((RegistrationCallback) target).target;
        VerificationActivity activity = (VerificationActivity) handler.activityRef.get();
        if (activity == null) {
            return;
        }
        if (registered) {
            activity.runOnUiThread(() -> activity.showFragment("fragment_verification_complete"));
        } else {
            activity.runOnUiThread(() -> handler.onVerificationError(null));
        }
    }
}
