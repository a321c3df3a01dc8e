// Stands for a mobile ads SDK internal (minified, not served) that AdSdkWrapperA/B are built around.
package ads_mobile_sdk;

public class vz0 {
}
