/*
 * Stateless singleton that appends a MultipartBody.Part to the request builder's multipart body
 * and ignores null values.
 */
package unnamed;

import okhttp3.MultipartBody;

public final class MultipartPartAdapter extends RequestParameterHandler {
    public static final MultipartPartAdapter INSTANCE = new MultipartPartAdapter();
    @Override
    public final void write(HttpRequestBuilder requestBuilder, Object value) {
        MultipartBody.Part part = (MultipartBody.Part) value;
        if (part != null) {
            MultipartBody.Builder multipartBuilder = requestBuilder.multipartBuilder;
            // If the builder is null, getClass() throws NullPointerException before addPart is
            // reached.
            multipartBuilder.getClass();

            multipartBuilder.addPart(part);

        }

    }


}
