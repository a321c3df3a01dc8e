/*
 * Wraps a single long so it can be passed through an Android Parcel. writeToParcel writes only
 * that value, and equals and hashCode depend on nothing else; the CREATOR handles reading it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableLong implements Parcelable {

    public static final Parcelable.Creator<ParcelableLong> CREATOR = new ParcelableCreator(8);

    public final long value;

    public ParcelableLong(long value) {

        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof ParcelableLong)) return false;
        ParcelableLong other = (ParcelableLong) obj;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        // Boxes the value into a one-element array, so equal values always produce equal hashes,
        // which keeps hashCode consistent with equals.
        return Arrays.hashCode(new Object[]{value});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(value);
    }
}
