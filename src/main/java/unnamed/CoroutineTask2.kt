/*
 * Runs one of many coroutine bodies, chosen by the fixed variant, as a resumable state machine.
 * invoke calls create, which copies the captured values into a fresh instance and may add the
 * coroutine argument p1, and then starts that instance with a successful Unit result. Each body
 * reads label to tell a first entry (0) from a resume, stores locals in slotA and slotB before
 * each suspending call, and returns COROUTINE_SUSPENDED when the callee suspends. The callee's
 * later result comes back into invokeSuspend with label already advanced. The bodies cover camera
 * shutdown and opening, flow sharing, preference store reads and writes, chat and report actions,
 * file and network watching, Room trigger sync, call logging, worker start and ad settings.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.util.Log

import androidx.room.Room
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.SerialExecutor
import androidx.work.Logger as WorkLogger

import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.JsonObject

import java.io.File
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharingCommand

import sk.talberel.videocall.api.ApiResponse
import sk.talberel.videocall.db.VideoCallDatabase
import sk.talberel.videocall.models.CallState
import sk.talberel.videocall.ui.fragments.ChatDetailFragment

import unnamed.BlockResultCallback as ResultCallback
import unnamed.PipeStateCallback as CameraStateCallback
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.EmptyCoroutineContext

// The names the merged bodies use for the coroutine runtime, the app's own types and libraries.
private typealias Callable2 = Function2<Any?, Any?, Any?>
private typealias Action0 = Function0<Any?>
private typealias Contact = CallInfo
private typealias ChatMessage = ChatDetailItem
private typealias CallManager = CallSession
private typealias CallLog = CallEvent
private typealias BackgroundWorker = ListenableWorker
private typealias OverflowPolicy = BufferOverflow
private typealias RoomHelpers = Room
private typealias ItemDeque = ArrayDeque<Any?>
private typealias PreferenceKey = String

/**
 * Several suspend lambda bodies merged into one class; [variant] selects the body
 * that [invokeSuspend] runs and [label] holds its resume point.
 */
class CoroutineTask2 : SuspendLambda, Callable2 {

    /**
     * Resume point within the selected body: 0 on first entry, and set just before each suspending
     * call so the next invokeSuspend continues after it; any value a body does not expect ends in
     * the resume-before-invoke check failure.
     */
    var label: Int = 0
    /**
     * Never changes after construction; it selects both the body invokeSuspend runs and the way
     * create rebuilds the instance. The two dedicated constructors fix it at 29 and 28, while the
     * others take it as a parameter.
     */
    val variant: Int
    /**
     * Depending on the variant, holds a captured argument, the p1 value that create passes in, or
     * a local saved across a suspension; several bodies null it before their last suspension so
     * finished objects are not kept reachable.
     */
    var slotA: Any? = null
    /**
     * Used the same way as slotA: a capture, p1 for some variants (6, 16, 20, 24), or a saved
     * local; the bodies restore it by casting in their resume branches.
     */
    var slotB: Any? = null
    /**
     * Read-only after construction and usually the main captured object of a body (backend, store,
     * file, queue, session); create passes it on as the last capture to each new instance.
     */
    val slotC: Any?

    constructor(
        listenerName: String,
        listenerProxy: AdListenerProxy,
        c: Continuation?,
        action: ListenerAction
    ) : super(2, c) {
        // The listener name is kept in slotA only for the log line; the proxy in slotB and the
        // action in slotC are what the else branch of invokeSuspend uses.
        variant = 29
        slotA = listenerName
        slotB = listenerProxy
        slotC = action
    }

    /**
     * For bodies with a single capture, which lands in slotC; slotA and slotB start null, and
     * create fills one of them with p1 when the body reads the coroutine argument.
     */
    constructor(target: Any?, c: Continuation?, variant: Int) : super(2, c) {
        this.variant = variant
        slotC = target
    }

    /**
     * Two captures go to slotB and slotC, which leaves slotA free for the scope or emitted value
     * that create stores there after construction.
     */
    constructor(first: Any?, second: Any?, c: Continuation?, variant: Int) : super(2, c) {
        this.variant = variant
        slotB = first
        slotC = second
    }

    /**
     * Fills all three slots from captures; create uses it for bodies that never read p1, so
     * nothing is overwritten after construction.
     */
    constructor(first: Any?, second: Any?, third: Any?, c: Continuation?, variant: Int) : super(2, c) {
        this.variant = variant
        slotA = first
        slotB = second
        slotC = third
    }

    /**
     * The capture session goes first into slotA and the two request arguments follow, so variants
     * 8 and 9 find them in the same slots as with the generic three-value constructor.
     */
    constructor(session: CaptureSession, c: Continuation?, first: Any?, second: Any?, variant: Int) : super(2, c) {
        this.variant = variant
        slotA = session
        slotB = first
        slotC = second
    }

    /**
     * The components go into slotA, the possibly null config into slotB and the ad state into
     * slotC, the layout invokeSuspendOmid reads; a null config skips every OMID step there.
     */
    constructor(
        adState: ads_mobile_sdk.OmidAdState,
        components: ads_mobile_sdk.AdComponents,
        config: JsonObject?,
        c: Continuation?
    ) : super(2, c) {
        variant = 28
        slotA = components
        slotB = config
        slotC = adState
    }

    /**
     * Each call gets its own instance with label 0 through create, so concurrent invocations never
     * share slots; p2 must be the caller's Continuation, or the cast throws before anything runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return ((create(p1, p2 as Continuation) as CoroutineTask2).invokeSuspend(Result.success(Unit)))
    }

    /**
     * Rebuilds this task for a new run with the same variant and captures, bound to continuation
     * c. For example, variant 6 passes only the store and then puts p1, the collector, in slotB,
     * where the body reads it at label 0.
     */
    override fun create(p1: Any?, c: Continuation): kotlin.coroutines.Continuation<Unit> {
        val variant = this.variant
        val third = slotC
        when (variant) {
            0 -> return CoroutineTask2(third as Camera2Backend, c, 0)
            1 -> return CoroutineTask2(slotA as CameraStateSource, slotB as String, third as CameraStateListener, c, 1)
            2 -> return CoroutineTask2(slotA as CameraOpener, slotB as String, third as CameraStateCallback, c, 2)
            3 -> {
                val task = CoroutineTask2(slotB as ValueCollector, third as ChannelBackedFlow, c, 3)
                task.slotA = p1
                return task
            }
            4 -> {
                val task = CoroutineTask2(slotB as MessageSender, third, c, 4)
                task.slotA = p1
                return task
            }
            5 -> return CoroutineTask2(slotB as ChatDetailFragment, third as List<*>, c, 5)
            6 -> {
                val task = CoroutineTask2(third as PreferenceStore, c, 6)
                task.slotB = p1
                return task
            }
            7 -> {
                val task = CoroutineTask2(slotB as PreferenceStore, third as Callable2, c, 7)
                task.slotA = p1
                return task
            }
            8 -> return CoroutineTask2(slotA as CaptureSession, c, slotB as Map<*, *>, third as CaptureCallback, 8)
            9 -> return CoroutineTask2(slotA as CaptureSession, c, slotB as CaptureRequestSpec, third as Map<*, *>, 9)
            10 -> return CoroutineTask2(slotB as ReportViewModel, third as String, c, 10)
            11 -> {
                val task = CoroutineTask2(slotB as ValueFlow, third as ReplayFlow, c, 11)
                task.slotA = p1
                return task
            }
            12 -> return CoroutineTask2(slotA as StartPolicy, slotB as ValueFlow, third as ReplayFlow, c, 12)
            // The default value is passed on uncast because variant 13 returns it unchanged when
            // the snapshot or key yields nothing.
            13 -> return CoroutineTask2(slotA as SettingsStore, slotB as PreferenceKey, slotC, c, 13)
            14 -> return CoroutineTask2(slotA as SettingsStore, slotB as PreferenceKey, third as Long?, c, 14)
            15 -> {
                val task = CoroutineTask2(slotB as Callable2, third as ResultCallback, c, 15)
                task.slotA = p1
                return task
            }
            16 -> {
                val task = CoroutineTask2(third as File, c, 16)
                task.slotB = p1
                return task
            }
            17 -> {
                val task = CoroutineTask2(slotB as WorkConstraints, third as NetworkRequestController, c, 17)
                task.slotA = p1
                return task
            }
            18 -> {
                val task = CoroutineTask2(slotB as CameraPresenceSource, third as BooleanBox, c, 18)
                task.slotA = p1
                return task
            }
            19 -> return CoroutineTask2(slotB as ObjectBox, third as ValueLoader, c, 19)
            20 -> {
                val task = CoroutineTask2(third as PruningProcessingQueue, c, 20)
                task.slotB = p1
                return task
            }
            21 -> {
                val task = CoroutineTask2(slotB as StateOwner, third as StateObserver, c, 21)
                task.slotA = p1
                return task
            }
            22 -> {
                val task = CoroutineTask2(slotB as CompletableValueImpl, third as Callable2, c, 22)
                task.slotA = p1
                return task
            }
            23 -> return CoroutineTask2(third as TaskQueue, c, 23)
            24 -> {
                val task = CoroutineTask2(third as TableInvalidationTracker, c, 24)
                task.slotB = p1
                return task
            }
            25 -> return CoroutineTask2(third as CallManager, c, 25)
            26 -> return CoroutineTask2(slotA as WorkConstraintsTracker, slotB as WorkSpec, third as ConstraintsListener, c, 26)
            27 -> return CoroutineTask2(slotA as WorkerRunContext, slotB as BackgroundWorker, third as ForegroundUpdater, c, 27)
            // The OMID constructor takes the ad state first, so the values are reordered to land
            // in the same slots as before.
            28 -> {
                val components = slotA as ads_mobile_sdk.AdComponents
                val config = slotB as JsonObject?
                return CoroutineTask2(third as ads_mobile_sdk.OmidAdState, components, config, c)
            }
            else -> return CoroutineTask2(slotA as String, slotB as AdListenerProxy, c, third as ListenerAction)
        }
    }

