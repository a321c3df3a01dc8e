/*
 * Packs five unrelated suspend blocks into one class, chosen by kind. Kind 0 saves a ScheduledCall
 * with its contacts and then schedules its reminder. Kinds 1 and 3 wait and then read or update
 * state under a Mutex. Kind 2 waits and then reports an ad held too long, and kind 4 passes
 * network details to monitor.a. Each constructor fixes kind and fills time, payload, source and
 * holder. create copies those fields into a new instance for another completion, invoke starts
 * such a copy, and invokeSuspend is a state machine that switches on kind, then on label, keeping
 * in those fields whatever must survive a suspension.
 */
package unnamed

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities

import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

import sk.talberel.videocall.models.ScheduledCall

/**
 * label records where the current kind resumes. When invokeSuspend returns COROUTINE_SUSPENDED, a
 * step is still pending, and its result comes back later as the argument o of the same instance's
 * invokeSuspend.
 */
class ScheduledCallCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * kind selects the branch in create, invoke and invokeSuspend: 0 to 3 each have their own
     * branch, and the else branch is the one the kind-4 constructor relies on.
     */
    val kind: Int;
    var label: Int = 0;
    /**
     * holder is the only val slot: the Context for kind 0, the target for kinds 1 and 3, the info
     * for kind 2 and the NetworkCapabilities for kind 4.
     */
    val holder: Any?;
    /**
     * payload and source hold inputs for kinds 0, 2 and 4, but kinds 1 and 3 start with them null
     * and later park the mutex and target in them before locking.
     */
    var payload: Any? = null;
    var source: Any? = null;
    /**
     * time is the delay for kinds 1 to 3 and the first argument to monitor.a for kind 4, while
     * kind 0 reuses it to carry the call id across suspensions.
     */
    var time: Long = 0L;

    /**
     * Kind 0 leaves time at 0 until invokeSuspend sets it to the existing id or to the id returned
     * by the insert.
     */
    constructor(call: ScheduledCall, repository: ScheduledCallRepository, context: Context, completion: Continuation<Any?>?)
            : super(2, completion)
    {
        kind = 0;
        payload = call;
        source = repository;
        holder = context;
    }

    /**
     * Serves kinds 1 and 3, which need only the delay and the target; invokeSuspend casts holder
     * to e33 for kind 1 and to ou for kind 3.
     */
    constructor(time: Long, target: Any?, completion: Continuation<Any?>?, kind: Int)
            : super(2, completion)
    {
        this.kind = kind;
        this.time = time;
        holder = target;
    }

    /**
     * The slots match the casts in create and in the kind 2 branch: pt2 in payload, the key in
     * source and info in holder.
     */
    constructor(time: Long, parent: ads_mobile_sdk.pt2, key: String, info: ads_mobile_sdk.j53, completion: Continuation<Any?>?)
            : super(2, completion)
    {
        kind = 2;
        this.time = time;
        payload = parent;
        source = key;
        holder = info;
    }

    constructor(monitor: ads_mobile_sdk.ca2, time: Long, network: Network, capabilities: NetworkCapabilities, completion: Continuation<Any?>?)
            : super(2, completion)
    {
        kind = 4;
        payload = monitor;
        this.time = time;
        source = network;
        holder = capabilities;
    }

    /**
     * Builds a new instance from the stored fields, so each start has its own label and state;
     * value is ignored, and kinds 1 and 3 copy only time and holder because payload and source are
     * filled in later.
     */
    override fun create(value: Any?, completion: Continuation<*>) : Continuation<Unit> {
        when (kind) {
            0 -> return ScheduledCallCoroutine(payload as ScheduledCall, source as ScheduledCallRepository, holder as Context, completion as Continuation<Any?>)
            1 -> return ScheduledCallCoroutine(
                time,
                holder as ads_mobile_sdk.e33,
                completion as Continuation<Any?>, 1
            )
            2 -> return ScheduledCallCoroutine(
                time,
                payload as ads_mobile_sdk.pt2,
                source as String,
                holder as ads_mobile_sdk.j53,
                completion as Continuation<Any?>
            )
            3 -> return ScheduledCallCoroutine(
                time,
                holder as ads_mobile_sdk.ou,
                completion as Continuation<Any?>, 3
            )
            else -> return ScheduledCallCoroutine(
                payload as ads_mobile_sdk.ca2,
                time,
                source as Network,
                holder as NetworkCapabilities,
                completion as Continuation<Any?>
            )
        }
    }

    /**
     * Every branch makes a new instance for completion and runs its first step with
     * Result.success(Unit), returning Unit or COROUTINE_SUSPENDED; no field of this instance is
     * written here.
     */
    override fun invoke(value: Any?, completion: Any?) : Any? {
        when (kind) {
            0 -> return (create(value, completion as Continuation<*>) as ScheduledCallCoroutine).invokeSuspend(Result.success(Unit))
            1 -> return ScheduledCallCoroutine(
                time,
                holder as ads_mobile_sdk.e33,
                completion as Continuation<Any?>, 1
            ).invokeSuspend(Result.success(Unit))
            2 -> return (create(value, completion as Continuation<*>) as ScheduledCallCoroutine).invokeSuspend(Result.success(Unit))
            3 -> return ScheduledCallCoroutine(
                time,
                holder as ads_mobile_sdk.ou,
                completion as Continuation<Any?>, 3
            ).invokeSuspend(Result.success(Unit))
            else -> return (create(value, completion as Continuation<*>) as ScheduledCallCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(o: Result<Any?>) : Any? {
        val suspended = COROUTINE_SUSPENDED;
        when (kind) {

            0 -> {
                val repository = source as ScheduledCallRepository;
                val callDao = repository.scheduledCallDao;
                val contactDao = repository.scheduledContactDao;
                val call = payload as ScheduledCall;
                // endOfPeriod holds the call id that scheduleReminder receives, taken either from
                // the existing row or from the insert result.
                var endOfPeriod = 0L;
                var inserted = false;
                var insertResult: Any? = null;

                when (label) {
                    0 -> {
                        // A failed start result is rethrown here, before any write is made.
                        o.getOrThrow()
                        // A call without an id is inserted, otherwise it is updated
                        if (call.scheduledCall.id <= 0L) {
                            val scheduledCall = call.scheduledCall
                            // time is cleared because the new id exists only after the insert
                            // returns.
                            this.time = 0L
                            this.label = 3
                            // If this step finishes without suspending, insertResult already holds
                            // the new id and control goes straight to the contact writes;
                            // otherwise the id arrives at label 3.
                            insertResult = (suspend { performSuspending(callDao.database, false, true, ScheduledCallQuery(callDao, scheduledCall, 0)) }).startCoroutineUninterceptedOrReturn(this)
                            if (insertResult === suspended) {
                                return suspended
                            }
                            inserted = true
                        } else {
                            // The id is kept in time so that labels 1, 2 and 4 can restore it
                            // after suspension and pass it to scheduleReminder.
                            endOfPeriod = call.scheduledCall.id
                            this.time = endOfPeriod
                            this.label = 1
                            // On the update path the contact rows are written in one transaction
                            // before the call row is updated, whereas the insert path must write
                            // the call row first to get the id the contacts need.
                            if ((suspend { performInTransactionSuspending(contactDao.database, DaoSuspendLambda(contactDao, call, null, 2)) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        // After the contact transaction resumes, the id is restored from time and
                        // control falls through to the call update below, just as the
                        // non-suspending path from label 0 does.
                        endOfPeriod = this.time;
                        o.getOrThrow()
                    }
                    // Labels 2 and 4 are the last writes of each path, so resuming there leaves
                    // only setting the reminder.
                    2, 4 -> {
                        endOfPeriod = this.time;
                        o.getOrThrow()
                        ScheduledCallRepository.scheduleReminder(holder as Context, endOfPeriod, call.scheduledCall.reminderDate)
                        return Unit
                    }
                    3 -> {
                        o.getOrThrow()
                        // The new id is read from the resume result because the local insertResult
                        // was lost when the insert suspended.
                        insertResult = o.getOrThrow()
                        inserted = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                if (inserted) {
                    // The returned id replaces the old id of zero or less. For example, a call
                    // inserted as 42 gives ScheduledCallContact(42, contactId) for each contact
                    // and scheduleReminder(context, 42, reminderDate). An empty contacts list still passes an
                    // empty list to DaoLambda.
                    endOfPeriod = (insertResult as Number).toLong()
                    val contacts = call.contacts.map { ScheduledCallContact(endOfPeriod, it.id) }
                    this.time = endOfPeriod
                    this.label = 4
                    if ((suspend { performSuspending(contactDao.database, false, true, DaoLambda(19, contactDao, contacts)) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    // scheduleReminder runs only after the writes of its path have finished without
                    // throwing.
                    ScheduledCallRepository.scheduleReminder(holder as Context, endOfPeriod, call.scheduledCall.reminderDate)
                    return Unit
                }

                // Reached only on the update path, either directly from label 0 or after resuming
                // at label 1.
                val scheduledCall = call.scheduledCall
                this.time = endOfPeriod
                this.label = 2
                // The same ScheduledCallQuery type is used as for the insert, but built with 2
                // instead of 0, and its result is not read.
                if ((suspend { performSuspending(callDao.database, false, true, ScheduledCallQuery(callDao, scheduledCall, 2)) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                ScheduledCallRepository.scheduleReminder(holder as Context, endOfPeriod, call.scheduledCall.reminderDate)
                return Unit
            }
            // Kind 1 passes time to delay first. It then brackets the read of target.h between
            // mutex.lock and mutex.unlock(null), and calls X afterwards.
            1 -> {
                val target: ads_mobile_sdk.e33
                val mutex: Mutex
                // Label 2 means the lock was granted after a suspension, so mutex and target come
                // back from payload and source rather than from holder.
                if (label == 2) {
                    target = source as ads_mobile_sdk.e33
                    mutex = payload as Mutex
                    o.getOrThrow()
                } else {
                    when (label) {
                        0 -> {
                            o.getOrThrow()
                            label = 1;
                            // delay returns at once for a time of zero or less, so the lock step
                            // then follows without a wait.
                            if ((suspend { delay(time) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                        }
                        1 -> o.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = holder as ads_mobile_sdk.e33
                    // The mutex is taken from the target's field e, so every kind 1 run on the
                    // same target contends for the same lock.
                    mutex = target.e
                    // mutex and target are parked in payload and source so that label 2 can
                    // restore them after mutex.lock suspends.
                    payload = mutex
                    source = target
                    label = 2
                    // lock(null) takes the mutex with no owner token, which matches the
                    // unlock(null) below.
                    if ((suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }

                val h = try {
                    target.h
                } finally {
                    // unlock(null) is in finally, so it runs even if reading target.h throws.
                    mutex.unlock(null);
                }
                // X runs after unlock(null), outside the bracketed section.
                h.X()
                return Unit
            }
            // Kind 2 reports only if delay completes without failure. The same time value is both
            // passed to delay and formatted into the message.
            2 -> {
                // limit is read once so the delay and the message use the same value; for example,
                // 300000 prints as 5m in the message.
                val limit = time

                when (label) {
                    0 -> {
                        o.getOrThrow()
                        label = 1;
                        if ((suspend { delay(limit) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }
                    1 -> o.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val reporter = (payload as ads_mobile_sdk.pt2).p
                val key = source as String
                val info = holder as ads_mobile_sdk.j53
                val message = "Ad held without presentation for longer than the ${limit.milliseconds} limit."
                // reporter.a receives the fixed HELD_TOO_LONG_AFTER_POLL value together with the
                // key and info stored by the kind 2 constructor.
                reporter.a(ads_mobile_sdk.bu2.HELD_TOO_LONG_AFTER_POLL, key, info, message)
                return Unit
            }
            // Kind 3 goes through the same delay, lock and resume steps as kind 1, with the
            // target's field h as the mutex, but writes inside the locked section instead of
            // reading a value out.
            3 -> {
                val target: ads_mobile_sdk.ou
                val mutex: Mutex
                if (label == 2) {
                    target = source as ads_mobile_sdk.ou
                    mutex = payload as Mutex
                    o.getOrThrow()
                } else {
                    when (label) {
                        0 -> {
                            o.getOrThrow()
                            label = 1;
                            if ((suspend { delay(time) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                        }
                        1 -> o.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = holder as ads_mobile_sdk.ou
                    mutex = target.h
                    payload = mutex
                    source = target
                    label = 2
                    if ((suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }

                try {
                    // If g() throws, target.j keeps its old value and target.k is not cleared, yet
                    // unlock(null) in finally still releases the mutex.
                    target.j = target.g()
                    target.k = null
                } finally {
                    mutex.unlock(null);
                }
                return Unit
            }
            else -> {
                // The else branch hands time, the network, the capabilities and false to
                // monitor.a, discards its result and finishes with Unit once that call returns or
                // resumes.
                when (label) {
                    0 -> {
                        o.getOrThrow()
                        val monitor = payload as ads_mobile_sdk.ca2;
                        val network = source as Network;
                        val capabilities = holder as NetworkCapabilities;
                        this.label = 1
                        if ((suspend { monitor.a(time, network, capabilities, false) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended;
                        }
                    }
                    // Resuming at label 1 only checks the result for failure before finishing.
                    1 -> o.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

}
