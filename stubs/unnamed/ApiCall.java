// Stands for Retrofit's call (a library internal DelegatingHandler names).
package unnamed;

public interface ApiCall {
}
