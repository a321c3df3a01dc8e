// Stands for a mobile ads SDK internal enum (minified, not served): warm-up operations (PackageHashFunction accepts ordinals 1 to 5); the constants' names are not known.
package ads_mobile_sdk;

public enum yn {
    OPERATION_0, OPERATION_1, OPERATION_2, OPERATION_3, OPERATION_4, OPERATION_5
}
