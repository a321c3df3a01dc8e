package unnamed

import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the feedback of a FeedbackState (caseId 8): the chosen sentiment as "sentiment" to the
 * moderation API's save-feedback; reportResult is whether the post went through.
 */
class IndexedSuspendLambda(
    private val state: FeedbackState,
    completion: Continuation<*>?,
    private val caseId: Int
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { sendFeedback() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun sendFeedback() {
        val payload = JsonObject()
        payload.addProperty("sentiment", state.sentiment.toString())
        val response = MessengerApiClient.fetchResponse(payload, "save-feedback")
        state.reportResult.postValue(response.isSuccess)
    }
}
