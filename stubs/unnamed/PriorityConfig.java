// Stands for the ads SDK's thread-priority setting (ads_mobile_sdk.f01.a; not served).
package unnamed;

public final class PriorityConfig {
}
