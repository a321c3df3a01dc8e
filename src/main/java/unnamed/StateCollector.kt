/*
 * Implements a FlowCollector whose emit acts differently for each kind, with first and second
 * holding whatever that kind needs: notifying listeners, handling q50 events, forwarding values
 * while a predicate holds, keeping a first match, running an action before forwarding, emitting
 * START once, or delegating to first.a. Kinds 2 to 5 keep their progress across suspensions in
 * separate continuation objects. When the completion is already of the matching type and the sign
 * bit of its state field is set, the bit is cleared and the stored step continues; any other
 * completion gets a new object wrapping it. Kinds 2 and 3 end collection early by throwing
 * AbortFlowException(owner).
 */
package unnamed

import android.util.Log
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * kind is fixed at construction, and each branch casts first and second to its own types, so both
 * must be built together with the matching kind.
 */
class StateCollector(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : FlowCollector<Any?> {

    // Emits a single START command once the count becomes positive
    fun emitStartOnce(count: Int, completion: Continuation<Any?>) : Any? {
        val j: j34
        // With the sign bit cleared, j.v is the step number: 0 is a fresh call and 1 means the
        // START emit has finished.
        if (completion is j34 && (completion.v and Int.MIN_VALUE) != 0) {
            j = completion
            j.v = completion.v - Int.MIN_VALUE
        } else {
            j = j34(this, completion)
        }
        val result = j.t
        val state = j.v
        val done = Unit.INSTANCE
        if (state != 0) {
            if (state == 1) {
                e26.throwOnFailure(result)
                return done
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        e26.throwOnFailure(result)
        // Counts of zero or less return without emitting; for example, counts 0, 1 and 2 give
        // nothing, one START, then nothing, because started stays true afterwards.
        if (count > 0) {
            val started = first as BooleanRef
            if (!started.element) {
                // The flag is set before the emit, so an emit that suspends or throws is not
                // followed by a second START.
                started.element = true
                val downstream = second as FlowCollector<Any?>
                j.v = 1
                val emitted = downstream.emit(SharingCommand.START, j)
                val suspended = COROUTINE_SUSPENDED
                if (emitted === suspended) {
                    return suspended
                }
            }
        }
        return done
    }

    override fun emit(obj: Any?, completion: Continuation<Any?>) : Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.kind) {

            0 -> {
                val id = (obj as z30).a
                val done = Unit.INSTANCE
                // Listeners are notified only when r42.g returns true for the id and the string in
                // first; otherwise the value is dropped with no log.
                if (r42.g(id, first as String)) {
                    Log.d("CXCP", z30.b(id) + " has become available! Notifying listeners...")
                    // Each element of second.b receives F(Unit) in iteration order; if b is empty,
                    // only the log line is written.
                    val iterator = (second as zz).b.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as kg0).F(done)
                    }
                }
                return done
            }

            1 -> {
                val event = obj as q50
                // Only v50, u50 and t50 values take any action; any other q50 falls through to
                // return Unit.
                if (event is v50) {
                    val controller = (first as ObjectRef<Any?>).element as q80
                    val config = event.a
                    synchronized(controller.k) {
                        val state = controller.u
                        // The state check and the write of q both happen while controller.k is
                        // held, so a config that arrives once closing has begun is dropped.
                        if (state != l80.CLOSING && state != l80.CLOSED) {
                            controller.q = config
                            e26.n(controller.i, null, null, m80(controller, null, 0), 3)
                        }
                    }
                } else if (event is u50) {
                    ((first as ObjectRef<Any?>).element as q80).o()
                } else if (event is t50) {
                    ((first as ObjectRef<Any?>).element as q80).o()
                    // t50 first calls o() on the same object as u50 does, then updates the second
                    // object under its lock q, skipping the update whenever e() returns true.
                    val camera = second as h00
                    synchronized(camera.q) {
                        if (!camera.e()) {
                            val error = event.i
                            if (error != null) {
                                camera.u = error
                                val code = error.a
                                // Codes 1, 2 and 6 map to x20.j with a disconnect log, any other
                                // code (say 3) maps to x20.k with f30.a's text, and a null error
                                // maps to x20.m without changing u.
                                if (code == 6 || (code == 1 || code == 2)) {
                                    camera.s = x20.j
                                    Log.d("CXCP", "$camera is disconnected")
                                } else {
                                    camera.s = x20.k
                                    Log.d("CXCP", "$camera encountered error: " + f30.a(event.i.a))
                                }
                            } else {
                                camera.s = x20.m
                            }
                            // f.n() and g() run after s is set, in every case where e() returned
                            // false.
                            camera.f.n()
                            camera.g()
                        }
                    }
                }
                return Unit.INSTANCE
            }

            2 -> {
                // Forwards values while the predicate holds, then aborts the flow
                val rk: rk1
                if (completion is rk1 && (completion.v and Int.MIN_VALUE) != 0) {
                    rk = completion
                    rk.v = completion.v - Int.MIN_VALUE
                } else {
                    rk = rk1(this, completion)
                }
                // rk.u is the value the last step resumed with: the predicate result at step 1 or
                // the downstream emit result at step 2.
                var result = rk.u
                var owner: StateCollector = this
                var value = obj
                var emitted = false
                when (rk.v) {
                    0 -> {
                        e26.throwOnFailure(result)
                        val predicate = first as t3
                        // The collector and the value go into rk.t and rk.x because the locals are
                        // lost if the predicate suspends.
                        rk.t = this
                        rk.x = value
                        rk.v = 1
                        result = predicate.invoke(value, rk)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        value = rk.x
                        owner = rk.t
                        e26.throwOnFailure(result)
                    }
                    2 -> {
                        owner = rk.t
                        e26.throwOnFailure(result)
                        emitted = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A false predicate throws instead of returning, which ends the collection; a true
                // predicate returns Unit once the value has been forwarded.
                if (!emitted && (result as Boolean)) {
                    val downstream = owner.second as FlowCollector<Any?>
                    rk.t = owner
                    // rk.x is cleared before forwarding because step 2 no longer needs the value.
                    rk.x = null
                    rk.v = 2
                    if (downstream.emit(value, rk) === suspended) {
                        return suspended
                    }
                    emitted = true
                }
                if (!emitted) {
                    throw AbortFlowException(owner)
                }
                return Unit.INSTANCE
            }

            3 -> {
                // Stores the first matching value and aborts the flow
                val vk: vk1
                if (completion is vk1 && (completion.v and Int.MIN_VALUE) != 0) {
                    vk = completion
                    vk.v = completion.v - Int.MIN_VALUE
                } else {
                    vk = vk1(this, completion)
                }
                var result = vk.u
                var owner: StateCollector = this
                var value = obj
                when (vk.v) {
                    0 -> {
                        e26.throwOnFailure(result)
                        val predicate = first as Function2<Any?, Any?, Any?>
                        vk.t = this
                        vk.x = value
                        vk.v = 1
                        result = predicate.invoke(value, vk)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        value = vk.x
                        owner = vk.t
                        e26.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A true result stores the value in the ObjectRef in second before the exception
                // leaves emit; a false result returns Unit and collection goes on.
                if (result as Boolean) {
                    (owner.second as ObjectRef<Any?>).element = value
                    throw AbortFlowException(owner)
                }
                return Unit.INSTANCE
            }

            4 -> {
                // Runs the action for each value before passing it on
                val zk: zk1
                if (completion is zk1 && (completion.u and Int.MIN_VALUE) != 0) {
                    zk = completion
                    zk.u = completion.u - Int.MIN_VALUE
                } else {
                    zk = zk1(this, completion)
                }
                val result = zk.t
                val downstream: FlowCollector<Any?>
                var value = obj
                when (zk.u) {
                    0 -> {
                        e26.throwOnFailure(result)
                        downstream = first as FlowCollector<Any?>
                        val action = second as Function2<Any?, Any?, Any?>
                        // zk.w and zk.x keep the value and downstream across a suspension of the
                        // action, and they are cleared before the downstream emit because step 2
                        // only returns.
                        zk.w = value
                        zk.x = downstream
                        zk.u = 1
                        // The action's return value is used only to detect a suspension; it is
                        // otherwise ignored.
                        if (action.invoke(value, zk) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        downstream = zk.x as FlowCollector<Any?>
                        value = zk.w
                        e26.throwOnFailure(result)
                    }
                    2 -> {
                        e26.throwOnFailure(result)
                        return Unit.INSTANCE
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                zk.w = null
                zk.x = null
                zk.u = 2
                if (downstream.emit(value, zk) === suspended) {
                    return suspended
                }
                return Unit.INSTANCE
            }

            // The value must be a Number, and it is narrowed to Int before the START check.
            5 -> return emitStartOnce((obj as Number).toInt(), completion)

            else -> {
                (first as a13).a(second as qy4, obj as pk0)
                return Unit.INSTANCE
            }
        }
    }

}
