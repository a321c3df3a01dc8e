// Stands for an analytics event listener (a library internal DelegatingHandler hands extras to):
// an event of an origin and name with its parameters.
package unnamed;

import android.os.Bundle;

public interface ExtrasDispatcher {
    void dispatch(String origin, String name, Bundle params);
}
