// Stands for a Phenotype flag group's supplier (not served) as FlagDispatcher asks it.
package unnamed;

public final class AttributionFlagsSupplier {
    public static final AttributionFlagsSupplier instance = new AttributionFlagsSupplier();

    public AttributionFlags get() {
        return new AttributionFlags();
    }
}
