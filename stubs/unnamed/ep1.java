// Stands for kotlin.jvm.functions.Function1 (minified ep1).
package unnamed;

public interface ep1 extends kotlin.jvm.functions.Function1 {
}
