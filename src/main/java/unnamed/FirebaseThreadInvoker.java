/*
 * Runs one of several fixed actions on the stored receiver, chosen by kind. Kinds 0 and 1 check
 * whether the current thread's name marks it as a Firebase background or blocking thread. Kind 2
 * checks that the current thread is not the main looper thread. Kinds 3 and 4 call initialize() on
 * an Initializer, and any other kind shuts down a FlowSource. Any Throwable thrown by a branch,
 * checked or not, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Looper;

import java.io.Closeable;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class FirebaseThreadInvoker extends FunctionReferenceBase implements InvokableFunction {
    /**
     * Set at construction, kind also fixes the receiver type each branch casts to, so a mismatched
     * receiver fails with a ClassCastException when invoked.
     */
    public final int kind;

    public FirebaseThreadInvoker(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final int kind) {
        super(n, o, clazz, s, s2, n2);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            final int kind = this.kind;
            final Unit unit = Unit.INSTANCE;
            switch (kind) {
                default: {
                    final FlowSource flowSource = (FlowSource)this.receiver;
                    final CoroutineScope coroutineScope = flowSource.coroutineScope;
                    // Shutdown runs in order: cancel the coroutine scope, stop the flow, close the
                    // connection stream, then close the connection handle if there is one. A null
                    // scope or connection manager is reported as an uninitialized property
                    // instead.
                    if (coroutineScope != null) {
                        HashUtil.cancelScope(coroutineScope);
                        flowSource.stop();
                        final ConnectionManager connectionManager = flowSource.connectionManager;
                        if (connectionManager != null) {
                            final ConnectionStream connectionStream = (ConnectionStream)connectionManager.connectionStream;
                            connectionStream.close();
                            final Closeable connectionHandle = (ConnectionHandle)connectionManager.connectionHandle;
                            if (connectionHandle != null) {
                                connectionHandle.close();
                            }
                            return unit;
                        }
                        IntrinsicsUtil.throwUninitializedProperty("connectionManager");
                        throw null;
                    }
                    IntrinsicsUtil.throwUninitializedProperty("coroutineScope");
                    throw null;
                }
                case 4: {
                    ((Initializer)this.receiver).initialize();
                    return unit;
                }
                case 3: {
                    ((Initializer)this.receiver).initialize();
                    return unit;
                }
                case 2: {
                    ((ThreadFactoryOwner)this.receiver).getClass();
                    return true ^ Looper.getMainLooper().isCurrentThread();
                }
                case 1: {
                    ((ThreadFactoryOwner)this.receiver).getClass();
                    final String name = Thread.currentThread().getName();
                    name.getClass();
                    return TextUtil.startsWith(name, "Firebase Blocking Thread #", false);
                }
                case 0: {
                    ((ThreadFactoryOwner)this.receiver).getClass();
                    final String name2 = Thread.currentThread().getName();
                    name2.getClass();
                    return TextUtil.startsWith(name2, "Firebase Background Thread #", false);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
