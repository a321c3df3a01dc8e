/*
 * Recreates several Parcelable classes from a Parcel, choosing the reader by the kind fixed at
 * construction. Kinds 4, 5, 17 and 27 read a safe parcel: they validate the object header to get
 * its end position, loop over field headers dispatching on field id, skip unknown ids, and then
 * require the position to land exactly on that end. Kind 8 reads one raw long with no header.
 * newArray uses the same kinds to build typed arrays. Both methods throw IllegalArgumentException
 * for any other kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The Parcelable.Creator of several classes; the kind says which. Kind 4: ItemListParcelable, kind 5:
 * BooleanParcelable, kind 8: ParcelableLong, kind 17: EmptySafeParcelable, kind 27: AccountInfo.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; only 4, 5, 8, 17 and 27 are handled, and any other value throws on
     * every call.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 4: {
                // Field 1 is the version, field 2 the list; unknown fields are skipped.
                int version = 0;
                ArrayList items = new ArrayList();
                // Returns the absolute position where this object's data ends; every loop below
                // stops there.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Example: field 1 = 3 and field 2 holding two items yield
                    // ItemListParcelable(3, [a, b]); if both fields are absent, the result keeps
                    // version 0 and an empty list.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // The list's elements are unparcelled with this class's loader so that
                            // their classes can be resolved.
                            SafeParcelReader.readList(parcel, header, items, ItemListParcelable.class.getClassLoader());
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Rejects the parcel when reading stopped anywhere other than exactly at end.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ItemListParcelable(version, items);
            }
            case 5: {
                // Field 1 is the value; unknown fields are skipped.
                boolean value = false;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // If field 1 is absent, value stays false.
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        value = SafeParcelReader.readBoolean(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BooleanParcelable(value);
            }
            case 8:
                // No safe-parcel header is read here, so the writer must have put a single raw
                // long at this position.
                return new ParcelableLong(parcel.readLong());
            case 17: {
                // A safe parcel with no fields: skip whatever fields a newer writer added.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    // Each field header carries the field's size, which lets the skip jump over
                    // the field whatever its type.
                    SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new EmptySafeParcelable();
            }
            case 27: {
                // Field 1 is the account id, field 2 the account type; unknown fields are skipped.
                String accountId = null;
                // Either string stays null when its field is absent.
                String accountType = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            accountId = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            accountType = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountInfo(accountId, accountType);
            }
            default:
                // An unsupported kind is only detected here, when a parcel is read, not when the
                // creator is built.
                throw new IllegalArgumentException("No Parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 4:
                return new ItemListParcelable[size];
            case 5:
                return new BooleanParcelable[size];
            case 8:
                return new ParcelableLong[size];
            case 17:
                return new EmptySafeParcelable[size];
            case 27:
                return new AccountInfo[size];
            default:
                // Fails the same way as createFromParcel for a kind that has no array type.
                throw new IllegalArgumentException("No Parcelable of kind " + this.kind);
        }
    }
}
