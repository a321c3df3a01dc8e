/*
 * Mirrors the phone's contacts into the local contact table, then marks which of them are
 * registered, banned or on the Twilio feature according to the server. Device contacts are read
 * and matched to stored rows by contactId, so new ones are inserted and vanished ones deleted.
 * Their phone numbers go to a Firebase callable, whose per-number entries supply uids, public keys
 * and Twilio flags, and those uids are checked against a ban endpoint. Changed rows are then
 * rewritten, a verified-contacts flag is saved, and pending invites are either reset or credited.
 * Any exception ends the run with a retry.
 */
package sk.talberel.videocall

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.tasks.await
import sk.talberel.videocall.api.ApiResponse
import sk.talberel.videocall.db.VideoCallDatabase
import unnamed.AppUtils2
import unnamed.CallInfo
import unnamed.DeviceContacts
import unnamed.MessengerApiClient
import unnamed.PreferencesHolder

class ContactsWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return try {
            val db = VideoCallDatabase.getDatabase(applicationContext)
            val contactDao = db.getContactDao()

            // Each device contact becomes a CallInfo with row id 0 and all server fields blank,
            // and the !! throws on a null number, which ends in a retry.
            val callInfos = DeviceContacts.readAll().map {
                CallInfo(
                    0,
                    it.id,
                    it.contactName,
                    it.phoneNumber!!,
                    false,
                    0L,
                    false,
                    false,
                    0L,
                    "",
                    null,
                    0L
                )
            }

            val contactsToAdd = mutableListOf<CallInfo>()
            val numbers = mutableListOf<String>()
            val storedContacts = contactDao.getAll()
            callInfos.forEach {
                // Non-digits are stripped only to test for emptiness, so "+1 (555)" passes as
                // "1555" while "-" is skipped, yet the raw number is what gets stored and sent.
                val phoneNumber = it.phoneNumber.replace("\\D+".toRegex(), "")
                if (phoneNumber.isEmpty()){
                    return@forEach
                }
                // Matching uses the rows read once before any insert, so it depends only on
                // contactId and not on the number.
                if (!storedContacts.any { stored -> stored.contactId == it.contactId }) {
                    contactsToAdd.add(it)
                }
                numbers.add(it.phoneNumber)
            }

            // Removal compares against every device contact, including ones skipped for having no
            // digits, so their stored rows are kept.
            val contactsToRemove = storedContacts.filterNot { stored ->
                callInfos.any { it.contactId == stored.contactId }
            }
            // These writes persist even if a later network step fails and the run is retried.
            contactDao.insertAll(contactsToAdd)
            contactDao.deleteAll(contactsToRemove)

            val data = hashMapOf("numbers" to numbers, "newApp" to true)
            val secondResult = FirebaseFunctions.getInstance()
                .getHttpsCallable("getRegisteredContacts")
                .call(data)
                .await()
            // A non-map result gives an empty map and a non-map entry gives null, and either way
            // the affected contacts end up treated as unregistered.
            val apiPublicKeys: Map<Any?, Map<*, *>?> =
                (secondResult.data as? Map<*, *>)?.mapValues { it.value as? Map<*, *> } ?: emptyMap()

