/*
 * Callback interface in which only onState must be implemented. onEvent and onSignal default to
 * returning Unit.INSTANCE at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DefaultCallbacks {
    void onState(int state);

    default Object onEvent(boolean event, ads_mobile_sdk.hl0 continuation) {
        return Unit.INSTANCE;
    }

    default Unit onSignal(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
