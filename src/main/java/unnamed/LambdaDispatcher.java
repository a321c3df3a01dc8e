package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Small callbacks of the launch screen, chosen by kind: 7 keeps the version text above the
 * navigation bar; 19 stores the messaging token once it is known.
 */
public final class LambdaDispatcher implements OnApplyWindowInsetsListener, SuccessContinuation {
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = bars.bottom;
        view.setLayoutParams(params);
        return insets;
    }

    @Override
    public Task then(Object token) {
        PreferencesHolder.getInstance().putString("push_token", (String) token);
        return Tasks.forResult(null);
    }
}
