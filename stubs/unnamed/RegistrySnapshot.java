// Stands for a Tink internal (not served here): an unchanging copy of a RegistryBuilder's constructors and wrappers.
package unnamed;

import java.util.HashMap;

public final class RegistrySnapshot {
    public final HashMap constructors;
    public final HashMap wrappers;

    public RegistrySnapshot(RegistryBuilder builder) {
        this.constructors = new HashMap(builder.constructors);
        this.wrappers = new HashMap(builder.wrappers);
    }
}
