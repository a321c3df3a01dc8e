// Stands for Cloud Storage for Firebase's StorageMetadata.
package com.google.firebase.storage;

/**
 * Holds no size, content type or custom metadata, unlike the real class.
 */
public class StorageMetadata {
    private final StorageReference reference;

    StorageMetadata(StorageReference reference) {
        this.reference = reference;
    }

    public String getPath() {
        return reference.getPath().substring(1);
    }

    public String getName() {
        return reference.getName();
    }

    public StorageReference getReference() {
        return reference;
    }
}
