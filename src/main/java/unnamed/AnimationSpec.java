/*
 * Declares builders for enter and exit animations from a transition context, plus start and end
 * values.
 */
package unnamed;

public interface AnimationSpec {
    Animation createEnterAnimator(TransitionContext transitionContext);

    Animation createExitAnimator(TransitionContext transitionContext);

    float getEndValue();

    float getStartValue();
}
