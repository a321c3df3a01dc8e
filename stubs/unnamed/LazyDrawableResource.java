// Stands for Glide's lazy bitmap-drawable resource (a library internal DelegatingHandler builds):
// the drawable is made from the bitmap resource when asked for.
package unnamed;

import android.content.res.Resources;

public final class LazyDrawableResource implements ResourceRef {
    public final Resources resources;
    public final ResourceRef bitmapResource;

    public LazyDrawableResource(Resources resources, ResourceRef bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }
}
