/*
 * Returns a fragment's arguments Bundle each time it is invoked and throws IllegalStateException
 * when none were set. The kind field is stored, but invoke does not read it.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The navigation arguments of a fragment (kind 0); a fragment without them fails. */
public final class ArgsFactory implements Function0<Bundle> {
    public final Fragment fragment;
    public final int kind;

    public ArgsFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        // Null here means the fragment was never given arguments.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
