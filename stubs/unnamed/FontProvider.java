// Stands for a font library's font provider (a library internal DelegatingHandler names).
package unnamed;

public interface FontProvider {
}
