// Stands for a library internal (not identified) that AbstractTrackSelector's selectors read: the context a selection is made in.
package unnamed;

public class SelectionContext {
}
