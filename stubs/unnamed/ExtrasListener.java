// Stands for an analytics listener of extras (a library internal DelegatingHandler implements).
package unnamed;

import android.os.Bundle;

public interface ExtrasListener {
    void dispatchExtras(Bundle bundle);
}
