// Stands for kotlin.reflect.KCallable (minified p92).
package unnamed;

public interface p92 extends kotlin.reflect.KCallable {
}
