/*
 * Wraps one boolean as a safe-parcelable value that is compared and hashed by that boolean and
 * written to a Parcel as a single int field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class BooleanParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BooleanParcelable> CREATOR;
    public final boolean value;

    static {
        CREATOR = (Parcelable.Creator)new ParcelableCreator(5);
    }

    public BooleanParcelable(final boolean b) {
        this.value = b;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof BooleanParcelable && this.value == ((BooleanParcelable)o).value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.value });
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int n2 = SafeParcelWriter.beginObjectHeader(parcel);
        // The boolean is written as field id 1, holding 1 for true and 0 for false, so whatever
        // reads it back must use the same id and mapping.
        final int value = this.value ? 1 : 0;
        SafeParcelWriter.writeInt(parcel, 1, value);
        SafeParcelWriter.finishObjectHeader(parcel, n2);
    }
}
