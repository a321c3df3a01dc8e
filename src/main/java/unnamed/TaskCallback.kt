package unnamed

import com.google.android.gms.tasks.TaskCompletionSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sk.talberel.videocall.api.ApiResponse

/**
 * Completes the task with the response body, or fails it when there is no body or the call failed.
 */
class TaskCallback(private val source: TaskCompletionSource<ApiResponse>) : Callback<ApiResponse> {
    override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
        val body = response.body()
        if (body != null) {
            source.setResult(body)
        } else {
            source.setException(Exception(response.code().toString() + " : " + response.message()))
        }
    }

    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
        source.setException(if (t is Exception) t else Exception(t))
    }
}
