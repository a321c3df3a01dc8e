// Stands for AndroidX Transition's listener adapter as TransitionManager's internals extend it.
package unnamed;

import androidx.transition.TransitionListenerAdapter;

public abstract class TransitionListener extends TransitionListenerAdapter {
}
