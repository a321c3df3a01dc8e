// Stands for a task queued on the ads SDK's scheduler (ads_mobile_sdk.iz0; not served).
package unnamed;

public interface QueuedTask extends Runnable {
}
