package unnamed;

/** Permissions the app asks for before a feature runs. */
public final class AppPermissions {
    /** A video call needs the camera and the microphone. */
    public static final String[] CALL_PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private AppPermissions() {
    }
}
