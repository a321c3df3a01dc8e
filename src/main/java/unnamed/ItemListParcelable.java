package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ItemListParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<ItemListParcelable> CREATOR = new IndexedCreator(4);
    public final int version;
    public List items;

    public ItemListParcelable(int i, List list) {
        this.version = i;
        this.items = list;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishObjectHeader, and every field must be
        // written between the two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is a 4-byte int holding version; field 2 holds the list.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeList(parcel, 2, this.items);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
