// Stands for Retrofit's call callback (a library internal DelegatingHandler implements for the
// verification request).
package unnamed;

public interface ApiCallback {
    void onVerificationComplete(ApiCall call, ApiResult result);

    void onFailure(ApiCall call, Throwable throwable);
}
