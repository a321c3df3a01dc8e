// Stands for Play Integrity's IntegrityManagerFactory (com.google.android.play.core.integrity).
package com.google.android.play.core.integrity;

import android.content.Context;

public class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    public static IntegrityManager create(Context context) {
        // Unlike the library, this binds no Play service.
        return new IntegrityManager(context.getPackageName());
    }
}
