/*
 * Runs thirty separate coroutine bodies through one resumable state machine, and the variant
 * number fixed at construction picks the body. A caller invokes an instance with a receiver and a
 * continuation. invoke casts the receiver to the type that variant expects, create copies the
 * captured argument and target into a fresh instance, and invokeSuspend then starts that copy at
 * label 0. Before each suspending call a body stores its next resume point in label and hands back
 * COROUTINE_SUSPENDED. On resume, invokeSuspend re-enters the same variant and carries on after
 * that call. The bodies include unpacking a downloaded archive, keeping camera and constraint
 * listeners until their channel closes, database lookups and deletes, preference and settings
 * updates, and session bookkeeping.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.FirebaseAppLifecycleListener
import com.recommended.videocall.R
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.concurrent.Executor
import java.util.logging.Logger
import java.util.zip.ZipFile
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.work.Logger as WorkLog
import okhttp3.ResponseBody
import okio.Okio
import org.json.JSONException
import org.json.JSONObject
import sk.talberel.videocall.db.VideoCallDatabase
import sk.talberel.videocall.models.FileMessage

/**
 * Short names for the erased generic types that the variants cast their captured values and
 * receivers to.
 */
private typealias CoroutineContinuation = Continuation<Any?>
private typealias BinaryFunction = Function2<Any?, Any?, Any?>
private typealias UnaryFunction = Function1<Any?, Any?>
private typealias EmitterScope = ProducerScope<Any?>
private typealias Collector = FlowCollector<Any?>

