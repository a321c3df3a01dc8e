// Stands for Cloud Storage for Firebase's StorageMetadata.
package com.google.firebase.storage;

public class StorageMetadata {
    private final StorageReference reference;
    private final long sizeBytes;

    StorageMetadata(StorageReference reference, long sizeBytes) {
        this.reference = reference;
        this.sizeBytes = sizeBytes;
    }

    public String getPath() {
        return reference.getPath().substring(1);
    }

    public String getName() {
        return reference.getName();
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public StorageReference getReference() {
        return reference;
    }
}
