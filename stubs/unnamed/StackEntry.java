// Stands for a library internal (not identified): a named entry on GroupBuilder's stack.
package unnamed;

public class StackEntry {
    public final String name;

    public StackEntry(String name) {
        this.name = name;
    }
}
