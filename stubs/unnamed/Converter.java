// Stands for the converter of ActionRunnable case 1 (a library internal, not identified, not served):
// the stand-in hands the input on as it is.
package unnamed;

public interface Converter {
    static Object convert(FutureInput input) {
        return input;
    }
}
