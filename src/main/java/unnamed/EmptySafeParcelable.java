package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptySafeParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<EmptySafeParcelable> CREATOR = new EmptyCreator(17);

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        // Writes only an empty object header, so the parcel carries no fields.
        ParcelWriter.finishObjectHeader(out, ParcelWriter.beginObjectHeader(out, 20293));
    }
}
