// Stands for a Firebase sessions internal (not served): the component type an app's container is asked for (CompatUtils).
package unnamed;

public interface SessionComponent {
}
