// Stand-in for androidx.webkit's start-up result when no timings are known (a library internal SwitchRunnable2 names; not served).
package unnamed;

import androidx.webkit.BlockingStartUpLocation;
import androidx.webkit.WebViewStartUpResult;

import java.util.List;

public class StartUpResult implements WebViewStartUpResult {
    public final int kind;

    public StartUpResult(int kind) {
        this.kind = kind;
    }

    @Override
    public Long getTotalTimeInUiThreadMillis() {
        return null;
    }

    @Override
    public Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public List<BlockingStartUpLocation> getBlockingStartUpLocations() {
        return null;
    }
}
