/*
 * Runs a RequestLoader load as a Callable, with the mode given at construction choosing how input
 * is turned into requests. Mode 0 wraps a single LoadRequest in a one-element unmodifiable list.
 * Any other mode passes input as an ArrayList and turns every failure into a LoadResult.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ContactLoadCallable implements Callable {
    public final int mode;
    public final String path;
    public final Context appContext;
    public final Object input;
    public final int limit;

    public ContactLoadCallable(final String path, final Context appContext, final Object input, final int limit, final int mode) {
        this.mode = mode;
        this.path = path;
        this.appContext = appContext;
        this.input = input;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        final int mode = this.mode;
        final int limit = this.limit;
        final Object input = this.input;
        final Context appContext = this.appContext;
        final String path = this.path;
        // Only the default branch catches errors; in mode 0 an exception from the load reaches the
        // caller of call().
        switch (mode) {
            default: {
                LoadResult result;
                try {
                    result = RequestLoader.load(path, appContext, (ArrayList) input, limit);
                }
                catch (Throwable t) {
                    // -3 marks a failed load
                    result = new LoadResult(-3);
                }
                return result;
            }
            case 0: {
                final Object[] requests = {(LoadRequest) input};
                final ArrayList list = new ArrayList<>(1);
                final Object request = requests[0];
                // A null LoadRequest throws here, before any load starts.
                Objects.requireNonNull(request);
                list.add(request);
                return RequestLoader.load(path, appContext, Collections.unmodifiableList(list), limit);
            }
        }
    }
}
