/*
 * A Kotlin property reference for a one-argument property. computeReflected touches mi3.a and then
 * returns this same reference. invoke goes through readReflected on the reflected object and then
 * throws instead of returning a value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public final class ReflectedPropertyRef extends PropertyReference1Impl implements KProperty1, Function1 {
    @Override
    public final KCallable computeReflected() {
        mi3.a.getClass();
        return this;
    }

    public final void readReflected() {
        ((ReflectedPropertyRef) getReflected()).readReflected();
    }

    @Override
    public final Object invoke(Object obj) {
        readReflected();
        throw null;
    }

    public ReflectedPropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
