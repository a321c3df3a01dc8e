/*
 * A single-value state flow that stores null as NullSurrogate.NULL and reads it back as null. Each
 * collector holds a SingleShotGuard slot. Writers change the value under the object lock and then
 * notify the slots outside it. The version counter is odd while a notification pass is running. A
 * write that arrives during a pass only changes the counter, and the running pass loops again.
 * Collectors emit only when the value changes, so a slow collector may skip intermediate values.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class ValueStateFlow(@Volatile private var `_state$volatile`: Any?) : AbstractSharedFlow<SingleShotGuard>(), MutableStateFlow<Any?>, FlowCollector<Any?>, MarkerInterface, FlowCollectorOps, Flow<Any?> {

    // Odd while collectors are being notified; bumped again once notification is done.
    var version: Int = 0

    val value: Any?
        get() {
            val valueObj = AUpdater.get(this)
            return if (valueObj === NullSurrogate.NULL) null else valueObj
        }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> {
        // Capacity 0, 1 or -2 with DROP_OLDEST needs no extra channel, because collect already
        // delivers only the latest value. Every other combination is handed to ChannelFlowFuser.
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this
        }
        return ChannelFlowFuser.fuse(this, context, capacity, onBufferOverflow)
    }

    override fun createSlot(): SingleShotGuard = SingleShotGuard()
    override fun createSlotArray(): Array<SingleShotGuard?> = arrayOfNulls(2)

    override suspend fun emit(value: Any?) {
        setValue(value)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // oldState starts as null, so the first pass always emits the current value.
        var oldState: Any? = null
        val slot = allocateSlot()

        try {
            val collectorJob = coroutineContext[CoroutineKeys.JOB]
            while (true) {
                var newState = AUpdater.get(this)
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                // Consecutive equal values are emitted once.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NullSurrogate.NULL) null else newState)
                    oldState = newState
                }

                // Consume a pending update, or suspend until the next one arrives.
                if (slot.claimed.getAndSet(StateFlowSymbols.NONE) !== StateFlowSymbols.PENDING) {
                    // The continuation is parked in the slot. If the compare-and-set fails, a
                    // writer has marked the slot PENDING in between, so the coroutine resumes at
                    // once and the update is not lost.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        if (!slot.claimed.compareAndSet(StateFlowSymbols.NONE, continuation)) {
                            continuation.resumeWith(Result.success(Unit))
                        }
                    }
                }
            }

        } finally {
            // The slot is released on every exit, including cancellation.
            freeSlot(slot)
        }
    }

    fun setValue(value: Any?) {
        // A null expect makes the update unconditional.
        compareAndSet(null, value ?: NullSurrogate.NULL)
    }

    fun compareAndSet(expect: Any?, update: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<SingleShotGuard?>?
        synchronized(this) {
            var currentState = AUpdater.get(this)

            // A non-null expect must equal the current state, or nothing changes.
            if (expect != null && currentState != expect) {
                return false
            }

            // Writing an equal value notifies nobody but still reports success.
            if (currentState == update) {
                return true
            }

            AUpdater.set(this, update)

            val i = version
            // An odd version means another thread is notifying. Adding 2 keeps it odd but changes
            // it, for example 3 to 5, so that thread runs another pass.
            if (i and 1 != 0) {
                version = i + 2
                return true
            }

            // An even version turns odd, for example 4 to 5, and this thread becomes the notifier.
            version = i + 1
            curSequence = i + 1
            curSlots = slots
        }

        while (true) {
            val slotArray = curSlots
            if (slotArray != null) {
                for (slot in slotArray) {
                    if (slot != null) {
                        val claimed = slot.claimed
                        // Mark the slot pending, or wake up the collector suspended on it.
                        while (true) {
                            // A null marker means the slot is unused.
                            val state = claimed.get() ?: break
                            if (state === StateFlowSymbols.PENDING) {
                                break
                            }
                            // NONE becomes PENDING for a collector that is not suspended. Any
                            // other marker is a parked continuation, which is reset to NONE and
                            // resumed.
                            if (state === StateFlowSymbols.NONE) {
                                if (claimed.compareAndSet(state, StateFlowSymbols.PENDING)) {
                                    break
                                }
                            } else if (claimed.compareAndSet(state, StateFlowSymbols.NONE)) {
                                (state as CancellableContinuationImpl<Unit>).resumeWith(Result.success(Unit))
                                break
                            }
                        }
                    }
                }
            }
            synchronized(this) {
                val currentVersion = version
                // If the version is unchanged, the pass ends with an even version, for example 5
                // to 6. Otherwise the new version and slots are taken and the pass repeats.
                if (currentVersion == curSequence) {
                    version = curSequence + 1
                    return true
                }
                curSlots = slots
                curSequence = currentVersion
            }
        }
    }

    companion object {
        /**
         * The updater gives atomic access to the state field by name, so the string must match the
         * backing field exactly.
         */
        @JvmField
        val AUpdater = AtomicReferenceFieldUpdater.newUpdater(ValueStateFlow::class.java, Any::class.java, "_state\$volatile")
    }
}
