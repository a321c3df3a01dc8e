// Stands for Kotlin's FunctionReferenceImpl (kotlin.jvm.internal; its raw kotlin.Function clashes with the Function0<Object>
// FirebaseThreadInvoker also implements): a function reference's arity, bound receiver, owner, name, signature and flags.
package unnamed;

public abstract class FunctionReferenceBase {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
