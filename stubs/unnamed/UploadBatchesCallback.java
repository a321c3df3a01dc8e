// Stands for a Play services measurement internal (not served): the IUploadBatchesCallback AIDL interface.
package unnamed;

public interface UploadBatchesCallback {
    void onUploadBatches(UploadBatchList batchList);
}
