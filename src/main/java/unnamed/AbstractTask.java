/*
 * Abstract BaseTask subclass tagged with TaskMarker; declares no members.
 */
package unnamed;

public abstract class AbstractTask extends BaseTask implements TaskMarker {
}
