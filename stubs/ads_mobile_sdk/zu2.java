// Stands for a mobile ads SDK internal (minified, not served): a warm-up operation with its event tracker ({@code d}).
package ads_mobile_sdk;

public class zu2 {
    public ts3 d;
}
