// Stands for a Glide internal (not served as such): a merged model loader over a data decoder; kind says which (VersatileHelper: data URLs). Loading is not done here.
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class DecodingLoader implements ModelLoader {
    public final DataDecoder decoder;
    public final int kind;

    public DecodingLoader(DataDecoder decoder, int kind) {
        this.decoder = decoder;
        this.kind = kind;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        throw new UnsupportedOperationException("data URL loading");
    }

    @Override
    public boolean handles(Object model) {
        throw new UnsupportedOperationException("data URL loading");
    }
}
