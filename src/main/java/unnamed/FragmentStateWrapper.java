/*
 * StateWrapperBase subclass that only passes its StateSource to the base.
 */
package unnamed;

public final class FragmentStateWrapper
extends StateWrapperBase {
    public FragmentStateWrapper(StateSource source) {
        super(source);
    }
}
