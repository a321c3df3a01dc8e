// Stands for Retrofit's RequestBuilder (package-private in the served retrofit 2.9.0): the request being built, with its multipart body builder.
package unnamed;

import okhttp3.MultipartBody;

public final class HttpRequestBuilder {
    public MultipartBody.Builder multipartBuilder;
}
