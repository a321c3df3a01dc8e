/*
 * Output setting holding a rotation of 0, 90, 180 or 270 degrees; instances compare and hash by
 * that value alone.
 */
package unnamed;

import androidx.core.util.Preconditions;

public final class Orientation implements OutputSetting {
    public final int degrees;

    public Orientation(int i) {
        // Any other value, such as 45 or -90, throws IllegalArgumentException, so degrees always
        // holds one of the four allowed angles.
        Preconditions.checkArgument(i == 0 || i == 90 || i == 180 || i == 270, "Unsupported orientation");
        this.degrees = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Orientation)) {
            return false;
        }
        return this.degrees == ((Orientation) obj).degrees;
    }

    @Override
    public final int hashCode() {
        // For 90 degrees this gives 90 + 527 = 617.
        return Integer.hashCode(this.degrees) + 527;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Orientation= ");
        builder.append(this.degrees);
        return builder.toString();
    }
}
