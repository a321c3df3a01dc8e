// Stands for material's TextDrawableHelper.TextDrawableDelegate: the drawable whose text a TextLabel measures.
package unnamed;

public interface StyledTextView {
    int[] getState();

    void refresh();

    boolean onStateChange(int[] state);
}
