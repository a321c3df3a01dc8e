/*
 * Routes one argument to one of many unrelated behaviours, chosen by the integer kind and the
 * owner object given at construction; neither changes afterwards. Each branch casts the owner and
 * the argument to the types it expects, so a kind paired with the wrong owner fails with a
 * ClassCastException. The two database branches read their statement twice: the first pass
 * collects keys, then a reset, a bulk load of related rows, and a second pass that builds the
 * results. Other branches update fragment views, handle back presses, complete continuations or
 * callbacks, and append to queues. Any kind not matched falls through to a Consumer.
 */
package unnamed

import android.content.Intent
import android.hardware.camera2.CaptureResult
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.collection.LongSparseArray
import androidx.core.util.Consumer
import androidx.datastore.core.CorruptionException
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.google.android.material.imageview.ShapeableImageView
import com.recommended.videocall.R
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.serialization.descriptors.SerialDescriptor
import sk.talberel.videocall.models.AREffect
import sk.talberel.videocall.models.Chat
import sk.talberel.videocall.models.ScheduledCall
import sk.talberel.videocall.models.VideoAdViewModel
import sk.talberel.videocall.ui.activities.ContactDetailActivity
import sk.talberel.videocall.ui.activities.ContactListActivity
import sk.talberel.videocall.ui.activities.EndCallActivity
import sk.talberel.videocall.ui.activities.MainActivity
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallFragment
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallsFragment

/**
 * Used as a plain function value; the meaning of invoke depends entirely on the kind field.
 */
