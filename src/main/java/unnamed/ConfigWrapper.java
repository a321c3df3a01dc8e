/*
 * Passes a WrapperSource to WrapperBase and adds no behavior.
 */
package unnamed;

public final class ConfigWrapper extends WrapperBase {
    public ConfigWrapper(WrapperSource source) {
        super(source);
    }
}
