/*
 * Binder callback that receives upload batch lists from a remote service and hands them to a
 * waiting thread through a shared AtomicReference. dispatchTransaction unpacks each incoming
 * transaction and passes it to onUploadBatches. That method logs the batch count, stores the list
 * and notifies while holding the reference's monitor.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends TransactionBinder implements UploadBatchesCallback {
    public final AtomicReference resultRef;
    public final MeasurementComponent owner;

    public UploadBatchesCallbackStub(MeasurementComponent component, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.resultRef = atomicReference;
        this.owner = component;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 2 is handled; returning false leaves every other code unhandled by
        // this stub.
        if (i != 2) {
            return false;
        }
        UploadBatchList batchList = (UploadBatchList) ParcelHelpers.readTyped(parcel, UploadBatchList.CREATOR);
        ParcelHelpers.enforceNoDataAvail(parcel);
        onUploadBatches(batchList);
        return true;
    }

    @Override
    public final void onUploadBatches(UploadBatchList batchList) {
        AtomicReference atomicReference = this.resultRef;
        // The list is stored and waiters are notified inside the same monitor; notifyAll requires
        // holding it, and a waiter that wakes sees the list already set.
        synchronized (atomicReference) {
            MeasurementComponent component = this.owner;
            MeasurementLogger logger = ((MeasurementRuntime) component.runtime).logger;
            MeasurementRuntime.checkInitialized(logger);
            logger.verbose.log(batchList.batches.size(), "[sgtm] Got upload batches from service. count");
            atomicReference.set(batchList);
            // wakes the thread waiting for the result
            atomicReference.notifyAll();
        }
    }
}
