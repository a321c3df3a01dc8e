/*
 * SafeParcelable with no fields, whose writeToParcel writes only an empty object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EmptySafeParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EmptySafeParcelable> CREATOR = new ParcelableCreator(17);

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        // beginObjectHeader must run first, because finishObjectHeader uses the position it
        // returns to fill in the object's length, which here covers no fields.
        SafeParcelWriter.finishObjectHeader(out, SafeParcelWriter.beginObjectHeader(out));
    }
}
