package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.recommended.videocall.R;

import java.lang.reflect.ParameterizedType;

/**
 * A dialog that sends one choice to the backend (report, feedback): a title, the choice, a close
 * and a send button. Its model T is shared with the host activity; T.reportResult tells whether
 * the send went through: the sent message is shown and the dialog closes, or send is offered again.
 */
public abstract class BaseDialogFragment<T extends SendResultViewModel> extends DialogFragment {

    public abstract int getTitleRes();

    public abstract int getSentMessageRes();

    /** Starts sending the current choice. */
    public abstract void submit();

    public abstract boolean isSelectionEmpty();

    public abstract void clearSelection();

    public abstract View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @SuppressWarnings("unchecked")
    public final T getViewModel() {
        Class<T> modelClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new ViewModelProvider(requireActivity()).get(modelClass);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return createContentView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.title)).setText(getTitleRes());
        View sendButton = view.findViewById(R.id.button_send);
        sendButton.setOnClickListener(v -> {
            v.setEnabled(false);
            submit();
        });
        view.findViewById(R.id.button_close).setOnClickListener(v -> {
            clearSelection();
            dismiss();
        });
        getViewModel().reportResult.observe(getViewLifecycleOwner(), sent -> {
            if (sent == null) {
                return;
            }
            getViewModel().reportResult.setValue(null);
            if (sent) {
                Toast.makeText(requireContext(), getSentMessageRes(), Toast.LENGTH_SHORT).show();
                clearSelection();
                dismiss();
            } else {
                Toast.makeText(requireContext(), R.string.dialog_send_failed, Toast.LENGTH_SHORT).show();
                sendButton.setEnabled(true);
            }
        });
    }
}
