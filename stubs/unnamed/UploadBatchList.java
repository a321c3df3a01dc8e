// Stands for a Play services measurement internal (not served): the upload batches the measurement service hands back, as a parcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class UploadBatchList implements Parcelable {
    public final List batches;

    public UploadBatchList(List batches) {
        this.batches = batches;
    }

    public static final Creator<UploadBatchList> CREATOR = new Creator<UploadBatchList>() {
        @Override
        public UploadBatchList createFromParcel(Parcel parcel) {
            List batches = new ArrayList();
            parcel.readList(batches, UploadBatchList.class.getClassLoader());
            return new UploadBatchList(batches);
        }

        @Override
        public UploadBatchList[] newArray(int size) {
            return new UploadBatchList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(batches);
    }
}
