// Stands for Cronet's org.chromium.net.UrlResponseInfo (cronet-api is not served): a request's response.
package org.chromium.net;

public abstract class UrlResponseInfo {
}
