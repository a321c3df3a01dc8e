// Stands for a Cronet internal (not served): the engine that makes a bidirectional stream from a builder's settings
// (StreamRequestBuilder) and counts its active requests (CallbackRunnable).
package unnamed;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.ExperimentalBidirectionalStream;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class StreamEngine {
    public final AtomicInteger activeRequests = new AtomicInteger();

    public abstract ExperimentalBidirectionalStream c(String url, BidirectionalStream.Callback callback, Executor executor, String httpMethod,
            List headers, int priority, boolean delayHeadersUntilFirstFlush, Collection requestAnnotations,
            boolean trafficStatsTagSet, int trafficStatsTag, boolean trafficStatsUidSet, int trafficStatsUid);
}
