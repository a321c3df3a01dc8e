// Stands for a Tink internal (not served here): the HPKE KEM on a NIST curve (CompatUtils.createHpkeKem).
package unnamed;

public final class EcKeys implements HpkeKem {
    public final EcCurve curve;

    private EcKeys(EcCurve curve) {
        this.curve = curve;
    }

    public static EcKeys create(EcCurve curve) {
        return new EcKeys(curve);
    }
}
