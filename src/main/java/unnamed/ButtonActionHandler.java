package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.recommended.videocall.R;

import java.lang.reflect.ParameterizedType;

/**
 * A dialog that sends one choice to the backend (report, feedback): a title, the choice (built in
 * onCreateView(inflater, container)), a close and a send button. Its model T is shared with the
 * host activity; T.reportResult tells whether the send went through: the sent message is shown
 * and the dialog closes, or send is offered again.
 */
public abstract class ButtonActionHandler<T extends SendResultViewModel> extends BaseDialogFragment {

    public abstract int getTitleRes();

    public abstract int getSentMessageRes();

    /** Starts sending the current choice. */
    public abstract void submit();

    public abstract boolean isSelectionEmpty();

    public abstract void clearSelection();

    @SuppressWarnings("unchecked")
    public final T getViewModel() {
        Class<T> modelClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new ViewModelProvider(requireActivity()).get(modelClass);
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
