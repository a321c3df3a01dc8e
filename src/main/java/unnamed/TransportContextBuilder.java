/*
 * Collects a backend name, extras and a priority before building a TransportContext. build throws
 * until the backend name and the priority are both set; extras may stay null.
 */
package unnamed;

import com.google.android.datatransport.Priority;

/**
 * Builds a TransportContext; a backend name is required.
 */
public final class TransportContextBuilder {
    public final int kind;
    public String backendName;
    public byte[] extras;
    public Priority priority;

    public TransportContextBuilder(int kind) {
        this.kind = kind;
    }

    public final TransportContextBuilder setBackendName(String backendName) {
        // A null is rejected when it is set, so the failure points at the caller rather than at
        // build.
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public final TransportContext build() {
        if (this.backendName == null || this.priority == null) {
            throw new IllegalStateException("Missing required properties: backendName or priority");
        }
        return new TransportContext(this.backendName, this.extras, this.priority);
    }
}
