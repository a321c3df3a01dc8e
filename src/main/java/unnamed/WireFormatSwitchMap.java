/*
 * Holds two lookup tables that turn the ordinals of u24$a and u24$b constants into fixed case
 * numbers, so switches over these enums branch on stable numbers. Both tables are filled once, in
 * the static block, when the class loads, and any entry not assigned keeps 0, which matches no
 * case. The numbers differ from FieldTypeOrdinalMap for the same u24$a constants: DOUBLE is 1 here
 * and 3 there. Each table must therefore only be read by the switch written against it.
 */
package unnamed;

import ads_mobile_sdk.u24$a;
import ads_mobile_sdk.u24$b;

public abstract class WireFormatSwitchMap {
    /**
     * Maps 18 u24$a constants, GROUP included, to 1 through 18 in the order DOUBLE, FLOAT, INT64,
     * UINT64 and onward to ENUM.
     */
    public static final int[] $SwitchMap$ads_mobile_sdk$u24$a = new int[u24$a.values().length];
    public static final int[] $SwitchMap$ads_mobile_sdk$u24$b;

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError that skips only that entry and leaves it 0.
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The second table is allocated only after the first is filled, sized to the number of
        // u24$b constants.
        $SwitchMap$ads_mobile_sdk$u24$b = new int[u24$b.values().length];
        try {
            // Positions 0 to 5 receive 1 to 6 directly by index, not by constant lookup; position
            // 0 reads no constant at all.
            $SwitchMap$ads_mobile_sdk$u24$b[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Each of these blocks first reads u24$b.INT, so if that constant is missing at run
            // time the NoSuchFieldError skips the assignment and the entry stays 0.
            u24$b intType = u24$b.INT;
            $SwitchMap$ads_mobile_sdk$u24$b[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            u24$b intType = u24$b.INT;
            $SwitchMap$ads_mobile_sdk$u24$b[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            u24$b intType = u24$b.INT;
            $SwitchMap$ads_mobile_sdk$u24$b[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            u24$b intType = u24$b.INT;
            $SwitchMap$ads_mobile_sdk$u24$b[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            u24$b intType = u24$b.INT;
            $SwitchMap$ads_mobile_sdk$u24$b[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // The last three entries are placed by the ordinals of BYTE_STRING, ENUM and MESSAGE,
            // receiving 7, 8 and 9.
            $SwitchMap$ads_mobile_sdk$u24$b[u24$b.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$b[u24$b.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$b[u24$b.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
