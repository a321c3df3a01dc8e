// Stand-in for the mobile ads SDK's ad choices placement (not served).
package unnamed;

public enum BadgePosition {
    TOP_RIGHT
}
