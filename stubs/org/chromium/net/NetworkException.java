// Stands for Cronet's org.chromium.net.NetworkException (cronet-api is not served): a network error with its error code.
package org.chromium.net;

import java.io.IOException;

public abstract class NetworkException extends IOException {
    protected NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract int getErrorCode();

    public abstract int getCronetInternalErrorCode();

    public abstract boolean immediatelyRetryable();
}
