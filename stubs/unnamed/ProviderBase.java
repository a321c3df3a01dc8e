// Stands for a mobile ads SDK internal (not served) that SourceProvider extends.
package unnamed;

public interface ProviderBase {
}
