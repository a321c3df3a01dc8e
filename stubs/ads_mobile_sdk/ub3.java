// Stands for a mobile ads SDK internal (minified, not served): the config a kq0 dispatcher is built with.
package ads_mobile_sdk;

public class ub3 {
}