class FunctionDispatcher(
	val target: Any?,
	val kind: Int,
): (Any?) -> Any? {
	/**
	 * The marker is not stored; this constructor always selects kind 13, the error sink branch.
	 */
	constructor(target: ErrorSink, marker: Marker) : this(target, 13)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(arg: Any?): Any? {
		// 8 is the value of View.GONE, used for hidden views in branches 6 and 25.
		val gone = 8
		val unit = Unit
		val owner = target
		when (kind) {
			// Prints "(this Collection)" when an element is the owning collection itself, so
			// printing a self-containing collection does not recurse; a null element becomes
			// "null".
			0 -> return if (arg === owner as AbstractCollection<*>?) "(this Collection)" else arg.toString()
			1 -> {
				val settings = owner as SettingsBinding
				// Compares by identity, not equals, so only the exact settings instance matches.
				return (arg as SettingItem).setting === settings
			}
			2 -> {
			    val loader = owner as ChatRelationLoader
				val connection = arg as SQLiteConnection
				// SQLite fills the bare m.* columns from the row holding MAX(date), so each
				// contact yields its latest message, newest first.
				val statement = connection.prepare("SElECT m.*, MAX(m.date) FROM message m GROUP BY contact_id ORDER BY date DESC")
				try {
					val idIndex = getColumnIndexOrThrow(statement, "id")
					val chatIdIndex = getColumnIndexOrThrow(statement, "chat_id")
					val contactIdIndex = getColumnIndexOrThrow(statement, "contact_id")
					val dateIndex = getColumnIndexOrThrow(statement, "date")
					val typeIndex = getColumnIndexOrThrow(statement, "type")
					val fileNameIndex = getColumnIndexOrThrow(statement, "file_name")
					val fileMimeIndex = getColumnIndexOrThrow(statement, "file_mime")
					val fileUriIndex = getColumnIndexOrThrow(statement, "file_uri")
					val firebaseFileIdIndex = getColumnIndexOrThrow(statement, "firebase_file_id")
					val isReceivedIndex = getColumnIndexOrThrow(statement, "is_received")
					// Null values are placeholders until the loader calls fill them.
					val chats: LongSparseArray<Any?> = LongSparseArray()
					val contacts: LongSparseArray<Any?> = LongSparseArray()
					// First pass only gathers keys; repeated chat or contact ids collapse into one
					// entry.
					while (statement.step()) {
						val chatId: Long = statement.getLong(chatIdIndex)
						chats.put(chatId, null)
						val contactId: Long = statement.getLong(contactIdIndex)
						contacts.put(contactId, null)
					}
					// Rewinds to the first row so the second pass sees the same rows after the
					// related data is loaded.
					statement.reset()
					// The loader is expected to replace the null placeholders with entities; any
					// key it leaves null makes the lookups below throw.
					loader.loadChats(connection, chats)
					loader.loadContacts(connection, contacts)
					val result = ArrayList<Any?>()
					while (statement.step()) {
						// Long columns are narrowed with toInt, so ids above Int.MAX_VALUE would
						// wrap.
						val id = statement.getLong(idIndex).toInt()
						val chatId = statement.getLong(chatIdIndex).toInt()
						val contactId = statement.getLong(contactIdIndex).toInt()
						val date = statement.getLong(dateIndex)
						val type = statement.getLong(typeIndex).toInt()
						val fileName: String = statement.getText(fileNameIndex)
						val fileMime: String = statement.getText(fileMimeIndex)
						val fileUri: String = statement.getText(fileUriIndex)
						val firebaseFileId: String = statement.getText(firebaseFileIdIndex)
						// Any nonzero value counts as received, for example 2 gives true.
						val isReceived = statement.getLong(isReceivedIndex).toInt() != 0
						val message = ChatDetailItem(id, chatId, contactId, date, type, fileName, fileMime, fileUri, firebaseFileId, isReceived)
						val chat = chats.get(statement.getLong(chatIdIndex))
							?: throw IllegalStateException("Relationship item 'chat' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'chat_id' and entityColumn named 'id'.")
						val contact = contacts.get(statement.getLong(contactIdIndex))
							?: throw IllegalStateException("Relationship item 'contact' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'contact_id' and entityColumn named 'id'.")
						result.add(Chat(message, chat as ChatEntity, contact as CallInfo))
					}
					return result
				} finally {
					// Runs on success and on any thrown exception, including the missing-relation
					// errors.
					statement.close()
				}
			}
			3 -> {
			    val activity = owner as ContactDetailActivity
				val granted = arg as Boolean?
				val defaultId = ContactDetailActivity.DEFAULT_ID
				(activity.`videoAdViewModel$delegate`.value as VideoAdViewModel).showRewardedAd(activity, "phone_verification")
				return unit
			}
			4 -> {
			    val activity = owner as ContactListActivity
				val granted = arg as Boolean?
				val noType = ContactListActivity.NO_TYPE
				(activity.`videoAdViewModel$delegate`.value as VideoAdViewModel).showRewardedAd(activity, "phone_verification")
				return unit
			}
			5 -> {
			    val callback = owner as CameraListCallback
				val error = arg as Throwable?
				if (error != null) {
					if (error is CancellationException) {
						callback.onCancelled()
					} else {
						callback.onFailure(error)
					}
				} else {
					callback.onResult(null)
				}
				return unit
			}
			6 -> {
			    val fragment = owner as EffectsPickerFragment
				val state = arg as AREffect.State?
				val ready = (state == AREffect.State.Ready)
				(fragment.binding.recyclerView as RecyclerView).visibility = if (ready) View.VISIBLE else View.GONE
				val visibility = if (!ready) View.VISIBLE else gone
				(fragment.binding.loadingLayout as LinearLayout).visibility = visibility
				val failed = AREffect.State.Failed
				// Failed shows the failure text; any other non-ready state, null included, shows
				// the loading text.
				if (state == failed) {
					(fragment.binding.loadingText as TextView).setText(R.string.ar_effects_failed)
				} else {
					(fragment.binding.loadingText as TextView).setText(R.string.ar_effects_loading)
				}
				return unit
			}
			7 -> {
			    val activity = owner as EndCallActivity
				val event = arg as OnBackPressedCallback
				val contactId = EndCallActivity.DEFAULT_CONTACT_ID
				val intent = Intent(activity, MainActivity::class.java)
				// Passes the interstitial flag through, defaulting to false when the current
				// intent lacks it; CLEAR_TOP drops activities stacked above an existing
				// MainActivity.
				intent.putExtra("show_interstitial_ad", activity.intent.getBooleanExtra("show_interstitial_ad", false))
				intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
				activity.startActivity(intent)
				return unit
			}
			8 -> {
			    val holder = owner as DataStoreHolder
				val exception = arg as CorruptionException
				Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
				// Returns fresh session data with a newly generated value so the corrupted store
				// is replaced rather than the read failing.
				return SessionData(holder.dataStore.generateNew(null), null, null)
			}
			9 -> {
			    val provider = owner as SessionProvider
				val request = arg as UpdateRequest
				// Wraps the request in an update action tagged with 1 and the provider; nothing
				// runs until that action is used.
				return UpdateAction(1, provider, request)
			}
			10 -> {
			    val dispatcher = owner as ResultDispatcher
				val input = arg as Void?
				return dispatcher.result
			}
			11 -> {
			    val activity = owner as MainActivity
				val event = arg as OnBackPressedCallback
				val flag = MainActivity.STABLE
				// While an ad is pending the back press does nothing; otherwise a non-premium user
				// with an exit ad loaded gets the dialog, and everyone else leaves.
				if (!activity.hasPendingAd()) {
					val app = activity.adManager
					if (!PreferencesHolder.isPremium() && app.exitAd != null) {
						AdDialogFragment().show(activity.supportFragmentManager, null)
					} else {
						activity.finish()
					}
				}
				return unit
			}
			12 -> return (owner as Mapper).map(arg as Int?)
			13 -> {
			    val sink = owner as ErrorSink
				val error = arg as Throwable?
				sink.complete(null)
				return unit
			}
			14 -> {
			    val fragment = owner as SendFileFragment
				val text = arg as String?
				val binding = fragment.binding
				(binding.statusText as TextView).text = text
				return unit
			}
			15 -> {
			    val type = owner as SerialDescriptor
				val index = arg as Int
				// For an element named "id" with descriptor serial name "kotlin.Int" this gives
				// "id: kotlin.Int".
				return type.getElementName(index) + ": " + type.getElementDescriptor(index).serialName
			}
			16 -> {
			    val holder = owner as Holder
				// Appends at the tail, so items are consumed in arrival order; null arguments are
				// queued too.
				holder.queue.addLast(arg)
				return unit
			}
			17 -> {
			    val waiter = owner as Continuation<Unit>
				val error = arg as Throwable?
				waiter.resume(unit)
				return unit
			}
			18 -> {
			    val holder = owner as ErrorHolder
				val error = arg as Throwable?
				holder.source.resume(unit)
				return unit
			}
			19 -> {
			    val scope = owner as ScopeHolder
				val payload = arg as EventPayload
				val queueHolder = scope.channelHolder
				// Each payload is wrapped before being sent through the holder's channel.
				val wrapper = EventWrapper(payload)
				(queueHolder.channel as EventChannel).send(wrapper)
				return unit
			}
			20 -> {
			    val queueHolder = owner as QueueHolder
				queueHolder.queue.addLast(arg)
				return unit
			}
			21 -> {
			    val map = owner as Map<*, *>
				val captureResult = arg as CaptureResultHolder
				// The result is true only if every key's actual capture value is in its allowed
				// list; an empty map gives true.
				val iterator = map.entries.iterator()
				var matches: Boolean
				while (true) {
					if (iterator.hasNext()) {
						val entry = iterator.next()
						val key = entry.key as CaptureResult.Key<*>
						val values = entry.value as List<*>
						val actual = captureResult.results.get(key)
						// For example, allowed values [2, 4] and an actual 4 continue to the next
						// key, while 3 stops with false; a missing key matches only if the list
						// contains null.
						if ((values as Iterable<*>).contains(actual)) {
							continue
						} else {
							matches = false
						}
					} else {
						matches = true
					}
					break
				}
				return matches
			}
			22 -> {
			    val manager = owner as ConnectionManager
				val connection = arg as Connection
				// Replaces any earlier connection held by the manager.
				manager.connection = connection
				return unit
			}
			23 -> {
			    val function = owner as Function0<*>
				arg as SQLiteConnection
				// The connection is only type-checked; the stored function runs without it.
				return function.invoke()
			}
			24 -> {
			    val loader = owner as ScheduledCallRepository
				val connection = arg as SQLiteConnection
				// Rows come back in date order, and that order is kept in the returned list.
				val statement = connection.prepare("SELECT * FROM scheduled_call ORDER BY date")
				try {
					val idIndex = getColumnIndexOrThrow(statement, "id")
					val dateIndex = getColumnIndexOrThrow(statement, "date")
					val reminderDateIndex = getColumnIndexOrThrow(statement, "reminder_date")
					val noteIndex = getColumnIndexOrThrow(statement, "note")
					val inviteSentIndex = getColumnIndexOrThrow(statement, "invite_sent")
					val canEditIndex = getColumnIndexOrThrow(statement, "can_edit")
					val contactsByCall: LongSparseArray<ArrayList<CallInfo>> = LongSparseArray()
					while (statement.step()) {
						val id: Long = statement.getLong(idIndex)
						// The check keeps one list per call id, so a repeated id does not replace
						// the list already created.
						val present: Boolean = contactsByCall.indexOfKey(id) >= 0
						if (!present) {
							contactsByCall.put(id, ArrayList())
						}
					}
					statement.reset()
					// Fills each call's list with its contacts; calls without contacts keep an
					// empty list.
					loader.dao.fetchContacts(connection, contactsByCall)
					val calls = ArrayList<Any?>()
					while (statement.step()) {
						val id = statement.getLong(idIndex)
						val date = statement.getLong(dateIndex)
						val reminderDate = statement.getLong(reminderDateIndex)
						val note: String = statement.getText(noteIndex)
						val inviteSent = statement.getLong(inviteSentIndex).toInt() != 0
						val canEdit = statement.getLong(canEditIndex).toInt() != 0
						val entity = ScheduledCallEntry(id, date, reminderDate, note, inviteSent, canEdit)
						val contacts = contactsByCall.get(statement.getLong(idIndex))
							?: throw IllegalStateException("Required value was null.")
						val contactList = contacts as List<CallInfo>
						calls.add(ScheduledCall(entity, contactList))
					}
					return calls
				} finally {
					statement.close()
				}
			}
			25 -> {
			    val fragment = owner as ScheduledCallFragment
				val call = arg as ScheduledCall
				fragment.model = call
				// A positive id marks a call already stored; isSaving follows it, and the options
				// menu is rebuilt to match.
				val isExisting = fragment.model.scheduledCall.id > 0L
				fragment.isSaving = isExisting
				fragment.requireActivity().invalidateOptionsMenu()
				val model = fragment.model
				val scheduledCall = model.scheduledCall
				val currentModel = fragment.model
				// Only the first contact is shown; with no contacts the initials view shows "?".
				val contact = currentModel.contacts.firstOrNull()
				if (contact == null) {
					(fragment.binding.initials as TextView).text = "?"
					(fragment.binding.initials as TextView).visibility = View.VISIBLE
				} else {
					val avatar = fragment.binding.avatar as ShapeableImageView
					// AppUtils.bindAvatar (initials, then the photo) waits for AppUtils to build; until then
					// the placeholder picture.
					avatar.setImageResource(R.drawable.ic_person)
					(fragment.binding.contactName as TextView).text = contact.name
				}
				val dateText = fragment.binding.date as TextView
				dateText.text = scheduledCall.formattedDate()
				val canEdit = scheduledCall.canEdit
				(fragment.binding.editIcon as AppCompatImageView).visibility = if (canEdit) View.VISIBLE else gone
				(fragment.binding.note as AppCompatEditText).setText(scheduledCall.note)
				val saveButton: View = fragment.binding.saveButton as AppCompatButton
				// Saving is enabled only when the model reports itself valid.
				saveButton.isEnabled = fragment.model.isValid()
				fragment.updateTimeColor()
				// Contact and time pickers are wired only for editable calls, and the picker
				// calendar starts at the call's time in the device's 12- or 24-hour format.
				if (canEdit) {
					(fragment.binding.contactLayout as ConstraintLayout).setOnClickListener(ScheduledCallClickListener(fragment, 0))
					val calendar = Calendar.getInstance()
					calendar.timeInMillis = scheduledCall.time
					val is24HourFormat = DateFormat.is24HourFormat(fragment.requireContext())
					(fragment.binding.timeLayout as LinearLayout).setOnClickListener(DateTimeClickListener(fragment, calendar, is24HourFormat, scheduledCall))
				}
				(fragment.binding.saveButton as AppCompatButton).setOnClickListener(ScheduledCallClickListener(fragment, 1))
				// Called after all views and listeners are set.
				fragment.onModelLoaded()
				return unit
			}
			26 -> {
			    val fragment = owner as ScheduledCallsFragment
				val granted = arg as Boolean?
				(fragment.adViewModel.value as VideoAdViewModel).showRewardedAd(fragment.requireActivity(), "phone_verification")
				return unit
			}
			27 -> {
			    val contact = owner as CallInfo?
				var call = arg as ScheduledCall?
				if (call == null) {
					// A missing call starts from a new instance.
					call = ScheduledCall.newInstance()
				}
				// A non-null contact replaces the call's contacts with just that one; a null
				// contact keeps the existing list.
				return call.copy(contacts = if (contact != null) listOf(contact) else call.contacts)
			}
			28 -> {
			    val slot = owner as ResultSlot
				val error = arg as Throwable?
				slot.pending = null
				return unit
			}
			else -> {
				(owner as Consumer<Any?>).accept(arg)
				return unit
			}
		}
	}
}
