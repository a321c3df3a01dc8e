// Stand-ins for library coroutine internals reached only by MultiStepSuspendLambda's library cases
// (3, 10, 11, 13-17, 20, 24, 25): a keyed pair of record stores, Room's transaction runner, flow
// collectors and hubs, a pending asset load, the Java datastore wrapper of Firebase's
// preferences and an SDK's event dispatcher. Values stay in memory; nothing in the app starts them.
package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Two keyed row stores; a key's rows are deleted from both. */
class RecordStores(@JvmField val items: Rows, @JvmField val transfers: Rows) {
    class Rows {
        @JvmField
        val database = LinkedHashMap<String, MutableList<Any?>>()
    }
}

/** Deletes key's rows from the store it runs on (kind names the store's statement). */
class KeyStatement(@JvmField val key: String, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(rows: Any?): Any? = (rows as MutableMap<*, *>).remove(key)
}

/** Runs a store statement on its rows; the rows are in memory, so nothing suspends. */
object DbRunner {
    @JvmStatic
    fun performSuspending(continuation: Continuation<*>, database: Any?, readOnly: Boolean, inTransaction: Boolean, statement: (Any?) -> Any?): Any? =
        synchronized(database!!) { statement(database) }
}

/** A Room database seen through its transaction runner. */
class RoomDatabaseBase(@JvmField val database: RoomDatabase) {
    fun runTransaction(readOnly: Boolean, block: TransactionBlock, continuation: Continuation<*>): Any? =
        database.runInTransaction<Any?> { block.run() }
}

/** The body of a transaction: body runs with the database. */
class TransactionBlock(@JvmField val database: RoomDatabaseBase, completion: Continuation<*>?, @JvmField val body: (Any?) -> Any?, @JvmField val kind: Int) {
    fun run(): Any? = body(database)
}

object FlowCollectors {
    /** Collects each flow of flows into collector, one after the other. */
    @JvmStatic
    fun collectAll(flows: List<*>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        (suspend {
            for (flow in flows) {
                @Suppress("UNCHECKED_CAST")
                (flow as Flow<Any?>).collect(collector)
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

fun interface ValueSink {
    fun accept(value: Any?)
}

/** A hub whose flow's values go to each sink it forwards to. */
class EmitterHub(@JvmField val flow: Flow<Any?>) {
    companion object {
        @JvmStatic
        fun forward(hub: EmitterHub, sink: ValueSink, continuation: Continuation<*>): Any? =
            (suspend { hub.flow.collect { sink.accept(it) } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Loads assets by name through its backend. */
class AssetRepository(@JvmField val backend: Backend) {
    fun interface Backend {
        fun loadAll(names: List<*>): CompletableResult
    }

    companion object {
        @JvmStatic
        fun backendOf(repository: AssetRepository): Backend = repository.backend
    }
}

/** A result completed once. */
class CompletableResult(@JvmField val value: Any?) {
    fun await(continuation: Continuation<*>): Any? = value
}

/** Firebase's Java datastore wrapper: inEdit marks an edit running on this thread. */
class JavaPreferenceStore(@JvmField val dataStore: Store) {
    @JvmField
    val inEdit = ThreadLocal<Boolean>()

    /** Holds data; updateData stores the transform's result. */
    class Store(@JvmField @Volatile var data: Any?) {
        @Synchronized
        fun updateData(transform: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? {
            val updated = transform.invoke(data, continuation)
            data = updated
            return updated
        }
    }
}

/** Preferences as a map of values. */
class PreferencesSnapshot(@JvmField val values: MutableMap<String, Any?>)

/** Runs the caller's edit on a mutable copy of the preferences. */
class EditBlock(@JvmField val edit: (Any?) -> Any?, completion: Continuation<*>?) {
    fun apply(preferences: Any?): PreferencesSnapshot {
        val copy = PreferencesSnapshot(LinkedHashMap((preferences as PreferencesSnapshot?)?.values ?: emptyMap()))
        edit(copy)
        return copy
    }
}

/** The store transform of an edit. */
class TransformBlock(@JvmField val edit: EditBlock, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(stored: Any?, continuation: Any?): Any? = edit.apply(stored)
}

class Payload(@JvmField val value: Any?)

class ValueHolder(@JvmField val value: Any?)

class Snapshot(@JvmField val current: Any?)

class StateUpdate(@JvmField val value: Any?)

/** An SDK's events, one handler per kind. */
open class ChatEvent(@JvmField val payload: Any?)

class MessageEvent(payload: Any?) : ChatEvent(payload)

class StatusEvent(payload: Any?) : ChatEvent(payload)

class ControlEvent(payload: Any?) : ChatEvent(payload)

class ErrorEvent(payload: Any?) : ChatEvent(payload)

interface EventDispatcher {
    fun onMessage(event: MessageEvent, continuation: Continuation<*>): Any?

    fun onStatus(event: StatusEvent, continuation: Continuation<*>): Any?

    fun onControl(event: ControlEvent, continuation: Continuation<*>): Any?

    fun onError(event: ErrorEvent, continuation: Continuation<*>): Any?
}
