// Stand-in for the mobile ads SDK's extra module (not served).
package ads_mobile_sdk;

public class bf0 {
}
