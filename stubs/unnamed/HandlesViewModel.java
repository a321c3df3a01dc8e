// Stands for AndroidX lifecycle's SavedStateHandlesVM: the handles of one owner, by key (HandleEntry values).
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class HandlesViewModel extends ViewModel {
    public final Map handles = new LinkedHashMap();
}
