/*
 * Maps animation progress t to 1 - e^(-t/decay)·cos(frequency·t): at t = 0 it returns 0, then it
 * oscillates around 1 with an amplitude that shrinks, more slowly for a larger decay.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class DampedOscillatorInterpolator implements Interpolator {
    public final double decay;
    public final double frequency;

    public DampedOscillatorInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    @Override
    public final float getInterpolation(float f) {
        // 1 - e^(-t / decay) * cos(frequency * t)
        return (float) ((Math.pow(2.718281828459045d, -f / this.decay) * -1.0d * Math.cos(this.frequency * f)) + 1.0d);
    }
}
