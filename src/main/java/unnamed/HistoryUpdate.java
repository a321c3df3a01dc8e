package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sk.talberel.videocall.ui.activities.ContactDetailActivity;

/** Puts a new call history into the contact detail's list. */
public final class HistoryUpdate implements Function1 {
    public final int kind;
    public final CallHistoryAdapter adapter;
    public final ContactDetailActivity activity;

    public HistoryUpdate(int kind, CallHistoryAdapter adapter, ContactDetailActivity activity) {
        this.kind = kind;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        adapter.submitList((List) value);
        return Unit.INSTANCE;
    }
}
