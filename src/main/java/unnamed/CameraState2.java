/*
 * Immutable value pairing an int-coded type with an optional StateError. A type of 0 is rejected
 * at construction. Equality, hashing and text all go through EnumInts, so two states are equal
 * when EnumInts treats their types as the same and their errors are equal or both null.
 */
package unnamed;

public final class CameraState2 {
    public final int type;
    public final StateError error;

    /**
     * Zero counts as a missing type: it is reported through NullChecks and the constructor then
     * throws, so no instance ever holds type 0.
     */
    public CameraState2(int type, StateError error) {
        if (type != 0) {
            this.type = type;
            this.error = error;
            return;
        }
        NullChecks.reportNull("Null type");
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CameraState2) {
            CameraState2 other = (CameraState2)object;
            if (EnumInts.isSame(this.type, other.type)) {
                StateError otherError = other.error;
                StateError ownError = this.error;
                if (ownError == null ? otherError == null : ownError.equals(otherError)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = (EnumInts.hashOf(this.type) ^ 0xF4243) * 1000003;
        StateError stateError = this.error;
        int n2 = stateError == null ? 0 : stateError.hashCode();
        return n ^ n2;
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + EnumInts.describe(this.type) + ", error=" + this.error + "}";
    }
}
