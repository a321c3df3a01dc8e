package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import okhttp3.OkHttpClient
import okhttp3.internal.Util
import sk.talberel.videocall.api.ApiResponse
import java.util.concurrent.TimeUnit

object MessengerApiClient {
    @JvmField
    var service: ApiService? = null

    /**
     * Adapts the enqueued call to a Task. A null requestParams becomes an empty RequestParams, and
     * no uid is added here.
     */
    @JvmStatic
    fun requestAsTask(endpoint: String, requestParams: RequestParams?): Task<ApiResponse> {
        val call = getService().callApi(endpoint, requestParams ?: RequestParams())
        val source = TaskCompletionSource<ApiResponse>()
        call.enqueue(TaskCallback(source))
        return source.task
    }

    /**
     * Exceptions thrown inside are returned as failures rather than thrown.
     */
    suspend fun fetchResponse(requestParams: RequestParams?, endpoint: String): Result<ApiResponse> {
        try {
            val params = requestParams ?: RequestParams()
            // When d() returns null, the uid is still sent as an empty string.
            val uid = FirebaseAuth.getInstance().d() ?: ""
            params.put("uid", uid)
            val result = getService().requestApi(endpoint, params)
            // Only when raw.i() holds is the body examined; otherwise the generic error is
            // returned.
            if (result.raw.i()) {
                if (result.body as ApiResponse? == null) {
                    val raw = result.raw
                    val error = Exception(raw.d.toString() + " : " + raw.c.toString())
                    return Result.failure(error)
                }
                val response = result.body as ApiResponse?
                if (response!!.getStatus() == "ok") {
                    return Result.success(response)
                } else if (response.getStatus() == "error") {
                    val error = Exception(response.getStatus() + ": " + response.getMessage())
                    return Result.failure(error)
                } else {
                    val error = Exception("Server communication error")
                    return Result.failure(error)
                }
            } else {
                val error = Exception("Server communication error")
                return Result.failure(error)
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    @JvmStatic
    fun getService(): ApiService {
        // Built on first use and reused by all later calls.
        if (service == null) {
            val builder = OkHttpClient.Builder()
            builder.x = Util.b(30L, TimeUnit.SECONDS)
            val logging = LoggingInterceptor()
            builder.c.add(logging)
            val retrofit = ApiBuilder()
            retrofit.baseUrl("https://backend.example/")
            retrofit.callFactory = OkHttpClient(builder)
            val converter = JsonConverterFactory()
            val wrapper = ConverterWrapper(converter)
            retrofit.converterFactories.add(wrapper)
            service = retrofit.build().create(ApiService::class.java)
        }
        return service!!
    }
}
