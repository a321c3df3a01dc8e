// Stands for Retrofit's response (a library internal DelegatingHandler names).
package unnamed;

public interface ApiResult {
}
