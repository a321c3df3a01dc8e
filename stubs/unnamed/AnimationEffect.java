// Stands for a fragment library internal (not served under this name): the animation effect of a fragment operation.
package unnamed;

public abstract class AnimationEffect extends OperationEffect {
}
