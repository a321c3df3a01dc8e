/*
 * Holds a lookup table that turns the ordinal of each u24$a field-type constant into a fixed case
 * number from 1 to 17, so a switch over these constants branches on stable numbers instead of
 * ordinals. The table is sized to the enum's constant count and filled once, in the static block,
 * when the class loads. The numbers follow the alphabetical order of the names, BOOL 1 through
 * UINT64 17.
 */
package unnamed;

import ads_mobile_sdk.u24$a;

public abstract class FieldTypeOrdinalMap {
    /**
     * Entries for constants not listed stay 0, which matches no case; GROUP, for example, is not
     * listed here and keeps 0.
     */
    public static final int[] $SwitchMap$ads_mobile_sdk$u24$a = new int[u24$a.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError that skips only that entry, leaving it 0 instead of failing class
        // initialisation.
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.INT32.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.INT64.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.UINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.UINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
