package ads_mobile_sdk;

import unnamed.PriorityConfig;

/** Stand-in for the mobile ads SDK's thread settings: {@code a} is the priority setting. */
public final class f01 {
    public static final PriorityConfig a = new PriorityConfig();
}