    /**
     * Each branch checks label first. Label 0 starts the body, and a failed outcome is rethrown
     * through throwOnFailure before any work. Higher labels restore locals from the slots and take
     * p1 as the result of the call that suspended. The value returned is either the body's result
     * or COROUTINE_SUSPENDED.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // The bodies read a failed resume as an OutcomeFailure, which throwOnFailure rethrows.
        val p1: Any? = outcome.getOrElse { OutcomeFailure(it) }
        val suspended: Any = COROUTINE_SUSPENDED
        val unit: Any = Unit
        when (variant) {
            // Shuts the camera backend down in two phases: first it waits for every active
            // controller to report closure, one at a time, and then it signals graph shutdown and
            // waits for a close-all request to finish.
            0 -> {
                val iterator: Iterator<*>
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val backend = slotC as Camera2Backend
                        // The controller list is read under the backend lock so the snapshot is
                        // consistent; iteration happens outside it, because awaitClosed may
                        // suspend and a synchronized block cannot span a suspension.
                        val cameras = synchronized(backend.lock) {
                            backend.activeCameras
                        }
                        iterator = cameras.iterator()
                    }
                    // Resumed after awaitClosed suspended: the iterator and controller come back
                    // from slotA and slotB, and p1 holds the Boolean result, logged the same way
                    // as in the loop below before the loop continues.
                    1 -> {
                        val controller = slotB as CameraController
                        iterator = slotA as Iterator<*>
                        CoroutineHelpers.throwOnFailure(p1)
                        if (!(p1 as Boolean)) {
                            Log.w("CXCP", "Failed to await closure from $controller!")
                        }
                    }
                    2 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        return unit
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Controllers are awaited one after another; a false result is only logged and
                // never stops the shutdown.
                while (iterator.hasNext()) {
                    val controller = iterator.next() as CameraController
                    Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $controller")
                    // Saved before the call because returning COROUTINE_SUSPENDED discards locals,
                    // and label 1 resumes the same iterator at the next controller.
                    slotA = iterator
                    slotB = controller
                    label = 1
                    val closed = controller.awaitClosed(this)
                    if (closed === suspended) {
                        return suspended
                    }
                    if (!(closed as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from $controller!")
                    }
                }
                Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
                val deviceManager = (slotC as Camera2Backend).deviceManager
                (deviceManager.cameraGraph.state.shutdownSignal as CompletableValueImpl).complete(unit)
                // Closing goes through the device manager's request channel; trySend never
                // suspends, and when it fails the result is completed here so the await below
                // returns at once instead of waiting forever.
                val request = CloseAllRequest()
                val closeResult = request.result
                if ((deviceManager.closeRequests.channel as BufferedChannel).trySend(request) is ChannelFailure) {
                    Log.e("CXCP", "Camera close all request failed!")
                    closeResult.complete(unit)
                }
                // Cleared before the final wait so the last controller and the iterator are not
                // kept alive by this task.
                slotA = null
                slotB = null
                label = 2
                if (closeResult.await(this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Collects the camera state flow with a collector bound to the camera id and the
            // listener; the body finishes only when that collection ends or throws.
            1 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val states: ChannelBackedFlow = (slotA as CameraStateSource).states as StateChannelFlow
                        val collector = CollectorLambda(0, slotB as String, slotC as CameraStateListener)
                        label = 1
                        if (states.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(p1)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Asks the camera manager to open the camera with the given callback. An exception
            // thrown while opening, or delivered on resume, is logged and reported to the callback
            // when an error code can be derived from it.
            2 -> {
                val callback = slotC as CameraStateCallback
                val cameraId = slotB as String
                val error: Exception
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        try {
                            val manager = (slotA as CameraOpener).manager as CameraManagerCompat
                            label = 1
                            manager.openCamera(cameraId, callback)
                            var outcome: Any? = null
                            // Unit is never COROUTINE_SUSPENDED, so after a successful open
                            // request this path returns null at once without waiting for the
                            // camera.
                            if (unit === suspended) {
                                outcome = suspended
                            }
                            return outcome
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    1 -> {
                        try {
                            CoroutineHelpers.throwOnFailure(p1)
                            return null
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Log.w("CXCP", "Failed to open " + CameraIds.describe(cameraId), error)
                // errorCodeOf maps the exception to an integer; 0 means no code applies, so the
                // callback is not told about the failure in that case.
                val errorCode = CameraErrors.errorCodeOf(error)
                if (errorCode != 0) {
                    callback.onFailure(null, CameraError(ErrorSource.CAMERA2_EXCEPTION, CameraErrorCode(errorCode), error, 2))
                }
                CameraErrors.errorCodeOf(error)
                return null
            }
            // Turns the channel-backed flow into a channel produced in the given scope, then
            // forwards every element to the collector through emitAllImpl.
            3 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val scope = slotA as CoroutineScope
                        val collector = slotB as ValueCollector
                        val channel = (slotC as ChannelBackedFlow).produceImpl(scope)
                        label = 1
                        val emitted = FlowHelpers.emitAllImpl(collector, channel, true, this)
                        // Any result other than COROUTINE_SUSPENDED is treated as Unit, so only a
                        // real suspension leaves early.
                        if ((if (emitted !== suspended) unit else emitted) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(p1)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Sends one message and reports the result as a ChannelResult instead of throwing:
            // Unit on success, or a closed result that carries the exception thrown by send or
            // delivered on resume.
            4 -> {
                var value: Any = unit
                val outcome: Any? = when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val sender = slotB as MessageSender
                        val message = slotC
                        try {
                            label = 1
                            if (sender.send(this, message) === suspended) {
                                return suspended
                            }
                            unit
                        } catch (e: Throwable) {
                            OutcomeFailure(e)
                        }
                    }
                    1 -> try {
                        CoroutineHelpers.throwOnFailure(p1)
                        unit
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Example: if send throws an exception e, outcome becomes OutcomeFailure(e),
                // exceptionOrNull returns e, and the caller gets ChannelResult(ChannelClosed(e)).
                if (outcome is OutcomeFailure) {
                    val error = Outcome.exceptionOrNull(outcome)
                    value = ChannelClosed(error)
                }
                return ChannelResult(value)
            }
            // Loads the contact for the chat shown by the fragment, using the contact id of a
            // message from the list, and stores it as the fragment's current user before
            // refreshing the options menu.
            5 -> {
                val fragment = slotB as ChatDetailFragment
                val loaded: Any?
                val target: ChatDetailFragment
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val viewModel = fragment.chatViewModel.value as ChatViewModel
                        val messages = slotC as List<*>
                        val contactId = (CollectionHelpers.elementOrNull(messages) as ChatMessage).contactId
                        // The fragment is saved so the resume branch can restore it as target
                        // after getContact suspends.
                        slotA = fragment
                        label = 1
                        loaded = viewModel.getContact(contactId)
                        if (loaded === suspended) {
                            return suspended
                        }
                        target = fragment
                    }
                    1 -> {
                        target = slotA as ChatDetailFragment
                        CoroutineHelpers.throwOnFailure(p1)
                        loaded = p1
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null contact leaves the fragment and its menu unchanged.
                val contact = loaded as Contact?
                if (contact != null) {
                    target.currentUser = contact
                    fragment.requireActivity().invalidateOptionsMenu()
                }
                return unit
            }
            // Reads the store in two steps. First it loads the current state on the store's IO
            // context and, for a data state, emits its value. Then it collects a pipeline of later
            // updates built on the in-memory cache flow. Label 2 resumes after the first emit, and
            // label 3 after the update collection.
            6 -> {
                val store = slotC as PreferenceStore
                val collector: ValueCollector
                val state: StoreState
                // Label 2 means the first value was already emitted; the state and collector come
                // back from the slots, and execution goes straight to building the update
                // pipeline.
                if (label == 2) {
                    state = slotA as DataState
                    collector = slotB as ValueCollector
                    CoroutineHelpers.throwOnFailure(p1)
                } else {
                    val loaded: Any?
                    when (label) {
                        0 -> {
                            CoroutineHelpers.throwOnFailure(p1)
                            collector = slotB as ValueCollector
                            slotB = collector
                            label = 1
                            // The initial read runs off the caller's context, on the store
                            // coordinator's IO context; its result is a StoreState whose kind
                            // decides what happens next.
                            loaded = CoroutineHelpers.withContext(store.coordinator.ioContext(), StoreTask(store, null, 2), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            collector = slotB as ValueCollector
                            CoroutineHelpers.throwOnFailure(p1)
                            loaded = p1
                        }
                        3 -> {
                            CoroutineHelpers.throwOnFailure(p1)
                            return unit
                        }
                        else -> {
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    state = loaded as StoreState
                    // Only a DataState carries a value to emit. An uninitialized state fails a
                    // check, a read error rethrows its stored error, and a final state ends the
                    // body without subscribing to updates.
                    if (state is DataState) {
                        val value = state.value
                        slotB = collector
                        slotA = state
                        label = 2
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (state is UninitializedState) {
                            Checks.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        if (state is ReadErrorState) {
                            throw state.error
                        }
                        if (state is FinalState) {
                            return unit
                        }
                    }
                }
                // The update pipeline starts from the store's cache flow and chains several
                // operators; one of them captures the state handled above, and the completion task
                // for the store runs when collection ends.
                val cachedFlow = store.inMemoryCache.flow as SharedState
                val readTask = StoreTask(store, null, 0)
                val merged = FlowOperator(readTask, cachedFlow)
                val predicate = PredicateTask(2, null, 3)
                val transformed = FlowTransform(merged, predicate, 2)
                val skipTask = BranchTask(state, null, 5)
                val filtered = FlowOperator(transformed, skipTask, 1)
                val distinct = DistinctFlow(filtered, 1)
                val completionTask = StoreCompletionTask(store, null)
                val updates = OnCompletionFlow(distinct, completionTask)
                // Cleared before the long-running collect so the first state and collector are not
                // kept by this task while updates flow.
                slotB = null
                slotA = null
                label = 3
                // A FailedCollector carries an error, which is thrown instead of collecting.
                if (collector is FailedCollector) {
                    throw collector.error
                }
                val collected = updates.collect(collector, this)
                if ((if (collected !== suspended) unit else collected) === suspended) {
                    return suspended
                }
                return unit
            }
            // Performs a store update through its write actor. It enqueues a message holding the
            // transform, a fresh deferred, the current cache state and the caller's coroutine
            // context, makes sure the actor loop runs, and returns whatever the deferred completes
            // with.
            7 -> {
                val store = slotB as PreferenceStore
                var outcome: Any? = null
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val scope = slotA as CoroutineScope
                        val deferred = CompletableValueImpl()
                        val current = store.inMemoryCache.currentState()
                        val message = UpdateMessage(slotC as Callable2, deferred, current, scope.coroutineContext)
                        val actor = store.writeActor
                        val sendResult = (actor.messages as BufferedChannel).trySend(message)
                        // A closed channel rethrows its close cause, or throws a
                        // ClosedSendException when it was closed without one.
                        if (sendResult is ChannelClosed) {
                            val cause = sendResult.cause
                            throw cause ?: ClosedSendException("Channel was closed normally")
                        }
                        if (sendResult !is ChannelFailure) {
                            // A counter that was 0 before the increment means no actor loop is
                            // active, so this sender launches one; because the increment is
                            // atomic, concurrent senders cannot both see 0.
                            if (((actor.remaining as CounterHolder).counter as AtomicInteger).getAndIncrement() == 0) {
                                CoroutineHelpers.launch(actor.scope as CoroutineScope, null, null, ActorLoopTask(actor, null, 0), 3)
                            }
                            label = 1
                            // The deferred's value is this body's result, returned directly when
                            // await does not suspend, or through the label 1 branch after it does.
                            outcome = deferred.await(this)
                            if (outcome === suspended) {
                                outcome = suspended
                            }
                        } else {
                            Checks.fail("Check failed.")
                        }
                    }
                    1 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        outcome = p1
                    }
                    else -> Checks.fail("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Submits capture parameters and a callback to the session's controller, then returns
            // the value of the deferred that the controller hands back.
            8 -> {
                var outcome: Any? = suspended
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val pending: DeferredValue = CaptureSession.controllerOf(slotA as CaptureSession)
                            .submitParameters(slotB as Map<*, *>, slotC as CaptureCallback)
                        label = 1
                        val awaited = (pending as CompletableValueImpl).await(this)
                        // outcome starts as the suspended marker and is replaced only when await
                        // finishes without suspending; otherwise the value arrives later through
                        // label 1.
                        if (awaited !== outcome) {
                            outcome = awaited
                        }
                    }
                    1 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        outcome = p1
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            // Same shape as the parameter submission above, but submits a request spec together
            // with its map and returns the deferred's value.
            9 -> {
                var outcome: Any? = suspended
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val pending: DeferredValue = CaptureSession.controllerOf(slotA as CaptureSession)
                            .submitRequest(slotB as CaptureRequestSpec, slotC as Map<*, *>)
                        label = 1
                        val awaited = (pending as CompletableValueImpl).await(this)
                        if (awaited !== outcome) {
                            outcome = awaited
                        }
                    }
                    1 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        outcome = p1
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            // Reports a contact: it posts the reported uid and the reason text to the save-report
            // endpoint, stores a changed ban time on the local contact, and finally posts whether
            // the API call succeeded.
            10 -> {
                val details = slotC as String
                val viewModel = slotB as ReportViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val payload = JsonObject()
                        val contact = viewModel.contact
                        // A contact that was never set raises the uninitialized-property error, so
                        // the report cannot be sent without a contact.
                        if (contact == null) {
                            RuntimeHelpers.throwUninitialized("contact")
                            throw NullPointerException()
                        }
                        payload.addProperty("reported_uid", contact.firebaseUid)
                        val reasonText = viewModel.reason.toString()
                        // Example: a reason whose text is Spam with details "fake profile" is sent
                        // as "Spam - fake profile"; empty details send just "Spam".
                        payload.addProperty("reason", if (details.length > 0) StringUtils.concat(reasonText, " - ", details) else reasonText)
                        val api = MessengerApiClient
                        label = 1
                        response = api.post(this, payload, "save-report")
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        // The API result arrives wrapped in an Outcome; its value is either the
                        // ApiResponse or an OutcomeFailure, which is checked below.
                        response = (p1 as Outcome).value
                    }
                    // Resumed after the contact update suspended; slotA kept the response, so the
                    // posted flag matches what the direct path would post.
                    2 -> {
                        val saved = slotA
                        CoroutineHelpers.throwOnFailure(p1)
                        viewModel.reportResult.postValue(saved !is OutcomeFailure)
                        return unit
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (response !is OutcomeFailure) {
                    val bannedUntil = (response as ApiResponse).bannedUntil
                    val contact = viewModel.contact
                    if (contact == null) {
                        RuntimeHelpers.throwUninitialized("contact")
                        throw NullPointerException()
                    }
                    // The contact is only rewritten when the server's bannedUntil differs from the
                    // stored one, so an unchanged ban skips the database write.
                    if (contact.bannedUntil != bannedUntil) {
                        val contactDao = viewModel.contactDao
                        val updated = Contact.copyWith(contact, false, 0L, false, false, null, null, bannedUntil, 2047)
                        // The response is kept in slotA because the update may suspend, and label
                        // 2 needs it to decide the posted result.
                        slotA = response
                        label = 2
                        if (contactDao.update(this, updated) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached on API failure, on an unchanged ban, or when the update finished without
                // suspending; observers get true only when the call did not fail.
                viewModel.reportResult.postValue(response !is OutcomeFailure)
                return unit
            }
            // Handles one SharingCommand for the replay flow. START (ordinal 0) collects upstream
            // into the flow, STOP (1) does nothing, and STOP_AND_RESET_REPLAY_CACHE (2) drops the
            // replay cache; any other ordinal fails as an unmatched when.
            11 -> {
                val flow = slotC as ReplayFlow
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val ordinal = (slotA as SharingCommand).ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    WhenErrors.noWhenBranchMatched()
                                    return null
                                }
                                // Drops the replay cache: everything up to the buffer end is skipped
                                synchronized(flow) {
                                    // Done under the flow's lock so the head, buffer size and
                                    // queue size read for the new indices cannot change while the
                                    // buffer is updated.
                                    flow.updateBuffer(
                                        flow.head() + flow.bufferSize,
                                        flow.minCollectorIndex,
                                        flow.head() + flow.bufferSize,
                                        flow.head() + flow.bufferSize + flow.queueSize
                                    )
                                }
                            }
                        } else {
                            val upstream = slotB as ValueFlow
                            label = 1
                            if (upstream.collect(flow, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(p1)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Starts sharing upstream into the replay flow according to the start policy. EAGER
            // collects at once (label 1), and LAZY waits for a subscription count accepted by the
            // predicate and then collects (labels 2 and 3). Any other policy turns the
            // subscription count into commands that variant 11 tasks handle (label 4).
            12 -> {
                val upstream = slotB as ValueFlow
                val flow = slotC as ReplayFlow
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val policy = slotA as StartPolicy
                        if (policy === StartPolicies.EAGER) {
                            label = 1
                            if (upstream.collect(flow, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if (policy !== StartPolicies.LAZY) {
                            // The policy maps the flow's subscription count to a command flow,
                            // which is deduplicated; each command is handled by a variant 11 task
                            // capturing upstream and flow, and the outer collect with a no-op
                            // collector only drives the pipeline.
                            val commands = FlowOps.distinct(policy.commandFlow(flow.subscriptionCount()))
                            val commandTask = CoroutineTask2(upstream, flow, null, 11)
                            label = 4
                            val concurrency = FlowDefaults.concurrency
                            val latestTask = LatestTask(commandTask, null, 0)
                            var collected: Any? = FlowOps.buffer(
                                TransformLatestFlow(latestTask, commands, EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND),
                                0
                            ).collect(NoOpCollector.INSTANCE, this)
                            if (collected !== suspended) {
                                collected = unit
                            }
                            if ((if (collected !== suspended) unit else collected) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        // Lazy start: FlowOps.first waits until the predicate task accepts a
                        // subscription count, and then execution falls through to the shared
                        // upstream collection under label 3.
                        val counts = flow.subscriptionCount()
                        val predicate = CountPredicateTask(2, null, 1)
                        label = 2
                        if (FlowOps.first(counts, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        return unit
                    }
                    2 -> CoroutineHelpers.throwOnFailure(p1)
                    3, 4 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        return unit
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached by the lazy path, either directly or after resuming at label 2; label 3
                // then only rethrows failures and returns Unit.
                label = 3
                if (upstream.collect(flow, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Reads one preference: it takes the first snapshot of the store's data and returns
            // the value under the key, falling back to the default in slotC when there is no
            // snapshot or no value.
            13 -> {
                val loaded: Any?
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val data = (slotA as SettingsStore).dataStore.data
                        label = 1
                        loaded = FlowOps.firstValue(data, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        loaded = p1
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val snapshot = loaded as PreferencesSnapshot?
                if (snapshot != null) {
                    val key = slotB as PreferenceKey
                    var value: Any? = snapshot.values.get(key)
                    if (value is ByteArray) {
                        // Byte arrays are copied so a caller cannot change the array held inside
                        // the snapshot.
                        value = Arrays.copyOf(value, value.size)
                    }
                    if (value != null) {
                        return value
                    }
                }
                return slotC
            }
            // Writes a nullable Long under the key by passing a write task, wrapped in an edit
            // task, to updateData, and returns whatever updateData produces.
            14 -> {
                var outcome: Any? = suspended
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val dataStore = (slotA as SettingsStore).dataStore
                        val writeTask = PreferenceWriteTask(slotB as PreferenceKey, slotC as Long?, null, 2)
                        label = 1
                        val updated = dataStore.updateData(PreferenceEditTask(writeTask, null, 1), this)
                        // As in the capture bodies, outcome stays the suspended marker unless
                        // updateData returns without suspending.
                        if (updated !== outcome) {
                            outcome = updated
                        }
                    }
                    1 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        outcome = p1
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            // Runs the block in the given scope and routes its result to the callback: the value
            // goes to onSuccess, a cancellation to onCancelled, and any other throwable to
            // onError; the body itself always ends with Unit once the block has run.
            15 -> {
                val callback = slotC as ResultCallback
                // Any label other than 0 or 1 is rejected before touching the callback.
                if (label != 0 && label != 1) {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                var scope: CoroutineScope? = null
                if (label == 0) {
                    CoroutineHelpers.throwOnFailure(p1)
                    scope = slotA as CoroutineScope
                }
                try {
                    val value: Any?
                    if (label == 0) {
                        val block = slotB as Callable2
                        label = 1
                        value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineHelpers.throwOnFailure(p1)
                        value = p1
                    }
                    // onSuccess is inside the try, so an exception it throws is also routed to
                    // onError, or to onCancelled when it is a CancellationException.
                    callback.onSuccess(value)
                } catch (e: CancellationException) {
                    callback.onCancelled()
                } catch (e: Throwable) {
                    callback.onError(e)
                }
                return unit
            }
            // Emits a signal for changes to a file by watching its parent directory. It registers
            // a listener on the observer shared for that directory, sends one Unit right away, and
            // waits until the producer closes; the stop-watching lambda then removes the
            // registration.
            16 -> {
                val producer: ProducerChannelScope
                val stopWatching: StopWatchingLambda
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        producer = slotB as ProducerChannelScope
                        val file = slotC as File
                        val listener = FileChangeListener(file, producer, 0)
                        // A file without a parent directory makes this throw before any observer
                        // or listener is registered.
                        val parentFile = file.parentFile!!
                        // The canonical path is the observer key, so different spellings of the
                        // same directory share one observer.
                        val path = parentFile.canonicalFile.path
                        // One observer per directory, shared by all listeners on it
                        synchronized(DirectoryObserver.LOCK) {
                            val observers = DirectoryObserver.OBSERVERS
                            var observer: Any? = observers.get(path)
                            if (observer == null) {
                                observer = DirectoryObserver(path)
                                observers.put(path, observer)
                            }
                            val directoryObserver = observer as DirectoryObserver
                            directoryObserver.listeners.add(listener)
                            // The observer starts watching when its listener count becomes one
                            // after the add, so further listeners on the same directory do not
                            // start it again.
                            if (directoryObserver.listeners.size == 1) {
                                directoryObserver.startWatching()
                            }
                        }
                        stopWatching = StopWatchingLambda(1, path, listener)
                        slotB = producer
                        slotA = stopWatching
                        label = 1
                        // One Unit is sent as soon as watching is set up, before any change
                        // reported by the listener; producer and stopWatching are saved because
                        // send may suspend.
                        if (producer.channel.send(this, unit) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        stopWatching = slotA as StopWatchingLambda
                        producer = slotB as ProducerChannelScope
                        CoroutineHelpers.throwOnFailure(p1)
                    }
                    2 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        return unit
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // awaitClose suspends until the producer channel is closed or cancelled and then
                // runs this lambda, which wraps the stop-watching action for the directory path
                // and listener.
                val close = CloseLambda(stopWatching, 5)
                slotB = null
                slotA = null
                label = 2
                if (RuntimeHelpers.awaitClose(producer, close, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Publishes network constraint changes for a work item as a channel flow. It derives a
            // NetworkRequest, registers a callback that reports met or unmet states, and keeps the
            // registration until the producer closes.
            17 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val producer = slotA as ProducerChannelScope
                        // A request carried by the constraints is used as is; only when there is
                        // none is one built from the required network type.
                        var request: NetworkRequest? = (slotB as WorkConstraints).requiredNetworkRequest()
                        if (request == null) {
                            val networkType = (slotB as WorkConstraints).requiredNetworkType
                            if (networkType === NetworkType.NOT_REQUIRED) {
                                request = null
                            } else {
                                // Capabilities: INTERNET and VALIDATED required, NOT_VPN and NOT_RESTRICTED dropped
                                var builder = NetworkRequest.Builder().addCapability(12)
                                    .addCapability(16).removeCapability(15).removeCapability(13)
                                if (Build.VERSION.SDK_INT >= 30 && networkType === NetworkType.TEMPORARILY_UNMETERED) {
                                    // TEMPORARILY_NOT_METERED
                                    request = builder.addCapability(25).build()
                                } else {
                                    // Example: UNMETERED (ordinal 2) adds NOT_METERED, NOT_ROAMING
                                    // (3) adds NOT_ROAMING, and METERED (4) adds the cellular
                                    // transport. CONNECTED (1), and TEMPORARILY_UNMETERED below
                                    // API 30, keep only the base capabilities.
                                    val ordinal = networkType.ordinal
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal == 4) {
                                                // TRANSPORT_CELLULAR
                                                builder = builder.addTransportType(0)
                                            }
                                        } else {
                                            // NOT_ROAMING
                                            builder = builder.addCapability(18)
                                        }
                                    } else {
                                        // NOT_METERED
                                        builder = builder.addCapability(11)
                                    }
                                    request = builder.build()
                                }
                            }
                        }
                        // A null request means no network is required, so the flow closes at once
                        // without registering any callback.
                        if (request == null) {
                            producer.channel.close(null, false)
                            return Unit
                        }
                        val job = CoroutineHelpers.launch(producer, null, null, DispatchedTask(slotC as NetworkRequestController, producer, null, 22), 3)
                        val onConstraintChange = BoundLambda(15, job, producer)
                        val release: Action0
                        // From API 30, one default-network callback is shared by all trackers. The
                        // first tracker registers it; later ones get the last known result at once
                        // when an update has arrived and a network exists. Each tracker is stored
                        // with its request in the shared map.
                        if (Build.VERSION.SDK_INT >= 30) {
                            val sharedCallback = SharedNetworkCallback.INSTANCE
                            val manager: ConnectivityManager = (slotC as NetworkRequestController).connectivityManager
                            val fallback: Action0? = synchronized(SharedNetworkCallback.LOCK) {
                                val callbacks = SharedNetworkCallback.CALLBACKS
                                if (callbacks.isEmpty()) {
                                    WorkLogger.get().debug(NetworkConstraintsLog.TAG,
                                        "NetworkRequestConstraintController register shared callback")
                                    try {
                                        manager.registerDefaultNetworkCallback(sharedCallback)
                                    } catch (e: SecurityException) {
                                        WorkLogger.get().error(NetworkConstraintsLog.TAG,
                                            "NetworkRequestConstraintController couldn't register callback", e)
                                        // A refused registration reports unmet constraints and
                                        // returns a no-op release, leaving the shared map without
                                        // this tracker.
                                        onConstraintChange.invoke(ConstraintsNotMet(7))
                                        return@synchronized NoOpLambda(21)
                                    }
                                } else if (SharedNetworkCallback.hasReceivedUpdate && SharedNetworkCallback.currentNetwork != null) {
                                    WorkLogger.get().debug(NetworkConstraintsLog.TAG,
                                        "NetworkRequestConstraintController send initial capabilities")
                                    onConstraintChange.invoke(
                                        if (SharedNetworkCallback.satisfies(request, SharedNetworkCallback.currentCapabilities)) ConstraintsMet.INSTANCE else ConstraintsNotMet(7)
                                    )
                                }
                                callbacks.put(onConstraintChange, request)
                                null
                            }
                            // Without a fallback, release uses an UnregisterLambda built from this
                            // tracker's change handler and the manager.
                            release = fallback ?: UnregisterLambda(11, onConstraintChange, manager)
                        } else {
                            val callbackFlags = NetworkCallbackImpl.callbackFlags
                            val manager: ConnectivityManager = (slotC as NetworkRequestController).connectivityManager
                            val callback = NetworkCallbackImpl(onConstraintChange)
                            // Stays false when registration throws; it is passed to the release
                            // lambda along with the manager and the callback.
                            val registered = BooleanBox(0)
                            try {
                                WorkLogger.get().debug(NetworkConstraintsLog.TAG, "NetworkRequestConstraintController register callback")
                                manager.registerNetworkCallback(request, callback)
                                registered.value = true
                            } catch (e: SecurityException) {
                                WorkLogger.get().error(NetworkConstraintsLog.TAG,
                                    "NetworkRequestConstraintController couldn't register callback", e)
                                onConstraintChange.invoke(ConstraintsNotMet(7))
                            } catch (e: RuntimeException) {
                                // Only an exception whose class name ends in
                                // TooManyRequestsException is turned into a warning and an unmet
                                // state; any other runtime exception propagates out of the body.
                                if (!StringHelpers.endsWith(e.javaClass.name, "TooManyRequestsException", false)) {
                                    throw e
                                }
                                WorkLogger.get().warning(NetworkConstraintsLog.TAG,
                                    "NetworkRequestConstraintController couldn't register callback", e)
                                onConstraintChange.invoke(ConstraintsNotMet(7))
                            }
                            release = CallbackReleaseLambda(2, registered, manager, callback)
                        }
                        // awaitClose keeps the producer open until its collector goes away and
                        // then runs the release wrapped here.
                        val releaser = ReleaseLambda(0, release)
                        label = 1
                        if (RuntimeHelpers.awaitClose(producer, releaser, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(p1)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Handles one emitted camera set. It is ignored while monitoring is stopped, and the
            // first set triggers a fresh query that is awaited. Later sets are passed straight to
            // updateCameras.
            18 -> {
                val firstEmission = slotC as BooleanBox
                val source = slotB as CameraPresenceSource
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val cameras = slotA as List<*>
                        Log.d("PipePresenceSrc",
                            "Flow emitted new camera set: " +
                                CollectionHelpers.joinToString(cameras as Iterable<*>, null, null, null, 0, null, 63))
                        if (!(source.monitoring as AtomicBoolean).get()) {
                            LogResults.consume(Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped."))
                        } else if (!firstEmission.value) {
                            source.updateCameras(cameras, null)
                        } else {
                            Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
                            val future: ListenableFuture<*> = source.queryCameras()
                            label = 1
                            if (FutureAwait.await(future, this) === suspended) {
                                return suspended
                            }
                            // Cleared only after the query future completes, in this branch or at
                            // label 1, so a failed or cancelled query leaves the next emission on
                            // the query path.
                            firstEmission.value = false
                        }
                    }
                    1 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        firstEmission.value = false
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Loads a value with the loader and stores it in the holder; the holder is saved in
            // slotA so the resume branch can fill it after a suspension.
            19 -> {
                val loaded: Any?
                val holder: ObjectBox
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        holder = slotB as ObjectBox
                        val loader = slotC as ValueLoader
                        slotA = holder
                        label = 1
                        loaded = loader.load(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        holder = slotA as ObjectBox
                        CoroutineHelpers.throwOnFailure(p1)
                        loaded = p1
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                holder.value = loaded
                return unit
            }
            20 -> return processQueue(p1)
            // Runs a scoped task for the state owner and observer on the main dispatcher's
            // immediate variant and waits for it to finish.
            21 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val scope = slotA as CoroutineScope
                        val defaultDispatcher = DispatcherProvider.DEFAULT
                        val mainDispatcher = MainDispatcherLoader.dispatcher.immediate
                        val task = ScopedTask(slotB as StateOwner, scope, slotC as StateObserver, null, 2)
                        label = 1
                        if (CoroutineHelpers.withContext(mainDispatcher, task, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(p1)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Runs the block in the given scope and completes the deferred from it: normally with
            // the returned value, or exceptionally with whatever the block threw, including a
            // failure delivered on resume.
            22 -> {
                val deferred: CompletableValue
                val outcome: Any?
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val scope = slotA as CoroutineScope
                        deferred = slotB as CompletableValueImpl
                        val block = slotC as Callable2
                        outcome = try {
                            // slotA switches from the scope to the deferred before the call, so
                            // the label 1 branch can still complete it after a suspension.
                            slotA = deferred
                            label = 1
                            val value = block.invoke(scope, this)
                            if (value === suspended) {
                                return suspended
                            }
                            value
                        } catch (e: Throwable) {
                            OutcomeFailure(e)
                        }
                    }
                    1 -> {
                        deferred = slotA as CompletableValue
                        outcome = try {
                            CoroutineHelpers.throwOnFailure(p1)
                            p1
                        } catch (e: Throwable) {
                            OutcomeFailure(e)
                        }
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Example: if the block throws e, outcome is OutcomeFailure(e) and the deferred
                // completes exceptionally with e; a block returning null completes it normally
                // with null.
                val error = Outcome.exceptionOrNull(outcome)
                val completable = deferred as CompletableValueImpl
                if (error == null) {
                    completable.complete(outcome)
                } else {
                    completable.completeExceptionally(error)
                }
                return unit
            }
            // Drains the task queue while holding its mutex; label 1 resumes once lock has
            // suspended and acquired the mutex, with queue and lock restored from the slots.
            23 -> {
                val queue: TaskQueue
                val lock: SuspendLock
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        queue = slotC as TaskQueue
                        val mutex = queue.mutex
                        slotA = mutex
                        slotB = queue
                        label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                    }
                    1 -> {
                        queue = slotB as TaskQueue
                        lock = slotA as LockImpl
                        CoroutineHelpers.throwOnFailure(p1)
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The pending tasks are run only while the mutex is held, and the finally
                // releases it even if a task throws.
                try {
                    while (!queue.pending.isEmpty()) {
                        // A null poll result is skipped; the loop checks isEmpty each round, so
                        // tasks added during the drain also run before the mutex is released.
                        val task = queue.pending.poll() as QueuedTask?
                        task?.run()
                    }
                } finally {
                    lock.unlock(null)
                }
                return unit
            }
            24 -> return syncTriggers(p1)
            25 -> return saveCallLog(p1)
            26 -> return trackConstraints(p1)
            27 -> return runWorker(p1)
            28 -> {
                val invokeSuspendOmid = invokeSuspendOmid(p1)
                return invokeSuspendOmid
            }
            else -> {
                // Calls the failed-to-show listener function on the proxy asynchronously: it logs
                // the listener name and then awaits invokeAsync with the stored action.
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(p1)
                        val adsLog = ads_mobile_sdk.AdsLog.INSTANCE
                        StringUtils.logConcat("Invoking function [onAdFailedToShowFullScreenContent] asynchronously on listener [",
                            slotA as String, "]", null)
                        val listenerProxy = slotB as AdListenerProxyImpl
                        val action = slotC as ListenerAction
                        label = 1
                        if (listenerProxy.invokeAsync(action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(p1)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
        }
    }

    /**
     * Processes pending items one at a time. When no job is running, it starts an async job for
     * the first item, then waits in a select on either a new message from the queue channel or
     * completion of the running job. This repeats until the scope is inactive, cancelled or fails.
     * The queue is then told to finish with the error, which is rethrown.
     */
    private fun processQueue(result: Any?): Any? {
        val queue = slotC as PruningProcessingQueue
        val pending = queue.pending as ItemDeque
        val suspended: Any = COROUTINE_SUSPENDED
        val holder: ObjectBox
        val scope: CoroutineScope
        var error: Throwable? = null
        var scopeCancelled = false
        var jobCancelled = false
        var cancelledItem: Any? = null
        // Set after a resume or a finished select, when the next pending item may start
        var checkPending: Boolean
        // Only label 1, a resume from doSelect, is valid here. A CancellationException marks the
        // scope as cancelled, and any other failure is kept as the error; both end the loop below.
        if (label != 0) {
            if (label != 1) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            holder = slotA as ObjectBox
            scope = slotB as CoroutineScope
            checkPending = true
            try {
                CoroutineHelpers.throwOnFailure(result)
            } catch (e: CancellationException) {
                scopeCancelled = true
                checkPending = false
            } catch (e: Throwable) {
                error = e
                checkPending = false
            }
        } else {
            CoroutineHelpers.throwOnFailure(result)
            scope = slotB as CoroutineScope
            // A fresh holder per run is the only place a running job is tracked, so each run has
            // at most one job in flight.
            holder = ObjectBox(0)
            checkPending = false
        }
        while (!scopeCancelled && error == null) {
            if (checkPending) {
                // A new item starts only when the deque is non-empty and no job is held, so items
                // are processed strictly in order.
                if (!pending.isEmpty() && holder.value == null) {
                    val item = pending.first()
                    val job = CoroutineHelpers.async(scope, null, DispatchedTask(queue, item, null, 26), 3)
                    // A job that is already cancelled when created leaves its item at the head of
                    // the deque, and processing stops.
                    if (job.isCancelled) {
                        jobCancelled = true
                        cancelledItem = item
                        break
                    }
                    // The item leaves the deque only once its job is known to be live.
                    pending.removeFirst()
                    holder.value = job
                }
            }
            // An inactive scope ends the loop quietly, with no error and no cancellation flag, so
            // no log line is written below.
            if (!ScopeUtils.isActive(scope)) {
                break
            }
            val selected: Any?
            try {
                val select = SelectBuilder(context)
                select.register((queue.channel as BufferedChannel).onReceiveClause(), BranchTask(queue, null, 13))
                val running = holder.value as DeferredValue?
                if (running != null) {
                    select.register(running.onAwait, AwaitBranchTask(holder, null, 6))
                }
                // Scope and holder are saved because doSelect may suspend; the label 1 branch
                // restores them.
                slotB = scope
                slotA = holder
                label = 1
                selected = select.doSelect(this)
            } catch (e: CancellationException) {
                scopeCancelled = true
                break
            } catch (e: Throwable) {
                error = e
                break
            }
            if (selected === suspended) {
                return suspended
            }
            checkPending = true
        }
        if (error != null) {
            Log.e("CXCP", "Encountered exception during processing", error)
        } else if (scopeCancelled) {
            Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
        } else if (jobCancelled) {
            Log.i("CXCP", "Unable to process $cancelledItem due to Job cancellation")
        }
        // Reached on every exit except a suspension, so the queue is always told that processing
        // ended, with or without an error.
        PruningProcessingQueue.finishProcessing(queue, error)
        if (error != null) {
            throw error
        }
        return null
    }

