// Stands for a mobile ads SDK internal (not served): the view binding a SourceProvider gives.
package unnamed;

public class ProviderBinding {
}
