// Stand-in for the mobile ads SDK's provider factory (a library internal SwitchRunnable names; not served).
package unnamed;

public class ProviderFactory implements ValueProvider {
    @Override
    public Object get() {
        return this;
    }
}
