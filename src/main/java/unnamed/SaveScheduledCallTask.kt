package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores a scheduled call whose invite went out (CompletionDispatcher case 6). */
class SaveScheduledCallTask(
    private val viewModel: ScheduledCallsViewModel,
    private val call: ScheduledCallEntry,
    completion: Continuation<Unit>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.dao.update(call)
    }
}
