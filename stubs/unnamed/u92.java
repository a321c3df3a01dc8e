// Stands for kotlin.reflect.KProperty1 (minified u92) as ReflectedPropertyRef implements it.
package unnamed;

public interface u92 extends p92 {
}
