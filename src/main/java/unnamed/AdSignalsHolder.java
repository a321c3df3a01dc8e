/*
 * Immutable wrapper holding one je2 signals value, fixed at construction.
 */
package unnamed;

public final class AdSignalsHolder {
    public final ads_mobile_sdk.je2 signals;

    public AdSignalsHolder(ads_mobile_sdk.je2 signals) {
        this.signals = signals;
    }
}
