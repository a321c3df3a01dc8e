/*
 * Plain mutable holder of a name, parameters, a state and an enabled flag.
 */
package unnamed;

import java.util.HashMap;

public final class SessionInfo {
    public String name;
    public HashMap params;
    public SessionState state;
    public boolean enabled;
}
