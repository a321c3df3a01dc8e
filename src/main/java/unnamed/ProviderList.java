/*
 * Contract for creating an instance from a Context and listing providers.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ProviderList {
    public Object createInstance(Context context);

    public List getProviders();
}
