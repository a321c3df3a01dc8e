// Stands for a font library's provider of fonts kept in the app's assets (a library internal
// DelegatingHandler builds).
package unnamed;

import android.content.res.AssetManager;

public final class AssetFontProvider implements FontProvider {
    public final AssetManager assetManager;
    public final String script;
    public final int kind;

    public AssetFontProvider(AssetManager assetManager, String script, int kind) {
        this.assetManager = assetManager;
        this.script = script;
        this.kind = kind;
    }
}
