// Stands for Glide's model loader (a library internal DelegatingHandler names).
package unnamed;

public interface DataLoader {
}
