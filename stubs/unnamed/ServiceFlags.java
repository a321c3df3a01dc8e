// Stands for a Phenotype flag group (not served) that FlagDispatcher reads flags from.
package unnamed;

public class ServiceFlags {
    public static final FlagFactory factory = new FlagFactory();
}
