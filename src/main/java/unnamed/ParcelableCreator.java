package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The Parcelable.Creator of several classes; the kind says which. Kind 8: ParcelableLong, kind 17:
 * EmptySafeParcelable.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 8:
                return new ParcelableLong(parcel.readLong());
            case 17: {
                // A safe parcel with no fields: skip whatever fields a newer writer added.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new EmptySafeParcelable();
            }
            default:
                throw new IllegalArgumentException("No Parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 8:
                return new ParcelableLong[size];
            case 17:
                return new EmptySafeParcelable[size];
            default:
                throw new IllegalArgumentException("No Parcelable of kind " + this.kind);
        }
    }
}
