// Stands for a mobile ads SDK internal (minified, not served): the ad loader's registry (MobileAdLoader passes it on).
package ads_mobile_sdk;

public class ex0 {
}
