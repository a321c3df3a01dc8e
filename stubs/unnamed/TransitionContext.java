// Stands for a library's transition context (AnimationSpec's argument).
package unnamed;

public interface TransitionContext {
}
