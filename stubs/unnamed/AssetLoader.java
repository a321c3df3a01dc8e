// Stands for Glide's asset-URI loader (a library internal DelegatingHandler builds): loads
// file:///android_asset/ URIs through the asset manager, opening them with the factory.
package unnamed;

import android.content.res.AssetManager;

public final class AssetLoader implements DataLoader {
    public final int kind;
    public final AssetManager assetManager;
    public final Object factory;

    public AssetLoader(int kind, AssetManager assetManager, Object factory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
