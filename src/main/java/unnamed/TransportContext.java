/*
 * Holds a backend name, optional extras bytes and a Priority, compared by value with extras
 * compared by content. withPriority builds a copy through TransportContextBuilder that changes
 * only the priority.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(final String backendName, final byte[] extras, final Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static TransportContextBuilder newBuilder() {
        final TransportContextBuilder transportContextBuilder = new TransportContextBuilder(0);
        // New builders start at Priority.DEFAULT, so a caller that never sets a priority gets that
        // value.
        transportContextBuilder.priority = Priority.DEFAULT;
        return transportContextBuilder;
    }

    public final TransportContext withPriority(final Priority priority) {
        final TransportContextBuilder newBuilder = newBuilder();
        newBuilder.setBackendName(this.backendName);
        if (priority != null) {
            newBuilder.priority = priority;
            newBuilder.extras = this.extras;
            return newBuilder.build();
        }
        // A null priority is passed to ExceptionUtil.reportNull; if that call returns, the method
        // yields null instead of a context.
        ExceptionUtil.reportNull("Null priority");
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportContext)) {
            return false;
        }
        final TransportContext transportContext = (TransportContext)o;
        return this.backendName.equals(transportContext.backendName) && Arrays.equals(this.extras, transportContext.extras) && this.priority.equals(transportContext.priority);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields as ((backendName hash ^ 1000003) * 1000003 ^ extras hash) *
        // 1000003 ^ priority hash. Arrays.hashCode gives 0 for null extras, which agrees with
        // equals treating two null arrays as equal.
        return this.priority.hashCode() ^ (Arrays.hashCode(this.extras) ^ (this.backendName.hashCode() ^ 1000003) * 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        final byte[] extras = this.extras;
        String encodeToString;
        if (extras == null) {
            encodeToString = "";
        }
        else {
            // Flag 2 is Base64.NO_WRAP, so the encoded extras contain no line breaks; null extras
            // print as an empty string.
            encodeToString = Base64.encodeToString(extras, 2);
        }
        return "TransportContext(" + this.backendName + ", " + this.priority + ", " + encodeToString + ")";
    }
}
