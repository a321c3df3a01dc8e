/*
 * Only attach must be implemented; onStart, onUpdate and onStop default to doing nothing.
 */
package unnamed;

public interface ResultCallback {
    void attach(CallbackTarget target);

    default void onStart() {
    }

    default void onUpdate(CallbackUpdate update) {
    }

    default void onStop() {
    }
}
