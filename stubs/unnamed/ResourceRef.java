// Stands for Glide's resource (a library internal DelegatingHandler names).
package unnamed;

public interface ResourceRef {
}
