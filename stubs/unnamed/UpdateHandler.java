// Stands for a library internal (not identified): what hears of the update StateUpdateHandler runs.
package unnamed;

public interface UpdateHandler {
}
