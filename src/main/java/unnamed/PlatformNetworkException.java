/*
 * Adapts android.net.http.NetworkException to Cronet's NetworkException API, passing the error
 * code and retry flag through to the wrapped platform exception.
 */
package unnamed;

import org.chromium.net.NetworkException;

public final class PlatformNetworkException extends NetworkException {

    public final android.net.http.NetworkException platformException;

    public PlatformNetworkException(android.net.http.NetworkException networkException, boolean allowQuicException) {
        super(networkException.getMessage(), networkException);
        this.platformException = networkException;
        // With allowQuicException false, a QUIC exception is rejected, because this wrapper would
        // drop its QUIC details; callers must handle QUIC errors first or pass true.
        if (!allowQuicException && Log2.isQuicException(networkException)) {
            throw new IllegalArgumentException("Translating QuicException as NetworkException results in loss of information. Make sure you handle QuicException first. See the stacktrace for where the translation is being performed, and the cause for the exception being translated.", networkException);
        }
    }

    @Override // org.chromium.net.NetworkException
    public final int getCronetInternalErrorCode() {
        return -1;
    }

    @Override // org.chromium.net.NetworkException
    public final int getErrorCode() {
        return this.platformException.getErrorCode();
    }

    @Override // org.chromium.net.NetworkException
    public final boolean immediatelyRetryable() {
        return this.platformException.isImmediatelyRetryable();
    }
}
