/*
 * One-argument callback that takes an UpdateRequest. It first marks both CancelState objects
 * canceled, then passes the request, the stored flag and the observer to the RequestUpdater, and
 * returns dj4.a.
 */
package unnamed;

public final class StateUpdateHandler implements BackPressHandler {
    public final boolean lollipopPlus;
    public final UpdateHandler observer;
    public final CancelState switchOff;
    public final CancelState switchOn;
    public final RequestUpdater updater;

    public StateUpdateHandler(CancelState cancelState, CancelState cancelState2, RequestUpdater requestUpdater,
                              boolean lollipopPlus, UpdateHandler observer) {
        this.switchOn = cancelState;
        this.switchOff = cancelState2;
        this.updater = requestUpdater;
        this.lollipopPlus = lollipopPlus;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        UpdateRequest updateRequest = (UpdateRequest) obj;
        // Both states are set before update runs, so anything update triggers that reads them
        // already sees them canceled.
        this.switchOn.canceled = true;
        this.switchOff.canceled = true;
        this.updater.update(updateRequest, this.lollipopPlus, this.observer);
        return dj4.a;
    }
}
