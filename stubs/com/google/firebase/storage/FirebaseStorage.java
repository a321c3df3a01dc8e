// Stands for Cloud Storage for Firebase (com.google.firebase.storage): objects are files in a folder on
// this machine (the setting "firebase.storage.dir", else <java.io.tmpdir>/firebase-storage-stub), so a
// download returns what was uploaded, also between two app instances in one run.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public class FirebaseStorage {
    static final String BUCKET = "local-bucket";
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    static File rootDir() {
        String dir = System.getProperty("firebase.storage.dir");
        return dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "firebase-storage-stub");
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    /** Takes "gs://<bucket>/<path>" or the file URL a download URL of this store names. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        Uri uri = Uri.parse(fullUrl);
        if ("gs".equals(uri.getScheme()) && uri.getPath() != null) {
            return getReference(uri.getPath());
        }
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            String root = rootDir().getAbsolutePath() + File.separator;
            if (uri.getPath().startsWith(root)) {
                return getReference(uri.getPath().substring(root.length()));
            }
        }
        throw new IllegalArgumentException("The storage Uri could not be parsed: " + fullUrl);
    }
}
