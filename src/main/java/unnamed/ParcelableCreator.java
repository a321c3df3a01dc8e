package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of several classes; the kind says which. Kind 8: ParcelableLong.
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
            default:
                throw new IllegalArgumentException("No Parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 8:
                return new ParcelableLong[size];
            default:
                throw new IllegalArgumentException("No Parcelable of kind " + this.kind);
        }
    }
}
