// Stands for a Tink internal (not served here): an HKDF over the named MAC algorithm, as CompatUtils builds HPKE KDFs.
package unnamed;

public final class HmacKeyParams {
    public final String macAlgorithm;
    public final int kind;
    public final boolean flag;

    public HmacKeyParams(String macAlgorithm, int kind, boolean flag) {
        this.macAlgorithm = macAlgorithm;
        this.kind = kind;
        this.flag = flag;
    }
}