// Several suspend blocks share this class; `variant` selects the block that runs.
class MultiStepSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Resume point of the state machine. It is 0 before the body starts, then holds the step
    // number stored just before each suspending call. Any value a variant does not expect is
    // reported as an illegal resume and yields null.
    @JvmField
    var label: Int = 0

    // Selects the body that create, invoke and invokeSuspend run. It never changes after
    // construction, and create passes it on to the copy it builds.
    @JvmField
    val variant: Int

    // Holds the first captured value, or the receiver for variants that take one. It is a var
    // because create assigns the receiver after construction.
    @JvmField
    var argument: Any? = null

    // Second captured value, which each body casts to the type its variant expects.
    @JvmField
    val target: Any?

    constructor(completion: CoroutineContinuation?, block: UnaryFunction, database: RoomDatabaseBase) : super(2, completion) {
        // This constructor always sets variant 13, a transaction body over the given database.
        variant = 13
        argument = database
        target = block
    }

    constructor(repository: AssetRepository, completion: CoroutineContinuation?, list: List<*>) : super(2, completion) {
        // This constructor always sets variant 17, which loads the given list through the
        // repository's backend.
        variant = 17
        argument = repository
        target = list
    }

    // Used by variants that take a receiver. argument stays null until create fills it.
    constructor(value: Any?, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        target = value
    }

    // Keeps argument and target in the order given, so create can rebuild an instance by passing
    // both straight back.
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        argument = first
        target = second
    }

    // The mapping is reversed here: the first value goes to target and the text to argument. That
    // is why variant 3 passes (target, argument) and variant 27 passes (Context, String).
    constructor(value: Any?, text: String, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        target = value
        argument = text
    }

    // Body of variant 28. It turns the fetched JSON held in argument into a SessionConfigs and
    // stores it in the fetcher's cache, suspending at most once, on updateConfigs.
    private fun applyFetchedSettings(result: Result<Any?>): Any? {
        val fetcher = target as RemoteSettingsFetcher
        var cacheDuration: Int? = null
        when (label) {
            0 -> {
                result.getOrThrow()
                val json = argument as JSONObject
                Log.d("FirebaseSessions", "Fetched settings: $json")
                var sessionsEnabled: Boolean? = null
                var samplingRate: Double? = null
                var sessionTimeout: Int? = null
                // Only the app_quality object is read. Without it every setting stays null.
                // Example: {"app_quality":{"sessions_enabled":true}} gives SessionConfigs(true,
                // null, null, default duration, now).
                if (json.has("app_quality")) {
                    val appQuality = json.get("app_quality") as JSONObject
                    // A JSONException is logged and swallowed. Settings parsed before it keep
                    // their values and the later ones stay null.
                    try {
                        sessionsEnabled = if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean? else null
                        samplingRate = if (appQuality.has("sampling_rate")) appQuality.get("sampling_rate") as Double? else null
                        sessionTimeout = if (appQuality.has("session_timeout_seconds")) appQuality.get("session_timeout_seconds") as Int? else null
                        if (appQuality.has("cache_duration")) {
                            cacheDuration = appQuality.get("cache_duration") as Int?
                        }
                    } catch (e: JSONException) {
                        Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                val cache = fetcher.cache
                // Example: cache_duration 3600 is stored as 3600. Without that key, the fetcher's
                // defaultCacheDuration is stored instead.
                val duration = cacheDuration ?: RemoteSettingsFetcher.defaultCacheDuration
                // The timestamp is taken after parsing and is stored in the configs with the
                // duration.
                val now = TimeSource.current().epochMillis
                val configs = SessionConfigs(sessionsEnabled, samplingRate, sessionTimeout, duration, now)
                // label is set before the call so that a resume lands in branch 1, which only
                // rethrows a failure from updateConfigs.
                label = 1
                val outcome = cache.updateConfigs(configs, this)
                val suspended = COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> {
                ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    // Builds the instance that actually runs. It gets the same variant, copies of target and
    // argument, and the caller's completion, so this instance stays at label 0 and can be invoked
    // again. Variants 1, 2, 4–8, 14, 16, 25 and 28 store value in argument; the others drop the
    // receiver because their bodies never read it. Any variant without its own branch is rebuilt
    // as variant 29.
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val completion = continuation as CoroutineContinuation
        return when (variant) {
            // The two-value constructor puts the URL back in argument and the folder in target.
            0 -> MultiStepSuspendLambda(argument as String, target as File, completion, 0)
            1 -> {
                val lambda = MultiStepSuspendLambda(target as ConstraintWatcher, completion, 1)
                lambda.argument = value
                lambda
            }
            2 -> {
                val lambda = MultiStepSuspendLambda(target as PruningQueue, completion, 2)
                lambda.argument = value
                lambda
            }
            // The (value, text) constructor maps its first parameter to target, so the stores stay
            // in target and the key in argument.
            3 -> MultiStepSuspendLambda(target as RecordStores, argument as String, completion, 3)
            4 -> {
                val lambda = MultiStepSuspendLambda(target as CameraAvailabilitySource, completion, 4)
                lambda.argument = value
                lambda
            }
            5 -> {
                val lambda = MultiStepSuspendLambda(target as CameraStateSource, completion, 5)
                lambda.argument = value
                lambda
            }
            6 -> {
                val lambda = MultiStepSuspendLambda(target as CameraListSource, completion, 6)
                lambda.argument = value
                lambda
            }
            7 -> {
                val lambda = MultiStepSuspendLambda(target as CaptureProducer, completion, 7)
                lambda.argument = value
                lambda
            }
            8 -> {
                val lambda = MultiStepSuspendLambda(target as CaptureHandler, completion, 8)
                lambda.argument = value
                lambda
            }
            9 -> MultiStepSuspendLambda(argument as ChatViewModel, target as ChatEntity, completion, 9)
            10 -> MultiStepSuspendLambda(argument as BinaryFunction, target as Payload, completion, 10)
            11 -> MultiStepSuspendLambda(argument as BinaryFunction, target as ValueHolder, completion, 11)
            12 -> MultiStepSuspendLambda(argument as ContactViewModel, target as CallInfo, completion, 12)
            13 -> {
                val database = argument as RoomDatabaseBase
                MultiStepSuspendLambda(completion, target as UnaryFunction, database)
            }
            14 -> {
                val lambda = MultiStepSuspendLambda(target as List<*>, completion, 14)
                lambda.argument = value
                lambda
            }
            15 -> MultiStepSuspendLambda(argument as BinaryFunction, target as Snapshot, completion, 15)
            16 -> {
                val lambda = MultiStepSuspendLambda(target as EmitterHub, completion, 16)
                lambda.argument = value
                lambda
            }
            // The list-taking constructor sets variant 17 itself.
            17 -> MultiStepSuspendLambda(argument as AssetRepository, completion, target as List<*>)
            18 -> MultiStepSuspendLambda(argument as CameraGraphHolder, target as FeatureQuery, completion, 18)
            19 -> MultiStepSuspendLambda(argument as SessionsStarter, target as StarterOptions, completion, 19)
            20 -> MultiStepSuspendLambda(argument as JavaPreferenceStore, target as UnaryFunction, completion, 20)
            21 -> MultiStepSuspendLambda(argument as QueueSession, target, completion, 21)
            22 -> MultiStepSuspendLambda(argument as NetworkCallbackHolder, target as EmitterScope, completion, 22)
            23 -> MultiStepSuspendLambda(argument as FileViewModel, target as FileMessage, completion, 23)
            24 -> MultiStepSuspendLambda(argument as BinaryFunction, target as StateUpdate, completion, 24)
            25 -> {
                val lambda = MultiStepSuspendLambda(target as EventDispatcher, completion, 25)
                lambda.argument = value
                lambda
            }
            26 -> MultiStepSuspendLambda(argument as PruningQueue, target, completion, 26)
            27 -> MultiStepSuspendLambda(target as Context, argument as String, completion, 27)
            28 -> {
                val lambda = MultiStepSuspendLambda(target as RemoteSettingsFetcher, completion, 28)
                lambda.argument = value
                lambda
            }
            else -> MultiStepSuspendLambda(argument as SessionDataRepository, target as SessionData, completion, 29)
        } as Continuation<Unit>
    }

    // Starts a body. p1 is cast to this variant's receiver type, and the copy from create runs at
    // once with a successful Unit result. The return value is either the body's result or
    // COROUTINE_SUSPENDED when the body has paused. A receiver of the wrong type fails with
    // ClassCastException before any body code runs.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (variant) {
            0 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            1 -> (create(p1 as EmitterScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            2 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            3 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            4 -> (create(p1 as EmitterScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            5 -> (create(p1 as EmitterScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            6 -> (create(p1 as EmitterScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            7 -> (create(p1 as EmitterScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            // Variant 8 receives a CaptureEvent, 25 a ChatEvent and 28 a JSONObject as p1 instead
            // of a scope, and create stores each in argument.
            8 -> (create(p1 as CaptureEvent, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            9 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            10 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            11 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            12 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            13 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            14 -> (create(p1 as Collector, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            15 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            16 -> (create(p1 as ValueSink, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            17 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            18 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            19 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            20 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            21 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            22 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            23 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            24 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            25 -> (create(p1 as ChatEvent, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            26 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            27 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            28 -> (create(p1 as JSONObject, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
            else -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as MultiStepSuspendLambda).invokeSuspend(Result.success(unit))
        }
    }

    // Runs or resumes the body for variant. value starts as the result's payload, so on a resume
    // it holds what the suspended call produced. Variants 0, 9, 18, 19, 20 and 27 read it after
    // their label switch. Each label 0 branch calls getOrThrow first, so a failed start result
    // propagates at once.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val done: Any = Unit
        var value: Any? = result.getOrNull()
        when (variant) {
            // Unpacks the archive fetched from the URL in argument into the folder in target. It
            // then deletes the archive and returns the Boolean result of that delete, not Unit.
            0 -> {
                val dir = target as File
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val service = MessengerApiClient.getService()
                        val url = argument as String
                        label = 1
                        // The fetch starts without interception. If it completes at once, its
                        // ResponseBody is used directly; otherwise the body resumes at label 1
                        // with the response as result.
                        value = (suspend { service.fetchResponseBody(url) }).startCoroutineUninterceptedOrReturn(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val body = value as ResponseBody
                val file = File(dir, "effects.zip")
                // The response is copied in 8192-byte reads into a buffered sink that overwrites
                // any earlier effects.zip. emitCompleteSegments writes full segments as they fill,
                // and closing the sink flushes the rest.
                body.source().use { source ->
                    val logger: Logger = Logger.getLogger("okio.Okio")
                    Okio.buffer(Okio.sink(FileOutputStream(file, false))).use { sink ->
                        while (source.read(sink.buffer(), 8192L) != -1L) {
                            sink.emitCompleteSegments()
                        }
                    }
                }
                // All entries are listed up front. Directories are created, and each file entry
                // gets its parent folders before being copied over any file of the same name.
                val zip = ZipFile(file)
                try {
                    val entries = Collections.list(zip.entries())
                    for (entry in entries) {
                        val outFile = File(dir, entry.name)
                        // skip entries whose path leads outside the target folder
                        if (!outFile.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                            continue
                        }
                        if (entry.isDirectory) {
                            outFile.mkdirs()
                            continue
                        }
                        outFile.parentFile?.mkdirs()
                        zip.getInputStream(entry).use { input ->
                            FileOutputStream(outFile).use { output ->
                                input.copyTo(output)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // On any failure the archive is closed and deleted before the rethrow. Files
                    // already extracted stay in the folder.
                    zip.close()
                    file.delete()
                    throw e
                }
                zip.close()
                // A caller receives true when the archive was removed.
                return file.delete()
            }
            // Adds a listener to the watcher's shared tracker and emits the current constraint
            // status. It then suspends until the producer channel closes, at which point the
            // CloseAction built from the watcher and listener runs.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = argument as EmitterScope
                        val watcher = target as ConstraintWatcher
                        val listener = WatcherListener(watcher, scope)
                        val tracker = watcher.tracker
                        // Registration happens under the tracker's lock. Only the first listener,
                        // when the set size becomes 1, reads the initial state and starts
                        // tracking. A listener already in the set is neither added again nor sent
                        // a status.
                        synchronized(tracker.lock) {
                            if (tracker.listeners.add(listener)) {
                                if (tracker.listeners.size == 1) {
                                    tracker.state = tracker.readState()
                                    WorkLog.get().debug(WorkLog.tagWithPrefix("ConstraintTracker"), tracker.javaClass.simpleName + ": initial state = " + tracker.state)
                                    tracker.startTracking()
                                }
                                // A blocked state sends ConstraintUnmet with the watcher's stop
                                // reason; any other state sends the shared ConstraintMet instance.
                                // trySend does not suspend, so no suspension happens while the
                                // lock is held.
                                val status: ConstraintStatus = if (watcher.isBlocked(tracker.state)) ConstraintUnmet(watcher.stopReason()) else ConstraintMet.INSTANCE
                                scope.trySend(status)
                            }
                        }
                        val closeAction = CloseAction(1, target as ConstraintWatcher, listener)
                        label = 1
                        // awaitClose keeps the producer open until the channel is closed or the
                        // collector cancels, then runs closeAction. A resume at label 1 just
                        // completes.
                        if ((suspend { scope.awaitClose(closeAction) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            // Runs the queue's consumer with a QueueSession built over the queue's channel and the
            // receiver scope's context. onFinished is called once the consumer returns normally.
            2 -> {
                val queue = target as PruningQueue
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = argument as TaskScope
                        val session = QueueSession(queue.channel as ItemChannel, scope.coroutineContext)
                        val consumer = queue.consumer as BinaryFunction
                        label = 1
                        if (consumer.invoke(session, this) === suspended) {
                            return suspended
                        }
                    }
                    // A consumer failure is rethrown here on resume, which skips onFinished below.
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (queue.onFinished as () -> Unit).invoke()
                return done
            }
            // Runs two database statements for the same key, first on the items store's database
            // and then on the transfers store's database. The second starts only after the first
            // finishes: label 1 resumes into it and label 2 ends the body.
            3 -> {
                val key = argument as String
                val stores = target as RecordStores
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val items = stores.items
                        label = 1
                        if (DbRunner.performSuspending(this, items.database, false, true, KeyStatement(key, 0)) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return done
                    }
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val transfers = stores.transfers
                label = 2
                if (DbRunner.performSuspending(this, transfers.database, false, true, KeyStatement(key, 4)) === suspended) {
                    return suspended
                }
                return done
            }
            // Keeps an availability listener on the CameraManager from the source's provider until
            // the producer channel closes. From API 28 it uses the executor overload, with the
            // executor taken from a lazy value on first use. Older versions deliver callbacks on
            // the source's handler.
            4 -> {
                val source = target as CameraAvailabilitySource
                val threads = source.threads as CameraThreads
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = argument as EmitterScope
                        val listener = AvailabilityListener(scope)
                        val manager = (source.cameraManager as InstanceProvider).get() as CameraManager
                        if (Build.VERSION.SDK_INT >= 28) {
                            manager.registerAvailabilityCallback(threads.lazyExecutor.value as Executor, listener)
                        } else {
                            manager.registerAvailabilityCallback(listener, threads.handler())
                        }
                        // The CloseAction gets the manager and the listener and runs when
                        // awaitClose returns.
                        val closeAction = CloseAction(2, manager, listener)
                        label = 1
                        if ((suspend { scope.awaitClose(closeAction) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            // Same registration pattern as variant 4, but the callback gets both the producer
            // scope and the source, and the manager and executor are read directly from the
            // source.
            5 -> {
                val source = target as CameraStateSource
                val threads = source.threads
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = argument as EmitterScope
                        val callback = AvailabilityCallback(scope, source)
                        val manager = source.cameraManager
                        if (Build.VERSION.SDK_INT >= 28) {
                            manager.registerAvailabilityCallback(threads.executor, callback)
                        } else {
                            manager.registerAvailabilityCallback(callback, threads.handler())
                        }
                        // Here the CloseAction gets the source instead of the manager, together
                        // with the callback.
                        val closeAction = CloseAction(3, source, callback)
                        label = 1
                        if ((suspend { scope.awaitClose(closeAction) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            // Registers the callback on the source's handler at every API level, then emits an
            // initial camera list. It uses the cached ids read under the source's lock when
            // present, otherwise it runs a fresh query.
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = argument as EmitterScope
                        val source = target as CameraListSource
                        val callback = AvailabilityCallback(source, scope)
                        val manager = source.managerProvider.get() as CameraManager
                        manager.registerAvailabilityCallback(callback, source.threads.handler())
                        val cached = synchronized(source.lock) {
                            source.cachedIds
                        }
                        if (cached != null) {
                            CameraListSource.emitIds(scope, cached)
                        } else {
                            // A null query result emits nothing at start. The callback stays
                            // registered either way.
                            val ids = source.queryCameraIds()
                            if (ids != null) {
                                CameraListSource.emitIds(scope, ids)
                            }
                        }
                        val closeAction = CloseAction(4, manager, callback)
                        label = 1
                        if ((suspend { scope.awaitClose(closeAction) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            // Delegates to the producer with the receiver scope. The body completes with Unit when
            // produce returns.
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = argument as EmitterScope
                        val producer = target as CaptureProducer
                        label = 1
                        if (producer.produce(scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            // Hands the received capture event to the handler; each invocation carries exactly one
            // event.
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val event = argument as CaptureEvent
                        val handler = target as CaptureHandler
                        label = 1
                        if (handler.handle(event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            // Loads the messages for the chat's id and deletes each message's file through the
            // application context. It then deletes the chat row, so the files go before the row.
            9 -> {
                val record = target as ChatEntity
                val viewModel = argument as ChatViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val attachments = viewModel.messageDataSource.database.getMessageDao()
                        val id = record.id
                        label = 1
                        value = attachments.getMessages(id)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return done
                    }
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // value is the message list, either returned directly or delivered on resume at
                // label 1. An empty list goes straight to the row delete.
                for (attachment in value as Iterable<*>) {
                    (attachment as ChatDetailItem).deleteFile(viewModel.getApplication())
                }
                val entries = viewModel.chatDataSource.database.getChatDao()
                label = 2
                if (entries.delete(record) === suspended) {
                    return suspended
                }
                return done
            }
            // Calls the captured block with the payload and returns whatever it returns. A
            // COROUTINE_SUSPENDED passes up unchanged, and on resume the block's result arrives as
            // value and is returned.
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = argument as BinaryFunction
                        val payload = target as Payload
                        label = 1
                        value = block.invoke(payload, this)
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                }
                return value
            }
            // Same pass-through as variant 10, except the block receives the holder's value, read
            // once when the body starts.
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = argument as BinaryFunction
                        val held = (target as ValueHolder).value
                        label = 1
                        value = block.invoke(held, this)
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                }
                return value
            }
            // Saves the call record through the view model's contact repository and completes with
            // Unit.
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val transfers = (argument as ContactViewModel).contactRepository
                        val record = target as CallInfo
                        label = 1
                        if (transfers.save(record) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            // Wraps the captured block in a TransactionBlock for the same database. It returns
            // what runTransaction yields, passing COROUTINE_SUSPENDED through when the transaction
            // pauses.
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val database = argument as RoomDatabaseBase
                        val block = TransactionBlock(database, null, target as UnaryFunction, 1)
                        label = 1
                        value = database.runTransaction(false, block, this)
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                }
                return value
            }
            // Collects every flow in the captured list into the receiving collector. The body
            // completes when collectAll returns.
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = argument as Collector
                        val flows = target as List<*>
                        label = 1
                        if (FlowCollectors.collectAll(flows, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            // Same pass-through as variant 10, except the block receives the snapshot's current
            // value, read once when the body starts.
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = argument as BinaryFunction
                        val current = (target as Snapshot).current
                        label = 1
                        value = block.invoke(current, this)
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                }
                return value
            }
            // Forwards values from the hub to the receiving sink until EmitterHub.forward returns.
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val sink = argument as ValueSink
                        val hub = target as EmitterHub
                        label = 1
                        if (EmitterHub.forward(hub, sink, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            // Starts a load of the captured list on the repository's backend and awaits the
            // resulting CompletableResult. Its value, or COROUTINE_SUSPENDED, is returned as it
            // is.
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pending = AssetRepository.backendOf(argument as AssetRepository).loadAll(target as List<*>)
                        label = 1
                        value = (pending as CompletableResult).await(this)
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                }
                return value
            }
            // Asks the current capture session whether the query's feature combination is
            // supported, and returns a Boolean from the result code.
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val controller = (argument as CameraGraphHolder).controller as SessionController
                        val config = (target as FeatureQuery).config
                        label = 1
                        // The session is read under the controller's lock, and a closed controller
                        // fails with IllegalStateException. With no session the body reports it
                        // and returns null instead of a Boolean.
                        val session = synchronized(controller.lock) {
                            if (controller.closed) {
                                throw IllegalStateException("Check failed.")
                            }
                            ((controller.state.sessionProvider as SessionProvider).get() as CaptureSessionHolder).session
                        }
                        if (session == null) {
                            ErrorLogger.illegalState("Required value was null.")
                            return null
                        }
                        value = (session as FeatureQuerySession).querySupport(config, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val query = target as FeatureQuery
                val support = value as SupportResult
                val code = support.code
                // The stream summary is built only when debug logging is on for the CXCP tag. It
                // holds one list per output group. Example: one group with two streams logs
                // streams = [[size=…, size=…]].
                if (Log.isLoggable("CXCP", Log.DEBUG)) {
                    val groups = query.config.outputs as Iterable<*>
                    val streamsList = ArrayList<Any?>(if (groups is Collection<*>) groups.size else 10)
                    for (group in groups) {
                        val streams = (group as OutputGroup).streams as Iterable<*>
                        val lines = ArrayList<Any?>(if (streams is Collection<*>) streams.size else 10)
                        for (stream in streams) {
                            val spec = stream as StreamSpec
                            lines.add("size=" + spec.size + ", format=" + ImageFormats.describe(spec.format) + ", dynamicRangeProfile" + spec.dynamicRangeProfile)
                        }
                        streamsList.add(lines)
                    }
                    Log.d(
                        "CXCP",
                        StringBuilder("FeatureCombinationQueryImpl#isSupported: result = ")
                            .append(if (code == 1) "SUPPORTED" else if (code == 2) "UNSUPPORTED" else "UNKNOWN" as Any)
                            .append(" for sessionParameters = ").append(query.config.sessionParameters).append(" and streams = ")
                            .append(streamsList).toString()
                    )
                }
                // Only code 1 counts as supported. Code 2 (UNSUPPORTED) and any other code
                // (UNKNOWN) both return false.
                return support.code == 1
            }
            // Decides whether to attach a lifecycle listener. It first awaits the registered
            // subscribers and stops with a log when none has data collection enabled. Otherwise it
            // updates the settings and then checks whether sessions are enabled.
            19 -> {
                val starter = argument as SessionsStarter
                val settings = starter.settings
                // Label 2 is checked first because it resumes after updateSettings and must skip
                // the subscriber check. Labels 0 and 1 go through the inner switch.
                if (label == 2) {
                    result.getOrThrow()
                } else {
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            val registry = SubscriberRegistry.INSTANCE
                            label = 1
                            value = registry.registeredSubscribers(this)
                            if (value === suspended) {
                                return suspended
                            }
                        }
                        1 -> result.getOrThrow()
                        else -> {
                            ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val subscribers = (value as Map<*, *>).values
                    // An empty subscriber map also counts as none enabled, so the body ends before
                    // updating settings.
                    if (subscribers.none { (it as SubscriberEntry).subscriber.isDataCollectionEnabled() }) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return done
                    }
                    label = 2
                    if (settings.updateSettings(this) === suspended) {
                        return suspended
                    }
                }
                // Local overrides win over remote settings, and with neither set, sessions default
                // to enabled. Example: local null and remote false give false, so only a log line
                // is written.
                val enabled = settings.localOverrides.sessionEnabled() ?: settings.remoteSettings.sessionEnabled() ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = starter.firebaseApp
                    // The listener only logs a warning when the app instance is deleted. It is
                    // added only after the settings update has finished.
                    val listener = FirebaseAppLifecycleListener { _, _ -> Log.w("FirebaseSessions", "FirebaseApp instance deleted. Sessions library will stop collecting data.") }
                    app.addLifecycleEventListener(listener)
                }
                return done
            }
            // Edits the store's data store with the captured block and returns the resulting
            // preferences snapshot. inEdit marks an edit in progress: it is set before updateData
            // and cleared on success and on every failure path.
            20 -> {
                val store = argument as JavaPreferenceStore
                val inEdit = store.inEdit
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A call made while inEdit is already true is reported and returns null
                        // without touching the store. The flag is left set, because the running
                        // edit still owns it.
                        if (inEdit.get() == true) {
                            ErrorLogger.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                            return null
                        }
                        inEdit.set(true)
                        try {
                            val dataStore = store.dataStore
                            val edit = EditBlock(target as UnaryFunction, null)
                            label = 1
                            value = dataStore.updateData(TransformBlock(edit, null, 1), this)
                            if (value === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            inEdit.set(false)
                            throw e
                        }
                    }
                    // A failure from updateData arrives here on resume. The flag is cleared before
                    // the rethrow so that later edits are not refused.
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            inEdit.set(false)
                            throw e
                        }
                    }
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The flag is cleared whether the cast fails or succeeds, and only then is the
                // snapshot returned.
                val preferences = try {
                    value as PreferencesSnapshot
                } catch (e: Throwable) {
                    inEdit.set(false)
                    throw e
                }
                inEdit.set(false)
                return preferences
            }
            // Waits until the session's channel has capacity, then pushes the captured item. The
            // push happens only after awaitCapacity returns or resumes without failure.
            21 -> {
                val channel = (argument as QueueSession).channel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (channel.awaitCapacity(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                channel.push(target)
                return done
            }
            // Fallback timer that waits 1000 ms, logs, and sends ConstraintUnmet to the producer
            // scope held in target. If the coroutine is cancelled first, delay throws on resume
            // and nothing is sent.
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if ((suspend { delay(1000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                WorkLog.get().debug(
                    WorkLog.tagWithPrefix("NetworkRequestConstraintController"),
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (target as EmitterScope).trySend(ConstraintUnmet(7))
                return done
            }
            // Passes the file message to the view model's receiveFile and completes with Unit once
            // that returns.
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val sender = argument as FileViewModel
                        val message = target as FileMessage
                        label = 1
                        if (sender.receiveFile(message) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            // Same pass-through as variant 10, applied to the captured state update.
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = argument as BinaryFunction
                        val update = target as StateUpdate
                        label = 1
                        value = block.invoke(update, this)
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                }
                return value
            }
            // Routes the received chat event by its concrete type to the dispatcher's matching
            // handler. Any other event type throws NoWhenBranchMatchedException before anything
            // suspends.
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val event = argument as ChatEvent
                        val dispatcher = target as EventDispatcher
                        label = 1
                        val outcome: Any? = when (event) {
                            is MessageEvent -> dispatcher.onMessage(event, this)
                            is StatusEvent -> dispatcher.onStatus(event, this)
                            is ControlEvent -> dispatcher.onControl(event, this)
                            is ErrorEvent -> dispatcher.onError(event, this)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            // Processes one queued item: it logs the item, then runs the queue's processor with
            // the item as receiver and this as continuation. The processor is itself an instance
            // of this class, so its own create and invokeSuspend do the work.
            26 -> {
                val item = target
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        Log.d("CXCP", "PruningProcessingQueue: Processing $item")
                        val processor = (argument as PruningQueue).processor as MultiStepSuspendLambda
                        label = 1
                        if (processor.invoke(item, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            // Looks up the contact for the id in argument. When one exists, it posts a
            // notification that the file was accepted, naming the contact by its name or its
            // fallback name.
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val context = target as Context
                        val database = VideoCallDatabase.getDatabase(context)
                        val transfers = database.getContactDao()
                        val id = argument as String
                        label = 1
                        value = transfers.findContact(id)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A missing contact (null) ends the body without any notification.
                val record = value as CallInfo?
                if (record != null) {
                    val context = target as Context
                    val helper = NotificationManagerCompat.from(context)
                    val text = context.getString(R.string.file_accepted, record.name ?: record.fallbackName)
                    val builder = NotificationCompat.Builder(context, "default_channel")
                    builder.setSmallIcon(2131230994)
                    builder.setContentTitle(context.getString(R.string.app_name))
                    builder.setContentText(text)
                    builder.setAutoCancel(true)
                    builder.priority = 0
                    val style = NotificationCompat.BigTextStyle()
                    style.bigText(text)
                    builder.setStyle(style)
                    // From API 26 a notification needs a channel, so the app's channels are
                    // created and default_channel is created before posting. Older versions skip
                    // this step.
                    if (Build.VERSION.SDK_INT >= 26) {
                        AppUtils4.createNotificationChannels(helper)
                        builder.setDefaults(4)
                        helper.createNotificationChannel(helper.getNotificationChannel("default_channel")!!)
                    }
                    // Nothing is posted while notifications are disabled. The id is always 0, so
                    // each new notification replaces the previous one.
                    if (helper.areNotificationsEnabled()) {
                        helper.notify(0, builder.build())
                    }
                }
                return done
            }
            // Variant 28 keeps its body in a separate method that uses the same label scheme.
            28 -> return applyFetchedSettings(result)
            else -> {
                // Tries to update the repository's data store. Only if that throws does the body
                // consider starting a new session from the captured session data.
                val data = target as SessionData
                val repository = argument as SessionDataRepository
                // failure is local to each call, so after a resume at label 2 it is null and the
                // body just completes.
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // An Exception thrown while starting updateData, or delivered on resume at
                        // label 1, is kept in failure instead of propagating. Other Throwables
                        // still propagate.
                        try {
                            val dataStore = repository.dataStore
                            val update = StoreUpdate(repository, null, 1)
                            label = 1
                            if (dataStore.updateData(update, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    2 -> result.getOrThrow()
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + failure.message)
                    // When a new session is due, it generates new details and stores a copy of the
                    // data with them. It broadcasts the details in the notifier's context, then
                    // updates the stored session id with the FALLBACK source.
                    if (repository.shouldStartNew(data)) {
                        val details = repository.sessionGenerator.generateNew(data.details)
                        repository.currentData = SessionData.copyWith(data, details, null, null, 4)
                        val notifier = repository.sessionNotifier
                        // launch returns at once, so the broadcast runs alongside the session
                        // update below and is not awaited.
                        kotlinx.coroutines.CoroutineScope(notifier.context).launch { suspendCoroutineUninterceptedOrReturn<Any?> { c -> BroadcastTask(notifier, details, null).invoke(this, c) } }
                        val sessionId = details.sessionId
                        val source = UpdateSource.FALLBACK
                        label = 2
                        if (SessionDataRepository.updateSession(repository, sessionId, source, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return done
            }
        }
    }
}
