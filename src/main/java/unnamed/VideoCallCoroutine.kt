package unnamed

import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.await
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ServerValue
import com.recommended.videocall.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URLConnection
import java.util.Collections
import java.util.Objects
import java.util.Random
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import sk.talberel.videocall.activities.IncomingCallActivity
import sk.talberel.videocall.db.VideoCallDatabase
import sk.talberel.videocall.models.CallState
import sk.talberel.videocall.services.NotificationReceiver
import sk.talberel.videocall.ui.activities.VideoCallActivity

/**
 * Several suspend lambda bodies sharing one class; [caseId] selects the body that runs.
 */
class VideoCallCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body that invokeSuspend runs and the branch create takes. It is set once per
     * instance, and create passes it to each copy, so a copy runs the same body as its source.
     */
    @JvmField val caseId: Int
    /**
     * The resume point inside the selected body. Each body stores the next value before a call
     * that may suspend, so the following invokeSuspend continues after that call. A value a body
     * does not expect reaches its illegalState branch, which returns null.
     */
    @JvmField var label: Int = 0
    /**
     * Holds input for some cases and, in others, keeps a value across a suspension: the DAO in
     * case 4, the contact in case 6, the lock object in cases 3 and 8, the device in case 9 and
     * the collector in case 11. It is set back to null once a body no longer needs it.
     */
    @JvmField var firstArg: Any? = null
    /**
     * Also serves as both input and spill slot. Case 3 replaces the scope it holds with the object
     * taken from qo3, and case 8 keeps its task here until the block is built.
     */
    @JvmField var secondArg: Any? = null
    /**
     * thirdArg and fourthArg are fixed inputs. create copies them unchanged into every new
     * instance, so they stay the same across restarts.
     */
    @JvmField val thirdArg: Any?
    @JvmField val fourthArg: Any?

    constructor(worker: ConstraintTrackingWorker, delegate: ListenableWorker, constraintsTracker: WorkConstraintsTracker, workSpec: WorkSpec, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        // The worker and delegate go into thirdArg and fourthArg, and the tracker and spec go into
        // firstArg and secondArg. create's branch 1 reads them back in constructor order, so a
        // copy ends up with the same layout.
        caseId = 1
        thirdArg = worker
        fourthArg = delegate
        firstArg = constraintsTracker
        secondArg = workSpec
    }

    /**
     * The completion comes second here, unlike in the other constructors. The Map lands in
     * secondArg, and runCase2 reads it from there.
     */
    constructor(client: vx0, completion: Continuation<*>?, params: Map<*, *>, request: ul4, options: gi0) : super(2, completion as Continuation<Any?>?) {
        caseId = 2
        firstArg = client
        secondArg = params
        thirdArg = request
        fourthArg = options
    }

    /**
     * Used by cases 3 and 8. firstArg and secondArg start as null. For case 3, create then puts
     * the receiver into secondArg.
     */
    constructor(third: Any?, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?, caseId: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        thirdArg = third
        fourthArg = block
    }

    /**
     * Used by cases 4, 6, 9, 10 and 11. firstArg starts as null. Cases 10 and 11 fill it with the
     * receiver in create, and cases 4 and 6 use it only as a spill slot.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Used by cases 0, 5, 7 and 12, and by the default case, which create always writes as 13.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Builds a fresh instance bound to the given completion and copies the captured fields into
     * it. Only cases 3, 10 and 11 keep the receiver value; the other cases drop it. Any caseId
     * above 12 falls into the else branch and becomes 13. For example, a caseId of 20 yields a
     * copy with caseId 13, which still runs runDefault.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (caseId) {
            0 -> return VideoCallCoroutine(firstArg, secondArg, thirdArg, fourthArg, completion, 0)
            // The casts restore the typed constructor's parameters. They are passed in the
            // constructor's order, so each field returns to the slot it came from.
            1 -> return VideoCallCoroutine(thirdArg as ConstraintTrackingWorker, fourthArg as ListenableWorker, firstArg as WorkConstraintsTracker, secondArg as WorkSpec, completion)
            2 -> return VideoCallCoroutine(firstArg as vx0, completion, secondArg as Map<*, *>, thirdArg as ul4, fourthArg as gi0)
            3 -> {
                val coroutine = VideoCallCoroutine(thirdArg, fourthArg as Function2<Any?, Any?, Any?>, completion, 3)
                // runCase3 reads the receiver as a CoroutineScope to check that it is still
                // active.
                coroutine.secondArg = value
                return coroutine
            }
            4 -> return VideoCallCoroutine(secondArg, thirdArg, fourthArg, completion, 4)
            5 -> return VideoCallCoroutine(firstArg, secondArg, thirdArg, fourthArg, completion, 5)
            6 -> return VideoCallCoroutine(secondArg, thirdArg, fourthArg, completion, 6)
            7 -> return VideoCallCoroutine(firstArg, secondArg, thirdArg, fourthArg, completion, 7)
            8 -> return VideoCallCoroutine(thirdArg, fourthArg as Function2<Any?, Any?, Any?>, completion, 8)
            9 -> return VideoCallCoroutine(secondArg, thirdArg, fourthArg, completion, 9)
            10 -> {
                val coroutine = VideoCallCoroutine(secondArg, thirdArg, fourthArg, completion, 10)
                // runCase10 reads the ContinuationInterceptor from this receiver scope.
                coroutine.firstArg = value
                return coroutine
            }
            11 -> {
                val coroutine = VideoCallCoroutine(secondArg, thirdArg, fourthArg, completion, 11)
                // Here the receiver is a FlowCollector. runCase11 hands it to the observer it
                // registers.
                coroutine.firstArg = value
                return coroutine
            }
            12 -> return VideoCallCoroutine(firstArg, secondArg, thirdArg, fourthArg, completion, 12)
            else -> return VideoCallCoroutine(firstArg, secondArg, thirdArg, fourthArg, completion, 13)
        }
    }

    /**
     * Starts the body. It creates an instance for completion p2 and runs the first step with a
     * successful Unit. What comes back is either the body's own return value or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        // Case 11's receiver is a FlowCollector, not a scope, so it needs its own cast.
        if (caseId == 11) {
            (create(p1 as FlowCollector<Any?>, p2 as Continuation<*>) as VideoCallCoroutine).invokeSuspend(Result.success(unit))
            // From label 0, runCase11 either returns COROUTINE_SUSPENDED or throws. Reporting
            // suspended therefore matches every value it can return.
            return COROUTINE_SUSPENDED
        }
        // Every case but 11 casts the receiver to CoroutineScope, so any other receiver type fails with
        // ClassCastException.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as VideoCallCoroutine).invokeSuspend(Result.success(unit))
    }

    /**
     * This is the entry point both for the first step, reached through invoke, and for every later
     * resume with a value. It dispatches on caseId, and the chosen body uses label to find its
     * place.
     */
    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // A failed outcome throws here, as each branch's throwOnFailure would.
        val result: Any? = outcome.getOrThrow()
        return when (caseId) {
            0 -> runCase0(result)
            1 -> runCase1(result)
            2 -> runCase2(result)
            3 -> runCase3(result)
            4 -> runCase4(result)
            5 -> runCase5(result)
            6 -> runCase6(result)
            7 -> runCase7(result)
            8 -> runCase8(result)
            9 -> runCase9(result)
            10 -> runCase10(result)
            11 -> runCase11(result)
            12 -> runCase12(result)
            else -> runDefault(result)
        }
    }

    /**
     * Case 0 waits for hk0.a's value, possibly across one suspension. It writes the integer into
     * the shared AtomicInteger before cancelling the future, so code that reacts to the
     * cancellation can already read the value.
     */
    private fun runCase0(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val num: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // label is set before the call. If the call suspends, the resumed value arrives in
                // branch 1.
                label = 1
                num = hk0.a(firstArg as WorkConstraintsTracker, secondArg as WorkSpec, this)
                if (num === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                num = result
            }
            else -> {
                // Reached for any label other than 0 or 1, for example when resume runs on an
                // instance that invoke never started.
                ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        (thirdArg as AtomicInteger).set((num as Number).toInt())
        (fourthArg as ListenableFuture<*>).cancel(true)
        return Unit
    }

    /**
     * Forwards to hk0.d. At label 0 its direct return, either suspended or final, becomes this
     * body's result. At label 1 the resumed value is returned as it is.
     */
    private fun runCase1(result: Any?): Any? {
        return when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                label = 1
                hk0.d(thirdArg as ConstraintTrackingWorker, fourthArg as ListenableWorker, firstArg as WorkConstraintsTracker, secondArg as WorkSpec, this)
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                result
            }
            else -> {
                ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Builds a deferred from vx0.j(client).g with the params, request and options, then awaits it.
     * The awaited value becomes this body's result.
     */
    private fun runCase2(result: Any?): Any? {
        return when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val deferred = vx0.j(firstArg as vx0).g(secondArg as Map<*, *>, thirdArg as ul4, fourthArg as gi0)
                // label changes only after g returns, so an exception thrown by g leaves label at
                // 0.
                label = 1
                deferred.await(this)
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                result
            }
            else -> {
                ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Case 3 checks that the scope is still active, passes the object from qo3.b to st2.k, and on
     * resume runs the block through rn4.i. After the block starts, mt2.i(null) is called once on
     * each way out: a synchronous finish, a synchronous throw, or a resumed success or failure.
     */
    private fun runCase3(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                (secondArg as CoroutineScope).coroutineContext.ensureActive()
                val mutex = (thirdArg as qo3).b as ot2
                val block = fourthArg as Function2<Any?, Any?, Any?>
                // The scope is no longer needed, so secondArg now holds the object across the
                // suspension and firstArg holds the block.
                secondArg = mutex
                firstArg = block
                label = 1
                st2.k(mutex, this)
                return suspended
            }
            1 -> {
                val block = firstArg as Function2<Any?, Any?, Any?>
                val mutex = secondArg as mt2
                ResultUtils.throwOnFailure(result)
                // firstArg is cleared before the hand-off, so this instance no longer keeps the
                // block once rn4.i has it.
                val blockResult = try {
                    secondArg = mutex
                    firstArg = null
                    label = 2
                    rn4.i(block, this)
                } catch (e: Throwable) {
                    mutex.i(null)
                    throw e
                }
                // If rn4.i finished without suspending, i(null) runs just below. If it suspended,
                // the label 2 branch makes that call on resume.
                if (blockResult === suspended) {
                    return suspended
                }
                mutex.i(null)
                return Unit
            }
            // A resumed failure and a resumed success both lead to one i(null) call, before the
            // rethrow or before the return.
            2 -> {
                val mutex = secondArg as mt2
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    mutex.i(null)
                    throw e
                }
                mutex.i(null)
                return Unit
            }
            else -> {
                ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Case 4 looks up the contact keyed by thirdArg through the DAO of the database for the
     * context in secondArg. If the contact exists, the code may add to the pending count and show
     * the premium notification. It then stores a copy marked registered, with hasTwilio set and
     * the room name as publicKey. A missing contact ends the body with no changes.
     */
    private fun runCase4(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val contactDao: ContactDao
        val found: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val context = secondArg as Context
                val database = VideoCallDatabase.getDatabase(context)
                contactDao = database.contactDao
                // The DAO is kept so that the label 1 branch can still use it after the lookup
                // suspends.
                firstArg = contactDao
                label = 1
                found = contactDao.findContact(thirdArg as String)
                if (found === suspended) {
                    return suspended
                }
            }
            1 -> {
                contactDao = firstArg as ContactDao
                ResultUtils.throwOnFailure(result)
                found = result
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val contact = found as CallInfo?
        if (contact != null) {
            val roomName = fourthArg as String
            // Within three days of the contact's timestamp
            if (259200000L - (System.currentTimeMillis() - contact.inviteTime) > 0L) {
                PreferencesHolder.addPendingCount(7L)
                AppUtils2.showPremiumNotification()
            }
            // Because inviteTime is reset to 0 here, a later run for the same contact fails the
            // time test above and does not add the count again.
            val updated = contact.copy(isRegistered = true, inviteTime = 0L, hasTwilio = true, publicKey = roomName)
            // The DAO reference is dropped before the update. Resuming at label 2 only
            // finishes.
            firstArg = null
            label = 2
            contactDao.update(updated)
        }
        return Unit
    }

    /**
     * Case 5 looks up the caller's contact. An unknown caller gets the call node's state set to
     * Declined. A known caller gets state Ringing with a server timestamp, and then an incoming
     * call notification with answer, decline and full-screen intents.
     */
    private fun runCase5(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val found: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val context = firstArg as Context
                val database = VideoCallDatabase.getDatabase(context)
                val contactDao = database.contactDao
                label = 1
                found = contactDao.findContact(secondArg as String)
                if (found === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                found = result
            }
            else -> {
                ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val contact = found as CallInfo?
        val callReference = thirdArg as DatabaseReference
        if (contact == null) {
            // Only the state field is written on this path; the timestamp is left as it was.
            val declined = Collections.singletonMap<String, Any>("state", CallState.Declined.rawValue())
            callReference.updateChildren(declined, null)
            return Unit
        }
        val ringing = CallState.Ringing.rawValue()
        val fields = arrayOf(
            Pair("state", ringing),
            Pair("timestamp", ServerValue.TIMESTAMP)
        )
        // The completion listener is null, so the result of the write is never observed.
        callReference.updateChildren(mapOf(*fields), null)
        val roomName = fourthArg as String
        val context = AppUtils.getContext()
        val notificationManager = NotificationManagerCompat.from(context)
        val title = context.getString(R.string.new_video_call_title)
        val contactId = contact.id
        val text = context.getString(R.string.new_video_call_text, (contact.name ?: contact.fallbackName))
        // The lock state is read once, here, and passed to both activities. It is not read again
        // when the user taps the notification.
        val keyguardManager = context.getSystemService("keyguard") as KeyguardManager?
        val keyguardLocked = keyguardManager != null && keyguardManager.isKeyguardLocked
        val incomingIntent = Intent()
        incomingIntent.setClass(context, IncomingCallActivity::class.java)
        incomingIntent.setAction(IncomingCallActivity::class.java.getName())
        incomingIntent.setFlags(268435456)
        incomingIntent.putExtra("room_name", roomName)
        incomingIntent.putExtra("contact_id", contactId)
        incomingIntent.putExtra("keyguard_locked", keyguardLocked)
        // The contact id is the request code, so full-screen intents for different contacts stay
        // distinct. The answer and decline intents use the fixed codes 0 and 1.
        val fullScreenIntent = PendingIntent.getActivity(context, contactId, incomingIntent, 201326592)
        val callIntent = Intent()
        callIntent.setClass(context, VideoCallActivity::class.java)
        callIntent.setAction(VideoCallActivity::class.java.getName())
        callIntent.putExtra("room_name", roomName)
        callIntent.putExtra("contact_id", contactId)
        callIntent.putExtra("keyguard_locked", keyguardLocked)
        val stackBuilder = TaskStackBuilder.create(context)
        // Adding the parent stack gives VideoCallActivity its declared parent activities as the
        // back stack when it is opened from the notification.
        stackBuilder.addNextIntentWithParentStack(callIntent)
        val answerIntent = stackBuilder.getPendingIntent(0, 201326592)
        val declineIntent = Intent(context, NotificationReceiver::class.java)
        declineIntent.putExtra("room_name", roomName)
        declineIntent.setAction("video_call_decline")
        // The same broadcast also serves as the delete intent, so dismissing the notification
        // follows the decline path.
        val declineBroadcast = PendingIntent.getBroadcast(context, 1, declineIntent, 201326592)
        // photo stays null after any failure, including a load that does not finish within the
        // wait below.
        var photo: Bitmap? = null
        try {
            val requestManager = Glide.with(context)
            val request = requestManager.asBitmap()
            val uri: Uri = contact.photoUri()
            var load = request.load(uri)
            // Resource URIs are loaded with the app theme so that drawables which depend on the
            // theme resolve.
            if ("android.resource" == uri.scheme) {
                load = load.theme(context.theme)
            }
            val transformed = load.transform(CircleCrop())
            val target = transformed.submit()
            // This blocks the current thread for up to 2 seconds. A timeout or load error falls
            // into the empty catch, and the default icon is used.
            photo = target.get(2L, TimeUnit.SECONDS) as Bitmap?
        } catch (e: Exception) {
        }
        val icon: IconCompat
        if (photo == null) {
            icon = IconCompat.createWithResource(context.resources, context.packageName, R.drawable.ic_person)
        } else {
            icon = IconCompat.createWithBitmap(photo)
        }
        val name = (contact.name ?: contact.fallbackName)
        val person = Person.Builder().setName(name).setIcon(icon).build()
        val builder = NotificationCompat.Builder(context, "new_video_call_channel_3")
        builder.setSmallIcon(2131230994)
        builder.setContentTitle(title)
        builder.setContentText(text)
        // These checks run after all intents are built but before anything is posted. A null
        // intent throws NullPointerException, and an empty name throws IllegalArgumentException,
        // so no notification appears in either case.
        Objects.requireNonNull(declineBroadcast, "declineIntent is required")
        Objects.requireNonNull(answerIntent, "answerIntent is required")
        if (TextUtils.isEmpty(name)) {
            throw IllegalArgumentException("person must have a non-empty a name")
        }
        val callStyle = NotificationCompat.CallStyle.forIncomingCall(person, declineBroadcast, answerIntent)
        builder.setStyle(callStyle)
        builder.setOngoing(true)
        builder.setCategory("call")
        builder.setDeleteIntent(declineBroadcast)
        // Below API 34 the full-screen intent is always set. On 34 and later it is set only when
        // NotificationManager.canUseFullScreenIntent allows it; otherwise the notification has no
        // full-screen intent.
        if (Build.VERSION.SDK_INT < 34 || context.getSystemService(NotificationManager::class.java)!!.canUseFullScreenIntent()) {
            builder.setFullScreenIntent(fullScreenIntent, true)
        }
        val sdkInt = Build.VERSION.SDK_INT
        // Below API 26, vibration and priority are set on the notification itself. From API 26 the
        // channels are created before posting instead.
        if (sdkInt < 26) {
            builder.setVibrate(AppUtils4.vibrationPattern())
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        }
        if (sdkInt >= 26) {
            AppUtils4.createNotificationChannels(notificationManager)
        }
        // The fixed id 1001 means a new incoming call notification replaces the previous one. When
        // notifications are disabled, nothing is posted, although the Ringing write above has
        // already been made.
        if (notificationManager.areNotificationsEnabled()) {
            notificationManager.notify(1001, builder.build())
        }
        return Unit
    }

    /**
     * Case 6 records a call. It finds the contact for the call's phone number and stops if there
     * is none. Otherwise it inserts the call into history, stores the call's timestamp as the
     * contact's lastCallDate, and posts a missed call notification.
     */
    private fun runCase6(result: Any?): Any? {
        val unit = Unit
        val contactDao = secondArg as ContactDao
        val call = thirdArg as CallEvent
        val contactKey = call.phoneNumber as String
        val suspended = COROUTINE_SUSPENDED
        // stage is a local copy of label, so one pass can run several steps in a row. label itself
        // stays as the resume point that is saved between passes.
        var stage = label
        if (stage !in 0..3) {
            ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        var contact: CallInfo? = null
        // On resume at label 2 or 3, the contact comes from firstArg, where it was saved before
        // the write calls.
        if (stage == 2 || stage == 3) {
            contact = firstArg as CallInfo
            ResultUtils.throwOnFailure(result)
        }
        if (stage == 0 || stage == 1) {
            val found: Any?
            if (stage == 0) {
                ResultUtils.throwOnFailure(result)
                label = 1
                found = contactDao.findContact(contactKey)
                if (found === suspended) {
                    return suspended
                }
            } else {
                ResultUtils.throwOnFailure(result)
                found = result
            }
            contact = found as CallInfo?
            if (contact == null) {
                // An unknown number gets no history row, no contact update and no notification.
                return unit
            }
            val callDao = fourthArg as CallHistoryDao
            firstArg = contact
            label = 2
            callDao.insert(call)
            // stage moves to 2 within the same pass, so the lastCallDate update follows the insert
            // directly.
            stage = 2
        }
        if (stage == 2) {
            val timestamp = call.timestamp
            firstArg = contact
            label = 3
            contactDao.update(contact!!.copy(lastCallDate = timestamp))
        }
        // A resume at label 3 skips both writes and continues here with the saved contact.
        val missedContact = contact!!
        val context = AppUtils.getContext()
        val notificationManager = context.getSystemService("notification") as NotificationManager?
        if (notificationManager != null) {
            // A random id gives each missed call its own notification, so it does not replace an
            // earlier one.
            val notificationId = Random().nextInt()
            val intent = Intent(context, VideoCallActivity::class.java)
            intent.putExtra("contact_id", missedContact.id)
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntentWithParentStack(intent)
            // The contact id is the request code, which keeps the call-back intents for different
            // contacts distinct.
            val pendingIntent = stackBuilder.getPendingIntent(missedContact.id, 201326592)
            val text = context.getString(R.string.missed_call_from, (missedContact.name ?: missedContact.fallbackName))
            val builder = NotificationCompat.Builder(context, "default_channel")
            builder.setSmallIcon(2131230994)
            builder.setContentTitle(context.getString(R.string.missed_call))
            builder.setContentText(text)
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(text)
            builder.setStyle(bigTextStyle)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setAutoCancel(true)
            val callBack = context.getString(R.string.call_back)
            builder.addAction(R.drawable.ic_check_circle, callBack, pendingIntent)
            notificationManager.notify(notificationId, builder.build())
        }
        return unit
    }

    /**
     * Case 7 sends an HTTPS GET to the URL from xj3.a(firstArg), with an Accept header for JSON
     * plus the headers in secondArg. On response code 200 the body is parsed into a JSONObject and
     * passed to thirdArg. Any other code, and any exception on this path, is reported as a message
     * to fourthArg.
     */
    private fun runCase7(result: Any?): Any? {
        val unit = Unit
        val onError = fourthArg as Function2<Any?, Any?, Any?>
        val suspended = COROUTINE_SUSPENDED
        // The when produces an Exception only on paths that must report to onError. Every other
        // path returns directly.
        val error: Exception = when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                try {
                    val connection: URLConnection = xj3.a(firstArg as xj3).openConnection()
                    // A URL whose connection is not HTTPS throws ClassCastException here, which
                    // the catch below sends to onError.
                    val httpsConnection = connection as HttpsURLConnection
                    httpsConnection.setRequestMethod("GET")
                    httpsConnection.setRequestProperty("Accept", "application/json")
                    // Every header key and value must be a String. Any other type throws
                    // ClassCastException, which is then reported through onError.
                    for (entry in (secondArg as Map<*, *>).entries) {
                        httpsConnection.setRequestProperty(entry.key as String, entry.value as String)
                    }
                    val responseCode = httpsConnection.getResponseCode()
                    if (responseCode == 200) {
                        val inputStream = httpsConnection.getInputStream()
                        val reader = BufferedReader(InputStreamReader(inputStream))
                        val builder = StringBuilder()
                        try {
                            while (true) {
                                val line = reader.readLine() ?: break
                                builder.append(line)
                            }
                        } finally {
                            reader.close()
                            inputStream.close()
                            httpsConnection.disconnect()
                        }
                        // readLine removes line breaks, and JSON ignores whitespace between
                        // tokens, so the joined text parses the same.
                        val json = JSONObject(builder.toString())
                        label = 1
                        if ((thirdArg as Function2<Any?, Any?, Any?>).invoke(json, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // For example, a 404 response produces the message "Bad response code: 404".
                    val message = "Bad response code: " + responseCode
                    label = 2
                    if (onError.invoke(message, this) === suspended) {
                        return suspended
                    }
                    return unit
                } catch (e: Exception) {
                    e
                }
            }
            // If the success callback or the onError callback resumes with a failure, that failure
            // is passed to onError once more, at label 3.
            1, 2 -> {
                try {
                    ResultUtils.throwOnFailure(result)
                    return unit
                } catch (e: Exception) {
                    e
                }
            }
            // A failure from that final onError call is rethrown instead of being reported again,
            // so reports cannot repeat without end.
            3 -> {
                ResultUtils.throwOnFailure(result)
                return unit
            }
            else -> {
                ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A message-less exception falls back to toString. For example, a NullPointerException
        // with no message is reported as "java.lang.NullPointerException".
        val message = error.message ?: error.toString()
        label = 3
        if (onError.invoke(message, this) === suspended) {
            return suspended
        }
        return unit
    }

    /**
     * Case 8 calls lock.g, then runs e83(task, null, 2) through rn4.i. Once g has returned,
     * mt2.i(null) is called exactly once, whether the block finishes, throws or resumes with a
     * failure.
     */
    private fun runCase8(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val mutex: mt2
        val task: os3?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val lock = thirdArg as ot2
                mutex = lock
                task = fourthArg as os3
                // The lock and the task are saved so that the label 1 branch can continue after g
                // suspends.
                firstArg = mutex
                secondArg = task
                label = 1
                if (lock.g(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                task = secondArg as os3
                mutex = firstArg as mt2
                ResultUtils.throwOnFailure(result)
            }
            2 -> {
                mutex = firstArg as mt2
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    mutex.i(null)
                    throw e
                }
                mutex.i(null)
                return Unit
            }
            else -> {
                ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val taskResult = try {
            val block = e83(task, null, 2)
            firstArg = mutex
            // The task is dropped once it has been wrapped into the block.
            secondArg = null
            label = 2
            rn4.i(block, this)
        } catch (e: Throwable) {
            mutex.i(null)
            throw e
        }
        if (taskResult === suspended) {
            return suspended
        }
        mutex.i(null)
        return Unit
    }

    /**
     * Case 9 calls rn3.b with the camera id, the h10 value and l4(29), then takes field a from the
     * returned i13. If that is null, it logs and returns ar(null, null). Otherwise it waits
     * through ts1.r on device.u with the t3 predicate. A v50 outcome returns ar(state.a, device);
     * any other outcome logs and returns ar(null, null).
     */
    private fun runCase9(result: Any?): Any? {
        val cameraId = thirdArg as String
        val suspended = COROUTINE_SUSPENDED
        val device: eb
        val openResult: Any?
        when (label) {
            0, 1 -> {
                val found: Any?
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    found = (secondArg as rn3).b(cameraId, fourthArg as h10, l4(29), this)
                    if (found === suspended) {
                        return suspended
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    found = result
                }
                val opened = (found as i13).a
                if (opened == null) {
                    Log.e("CXCP", "Failed to open " + z30.b(cameraId) + "!")
                    return ar(null, null)
                }
                device = opened
                val state = device.u
                val predicate = t3(2, null, 5)
                // The device is saved so that the label 2 branch can still return it after ts1.r
                // suspends.
                firstArg = device
                label = 2
                openResult = ts1.r(state, predicate, this)
                if (openResult === suspended) {
                    return suspended
                }
            }
            2 -> {
                device = firstArg as eb
                ResultUtils.throwOnFailure(result)
                openResult = result
            }
            else -> {
                ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val state = openResult as q50
        if (state is v50) {
            Log.i("CXCP", z30.b(cameraId) + " opened successfully.")
            return ar(state.a, device)
        }
        Log.e("CXCP", "Failed to open " + z30.b(cameraId) + "!")
        return ar(null, null)
    }

    /**
     * Case 10 builds a context from the receiver scope's dispatcher plus the ie4 and ac4 elements,
     * the latter holding database.i. It runs the tr0 block through e26.v in that context and then
     * resumes the captured CancellableContinuation with the block's value. The body itself returns
     * Unit.
     */
    private fun runCase10(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val continuation: Continuation<Any?>
        val blockResult: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val element = (firstArg as CoroutineScope).coroutineContext.get(ContinuationInterceptor)
                // Throws if the scope has no interceptor, or if the interceptor is not a ym0.
                val dispatcher = element as ym0
                val database = secondArg as io3
                val context = dispatcher.plus(ie4(dispatcher))
                val threadLocal = database.i
                val transactionContext = context.plus(ac4(context, threadLocal))
                continuation = thirdArg as CancellableContinuation<Any?>
                val block = fourthArg as tr0
                firstArg = continuation
                label = 1
                blockResult = e26.v(transactionContext, block, this)
                if (blockResult === suspended) {
                    return suspended
                }
            }
            1 -> {
                continuation = firstArg as Continuation<Any?>
                ResultUtils.throwOnFailure(result)
                blockResult = result
            }
            else -> {
                ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Only a successful value is forwarded. If the block fails, the failure ends this body,
        // and the continuation is not resumed here.
        continuation.resumeWith(Result.success(blockResult))
        return Unit
    }

    /**
     * Case 11 checks d03.a(tableIds). When that is true, it gets a context from qs1.t and runs u3
     * through e26.v in it. In both cases it then registers a ga0 observer through channel.j and
     * suspends. A resume at label 3 always ends in an exception. d03.b(tableIds) runs on that path
     * and on any failure during registration.
     */
    private fun runCase11(result: Any?): Any? {
        val tableIds = thirdArg as IntArray
        val tracker = secondArg as vf4
        val suspended = COROUTINE_SUSPENDED
        var stage = label
        var contextResult: Any? = null
        val collector: FlowCollector<Any?>
        when (stage) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                collector = firstArg as FlowCollector<Any?>
                if (!(tracker.h as d03).a(tableIds)) {
                    // This stage 3 is local only and means "skip the setup". Unlike a resume at
                    // label 3, it leads straight to registration.
                    stage = 3
                } else {
                    val database = tracker.b as io3
                    firstArg = collector
                    label = 1
                    contextResult = qs1.t(database, false, this)
                    if (contextResult === suspended) {
                        return suspended
                    }
                    stage = 1
                }
            }
            1 -> {
                collector = firstArg as FlowCollector<Any?>
                ResultUtils.throwOnFailure(result)
                contextResult = result
            }
            2 -> {
                collector = firstArg as FlowCollector<Any?>
                ResultUtils.throwOnFailure(result)
            }
            3 -> {
                try {
                    ResultUtils.throwOnFailure(result)
                    // Whatever value the resume carries, this path throws. The catch below calls
                    // b(tableIds) before the exception leaves.
                    throw qg0(5, 0.toByte())
                } catch (e: Throwable) {
                    (tracker.h as d03).b(tableIds)
                    throw e
                }
            }
            else -> {
                ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (stage == 1) {
            val context = contextResult as wm0
            val task = u3(tracker, null, 15)
            firstArg = collector
            label = 2
            if (e26.v(context, task, this) === suspended) {
                return suspended
            }
        }
        try {
            // The observer gets a new ji3(0), the collector, the names from fourthArg and the
            // table ids.
            val ref = ji3(0)
            val channel = tracker.i as wn2
            val observer = ga0(ref, collector, fourthArg as Array<String>, tableIds)
            // The collector is dropped from firstArg because the observer now holds it.
            firstArg = null
            label = 3
            channel.j(observer, this)
            // The body always suspends here. The only way on is a later resume at label 3.
            return suspended
        } catch (e: Throwable) {
            (tracker.h as d03).b(tableIds)
            throw e
        }
    }

    /**
     * Case 12 gets a qx0 from bm4.j and awaits it. bm4.j takes the request before the params, the
     * reverse of the order g uses in case 2. The awaited value is discarded, and the body returns
     * Unit whether the await completes directly or through a resume at label 2.
     */
    private fun runCase12(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val deferredResult: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                label = 1
                deferredResult = bm4.j(firstArg as bm4, secondArg as ul4, thirdArg as Map<*, *>, fourthArg as gi0, this)
                if (deferredResult === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                deferredResult = result
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val deferred = deferredResult as qx0
        label = 2
        if (deferred.await(this) === suspended) {
            return suspended
        }
        return Unit
    }

    private fun runDefault(result: Any?): Any? {
        // This runs before the label check on every pass, so secondArg must hold a WorkSpec on
        // resume too.
        val workerClassName = (secondArg as WorkSpec).workerClassName
        val worker = firstArg as ListenableWorker
        val suspended = COROUTINE_SUSPENDED
        val infoResult: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val infoFuture = worker.foregroundInfoAsync
                label = 1
                // The future is awaited inside a suspend lambda started on this continuation, so
                // its value returns through the label 1 branch.
                infoResult = (suspend { infoFuture.await() }).startCoroutineUninterceptedOrReturn(this)
                if (infoResult === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                infoResult = result
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return result
            }
            else -> {
                ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val foregroundInfo = infoResult as ForegroundInfo?
        if (foregroundInfo == null) {
            ErrorLogger.illegalState("Worker was marked important ($workerClassName) but did not provide ForegroundInfo")
            return null
        }
        val tag = Logger.tagWithPrefix("WorkForegroundRunnable")
        Logger.get().debug(tag, "Updating notification for " + workerClassName)
        val updater = thirdArg as WorkForegroundUpdater
        val context = fourthArg as Context
        val id: UUID = worker.id
        // setForegroundAsync returns a ListenableFuture. After label 2 is set, its awaited value
        // becomes the body's result, either directly or through the label 2 branch.
        val updateNotification = updater.setForegroundAsync(context, id, foregroundInfo)
        label = 2
        return (suspend { updateNotification.await() }).startCoroutineUninterceptedOrReturn(this)
    }
}
