/*
 * A Glide request listener that toggles a TextView of initials: it becomes visible when the image
 * fails to load and gone once a drawable is ready.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** An avatar load's listener: the initials show when no photo loads and stay hidden when one does. */
public final class TextTarget implements RequestListener<Drawable> {
    private final TextView textView;

    public TextTarget(TextView textView) {
        this.textView = textView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        textView.setVisibility(View.VISIBLE);
        // Returning false lets Glide go on with its default failure handling on the target, such
        // as an error placeholder.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        textView.setVisibility(View.GONE);
        // Returning false lets Glide still put the drawable on the target; returning true would
        // leave the target unset.
        return false;
    }
}
