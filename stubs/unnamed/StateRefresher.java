// Stands for Material's end-icon state listener (newer than the served Material 1.2.1).
package unnamed;

public interface StateRefresher {
    void refresh();
}
