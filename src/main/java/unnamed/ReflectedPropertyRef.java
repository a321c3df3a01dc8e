package unnamed;

public final class ReflectedPropertyRef extends xb3 implements u92, ep1 {
    @Override
    public final p92 computeReflected() {
        // computeReflected hands back this same object.
        mi3.a.getClass();
        return this;
    }

    public final void readReflected() {
        ((ReflectedPropertyRef) getReflected()).readReflected();
    }

    @Override
    public final Object invoke(Object obj) {
        readReflected();
        // throw null raises NullPointerException, so invoke never returns a value.
        throw null;
    }

    public ReflectedPropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
