/*
 * Holds one TransformFunction created with argument 16; its text and hash also include fixed past
 * and future values of 0.
 */
package unnamed;

public final class MetadataTransform {
    public final TransformFunction transformFn;

    public MetadataTransform() {
        TransformFunction function = new TransformFunction(16);
        transformFn = function;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MetadataTransform)) {
            return false;
        }
        MetadataTransform other = (MetadataTransform) o;
        // The function is compared by identity, and each constructor call makes a new one, so two
        // separately built instances are never equal.
        return transformFn == other.transformFn;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combine(0, Integer.hashCode(0) * 31, 31);
        return transformFn.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "MetadataTransform(past=0, future=0, transformFn=" + transformFn + ")";
    }
}
