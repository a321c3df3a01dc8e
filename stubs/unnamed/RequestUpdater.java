// Stands for a library internal (not identified): runs the update StateUpdateHandler hands it.
package unnamed;

public interface RequestUpdater {
    void update(UpdateRequest request, boolean lollipopPlus, UpdateHandler observer);
}
