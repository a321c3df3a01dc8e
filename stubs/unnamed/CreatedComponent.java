// Stands for a library internal (not identified): the component FlagDispatcher's lookup creates while init has not run.
package unnamed;

public class CreatedComponent {
    public final int kind;

    public CreatedComponent(int kind) {
        this.kind = kind;
    }
}
