/*
 * Lists the billing response codes with their numbers and indexes them in a map from number to
 * constant.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Billing response codes by their numbers; a number not listed prints as RESPONSE_CODE_UNSPECIFIED.
 */
public enum ResponseCode {
    RESPONSE_CODE_UNSPECIFIED(-999),
    SERVICE_TIMEOUT(-3),
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8),
    NETWORK_ERROR(12);

    /**
     * Filled once by the static block below, so a lookup of a number not listed, such as 9,
     * returns null.
     */
    public static final Map BY_VALUE = new HashMap();

    static {
        for (ResponseCode code : values()) {
            BY_VALUE.put(code.value, code);
        }
    }

    public final int value;

    ResponseCode(int value) {
        this.value = value;
    }
}
