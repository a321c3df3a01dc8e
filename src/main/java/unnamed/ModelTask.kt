package unnamed

import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the report of a ReportViewModel (caseId 10): "reported_uid" and "reason" (the reason,
 * with " - " and the details when there are any) to the moderation API's save-report. A reply
 * whose ban end differs from the contact's is stored on the contact; reportResult is whether the
 * post went through.
 */
class ModelTask(
    private val viewModel: ReportViewModel,
    private val details: String,
    completion: Continuation<*>?,
    private val caseId: Int
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { sendReport() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun sendReport() {
        val payload = JsonObject()
        // A missing contact throws here instead of sending a report without a uid.
        val contact = viewModel.contact ?: throw UninitializedPropertyAccessException("lateinit property contact has not been initialized")
        payload.addProperty("reported_uid", contact.firebaseUid)
        val reasonText = viewModel.reason.toString()
        payload.addProperty("reason", if (details.length > 0) "$reasonText - $details" else reasonText)
        val response = MessengerApiClient.fetchResponse(payload, "save-report")
        val reply = response.getOrNull()
        if (reply != null && contact.bannedUntil != reply.bannedUntil) {
            viewModel.contactDao.update(contact.copy(bannedUntil = reply.bannedUntil))
        }
        viewModel.reportResult.postValue(response.isSuccess)
    }
}
