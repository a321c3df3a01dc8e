/*
 * Declares the Retrofit endpoints: a call-based POST under api/, a suspending POST under
 * apps-moderation-api/ that yields the full Response, and a streamed GET of an absolute URL.
 */
package unnamed;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import sk.talberel.videocall.api.ApiResponse;

public interface ApiService {
    @POST("api/{action}")
    Call<ApiResponse> callApi(@Path("action") final String action, @Body final JsonObject params);

    @POST("apps-moderation-api/{action}")
    Object callModerationApi(@Path("action") final String action, @Body final JsonObject params, final Continuation<? super Response<ApiResponse>> continuation);

    @Streaming
    @GET
    Object fetchResponseBody(@Url final String url, final Continuation<? super ResponseBody> continuation);
}
