// Stands for a Phenotype flag group's supplier (not served) as FlagDispatcher asks it.
package unnamed;

public final class AdsFlagsSupplier {
    public static final AdsFlagsSupplier instance = new AdsFlagsSupplier();

    public AdsFlags get() {
        return new AdsFlags();
    }
}
