// Stands for Cloud Storage for Firebase's component registrar: a() builds the storage component a
// component container asks for.
package com.google.firebase.storage;

import com.google.firebase.components.ComponentContainer;

public class StorageRegistrar {

    public static Object a(StorageRegistrar registrar, ComponentContainer container) {
        return FirebaseStorage.getInstance();
    }
}
