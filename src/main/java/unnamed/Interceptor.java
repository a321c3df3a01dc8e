package unnamed;

/**
 * Marks an entry of an InterceptorChain.
 */
public interface Interceptor {
}
