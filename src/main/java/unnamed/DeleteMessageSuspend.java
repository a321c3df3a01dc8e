/*
 * Serves as a coroutine body. invoke ignores both its scope and continuation arguments and calls
 * the view model's deleteMessage with the stored item directly. It then returns Unit, so the body
 * finishes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body that deletes one message of a chat (kind 0). */
public final class DeleteMessageSuspend implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final ChatDetailItem message;
    public final Continuation completion;
    public final int kind;

    public DeleteMessageSuspend(ChatViewModel viewModel, ChatDetailItem message, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.message = message;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        viewModel.deleteMessage(message);
        return Unit.INSTANCE;
    }
}
