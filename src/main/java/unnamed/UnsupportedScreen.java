package unnamed;

/** A control of a screen that does not support its action: a click throws (ClickListener case 14). */
public interface UnsupportedScreen {
    void throwUnsupported();
}
