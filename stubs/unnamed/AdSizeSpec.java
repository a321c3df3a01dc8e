// Stand-in for the mobile ads SDK's ad size (not served).
package unnamed;

public class AdSizeSpec {
}
