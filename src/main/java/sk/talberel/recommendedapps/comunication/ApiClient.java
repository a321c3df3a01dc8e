/*
 * post adds the app id, version and device id to the caller's params, sends them as a JSON body
 * with OkHttp and returns at once. The answer is parsed on OkHttp's callback thread and, when it
 * is accepted, handed to the handler through a main-looper Handler. One OkHttpClient is shared by
 * every call, so its connection pool and threads are reused.
 */
package sk.talberel.recommendedapps.comunication;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import sk.talberel.recommendedapps.BuildConfig;
import sk.talberel.recommendedapps.helpers.Helper;

/**
 * Posts JSON to the media API (Config.getApiUrl() + action) with the app, version and device added, and
 * hands a {"status":"ok","message":..,"data":{..}} answer to the handler on the main thread. Failures and
 * other statuses are only logged.
 */
public class ApiClient {
    private static final String TAG = "ApiClient";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();

    public static void post(String action, JSONObject params, final ApiResponseHandler handler) {
        try {
            // The caller's JSONObject itself is changed, so it holds these three keys after the
            // call.
            params.put("app", BuildConfig.APPLICATION_ID);
            params.put("version", Config.VERSION);
            params.put("device", Helper.getPhoneID());
        } catch (JSONException e) {
            // A failed put is only logged, and the request still goes out with whatever params
            // holds.
            Log.e(TAG, "params", e);
        }
        Request request = new Request.Builder()
                .url(Config.getApiUrl() + action)
                .post(RequestBody.create(JSON, params.toString()))
                .build();
        // enqueue runs the call off the calling thread, so post may be called from the main
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures reach only the log. The handler is not called, so callers get
                // no sign of them.
                Log.e(TAG, "request failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject answer = new JSONObject(response.body().string());
                    final String status = answer.optString("status");
                    final String message = answer.optString("message");
                    final JSONObject data = answer.optJSONObject("data");
                    // Example: an answer of {"status":"error","message":"x"}, or an ok answer
                    // without a data object, is logged and dropped.
                    if (!"ok".equals(status) || data == null) {
                        Log.e(TAG, "request refused: " + status + " " + message);
                        return;
                    }
                    // requestSuccess runs on the main thread, so handlers can work with views
                    // directly.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            handler.requestSuccess(status, message, data);
                        }
                    });
                } catch (JSONException e) {
                    Log.e(TAG, "bad answer", e);
                } finally {
                    // Closing in finally releases the connection even when the body is not JSON or
                    // the answer is refused.
                    response.close();
                }
            }
        });
    }
}
