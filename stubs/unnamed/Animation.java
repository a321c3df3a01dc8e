// Stands for a library's animation handle (AnimationSpec creates one on enter and on exit).
package unnamed;

public interface Animation {
}
