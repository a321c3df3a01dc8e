// Stand-in for the mobile ads SDK's native ad type (not served).
package unnamed;

public enum NativeAdKind {
    NATIVE,
    CUSTOM_NATIVE,
    BANNER
}
