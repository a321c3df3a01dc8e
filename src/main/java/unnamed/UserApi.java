package unnamed;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import sk.talberel.videocall.api.ApiResponse;
import sk.talberel.videocall.models.FirebaseRestUser;

/**
 * The backend's user records: the verified user's profile (push token, public key, contacts); the
 * client signs its requests with the user's ID token (AuthInterceptor).
 */
public interface UserApi {
    @PUT("users/{uid}")
    Call<ApiResponse> updateUser(@Path("uid") String uid, @Body FirebaseRestUser user);
}
