/*
 * Packs several zero-argument callbacks into one class: the kind fixed at construction picks what
 * invoke does with the stored target. Some kinds forward to another supplier or function, and some
 * hand back a fragment. One kind removes a file path from the data store's active-files set, one
 * disposes a handle, and one resolves a preferences file and checks its extension. Kind and target
 * must be paired as the switch expects, since a mismatched target fails its cast only when invoke
 * runs.
 */
package unnamed;

import androidx.datastore.core.SingleProcessDataStore;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.DisposableHandle;

import sk.talberel.videocall.ui.fragments.ChatsFragment;
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallContactsFragment;
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallFragment;

public final class DelegatingSupplier extends Lambda<Object> implements InvokableFunction {
    public final int kind;
    public final Object target;

    public DelegatingSupplier(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Any kind not listed, including negatives and values above 10, invokes the target as a
        // plain function.
        switch (this.kind) {
            case 0:
                return ((LazyDelegate) this.target).invoke();
            case 1:
                return ((Function0) this.target).invoke();
            case 2:
                return (ChatsFragment) this.target;
            case 3:
                return ((DelegatingSupplier) this.target).invoke();
            case 4:
                Object obj = SingleProcessDataStore.Companion.getActiveFilesLock$datastore_core();
                File file = (File) this.target;
                // Synchronizing on the store's active-files lock keeps this removal from racing
                // with code that holds the same lock.
                synchronized (obj) {
                    SingleProcessDataStore.Companion.getActiveFiles$datastore_core().remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 5:
                ((DisposableHandle) this.target).dispose();
                return Unit.INSTANCE;
            case 6:
                File file2 = (File) ((Function0) this.target).invoke();
                String name = file2.getName();
                name.getClass();
                String substring = "";
                // The extension is the text after the last dot, or empty when there is none.
                // settings.preferences_pb gives preferences_pb and is accepted, while settings.pb
                // or a name with no dot goes to the failure path.
                int h0 = name.lastIndexOf('.');
                if (h0 != -1) {
                    substring = name.substring(h0 + 1, name.length());
                    substring.getClass();
                }
                if (substring.equals("preferences_pb")) {
                    // An accepted file is returned in absolute form, whatever form the supplying
                    // function gave.
                    file2 = file2.getAbsoluteFile();
                    file2.getClass();
                } else {
                    ErrorHelper.fail(file2, "File extension for file: ",
                            " does not match required extension for Preferences file: preferences_pb");
                    file2 = null;
                }
                return file2;
            case 7:
                return (ScheduledCallContactsFragment) this.target;
            case 8:
                return ((DelegatingSupplier) this.target).invoke();
            case 9:
                return (ScheduledCallFragment) this.target;
            case 10:
                return ((DelegatingSupplier) this.target).invoke();
            default:
                return ((Function0) this.target).invoke();
        }
    }
}
