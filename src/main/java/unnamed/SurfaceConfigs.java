/*
 * Immutable pair of a SurfaceEdge and a list of output configs. The constructor refuses null for
 * either field. Equality, hashing and the text form all use both fields.
 */
package unnamed;

import java.util.List;

public final class SurfaceConfigs {
    public final SurfaceEdge surfaceEdge;
    public final List outConfigs;

    public SurfaceConfigs(SurfaceEdge surfaceEdge, List outConfigs) {
        // A null argument ends construction with an exception whose message names the missing
        // field.
        if (surfaceEdge == null) {
            Errors.throwNullPointer("Null surfaceEdge");
            throw null;
        }
        this.surfaceEdge = surfaceEdge;
        if (outConfigs == null) {
            Errors.throwNullPointer("Null outConfigs");
            throw null;
        }
        this.outConfigs = outConfigs;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SurfaceConfigs) {
            SurfaceConfigs other = (SurfaceConfigs) o;
            // Both fields are compared with equals, so the lists must hold equal elements in the
            // same order.
            if (surfaceEdge.equals(other.surfaceEdge) && outConfigs.equals(other.outConfigs)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The edge hash is XORed with a fixed constant and multiplied, and the result is XORed
        // with the list hash, so both fields affect the value.
        int hash = (surfaceEdge.hashCode() ^ 0xf4243) * 1000003;
        return outConfigs.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return "In{surfaceEdge=" + surfaceEdge + ", outConfigs=" + outConfigs + "}";
    }
}
