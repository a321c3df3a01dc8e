// Stand-in for the mobile ads SDK's error code (not served).
package unnamed;

public enum AdErrorCode {
    INVALID_REQUEST
}
