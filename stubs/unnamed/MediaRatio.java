// Stand-in for the mobile ads SDK's media aspect ratio (not served).
package unnamed;

public enum MediaRatio {
    UNKNOWN
}
