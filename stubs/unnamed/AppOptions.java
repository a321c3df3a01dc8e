// Stands for firebase-common's FirebaseOptions as unnamed/InstanceIdentity reads its fields (the served class keeps them private).
package unnamed;

public final class AppOptions {
    public final String applicationId;
    public final String gcmSenderId;

    public AppOptions(String applicationId, String gcmSenderId) {
        this.applicationId = applicationId;
        this.gcmSenderId = gcmSenderId;
    }
}
