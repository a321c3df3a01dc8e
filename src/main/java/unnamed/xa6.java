/*
 * Registers its default instance with dy6 when the class loads; f(i) returns objects chosen by i.
 */
package unnamed;

public final class xa6 extends dy6 {
    private static final xa6 zzb;
    private int zzd;
    private int zze;
    private ua6 zzf;

    static {
        xa6 defaultInstance = new xa6();
        zzb = defaultInstance;
        dy6.l(xa6.class, defaultInstance);
    }

    @Override
    public final Object f(int i) {
        // The method ordinal arrives one-based.
        int index = i - 1;
        // After the shift, 0 gives byte 1, 2 gives a c07, 3 a new xa6, 4 a z96 and 5 the shared
        // default. Any other value, for example i = 2, reaches throw null.
        if (index != 0) {
            if (index == 2) {
                return new c07(zzb, "", new Object[]{"", "", b61.q, ""});
            }
            if (index == 3) {
                return new xa6();
            }
            if (index == 4) {
                return new z96(zzb);
            }
            if (index != 5) {
                throw null;
            }
            return zzb;
        }
        return (byte) 1;
    }
}
