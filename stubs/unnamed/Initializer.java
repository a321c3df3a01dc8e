// Stands for CameraX's lazy initializers (a library internal LazyComponentHolder makes one, kind 5 (CameraX is not served)):
// kind 5 the camera's quirks; none are known here.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class Initializer implements Function0 {
    public final Object owner;
    public final int kind;

    public Initializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new InterceptorChain(new ArrayList());
    }
}
