package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sk.talberel.videocall.api.ApiResponse
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object MessengerApiClient {
    /** The setting holding the backend's base URL (the local backend stand-in on this machine). */
    const val BASE_URL_PROPERTY = "videocall.backend.url"

    @JvmField
    var service: ApiService? = null

    /** The backend's base URL: the setting when it is set, else the backend's own address. */
    @JvmStatic
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY, "https://backend.example/")

    /**
     * Adapts the enqueued call to a Task. A null requestParams becomes an empty RequestParams, and
     * no uid is added here.
     */
    @JvmStatic
    fun requestAsTask(endpoint: String, requestParams: JsonObject?): Task<ApiResponse> {
        val call = getService().callApi(endpoint, requestParams ?: JsonObject())
        val source = TaskCompletionSource<ApiResponse>()
        call.enqueue(TaskCallback(source))
        return source.task
    }

    /**
     * Exceptions thrown inside are returned as failures rather than thrown.
     */
    suspend fun fetchResponse(requestParams: JsonObject?, endpoint: String): Result<ApiResponse> {
        try {
            val params = requestParams ?: JsonObject()
            // When getUid() returns null, the uid is still sent as an empty string.
            val uid = FirebaseAuth.getInstance().getUid() ?: ""
            params.addProperty("uid", uid)
            val result = getService().callModerationApi(endpoint, params)
            // Only when the raw response is successful is the body examined; otherwise the generic error is
            // returned.
            if (result.raw().isSuccessful) {
                if (result.body() as ApiResponse? == null) {
                    val raw = result.raw()
                    val error = Exception(raw.message().toString() + " : " + raw.code().toString())
                    return Result.failure(error)
                }
                val response = result.body() as ApiResponse?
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

    /**
     * [fetchResponse] for a coroutine body that passes its continuation (CoroutineTask2 case 10):
     * the reply, or an OutcomeFailure with the error; a resume after suspending hands the same over
     * in an Outcome.
     */
    fun post(continuation: Continuation<*>, requestParams: JsonObject?, endpoint: String): Any? {
        @Suppress("UNCHECKED_CAST")
        val result = (suspend { Outcome(fetchResponse(requestParams, endpoint).getOrElse { OutcomeFailure(it) }) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        return if (result === COROUTINE_SUSPENDED) result else (result as Outcome).value
    }

    @JvmStatic
    fun getService(): ApiService {
        // Built on first use and reused by all later calls.
        if (service == null) {
            val builder = OkHttpClient.Builder()
            builder.callTimeout(30L, TimeUnit.SECONDS)
            val logging = HttpLoggingInterceptor()
            builder.addInterceptor(logging)
            val retrofit = Retrofit.Builder()
            retrofit.baseUrl(baseUrl())
            retrofit.client(builder.build())
            val converter = Gson()
            val wrapper = GsonConverterFactory.create(converter)
            retrofit.addConverterFactory(wrapper)
            service = retrofit.build().create(ApiService::class.java)
        }
        return service!!
    }
}
