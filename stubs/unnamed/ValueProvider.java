// Stand-in for the mobile ads SDK's value provider (not served).
package unnamed;

import java.util.function.Supplier;

public interface ValueProvider extends Supplier<Object> {
}
