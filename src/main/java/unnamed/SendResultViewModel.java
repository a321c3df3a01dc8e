package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/** The model of a BaseDialogFragment: reportResult is posted true once sent, false on failure. */
public class SendResultViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> reportResult = new MutableLiveData<>();

    public SendResultViewModel(Application application) {
        super(application);
    }
}
