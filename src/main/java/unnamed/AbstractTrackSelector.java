/*
 * Abstract selector whose subclasses report whether and how well a SelectionContext is supported
 * and which TelemetryKey selections it yields.
 */
package unnamed;

public abstract class AbstractTrackSelector extends SelectorBase
{
    public abstract TelemetryKey[] getSelections(final SelectionContext context);

    public abstract boolean isSupported(final SelectionContext context);

    public abstract int getSupportLevel(final SelectionContext context);

    public AbstractTrackSelector(final int kind) {
        super(kind);
    }
}
