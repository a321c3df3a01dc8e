// Stands for protobuf-javalite's built-in schema sources (a library internal DelegatingHandler reads).
package unnamed;

public final class InfoSources {
    public static final MessageInfoSource generated = new BasicInfoSource(0);

    private InfoSources() {
    }
}
