// Stands for Cronet's org.chromium.net.ExperimentalBidirectionalStream (cronet-api is not served): its builder adds request annotations.
package org.chromium.net;

/**
 * Overridden setters return this Builder, letting addRequestAnnotation chain after them; build
 * yields the experimental stream.
 */
public abstract class ExperimentalBidirectionalStream extends BidirectionalStream {
    public abstract static class Builder extends BidirectionalStream.Builder {
        public abstract Builder addRequestAnnotation(Object annotation);

        @Override
        public abstract Builder setHttpMethod(String method);

        @Override
        public abstract Builder addHeader(String header, String value);

        @Override
        public abstract Builder setPriority(int priority);

        @Override
        public abstract Builder delayRequestHeadersUntilFirstFlush(boolean delay);

        @Override
        public abstract Builder setTrafficStatsTag(int tag);

        @Override
        public abstract Builder setTrafficStatsUid(int uid);

        @Override
        public abstract ExperimentalBidirectionalStream build();
    }
}
