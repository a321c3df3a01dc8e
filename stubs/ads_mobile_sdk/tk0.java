// Stands for a mobile ads SDK internal (minified, not served): the effect manager a SourceProvider gives.
package ads_mobile_sdk;

public class tk0 {
}
