// Stands for a font library's provider factory (a library internal DelegatingHandler implements).
package unnamed;

import android.content.res.AssetManager;

public interface FontProviderFactory {
    FontProvider createFontProvider(AssetManager assetManager, String script);
}
