/*
 * Mutable holder grouping a picked media result, its request, its entries and its Uri.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class PickedMedia {
    public MediaResult result;
    public MediaRequest request;
    public ArrayList entries;
    public Uri uri;
}
