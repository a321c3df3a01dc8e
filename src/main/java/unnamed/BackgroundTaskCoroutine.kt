/*
 * Runs one of three suspending bodies, picked by kind, which is fixed by the constructor that
 * built the instance: opening a camera by racing several jobs through a select, saving a received
 * file message and posting a notification, or logging a session start event with subscriber
 * collection status. Each body is a state machine keyed on label. Before each suspension it stores
 * its locals in the slots and sets label, and on resume it reads them back and carries on from
 * that step. invoke calls create to make a fresh instance with the same inputs and runs that one,
 * so a constructed instance serves only as a template.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.recommended.videocall.R
import java.util.Random
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import sk.talberel.videocall.db.VideoCallDatabase
import sk.talberel.videocall.ui.activities.MainActivity

/**
 * Instances built by the constructors hold only inputs. The instance that create returns is the
 * one that runs and whose fields change across suspensions.
 */
class BackgroundTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Selects which of the three coroutine bodies this instance runs
    val kind: Int

    // Slots keep locals alive across suspension points
    var slotA: Any? = null
    var slotB: Any? = null
    var slotC: Any? = null
    var slotD: Any? = null
    var slotE: Any? = null
    /**
     * First input: the camera id for kind 0, the contact uid for kind 1, the publisher for kind 2.
     */
    val param1: Any?
    var slotF: Any? = null
    /**
     * Second input: the open request for kind 0, the file reference for kind 1, the session
     * details for kind 2.
     */
    val param2: Any?
    var label = 0

    /**
     * Kind 0 constructor. The scope receiver is not set here; create puts it in slotA.
     */
    constructor(opener: CameraOpener, cameraId: String, request: CameraOpenRequest, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.kind = 0; slotF = opener; param1 = cameraId; param2 = request
    }

    /**
     * This instance is never run directly. create copies the inputs into a new instance, which
     * then starts at label 0 with a Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Dispatches on kind. Kinds 0 and 2 return COROUTINE_SUSPENDED when they park and their final
     * value when done. A label a branch does not expect is reported through
     * ErrorLogger.illegalState and answered with null.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // A failed outcome throws here, as each branch's throwOnFailure would.
        val result: Any? = outcome.getOrThrow()
        when (this.kind) {
            0 -> {
                // Passed unchanged into both join clause registrations below.
                val clauseParam = SelectConstants.CLAUSE_PARAM
                val cameraId = param1 as String
                val opener = slotF as CameraOpener
                val request = param2 as CameraOpenRequest
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                val scope: CoroutineScope
                val attemptRef: Box
                val monitorRef: Box
                val idleRef: Box
                val watchRef: Box
                var openResult: CameraOpenResult? = null
                // Label 1 means doSelect parked earlier. The scope and four boxes come back from
                // the slots, and the selected value becomes openResult. Any failure is logged and
                // rethrown.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    watchRef = slotE as Box
                    idleRef = slotD as Box
                    monitorRef = slotC as Box
                    attemptRef = slotB as Box
                    scope = slotA as CoroutineScope
                    try {
                        ResultUtils.throwOnFailure(result)
                        openResult = result as CameraOpenResult?
                    } catch (e: Throwable) {
                        Log.e("CXCP", "Unexpected throwable during camera opening!", e)
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = slotA as CoroutineScope
                    // On first entry, two async jobs are started whose values can end the race,
                    // the open attempt and the monitor, plus two launched jobs that only complete.
                    // Each job is held in a Box, and the clause lambdas get that same Box by
                    // reference.
                    attemptRef = Box(0)
                    attemptRef.value = scope.async(block = CameraOpenLambda(opener, cameraId, request, null, 2) as suspend CoroutineScope.() -> Any?)
                    monitorRef = Box(0)
                    monitorRef.value = scope.async(block = CameraMonitorLambda(request, null, 5) as suspend CoroutineScope.() -> Any?)
                    idleRef = Box(0)
                    idleRef.value = scope.launch(block = CameraIdleLambda(2, null, 0) as suspend CoroutineScope.() -> Unit)
                    watchRef = Box(0)
                    watchRef.value = scope.launch(block = CameraMonitorLambda(opener, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                // Selects over the running jobs until one of them yields a result
                while (openResult == null) {
                    // Once the scope is no longer active, the loop stops and returns a result
                    // built from CameraErrorCode(12) in place of a camera.
                    if (!scope.isActive) {
                        val error = CameraErrorCode(12)
                        return CameraOpenResult(null, error, 1)
                    }
                    try {
                        // A new select is built on every pass, with a clause only for each box
                        // whose value is not null. A box holding null drops out of that pass.
                        val select = SelectRunner(context)
                        val attempt = attemptRef.value as Deferred<*>?
                        if (attempt != null) {
                            select.addClause(attempt.onAwait, AwaitResultLambda(attemptRef, cameraId, null, 0))
                        }
                        val monitor = monitorRef.value as Deferred<*>?
                        if (monitor != null) {
                            select.addClause(monitor.onAwait, AwaitResultLambda(monitorRef, cameraId, null, 1))
                        }
                        val idle = idleRef.value as Job?
                        if (idle != null) {
                            // Join clauses are registered by hand. The onJoin clause is cast to
                            // SelectClauseImpl to read its object, registration and processResult
                            // functions, and these go into a ClauseRegistration together with the
                            // block to run.
                            val onJoin = idle.onJoin
                            // Besides its own box, the idle job's block receives the attempt box
                            // and the request.
                            val block = JoinResultLambda(idleRef, attemptRef, request, null, 0)
                            val clauseObject = (onJoin as SelectClauseImpl).clauseObject as JobCore
                            val clause = onJoin as SelectClauseImpl
                            val registration = clause.registration as RegistrationFunction
                            val processResult = clause.processResult as ProcessResultFunction
                            select.register(ClauseRegistration(select, clauseObject, registration, processResult, clauseParam, block, null), false)
                        }
                        val watch = watchRef.value as Job?
                        if (watch != null) {
                            val onJoin = watch.onJoin
                            val block = JoinCleanupLambda(watchRef, null, 0)
                            val clauseObject = (onJoin as SelectClauseImpl).clauseObject as JobCore
                            val clause = onJoin as SelectClauseImpl
                            val registration = clause.registration as RegistrationFunction
                            val processResult = clause.processResult as ProcessResultFunction
                            select.register(ClauseRegistration(select, clauseObject, registration, processResult, clauseParam, block, null), false)
                        }
                        // The locals are saved and label set to 1 before doSelect, because a
                        // parked select resumes invokeSuspend, which restores them from these
                        // slots.
                        slotA = scope
                        slotB = attemptRef
                        slotC = monitorRef
                        slotD = idleRef
                        slotE = watchRef
                        label = 1
                        val selected = select.doSelect(this)
                        if (selected === suspended) {
                            return suspended
                        }
                        // A null selection means no result yet, so the loop runs another select
                        // over whichever boxes still hold jobs.
                        openResult = selected as CameraOpenResult?
                    } catch (e: Throwable) {
                        Log.e("CXCP", "Unexpected throwable during camera opening!", e)
                        throw e
                    }
                }
                try {
                    val message = "Camera open completed: $openResult"
                    Log.i("CXCP", message)
                    // With a result in hand, every job still held in a box is cancelled, so none
                    // of the others keeps running after the return.
                    val attempt = attemptRef.value as Deferred<*>?
                    if (attempt != null) {
                        (attempt as Job).cancel(null)
                    }
                    val monitor = monitorRef.value as Deferred<*>?
                    if (monitor != null) {
                        (monitor as Job).cancel(null)
                    }
                    val idle = idleRef.value as Job?
                    if (idle != null) {
                        idle.cancel(null)
                    }
                    val watch = watchRef.value as Job?
                    if (watch != null) {
                        watch.cancel(null)
                    }
                    return openResult
                } catch (e: Throwable) {
                    Log.e("CXCP", "Unexpected throwable during camera opening!", e)
                    throw e
                }
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                val contact: CallInfo
                val message: ChatDetailItem
                // Labels follow the steps. At 0 the body opens the database and looks up the
                // contact, at 1 it has the contact, at 2 the chat id, and at 3 the message is
                // inserted. Each step restores from the slots only what later steps need.
                if (currentLabel == 3) {
                    message = slotC as ChatDetailItem
                    contact = slotA as CallInfo
                    ResultUtils.throwOnFailure(result)
                } else {
                    val db: VideoCallDatabase
                    val content: String
                    val fileRef: String
                    val chatIdResult: Any?
                    if (currentLabel == 2) {
                        contact = slotD as CallInfo
                        fileRef = slotC as String
                        content = slotA as String
                        db = slotB as VideoCallDatabase
                        ResultUtils.throwOnFailure(result)
                        chatIdResult = result
                    } else {
                        val contactResult: Any?
                        if (currentLabel == 1) {
                            db = slotB as VideoCallDatabase
                            ResultUtils.throwOnFailure(result)
                            contactResult = result
                        } else if (currentLabel == 0) {
                            ResultUtils.throwOnFailure(result)
                            val context = slotE as Context
                            db = VideoCallDatabase.getDatabase(context)
                            val contactDao = db.contactDao
                            val uid = param1 as String
                            slotB = db
                            label = 1
                            // The push names the sender by phone number.
                            contactResult = contactDao.findContact(uid)
                        } else {
                            ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // When no contact matches the uid, the body ends with Unit, storing
                        // nothing and posting no notification.
                        val found = contactResult as CallInfo?
                        if (found == null) {
                            return Unit
                        }
                        contact = found
                        content = slotF as String
                        fileRef = param2 as String
                        val chatDao = db.chatDao
                        val contactId = found.id
                        // Saved before the chat id lookup so that label 2 can pick them up.
                        slotB = db
                        slotA = content
                        slotC = fileRef
                        slotD = found
                        label = 2
                        chatIdResult = chatDao.getChatId(contactId)
                    }
                    val chatId = (chatIdResult as Number).toInt()
                    val contactId = contact.id
                    // The row is stamped with the current time in milliseconds and tied to the
                    // chat id and contact id just resolved. Content and file reference come from
                    // the constructor inputs.
                    message = ChatDetailItem(0, chatId, contactId, System.currentTimeMillis(), 0, content, "", "", fileRef, true)
                    val messageDao = db.messageDao
                    // Only the contact and the message are needed after the insert, so the
                    // database and the other saved values are cleared from the slots.
                    slotB = null
                    slotA = contact
                    slotC = message
                    slotD = null
                    label = 3
                    messageDao.insert(message)
                }
                // The notification uses the application context and the contact's name, falling
                // back to fallbackName when name is null.
                val context = AppUtils.getContext()
                val sender = NotificationManagerCompat.from(context)
                val title = context.getString(R.string.app_name)
                val text = context.getString(R.string.new_file_text, (contact.name ?: contact.fallbackName))
                val chatId = message.chatId
                val chatTitle = (contact.name ?: contact.fallbackName)
                val linkBuilder = NavDeepLinkBuilder(context)
                // The deep link opens the chat detail destination with the chat id and contact
                // name as arguments; the request code follows from them.
                linkBuilder.setGraph(R.xml.mobile_navigation)
                linkBuilder.setDestination(R.id.nav_chat_detail)
                val bundle = Bundle()
                bundle.putInt("id", chatId)
                bundle.putString("title", chatTitle)
                linkBuilder.setArguments(bundle)
                linkBuilder.setComponentName(MainActivity::class.java)
                val pendingIntent: PendingIntent = linkBuilder.createPendingIntent()
                val builder = NotificationCompat.Builder(context, "default_channel")
                builder.setSmallIcon(2131230994)
                builder.setContentTitle(title)
                builder.setContentText(text)
                builder.setContentIntent(pendingIntent)
                builder.setAutoCancel(true)
                builder.priority = 1
                val style = NotificationCompat.BigTextStyle()
                style.bigText(text)
                builder.setStyle(style)
                // On API 26 and above the channels are created first, then the default_channel
                // channel is looked up and registered again before posting.
                if (Build.VERSION.SDK_INT >= 26) {
                    AppUtils4.createNotificationChannels(sender)
                    builder.setDefaults(6)
                    sender.createNotificationChannel(sender.getNotificationChannel("default_channel")!!)
                }
                // Posted only when notifications are enabled, under a random id, so separate file
                // notifications normally do not replace one another.
                if (sender.areNotificationsEnabled()) {
                    sender.notify(Random().nextInt(), builder.build())
                }
                return Unit
            }
            else -> {
                val disabled = CollectionState.COLLECTION_DISABLED
                var enabledState = CollectionState.COLLECTION_ENABLED
                val notInstalled = CollectionState.COLLECTION_SDK_NOT_INSTALLED
                var publisher = param1 as SessionEventPublisher
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                val ids: InstallationIds
                val events: SessionEvents
                val app: CoreApp
                val config: SessionConfig
                val subscribers: Any?
                val session: SessionDetails
                // Labels: at 0 the body asks whether to log the session, at 1 it has that answer,
                // at 2 the installation ids, and at 3 the registered subscribers, with the other
                // locals restored from the slots.
                if (currentLabel == 3) {
                    config = slotF as SessionConfig
                    session = slotA as SessionDetails
                    app = slotE as CoreApp
                    events = slotD as SessionEvents
                    publisher = slotC as SessionEventPublisher
                    ids = slotB as InstallationIds
                    ResultUtils.throwOnFailure(result)
                    subscribers = result
                } else {
                    val idsResult: Any?
                    if (currentLabel == 2) {
                        ResultUtils.throwOnFailure(result)
                        idsResult = result
                    } else {
                        val shouldLog: Any?
                        if (currentLabel == 1) {
                            ResultUtils.throwOnFailure(result)
                            shouldLog = result
                        } else if (currentLabel == 0) {
                            ResultUtils.throwOnFailure(result)
                            label = 1
                            shouldLog = SessionEventPublisher.shouldLogSession(publisher, this)
                            if (shouldLog === suspended) {
                                return suspended
                            }
                        } else {
                            ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A false answer ends the body with Unit, and nothing is logged.
                        if (!(shouldLog as Boolean)) {
                            return Unit
                        }
                        val fetcher = InstallationIds.FETCHER
                        val installations = publisher.installations
                        label = 2
                        idsResult = fetcher.fetch(installations, this)
                        if (idsResult === suspended) {
                            return suspended
                        }
                    }
                    ids = idsResult as InstallationIds
                    events = SessionEvents.INSTANCE
                    app = publisher.app
                    session = param2 as SessionDetails
                    config = publisher.settings
                    val registry = SubscriberRegistry.INSTANCE
                    // Everything the event needs is saved before the subscriber lookup, because a
                    // suspension there resumes at label 3.
                    slotB = ids
                    slotC = publisher
                    slotD = events
                    slotE = app
                    slotA = session
                    slotF = config
                    label = 3
                    subscribers = registry.registeredSubscribers(this)
                    if (subscribers === suspended) {
                        return suspended
                    }
                }
                val subscriberMap = subscribers as Map<*, *>
                val installationId = ids.installationId
                val authToken = ids.authToken
                val sessionId = session.sessionId
                val firstSessionId = session.firstSessionId
                val sessionIndex = session.sessionIndex
                val startTime = session.startedAt
                // Example: a PERFORMANCE entry whose subscriber reports collection enabled gives
                // COLLECTION_ENABLED. One that reports it disabled gives COLLECTION_DISABLED, and
                // no entry gives COLLECTION_SDK_NOT_INSTALLED.
                val performance = subscriberMap[SubscriberType.PERFORMANCE] as SubscriberEntry?
                val performanceState = if (performance == null) notInstalled else if (performance.subscriber.isDataCollectionEnabled()) enabledState else disabled
                // performanceState was read from enabledState above, before this reassignment.
                // Moving the crashlytics check earlier would change the performance status too.
                val crashlytics = subscriberMap[SubscriberType.CRASHLYTICS] as SubscriberEntry?
                if (crashlytics == null) {
                    enabledState = notInstalled
                } else if (!crashlytics.subscriber.isDataCollectionEnabled()) {
                    enabledState = disabled
                }
                // The sampling rate from settings goes into the status report next to both
                // collection states.
                val samplingRate = config.samplingRate()
                val status = CollectionStatusReport(performanceState, enabledState, samplingRate)
                val startInfo = SessionStartInfo(sessionId, firstSessionId, sessionIndex, startTime, status, installationId, authToken)
                val appInfo = SessionEvents.getApplicationInfo(app)
                val event = SessionStartEvent(startInfo, appInfo)
                val logFlag = SessionEventPublisher.LOG_FLAG
                // Only a RuntimeException from the logger is caught and logged, so a failed send
                // still returns Unit. Other throwables propagate.
                try {
                    publisher.eventLogger.log(event)
                    Log.d("FirebaseSessions", "Successfully logged Session Start event.")
                } catch (e: RuntimeException) {
                    Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", e)
                }
                return Unit
            }
        }
    }

    constructor(context: Context, uid: String, content: String, fileRef: String, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.kind = 1; slotE = context; param1 = uid; slotF = content; param2 = fileRef
    }

    constructor(publisher: SessionEventPublisher, session: SessionDetails, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.kind = 2; param1 = publisher; param2 = session
    }

    /**
     * Copies this instance's inputs into a new one of the same kind. Only kind 0 keeps the passed
     * value, the coroutine scope, in slotA; kinds 1 and 2 ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val second = param2
        val first = param1
        return when (kind) {
            0 -> {
                val coroutine = BackgroundTaskCoroutine(slotF as CameraOpener, first as String, second as CameraOpenRequest, completion)
                coroutine.slotA = value
                coroutine
            }
            1 -> BackgroundTaskCoroutine(slotE as Context, first as String, slotF as String, second as String, completion)
            else -> BackgroundTaskCoroutine(first as SessionEventPublisher, second as SessionDetails, completion)
        }
    }
}
