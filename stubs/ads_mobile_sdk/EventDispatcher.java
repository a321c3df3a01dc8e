package ads_mobile_sdk;

/** Stand-in for the mobile ads SDK's ad event dispatcher (ClickListener case 23 sends event 2). */
public interface EventDispatcher {
    void dispatchEvent(int event);
}
