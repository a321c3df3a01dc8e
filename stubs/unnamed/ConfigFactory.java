// Stands for CameraX's quirk loader (a library internal ConfigHolder uses, CameraX is not served):
// the quirks of this device; none are known here.
package unnamed;

import java.util.ArrayList;

public final class ConfigFactory {
    public final int kind;

    public ConfigFactory(int kind) {
        this.kind = kind;
    }

    public InterceptorChain create() {
        return new InterceptorChain(new ArrayList());
    }
}
