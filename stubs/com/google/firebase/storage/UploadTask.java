// Stands for Cloud Storage for Firebase's UploadTask: bytes copied into the object's file.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

/**
 * The snapshot is made only after the whole copy, so bytes transferred always equals the total.
 * The real snapshot's getMetadata is absent.
 */
public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private final StorageReference reference;

    UploadTask(StorageReference reference, Task<TaskSnapshot> inner) {
        super(inner);
        this.reference = reference;
    }

    public StorageReference getStorage() {
        return reference;
    }

    public static class TaskSnapshot {
        private final StorageReference reference;
        private final long bytes;

        TaskSnapshot(StorageReference reference, long bytes) {
            this.reference = reference;
            this.bytes = bytes;
        }

        public StorageReference getStorage() {
            return reference;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }
    }
}
