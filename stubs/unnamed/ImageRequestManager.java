// Stands for a Glide internal (package-private or not served as such) (its RequestManager takes Glide's own Lifecycle, which these are not): a request manager for a lifecycle and tree node (RequestManagerRetriever).
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class ImageRequestManager {
    public final Glide glide;
    public final Object lifecycle;
    public final Object treeNode;
    public final Context context;
    public boolean started;

    public ImageRequestManager(Glide glide, Object lifecycle, Object treeNode, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }

    public void start() {
        this.started = true;
    }
}
