// Stands for a mobile ads SDK internal (minified, not served): the continuation DefaultCallbacks.onEvent takes.
package ads_mobile_sdk;

public interface hl0 {
}
