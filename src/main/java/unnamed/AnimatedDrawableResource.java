/*
 * Wraps an AnimatedImageDrawable as a decoded resource exposed as a plain Drawable, where
 * recycling stops playback and removes its animation callbacks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawableResource implements DecodedResource {
  public final AnimatedImageDrawable drawable;

  public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public final void recycle() {
    drawable.stop();
    drawable.clearAnimationCallbacks();
  }

  @Override
  public final int getSize() {
    // Estimated size is width times height times the ARGB_8888 bytes per pixel, doubled; with 4
    // bytes per pixel, a 100x100 drawable gives 80,000.
    return drawable.getIntrinsicWidth()
        * drawable.getIntrinsicHeight()
        * HashUtil.getBytesPerPixel(Bitmap.Config.ARGB_8888)
        * 2;
  }

  @Override
  public final Class getResourceClass() {
    return Drawable.class;
  }

  @Override
  public final Object get() {
    return drawable;
  }
}