            // Re-read so that rows inserted above are also matched against the response.
            val storedContacts2 = contactDao.getAll()
            val usersToGetOrder = JsonArray()
            var hasVerifiedContacts = false
            for (phone in storedContacts2) {
                val phoneContactData = apiPublicKeys[phone.phoneNumber]
                (phoneContactData?.get("uid") as? String)?.let { usersToGetOrder.add(it) }
            }
            val bannedUsers2 = mutableListOf<ApiResponse.BanInfo>()
            // With no uids the ban endpoint is not called, the ban list stays empty and every
            // bannedUntil becomes 0.
            if (usersToGetOrder.size() != 0) {
                val params = MessengerApiClient
                val params2 = JsonObject()
                params2.add("uids", usersToGetOrder)
                val result = params.fetchResponse(params2, "get-banned-users")
                // If the call fails, the run ends with a retry so stored ban times are kept.
                if (result.isSuccess) {
                    // A malformed ban list also ends the run with a retry
                    val response = result.getOrNull()
                    val users = response?.data?.get("users")?.asJsonArray ?: JsonArray()
                    val type = object : TypeToken<List<ApiResponse.BanInfo>>() {}.getType()
                    val banList: List<ApiResponse.BanInfo> = Gson().fromJson<List<ApiResponse.BanInfo>>(users, type)
                    bannedUsers2.addAll(banList)
                } else {
                    throw IllegalStateException("get-banned-users failed")
                }
            }
            val bannedUsersList = bannedUsers2
            val contactsToUpdate = mutableListOf<CallInfo>()
            for (phone in storedContacts2) {
                val phoneContactData = apiPublicKeys[phone.phoneNumber]
                val userApiId = (phoneContactData?.get("uid") as? String)
                val apiKey = phoneContactData?.get("publicKey") as? String ?: ""
                // as? binds before ==, so a missing or non-Boolean value gives false.
                val hasTwilio = phoneContactData?.get("twilio") as? Boolean == true
                val banRecord = bannedUsersList
                    .find { it.uid == userApiId }
                val bannedUntilMs = banRecord?.bannedUntilMillis ?: 0L

                // Only rows where a server-derived field differs are written. A contact absent
                // from the response gets uid null, key "", Twilio false and ban 0, so a previously
                // registered one is rewritten with isRegistered false.
                if (phone.firebaseUid != userApiId || phone.publicKey != apiKey || phone.hasTwilio != hasTwilio || phone.bannedUntil != bannedUntilMs) {
                    contactsToUpdate.add(
                        phone.copy(
                            isRegistered = apiKey.isNotEmpty(),
                            hasTwilio = hasTwilio,
                            publicKey = apiKey,
                            firebaseUid = userApiId,
                            bannedUntil = bannedUntilMs
                        )
                    )
                }
                // This reads the publicKey returned in this run.
                if (apiKey.isNotEmpty()) {
                    hasVerifiedContacts = true
                }
                userApiId?.let { usersToGetOrder.add(it) }
            }
            contactDao.updateAll(contactsToUpdate)

            val editor = PreferencesHolder.getInstance().editor
            editor.putBoolean("has_verified_contacts", hasVerifiedContacts)
            // commit writes synchronously, before the invite checks start.
            editor.commit()

            val storedContacts3 = contactDao.getContactsForInviteCheck()
            val contactsToUpdate3 = mutableListOf<CallInfo>()
            val contactsToUpdate4 = mutableListOf<CallInfo>()
            for (phone in storedContacts3) {
                // Invitations older than 72 hours are reset
                val timeSinceLastFetch = System.currentTimeMillis() - phone.inviteTime
                // 72 hours is 259,200,000 ms, which fits in an Int. An invite sent 80 hours ago
                // gives −8 hours left and counts as expired.
                val timeLeft = 72 * 60 * 60 * 1000 - timeSinceLastFetch
                val isExpired = timeLeft < 0L
                if (isExpired) {
                    contactsToUpdate3.add(
                        phone.copy(
                            inviteTime = 0L
                        )
                    )
                } else {
                    contactsToUpdate4.add(phone)
                }
            }
            // Only expired invites are cleared here, and the unexpired ones wait for the
            // registration check below.
            contactDao.updateAll(contactsToUpdate3)

            // These rows were read after the update above, so isRegistered reflects this run. Each
            // unexpired invite to a verified contact is cleared and adds 7, so 3 contacts add 21.
            val finalUpdate = contactsToUpdate4.filter { it.isRegistered }.map { c ->
                c.copy(
                    inviteTime = 0L
                )
            }
            if (finalUpdate.isNotEmpty()) {
                contactDao.updateAll(finalUpdate)
                PreferencesHolder.addPendingCount(finalUpdate.size * 7L)
                // The notification is shown only when at least one invite was credited.
                AppUtils2.showPremiumNotification()
            }

            Result.success()
        } catch (e: Exception) {
            // Any failure, such as the callable, the ban request or a database call, asks
            // WorkManager to run again, and writes made earlier in this run are not undone.
            Result.retry()
        }
    }
}
