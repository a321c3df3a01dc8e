package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The main screen's start: ready turns true once the launch intent was handled. The flags ask for
 * one start-up screen on the next start (each is cleared after one start).
 */
public final class StartupState {
    public static boolean redirectOnStart;
    public static boolean welcomeOnStart;
    public static boolean promoOnStart;
    public static boolean reminderOnStart;

    public final Ready ready = new Ready();

    /** Runs the action once ready is true (at once when it already is). */
    public void whenReady(Runnable action) {
        ready.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (Boolean.TRUE.equals(value)) {
                    ready.removeObserver(this);
                    action.run();
                }
            }
        });
    }

    public static final class Ready extends MutableLiveData<Boolean> {
        Ready() {
            super(Boolean.FALSE);
        }

        public void update(Boolean value) {
            setValue(value);
        }
    }
}
