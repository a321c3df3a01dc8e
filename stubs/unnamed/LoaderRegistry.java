// Stands for Glide's multi-model loader factory (a library internal DelegatingHandler names).
package unnamed;

public interface LoaderRegistry {
}
