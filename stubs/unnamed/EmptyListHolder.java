// Stands for Kotlin's EmptyList (a stdlib internal MimeMatchedVideoCapabilities returns).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyListHolder {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyListHolder() {
    }
}
