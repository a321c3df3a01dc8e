// Stands for Retrofit's ParameterHandler (package-private in the served retrofit 2.9.0): writes one method argument into the request being built.
package unnamed;

public abstract class RequestParameterHandler {
    public abstract void write(HttpRequestBuilder requestBuilder, Object value);
}
