package unnamed;

import okhttp3.ResponseBody;

import sk.talberel.videocall.api.ApiResponse;

/**
 * In each path, action fills the segment after the prefix and params is sent as the JSON body.
 */
public interface ApiService {
    @PostRequest("api/{action}")
    ApiCall<ApiResponse> callApi(@PathParam("action") final String action, @JsonBody final RequestParams params);

    @PostRequest("apps-moderation-api/{action}")
    Object callModerationApi(@PathParam("action") final String action, @JsonBody final RequestParams params, final Continuation2<? super ApiResult<ApiResponse>> continuation);

    /**
     * The body is streamed rather than buffered, and url is used as given.
     */
    @StreamedResponse
    @GetRequest
    Object fetchResponseBody(@DynamicUrl final String url, final Continuation2<? super ResponseBody> continuation);
}
