/*
 * Gathers identity and version data about the running app into an AppInfo, and holds one shared
 * encoder for that and the related session and process types. buildApplicationInfo reads the
 * package name and PackageInfo from the holder's Context. It takes the app id from the holder's
 * options, then adds current-process and all-process details from ProcessLookup, calling
 * ensureValid before each step. The encoder is assembled once in the static block, with
 * ignoreNulls switched on before the builder is handed to ConfiguredEncoder.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;

public final class AppInfoProvider {
    public static final AppInfoProvider INSTANCE = new AppInfoProvider();
    public static final ConfiguredEncoder encoder;

    static {
        EncoderRegistryBuilder builder = new EncoderRegistryBuilder();
        builder.registerEncoder(SessionEventData.class, SessionEventDataEncoder.INSTANCE);
        builder.registerEncoder(SessionInfoData.class, SessionInfoDataEncoder.INSTANCE);
        builder.registerEncoder(CollectionStatusData.class, CollectionStatusDataEncoder.INSTANCE);
        builder.registerEncoder(AppInfo.class, AppInfoEncoder.INSTANCE);
        builder.registerEncoder(AppDetails.class, AppDetailsEncoder.INSTANCE);
        builder.registerEncoder(ProcessDetails.class, ProcessDetailsEncoder.INSTANCE);
        // Set on the builder before the next line builds the encoder from it, so the flag is
        // already in place when the builder is handed over.
        builder.ignoreNulls = true;
        encoder = new ConfiguredEncoder(builder, 9);
    }

    public static AppInfo buildApplicationInfo(AppComponentHolder holder) {
        try {
            holder.ensureValid();
            Context context = holder.context;
            // getClass() here and on the later values only forces an early NullPointerException
            // when the value is null.
            context.getClass();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // getLongVersionCode exists from API 28; older releases fall back to the int
            // versionCode field.
            String versionCode = Build.VERSION.SDK_INT >= 28 ?
                    String.valueOf(packageInfo.getLongVersionCode()) :
                    String.valueOf(packageInfo.versionCode);

            holder.ensureValid();
            String appId = holder.options.appId;
            appId.getClass();
            String model = Build.MODEL;
            model.getClass();
            String release = Build.VERSION.RELEASE;
            release.getClass();
            String packageName2 = packageName;
            packageName.getClass();
            String versionName = packageInfo.versionName;
            // With no versionName the code doubles as the name; for example, versionCode 42 gives
            // versionName "42".
            if (versionName == null) {
                versionName = versionCode;
            }
            String manufacturer = Build.MANUFACTURER;
            manufacturer.getClass();
            holder.ensureValid();
            ProcessDetails processDetails = ProcessLookup.currentProcess(context);
            holder.ensureValid();
            ArrayList processes = ProcessLookup.allProcesses(context);
            AppDetails appDetails = new AppDetails(packageName2, versionName, versionCode, processDetails, processes);
            return new AppInfo(appId, appDetails);
        } catch (Throwable thrown) {
            // Every throwable leaves unwrapped, including the checked
            // PackageManager.NameNotFoundException from getPackageInfo. sneakyThrow never returns;
            // the throw keyword only lets the method end here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so it cannot fail and the original
        // object is what gets thrown.
        throw (T) thrown;
    }
}
