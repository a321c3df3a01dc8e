/*
 * Passes each animation frame's float value, together with the fixed value given at construction,
 * to the target's applyProgress method.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
   public final AnimationTarget target;
   public final float value;

   public AnimatedValueListener(AnimationTarget target, float value) {
      this.target = target;
      this.value = value;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      // The cast expects an animator that produces Float values, as ValueAnimator.ofFloat does;
      // any other value type throws ClassCastException here.
      float newY = (Float)animation.getAnimatedValue();
      this.target.applyProgress(newY, this.value);
   }
}
