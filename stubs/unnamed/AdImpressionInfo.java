// Stand-in for the Google Mobile Ads SDK's paid-event value (not served): an impression's worth.
package unnamed;

public final class AdImpressionInfo {
    public final long valueMicros;
    public final String currencyCode;

    public AdImpressionInfo(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }
}
