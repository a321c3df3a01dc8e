// Stands for a protobuf-lite internal (not served here): whether a factory gives message infos for a class (VersatileHandler).
package unnamed;

public interface ClassSupportCheck {
    boolean supportsClass(Class cls);
}