    /**
     * Brings the database's per-table triggers in line with observer counts. It does nothing while
     * the connection is in a transaction; otherwise, under syncLock, it computes which tables
     * became observed or unobserved and applies those changes in an immediate transaction. syncing
     * is true during the work, and syncLock is released on every path that returns or throws.
     */
    private fun syncTriggers(result: Any?): Any? {
        val unit: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        val syncLock: ReentrantLock
        val states: ObservedTableStates
        // Label 2 resumes after the transaction suspended; syncLock is still held from before, so
        // a failure must clear syncing and unlock here before rethrowing.
        if (label == 2) {
            syncLock = slotA as ReentrantLock
            states = slotB as ObservedTableStates
            try {
                CoroutineHelpers.throwOnFailure(result)
            } catch (e: Throwable) {
                try {
                    states.syncing = false
                    throw e
                } catch (e2: Throwable) {
                    syncLock.unlock()
                    throw e2
                }
            }
        } else {
            val connection: TransactorConnection
            val inTransaction: Any?
            when (label) {
                0 -> {
                    CoroutineHelpers.throwOnFailure(result)
                    connection = slotB as TransactorConnection
                    slotB = connection
                    label = 1
                    inTransaction = connection.inTransaction(this)
                    if (inTransaction === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    connection = slotB as TransactorConnection
                    CoroutineHelpers.throwOnFailure(result)
                    inTransaction = result
                }
                else -> {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Inside a transaction the sync is skipped entirely, before syncLock is taken.
            if (inTransaction as Boolean) {
                return unit
            }
            val tracker = slotC as TableInvalidationTracker
            states = tracker.observedTableStates as ObservedTableStates
            syncLock = states.syncLock
            syncLock.lock()
            var ops: Array<ObserveOp?>? = null
            try {
                states.syncing = true
                val lock = states.lock
                lock.lock()
                try {
                    // needsSync is consumed under the inner lock, so a second call with no new
                    // observer changes computes nothing.
                    if (states.needsSync) {
                        states.needsSync = false
                        val length = states.tableObserverCounts.size
                        val changes = arrayOfNulls<ObserveOp>(length)
                        var changed = false
                        // Example: counts [2, 0] with observed states [false, true] give ops [ADD,
                        // REMOVE] and flip both states; counts [1] with state [true] give [NO_OP],
                        // and ops then stays null.
                        for (i in 0 until length) {
                            val observed = states.tableObserverCounts[i] > 0L
                            val observedStates = states.tableObservedStates
                            val op: ObserveOp
                            if (observed != observedStates[i]) {
                                observedStates[i] = observed
                                op = if (observed) ObserveOp.ADD else ObserveOp.REMOVE
                                changed = true
                            } else {
                                op = ObserveOp.NO_OP
                            }
                            changes[i] = op
                        }
                        // When no table changed, ops is null and no transaction is started.
                        ops = if (changed) changes else null
                    } else {
                        ops = null
                    }
                } finally {
                    lock.unlock()
                }
            } catch (e: Throwable) {
                // A failure while computing the ops releases syncLock before rethrowing.
                syncLock.unlock()
                throw e
            }
            var syncResult: Any? = null
            try {
                if (ops != null && ops.size != 0) {
                    val task = SyncTriggersTask(ops, tracker, connection, null)
                    slotB = states
                    slotA = syncLock
                    label = 2
                    // The ops are applied by a sync task inside an IMMEDIATE transaction; states
                    // and syncLock are saved first because this call may suspend.
                    syncResult = connection.withTransaction(TransactionType.IMMEDIATE, task, this)
                }
            } catch (e: Throwable) {
                try {
                    states.syncing = false
                    throw e
                } catch (e2: Throwable) {
                    syncLock.unlock()
                    throw e2
                }
            }
            if (syncResult === suspended) {
                return suspended
            }
        }
        // syncing is cleared before syncLock is released, so other threads waiting on the lock
        // never see it still set.
        try {
            states.syncing = false
        } catch (e: Throwable) {
            syncLock.unlock()
            throw e
        }
        syncLock.unlock()
        return unit
    }

    /**
     * Ends a call by logging it. It measures the call duration, builds a call log entry for the
     * first participant, inserts it and updates the matching contact with the call time, then
     * posts HangUp when the session has no room. An empty or missing peer id skips both writes but
     * still reaches the HangUp check.
     */
    private fun saveCallLog(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        run saving@{
            val contactDao: ContactDao
            val callLog: CallLog
            when (label) {
                0 -> {
                    CoroutineHelpers.throwOnFailure(result)
                    val manager = slotC as CallManager
                    // Example: a startTime of 1,000 ms and a current time of 61,500 ms give a
                    // callDuration of 60,500 ms, stored as 60 seconds; a startTime of 0 or less
                    // records 0.
                    manager.callDuration = if (manager.startTime > 0L) System.currentTimeMillis() - (slotC as CallManager).startTime else 0L
                    val peerUid = CollectionHelpers.elementOrNull((slotC as CallManager).participants) as String?
                    val currentTimeMillis = System.currentTimeMillis()
                    val current = slotC as CallManager
                    val seconds = (current.callDuration / 1000L).toInt()
                    val incoming = current.incomingCall
                    callLog = CallLog(incoming, peerUid, seconds, currentTimeMillis)
                    if (peerUid == null || peerUid.length == 0) {
                        return@saving
                    }
                    val context: Context = AppUtils.getContext()
                    // The database singleton is built on first use under the class lock, with the
                    // application context so no activity context is held.
                    val database = VideoCallDatabase.INSTANCE ?: synchronized(VideoCallDatabase::class.java) {
                        val applicationContext = context.applicationContext
                        val built = RoomHelpers.databaseBuilder(applicationContext, VideoCallDatabase::class.java, "videocall_database").build()
                        VideoCallDatabase.INSTANCE = built as VideoCallDatabase
                        built as VideoCallDatabase
                    }
                    val callLogDao = database.callHistoryDao
                    contactDao = database.contactDao
                    // The log entry and contact DAO are saved because the insert may suspend;
                    // label 1 restores them.
                    slotA = callLog
                    slotB = contactDao
                    label = 1
                    // The insert runs through the call-history DAO's database, with the DAO and
                    // log entry bound into the lambda it runs.
                    if (DbUtil.performSuspending(this, callLogDao.database, false, true, BoundLambda(1, callLogDao, callLog)) === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    contactDao = slotB as ContactDao
                    callLog = slotA as CallLog
                    CoroutineHelpers.throwOnFailure(result)
                }
                2 -> {
                    CoroutineHelpers.throwOnFailure(result)
                    return@saving
                }
                else -> {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val peerUid = callLog.phoneNumber
            val callTime = callLog.timestamp
            // Cleared before the last write so the finished log entry and DAO are not kept by this
            // task.
            slotA = null
            slotB = null
            label = 2
            val updated = DbUtil.performSuspending(this, contactDao.database, false, true, ContactUpdateQuery(peerUid, callTime, 0))
            if ((if (updated !== suspended) Unit else updated) === suspended) {
                return suspended
            }
        }
        // Reached after both writes or after the early exit for an empty peer id; a session that
        // still has a room keeps its call state.
        val manager = slotC as CallManager
        if (manager.room == null) {
            manager.callState.postValue(CallState.HangUp)
        }
        return Unit
    }

    /**
     * Collects the constraint states tracked for the WorkSpec, with a collector bound to the
     * listener and spec; the body ends only when that flow completes or fails.
     */
    private fun trackConstraints(result: Any?): Any? {
        val spec = slotB as WorkSpec
        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                val states = (slotA as WorkConstraintsTracker).track(spec)
                val collector = CollectorLambda(6, slotC as ConstraintsListener, spec)
                label = 1
                val collected = states.collect(collector, this)
                val suspended: Any = COROUTINE_SUSPENDED
                if (collected === suspended) {
                    return suspended
                }
            }
            1 -> CoroutineHelpers.throwOnFailure(result)
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Starts a worker and returns its result. For expedited work below API 31, it first runs a
     * foreground task on the serial task executor and waits for it, then starts the work, awaits
     * its future and returns the awaited value.
     */
    private fun runWorker(result: Any?): Any? {
        val worker = slotB as BackgroundWorker
        val runContext = slotA as WorkerRunContext
        val spec = runContext.workSpec
        val suspended: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                val context: Context = runContext.appContext
                val updater = slotC as ForegroundUpdater
                val taskExecutor = runContext.taskExecutor
                // label is set to 1 before the optional foreground step, so both a suspended step
                // and a skipped one continue at the worker start.
                label = 1
                val foregroundTag = ForegroundSupport.TAG
                val expedited = spec.expedited
                var outcome: Any? = Unit
                // Expedited work runs in the foreground on releases before Android 12
                if (expedited && Build.VERSION.SDK_INT < 31) {
                    val executor = taskExecutor.serialExecutor as SerialExecutor
                    val dispatched = CoroutineHelpers.withContext(
                        ScopeUtils.asDispatcher(executor),
                        ForegroundTask(worker, spec, updater, context, null, 13),
                        this
                    )
                    if (dispatched === suspended) {
                        outcome = dispatched
                    }
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> CoroutineHelpers.throwOnFailure(result)
            // Label 2 resumes after awaitWork suspended; p1 is then the work result and is
            // returned as is.
            2 -> {
                CoroutineHelpers.throwOnFailure(result)
                return result
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val tag = WorkerWrapperSupport.TAG
        WorkLogger.get().debug(tag, "Starting work for " + spec.workerClassName)
        // startWork is called only after any foreground step has finished, so the worker never
        // starts before it.
        val future = worker.startWork()
        label = 2
        val workResult = WorkerWrapperSupport.awaitWork(future, worker, this)
        if (workResult !== suspended) {
            return workResult
        }
        return suspended
    }

    /**
     * Reads OMID settings from the ad config into the ad state. When enable_omid is true and
     * omid_settings has a non-empty omid_html, it starts an async load job in the OMID manager's
     * scope and stores that job. The settings object is then parsed into OmidSettings whenever it
     * exists, even if enable_omid is false.
     */
    private fun invokeSuspendOmid(p1: Any?): Any? {
        val adState = slotC as ads_mobile_sdk.OmidAdState
        val config = slotB as JsonObject?
        var omidConfig: JsonObject? = null
        val loadJob: Any?
        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(p1)
                val omidManager = (slotA as ads_mobile_sdk.AdComponents).omidManager
                label = 1
                if (ads_mobile_sdk.JsonUtils.optBoolean(config, "enable_omid", false)) {
                    val settings: JsonObject?
                    if (config != null) {
                        settings = try {
                            // getAsJsonObject throws when the member is not a JSON object, which
                            // is treated like a missing settings block.
                            config.getAsJsonObject("omid_settings")
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        settings = null
                    }
                    if (settings != null) {
                        val mediaType = ads_mobile_sdk.JsonUtils.optInt(settings, "media_type", -1)
                        // Example: a media_type of 0 gives typeIndex 2 and 1 gives 1, while -1
                        // (the default when the key is absent) or any other value gives 3.
                        val typeIndex = if (mediaType != 0) (if (mediaType != 1) 3 else 1) else 2
                        val mediaTypeOrdinal = MediaTypeMapping.ordinalMap[EnumHelpers.ordinal(typeIndex)]
                        ads_mobile_sdk.JsonUtils.optBoolean(settings, "javascript_session_service_enabled", true)
                        ads_mobile_sdk.JsonUtils.optString("omid_partner_name", "", settings)
                        val omidHtml = ads_mobile_sdk.JsonUtils.optString("omid_html", "", settings)
                        if (omidHtml.length != 0) {
                            val scope = omidManager.scope
                            val loadTask = ads_mobile_sdk.OmidLoadTask(omidManager, omidHtml, null)
                            val wrapped = WrappedTask(3, null, loadTask)
                            loadJob = CoroutineHelpers.async(scope, EmptyCoroutineContext, wrapped, 2)
                        } else {
                            loadJob = null
                        }
                    } else {
                        loadJob = null
                    }
                } else {
                    loadJob = null
                }
                if (loadJob === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                CoroutineHelpers.throwOnFailure(p1)
                loadJob = p1
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val job = loadJob as DeferredValue?
        if (job != null) {
            // A null job leaves any earlier omidSessionJob on the ad state in place.
            adState.omidSessionJob = job
        }
        val jsonUtils = ads_mobile_sdk.JsonUtils.INSTANCE
        if (config != null) {
            // The settings are read again here because the label 1 path reaches this point without
            // the values from the first pass.
            try {
                omidConfig = config.getAsJsonObject("omid_settings")
            } catch (e: Exception) {
            }
        }
        if (omidConfig != null) {
            val mediaType = ads_mobile_sdk.JsonUtils.optInt(omidConfig, "media_type", -1)
            val typeIndex: Int
            if (mediaType != 0) {
                if (mediaType != 1) {
                    typeIndex = 3
                } else {
                    typeIndex = 1
                }
            } else {
                typeIndex = 2
            }
            val verificationMode: ads_mobile_sdk.OmidVerificationMode
            // A mapped value of 1 selects NONE; every other value selects JAVASCRIPT.
            when (MediaTypeMapping.ordinalMap[EnumHelpers.ordinal(typeIndex)]) {
                1 -> verificationMode = ads_mobile_sdk.OmidVerificationMode.NONE
                else -> verificationMode = ads_mobile_sdk.OmidVerificationMode.JAVASCRIPT
            }
            val sessionServiceEnabled = ads_mobile_sdk.JsonUtils.optBoolean(omidConfig, "javascript_session_service_enabled", true)
            val partnerName = ads_mobile_sdk.JsonUtils.optString("omid_partner_name", "", omidConfig)
            val omidHtml = ads_mobile_sdk.JsonUtils.optString("omid_html", "", omidConfig)
            // OmidSettings is built from the media type index, the chosen verification mode, the
            // session-service flag (true by default) and the partner name and HTML (empty by
            // default).
            adState.omidSettings = ads_mobile_sdk.OmidSettings(typeIndex, verificationMode, sessionServiceEnabled, partnerName, omidHtml)
        }
        return Unit
    }
}
