package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import sk.talberel.videocall.ui.fragments.ChatDetailFragment;

/**
 * Background work of the chat screen, chosen by kind. Kind 5 (CallbackDispatcher case 2) makes the
 * contact of the shown messages the chat's current user; it runs on the IO dispatcher.
 */
public final class ChatDetailJob implements Function2 {
    public final ChatDetailFragment fragment;
    public final List messages;
    public final Continuation continuation;
    public final int kind;

    public ChatDetailJob(ChatDetailFragment fragment, List messages, Continuation continuation, int kind) {
        this.fragment = fragment;
        this.messages = messages;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ChatViewModel viewModel = (ChatViewModel) fragment.chatViewModel.getValue();
        fragment.currentUser = viewModel.getContact(((ChatDetailItem) messages.get(0)).contactId);
        return Unit.INSTANCE;
    }
}
