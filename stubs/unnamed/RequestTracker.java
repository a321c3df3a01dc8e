// Stands for a mobile ads SDK internal (not served): the ad loader's request tracker (MobileAdLoader passes it on).
package unnamed;

public class RequestTracker {
}
