// Stands for a mobile ads SDK internal enum (minified, not served) that EnumOrdinalMap/EnumSwitchMap map by ordinal (0 to 6); its constants' names are not known.
package ads_mobile_sdk;

public enum vz0$d {
    D0, D1, D2, D3, D4, D5, D6
}
