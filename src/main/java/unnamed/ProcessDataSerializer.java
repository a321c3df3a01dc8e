/*
 * Converts between a za3 record and a two-element serial form: an int "pid" at index 0 and a
 * String "uuid" at index 1. The form is described by the descriptor built once in the static
 * block. Decoding collects both elements plus a bitmask showing which were present; encoding
 * writes both in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ProcessDataSerializer implements tr1 {

    public static final ProcessDataSerializer INSTANCE = new ProcessDataSerializer();

    private static final jv3 descriptor;

    static {
        w63 serialDescriptorBuilder = new w63("com.google.firebase.sessions.ProcessData", INSTANCE, 2);
        serialDescriptorBuilder.k("pid", false);
        serialDescriptorBuilder.k("uuid", false);
        descriptor = serialDescriptorBuilder;
    }

    @Override
    public final Object b(mu0 decoder) {
        jv3 annotatedType = descriptor;
        sh0 s = decoder.s(annotatedType);
        String str = null;
        boolean z = true;
        int i = 0;
        int i2 = 0;
        // i2 collects a bit for each element that was read.
        while (z) {
            int e = s.e(annotatedType);
            // Index -1 ends the loop. A record holding only pid leaves the mask at 1 and str null,
            // while reading both elements gives 3.
            if (e == -1) {
                z = false;
            } else if (e == 0) {
                i = s.q(annotatedType, 0);
                i2 |= 1;
            } else {
                if (e != 1) {
                    // Any index other than -1, 0 and 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(e);
                }
                str = s.j(annotatedType, 1);
                i2 |= 2;
            }
        }
        s.m(annotatedType);
        return new za3(i2, i, str);
    }

    @Override
    public final jv3 d() {
        return descriptor;
    }

    @Override
    public final void a(p54 encoder, Object obj) {
        za3 value = (za3) obj;
        value.getClass();
        jv3 annotatedType = descriptor;
        p54 s = encoder.a(annotatedType);
        int i = value.a;
        s.f(annotatedType, 0);
        s.j(i);
        String value2 = value.b;
        // A null uuid throws NullPointerException here, after pid has already been written.
        value2.getClass();
        s.f(annotatedType, 1);
        s.r(value2);
        s.s(annotatedType);
    }

    @Override
    public final KSerializer[] c() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
