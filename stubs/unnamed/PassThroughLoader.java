// Stands for a Glide internal (not served as such): the shared pass-through model loader, Glide's own UnitModelLoader (VersatileHelper).
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UnitModelLoader;

public final class PassThroughLoader {
    public static final ModelLoader INSTANCE = UnitModelLoader.getInstance();

    private PassThroughLoader() {
    }
}
