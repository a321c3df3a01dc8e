// Stands for a Phenotype flag group's supplier (not served) as FlagDispatcher asks it: the group in {@code supplier.value}.
package unnamed;

public final class ServiceFlagsSupplier {
    public static final ServiceFlagsSupplier instance = new ServiceFlagsSupplier();

    public final ValueHolder supplier = new ValueHolder(new ServiceFlags());
}
