// Stands for Glide's media-store thumbnail query (a library internal DelegatingHandler
// implements): the cursor of a video's thumbnail.
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface VideoThumbnailQuery {
    Cursor queryVideoThumbnail(Uri videoUri);
}
