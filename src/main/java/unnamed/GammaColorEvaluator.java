/*
 * Blends two ARGB colors by an animation fraction, mixing RGB in gamma-expanded space and alpha
 * linearly.
 */
package unnamed;

import android.animation.TypeEvaluator;

public abstract class GammaColorEvaluator implements TypeEvaluator {
  // Blends the color channels in linear light (gamma 2.2) and converts the result back
  public static Integer interpolateColor(final float fraction, final Integer startColor, final Integer endColor) {
    // Alpha is only scaled to 0..1 and interpolated directly, with no gamma step.
    final float startAlpha = (startColor >> 24 & 0xFF) / 255.0f;
    final float startRed = (float)Math.pow((startColor >> 16 & 0xFF) / 255.0f, 2.2);
    final float startGreen = (float)Math.pow((startColor >> 8 & 0xFF) / 255.0f, 2.2);
    final float startBlue = (float)Math.pow((startColor & 0xFF) / 255.0f, 2.2);
    final float endRed = (float)Math.pow((endColor >> 16 & 0xFF) / 255.0f, 2.2);
    final float endGreen = (float)Math.pow((endColor >> 8 & 0xFF) / 255.0f, 2.2);
    final float endBlue = (float)Math.pow((endColor & 0xFF) / 255.0f, 2.2);
    // Each channel is re-encoded with exponent 1/2.2 and rounded to 0..255. Example: black to
    // white at 0.5 gives 0.5^(1/2.2) = 0.7297, times 255 rounds to 186, so the result is
    // 0xFFBABABA rather than 0xFF808080.
    return Math.round((((endColor >> 24 & 0xFF) / 255.0f - startAlpha) * fraction + startAlpha) * 255.0f) << 24 | Math.round((float)Math.pow((endRed - startRed) * fraction + startRed, 0.45454545454545453) * 255.0f) << 16 | Math.round((float)Math.pow((endGreen - startGreen) * fraction + startGreen, 0.45454545454545453) * 255.0f) << 8 | Math.round((float)Math.pow((endBlue - startBlue) * fraction + startBlue, 0.45454545454545453) * 255.0f);
  }
}
