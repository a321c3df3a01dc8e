package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The end-of-call screen's state: the contact the call was with, once loaded. */
public final class EndCallViewModel extends ViewModel {
    public final MutableLiveData<CallInfo> contact = new MutableLiveData<>();
}
