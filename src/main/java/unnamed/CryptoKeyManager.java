/*
 * Serializes keys into Tink-style key records named by type URLs and builds primitives from keys.
 * The kind field picks the behaviour: b uses kinds 0 and 3 and treats every other kind as
 * AES-CMAC, while createPrimitive uses kinds 1, 2 and 4 with its own default. Both switch on the
 * same field. The static begin does not use the kind; it opens a child entry under the current
 * context.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.UUID;

public final class CryptoKeyManager implements iz6, d27, w07, h17 {
    public final int kind;

    public CryptoKeyManager(int i) {
        this.kind = i;
    }

    /**
     * Reads the current parent from the context. If the parent is the r67.g marker, it clears it
     * and reports wasCleared. With no parent, it notifies the registered listeners and builds a
     * new root with a fresh UUID. Otherwise it asks the parent for a child. The child is stored
     * back as current before the u67 is returned.
     */
    public static u67 begin(String name) {
        z67 type = x67.e;
        f77 context = h67.c();
        g77 parent = context.b;
        boolean wasCleared;
        if (parent == r67.g) {
            parent = null;
            h67.b(context, null);
            wasCleared = true;
        } else {
            wasCleared = false;
        }
        g77 child;
        if (parent == null) {
            UUID uuid = j67.c.b();
            String uuidText = p57.g(uuid);
            u57 g = n67.g;
            k12 listeners = (k12) h67.a.get();
            if (!listeners.isEmpty()) {
                listeners.forEach(new m67(1));
            }
            child = new q67(uuid, uuidText, name, type, g, context);
        } else if (parent instanceof w57) {
            child = ((w57) parent).g0(name, type, false, context);
        } else {
            child = parent.r(name, type, context);
        }
        h67.b(context, child);
        return new u67(child, wasCleared);
    }

    /**
     * Builds HMAC parameters: y37.b and the hash mapped from y37.d go into the inner record, which
     * is wrapped with y37.a. The output prefix comes from y37.c.
     */
    @Override
    public an5 d(x46 x46Var) throws GeneralSecurityException {
        y37 y37Var = (y37) x46Var;
        c56 c56Var = m47.a(y37Var.c);
        hz5 x = p87.x();
        hz5 x2 = sl5.x();
        int i = y37Var.b;
        // c() is called on a builder before each write to its b field, and each setter below
        // follows the same order.
        x2.c();
        sl5.A((sl5) x2.b, i);
        j87 j87Var = (j87) m47.a.b(y37Var.d);
        x2.c();
        sl5.z((sl5) x2.b, j87Var);
        sl5 sl5Var = (sl5) x2.b();
        x.c();
        p87.C((p87) x.b, sl5Var);
        int i2 = y37Var.a;
        x.c();
        p87.B((p87) x.b, i2);
        return an5.g("type.googleapis.com/google.crypto.tink.HmacKey", c56Var, ((p87) x.b()).d());
    }

    @Override
    public final xg2 b(wz6 key) throws GeneralSecurityException {
        switch (this.kind) {
            case 0:
                return zx6.a((bs6) key);
            case 3:
                sr6 sr6Var = (sr6) key;
                // The ECIES public key is serialized by qv6.i, and its output prefix is derived
                // from the key's parameters.
                return xg2.v("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey", qv6.i(sr6Var).d(), u7.t, qv6.f(sr6Var.c.d), sr6Var.g);
            default:
                e37 e37Var = (e37) key;
                hz5 w = t47.w();
                k37 k37Var = e37Var.c;
                hz5 w2 = y47.w();
                int i = k37Var.b;
                w2.c();
                y47.y((y47) w2.b, i);
                y47 y47Var = (y47) w2.b();
                w.c();
                t47.B((t47) w.b, y47Var);
                // The raw key bytes are wrapped whole, from offset 0 to their full length, before
                // being set on the AES-CMAC record.
                byte[] b = ((rq5) e37Var.d.a).b();
                uy5 D = vy5.D(b, 0, b.length);
                w.c();
                t47.A((t47) w.b, D);
                return xg2.v("type.googleapis.com/google.crypto.tink.AesCmacKey", ((t47) w.b()).d(), u7.r, d47.a(e37Var.c.c), e37Var.f);
        }
    }

    @Override
    public Object createPrimitive(wz6 key) throws GeneralSecurityException {
        switch (this.kind) {
            case 1:
                return wp5.a((sr6) key);
            case 2:
                xg2 xg2Var = ((rz6) key).c;
                u7 u7Var = u7.r;
                u7 u7Var2 = (u7) xg2Var.d;
                if (u7Var2 != u7Var && u7Var2 != u7.s) {
                    u7Var2 = u7.s;
                }
                r26 r26Var = (r26) zy6.d.a(r26.class, (String) xg2Var.b).a((vy5) xg2Var.c);
                rs1.t((c56) xg2Var.e, (Integer) xg2Var.f).b();
                return new fw6();
            case 4:
                return dw6.b((bs6) key);
            default:
                // Any kind other than 1, 2 or 4 treats the key as a q37 and wraps it in mq5.
                return new mq5((q37) key);
        }
    }
}
