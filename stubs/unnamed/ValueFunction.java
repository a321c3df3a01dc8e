// Stands for a library function interface (not served here) whose result is Void.
package unnamed;

public interface ValueFunction {
    Object applyVoid(Object input);
}
