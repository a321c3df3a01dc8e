package unnamed;

/**
 * The runtime permissions the app asks for at setup. The first three (camera, microphone,
 * contacts) are the ones a launch checks; notifications exist only from Android 13 on.
 */
public final class PermissionList {
    public static final String[] REQUIRED_PERMISSIONS = {
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.READ_CONTACTS",
            "android.permission.POST_NOTIFICATIONS"
    };

    private PermissionList() {
    }
}
