// Stands for Cronet's org.chromium.net.BidirectionalStream (cronet-api is not served): a stream, its callback and its builder.
package org.chromium.net;

public abstract class BidirectionalStream {
    public abstract static class Callback {
    }

    public abstract static class Builder {
        public abstract Builder setHttpMethod(String method);

        public abstract Builder addHeader(String header, String value);

        public abstract Builder setPriority(int priority);

        public abstract Builder delayRequestHeadersUntilFirstFlush(boolean delay);

        public abstract Builder setTrafficStatsTag(int tag);

        public abstract Builder setTrafficStatsUid(int uid);

        public abstract Builder bindToNetwork(long networkHandle);

        public abstract BidirectionalStream build();
    }
}
