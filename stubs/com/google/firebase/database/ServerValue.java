// Stands for Firebase Realtime Database's ServerValue: the placeholder the database replaces with
// its own time when the write lands (the stand-in's DatabaseReference does it on write).
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public final class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
