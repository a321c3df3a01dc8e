package unnamed;

import android.view.View;
import android.widget.TextView;

import com.recommended.videocall.R;

/** View binding of layout_loading_effect: the indicator shown while an AR effect loads. */
public final class LoadingEffectBinding {
    public final View root;
    public final TextView loadingText;

    private LoadingEffectBinding(View root, TextView loadingText) {
        this.root = root;
        this.loadingText = loadingText;
    }

    public static LoadingEffectBinding bind(View view) {
        return new LoadingEffectBinding(view, view.findViewById(R.id.loading_effect_text));
    }
}
