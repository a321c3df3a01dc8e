/*
 * Adapts a CallListUpdater to the LiveData Observer interface by passing every onChanged value to
 * it. Equality and hash code depend only on the wrapped function, so two wrappers around the same
 * updater behave alike in observer bookkeeping.
 */
package sk.talberel.videocall.fragments;

import androidx.lifecycle.Observer;

import gd.l_2;

import hd.e_2;
import hd.g_2;

public final class FunctionObserver implements Observer, e_2 {
    public final l_2 function;

    public FunctionObserver(CallListUpdater callListUpdater) {
        this.function = callListUpdater;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if ((obj instanceof Observer) && (obj instanceof e_2)) {
            // Objects that are not both Observer and e_2 are never equal; otherwise g_2.a applied
            // to the two wrapped functions decides.
            z = g_2.a(this.function, ((e_2) obj).a());
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
