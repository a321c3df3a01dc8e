// Stands for a Glide internal (package-private or not served as such): waits for an activity's first frame (RequestManagerRetriever).
package unnamed;

public interface ActivityHook {
    void register(HostActivity activity);
}
