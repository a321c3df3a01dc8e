package com.recommended.videocall;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Android creates the manifest's content providers (FirebaseInitProvider, WorkManager's start-up
 * provider) when the process starts; Robolectric does not, so the host does it here, highest
 * initOrder first.
 */
public final class ManifestProviders {
    private ManifestProviders() {
    }

    public static void install(Application app) throws PackageManager.NameNotFoundException {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
        for (ProviderInfo info : providers) {
            try {
                Robolectric.buildContentProvider(
                        Class.forName(info.name).asSubclass(android.content.ContentProvider.class)).create(info);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("provider not in the build: " + info.name, e);
            }
        }
    }
}
