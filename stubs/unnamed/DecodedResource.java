// Stands for a Glide internal (not served as such): a decoded resource, Glide's own Resource (AnimatedDrawableResource, ImageTypeDecoder).
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public interface DecodedResource extends Resource {
}
