// Stands for a mobile ads SDK internal (not served): the ad loader's config (MobileAdLoader passes it on).
package unnamed;

public class SdkConfig {
}
