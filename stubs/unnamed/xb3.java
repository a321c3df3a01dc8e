// Stands for the Kotlin standard library's PropertyReference1 (minified xb3) as ReflectedPropertyRef extends it.
package unnamed;

public abstract class xb3 extends kotlin.jvm.internal.PropertyReference1Impl {
    public xb3(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
