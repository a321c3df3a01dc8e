// Stands for a mobile ads SDK internal (minified, not served): a provider (LinkedMapSupplier implements it).
package unnamed;

public interface r85 {
    Object get();
}
