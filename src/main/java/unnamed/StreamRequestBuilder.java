/*
 * Collects the settings for a bidirectional stream and hands them all to engine.c when build is
 * called. URL, callback and executor are required at construction. The method defaults to POST and
 * the priority to 3. Headers are added in order, and annotations and traffic-stats values are
 * optional. Each setter changes this builder and returns it, so calls can be chained in any order
 * before build.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.ExperimentalBidirectionalStream;

/** Overrides to let the stream engine to dispatch new requests */
public final class StreamRequestBuilder extends ExperimentalBidirectionalStream.Builder {
  public final StreamEngine engine;
  /**
   * Stays null until the first annotation is added, so build may pass null.
   */
  public ArrayList requestAnnotations;
  public boolean delayHeadersUntilFirstFlush;

  /**
   * Each Set flag separates an explicit zero from a value never set, since the int fields default
   * to 0.
   */
  public boolean trafficStatsTagSet;
  public int trafficStatsTag;
  public boolean trafficStatsUidSet;
  public int trafficStatsUid;

  public final String url;
  public int priority = 3;
  public final Executor executor;
  public final BidirectionalStream.Callback callback;
  /**
   * Keeps insertion order and duplicates, so adding the same name twice gives two entries.
   */
  public final ArrayList headers = new ArrayList<>();
  public String httpMethod = "POST";

  public StreamRequestBuilder(String url, BidirectionalStream.Callback callback, Executor executor, StreamEngine engine) {
    super();
    if (url == null) {
      throw new NullPointerException("URL is required.");
    }
    this.url = url;
    if (callback == null) {
      throw new NullPointerException("Callback is required.");
    }
    this.callback = callback;
    if (executor == null) {
      throw new NullPointerException("Executor is required.");
    }
    this.executor = executor;

    // build calls engine directly, so a non-null engine is a precondition for building.
    this.engine = engine;
  }

  @Override
  public final ExperimentalBidirectionalStream.Builder addRequestAnnotation(Object annotation) {
    if (annotation == null) {
      throw new NullPointerException("Invalid metrics annotation.");
    }
    if (requestAnnotations == null) {
      requestAnnotations = new ArrayList<>();
    }
    requestAnnotations.add(annotation);
    return this;
  }

  @Override
  public final BidirectionalStream.Builder bindToNetwork(long networkHandle) {
    // The handle is not stored, so this call has no effect on the built stream.
    return this;
  }

  @Override
  public final ExperimentalBidirectionalStream build() {
    // Reads the builder's values as they stand now, so setters called after build affect only
    // later builds.
    return engine.c(
        url,
        callback,
        executor,
        httpMethod,
        headers,
        priority,
        delayHeadersUntilFirstFlush,
        requestAnnotations,
        trafficStatsTagSet,
        trafficStatsTag,
        trafficStatsUidSet,
        trafficStatsUid);
  }

  @Override
  public final ExperimentalBidirectionalStream.Builder delayRequestHeadersUntilFirstFlush(boolean delay) {
    this.delayHeadersUntilFirstFlush = delay;
    return this;
  }

  @Override
  public final ExperimentalBidirectionalStream.Builder setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  @Override
  public final ExperimentalBidirectionalStream.Builder setTrafficStatsTag(int tag) {
    // Calling this again overwrites the tag; once set, the flag is never cleared.
    this.trafficStatsTagSet = true;
    this.trafficStatsTag = tag;
    return this;
  }

  @Override
  public final ExperimentalBidirectionalStream.Builder setTrafficStatsUid(int uid) {
    this.trafficStatsUidSet = true;
    this.trafficStatsUid = uid;
    return this;
  }

  @Override
  public final ExperimentalBidirectionalStream.Builder setHttpMethod(String method) {
    if (method == null) {
      throw new NullPointerException("Method is required.");
    }
    this.httpMethod = method;
    return this;
  }

  @Override
  public final ExperimentalBidirectionalStream.Builder addHeader(String header, String value) {
    if (header == null) {
      throw new NullPointerException("Invalid header name.");
    }
    if (value == null) {
      throw new NullPointerException("Invalid header value.");
    }
    headers.add(new AbstractMap.SimpleImmutableEntry<>(header, value));
    return this;
  }
}
