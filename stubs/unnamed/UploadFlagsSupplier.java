// Stands for a Phenotype flag group's supplier (not served) as FlagDispatcher asks it.
package unnamed;

public final class UploadFlagsSupplier {
    public static final UploadFlagsSupplier instance = new UploadFlagsSupplier();

    public UploadFlags get() {
        return new UploadFlags();
    }
}
