/*
 * Serves as one Kotlin single-argument callback shared by many callers, choosing its behavior by
 * the integer key fixed at construction and reading two captured objects whose types depend on
 * that key. The cases fall into a few groups: list observers that push a new list into an adapter
 * and toggle empty-state views, database write lambdas that take a SQLiteConnection and insert a
 * captured entity, completion handlers that forward a Throwable-or-null outcome into another
 * future or clean up a registry, navigation option builders, and LiveData relays. Nothing is
 * shared between instances. Each case casts first, second and the argument, so a key paired with
 * the wrong objects fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.recommended.videocall.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import sk.talberel.videocall.activities.InviteContactsActivity;
import sk.talberel.videocall.models.FileMessage;
import sk.talberel.videocall.models.VideoAdViewModel;
import sk.talberel.videocall.ui.activities.ContactDetailActivity;
import sk.talberel.videocall.ui.fragments.ChatDetailFragment;
import sk.talberel.videocall.ui.fragments.ChatsFragment;
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallContactsFragment;
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallsFragment;

public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the switch case in invoke. Keys 0 to 28 have their own branch, and any other value
     * falls to the default, which forwards to VideoAdViewModel.applyUpdate.
     */
    public final int key;
    /**
     * Captured context for the chosen case; its type differs per key, for example a ContactAdapter
     * for key 20, a Deferred for key 6 and a DAO for the insert keys.
     */
    public final Object first;
    /**
     * Second captured object, again typed by key: a fragment for key 20, the target
     * CompletableDeferred for key 6, the entity to insert for the DAO keys.
     */
    public final Object second;

    /**
     * Fixes the key at 20, the branch that shows the contacts list or its empty layout. The
     * fragment is stored as second and the adapter as first, the reverse of the argument order.
     */
    public CallbackDispatcher(ScheduledCallContactsFragment fragment, ContactAdapter adapter) {
        key = 20;
        this.second = fragment;
        this.first = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (key) {
            case 0: {
                ContactAdapter contactAdapter = (ContactAdapter) this.first;
                ContactsOwner contactsOwner = (ContactsOwner) this.second;
                List it = (List) obj;
                // Collects into a new list. For example, contact ids [1, 2, 3] with session
                // participants {2} submit [1, 3]; the session value is read again for every item.
                ArrayList filtered = new ArrayList();
                for (Object item : it) {
                    // keep only contacts that are not already in the call
                    if (!((CallSession) contactsOwner.sessionViewModel.getValue()).callParticipants.contains(((CallInfo) item).id)) {
                        filtered.add(item);
                    }
                }
                contactAdapter.submitList(filtered);
                return Unit.INSTANCE;
            }
            case 1: {
                ContactRepoHolder contactRepoHolder = (ContactRepoHolder) this.first;
                ContactRepoEntry contactRepoEntry = (ContactRepoEntry) this.second;
                SQLiteConnection rq = (SQLiteConnection) obj;
                // Runs with the connection supplied by the caller's database write and returns the
                // id the writer produces for the captured entry.
                return contactRepoHolder.writer.insertAndReturnId(rq, contactRepoEntry);
            }
            case 2: {
                ChatDetailFragment chatDetailFragment = (ChatDetailFragment) this.first;
                ItemListHost repository = (ItemListHost) this.second;
                List list = (List) obj;
                // An empty list leaves nothing to show, so the screen pops itself off the
                // navigation stack instead of displaying an empty adapter.
                if (list.isEmpty()) {
                    NavHostFragment.findNavController(chatDetailFragment).navigateUp();
                } else {
                    DispatchRunnable action = new DispatchRunnable(chatDetailFragment, 10);
                    // The runnable is passed alongside the list. The follow-up work on the same
                    // list is launched on the IO dispatcher in the fragment's lifecycle scope, so
                    // it is cancelled when that lifecycle is destroyed.
                    repository.submitList(list, action);
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(chatDetailFragment);
                    Dispatchers dispatcher = Dispatchers.INSTANCE;
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoroutineTask2(chatDetailFragment, list, null, 5));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ChatsFragment chatsFragment = (ChatsFragment) this.first;
                ChatListAdapter chatListAdapter = (ChatListAdapter) this.second;
                List list2 = (List) obj;

                // Nastavíme, či máme chaty
                chatsFragment.initialized = !list2.isEmpty();

                // Aktualizujeme viditeľnosť emptyStateView
                FragmentChatsBinding screenBinding = chatsFragment.binding;
                // Reading the binding while it is null throws UninitializedPropertyAccessException
                // through the Kotlin intrinsic; the following throw null is never reached because
                // the intrinsic always throws. The same pattern guards every binding read below.
                if (screenBinding != null) {
                    screenBinding.emptyView.setVisibility(list2.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Aktualizujeme menu
                chatsFragment.requireActivity().invalidateOptionsMenu();

                DispatchRunnable action2 = new DispatchRunnable(chatsFragment, 11);
                chatListAdapter.submitList(list2, action2);
                return Unit.INSTANCE;
            }
            case 4: {
                CallInfoDao callInfoDao = (CallInfoDao) this.first;
                CallInfo callInfo = (CallInfo) this.second;
                SQLiteConnection rq2 = (SQLiteConnection) obj;
                callInfoDao.writer.insert(rq2, callInfo);
                return Unit.INSTANCE;
            }
            case 5: {
                CallHistoryAdapter detailAdapter = (CallHistoryAdapter) this.first;
                ContactDetailActivity contactDetailActivity = (ContactDetailActivity) this.second;
                List list3 = (List) obj;
                int i2 = ContactDetailActivity.DEFAULT_ID;
                // The empty view and the list/header pair are set to opposite states, since x ^
                // true is !x. An empty list shows only emptyView, and a non-empty list shows
                // historyList and contentHeader.
                detailAdapter.submitList(list3);
                contactDetailActivity.getBinding().emptyView.setVisibility(list3.isEmpty() ? View.VISIBLE : View.GONE);
                contactDetailActivity.getBinding().historyList.setVisibility(list3.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                contactDetailActivity.getBinding().contentHeader.setVisibility(list3.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            case 6: {
                Deferred asyncResult = (Deferred) this.first;
                Job job = (CompletableDeferred) this.second;
                Throwable th = (Throwable) obj;
                // A null Throwable means the source Deferred finished normally, so getCompleted
                // returns its value rather than throwing. Cancellation is passed on as
                // cancellation and any other failure as an exceptional completion, so the target
                // ends the same way as the source.
                if (th == null) {
                    Object completed = asyncResult.getCompleted();
                    ((CompletableDeferred) job).complete(completed);
                } else if (th instanceof CancellationException) {
                    job.cancel((CancellationException) th);
                } else {
                    ((CompletableDeferred) job).completeExceptionally(th);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.first;
                Deferred jobHandle = (Deferred) this.second;
                // Same three-way mapping as key 6, but into a CallbackToFutureAdapter completer,
                // so the resulting future ends with the Deferred's value, with cancellation or
                // with its exception.
                if (((Throwable) obj) == null) {
                    completer.set(jobHandle.getCompleted());
                } else if (((Throwable) obj) instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(((Throwable) obj));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RecordDao recordDao = (RecordDao) this.first;
                Record record = (Record) this.second;
                SQLiteConnection rq3 = (SQLiteConnection) obj;
                recordDao.writer.insert(rq3, record);
                return Unit.INSTANCE;
            }
            case 9: {
                ButtonActionHandler dialog = (ButtonActionHandler) this.first;
                MaterialButton materialButton = (MaterialButton) this.second;
                Boolean p = (Boolean) obj;
                // A null value is ignored. Null is also what gets written back after handling, so
                // each true or false result is acted on once.
                if (p != null) {
                    if (p.booleanValue()) {
                        Context context = dialog.requireContext();
                        String string = dialog.getString(dialog.getSentMessageRes());
                        // Duration 1 is Toast.LENGTH_LONG. On success the dialog closes after the
                        // toast.
                        Toast.makeText(context, string, 1).show();
                        dialog.dismiss();
                    } else {
                        Context context2 = dialog.requireContext();
                        String string2 = dialog.getString(R.string.unknown_error_occurred);
                        Toast.makeText(context2, string2, 1).show();
                        // On failure the dialog stays open and the send button is re-enabled with
                        // the send label, so the action can be tried again.
                        materialButton.setEnabled(true);
                        materialButton.setText(R.string.dialog_send);
                    }
                    dialog.getViewModel().reportResult.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ListenerOwner owner = (ListenerOwner) this.first;
                Registration registration = (Registration) this.second;
                Throwable it2 = (Throwable) obj;
                // Whatever Throwable arrives, including null, the registration is removed from the
                // registry.
                owner.registry.unregister(registration);
                return Unit.INSTANCE;
            }
            case 11: {
                HandlerOwner handlerOwner = (HandlerOwner) this.first;
                PendingTask pendingTask = (PendingTask) this.second;
                Throwable it3 = (Throwable) obj;
                // As with key 10, the argument is not examined; the pending task is removed from
                // the handler in every case.
                handlerOwner.handler.removeCallbacks(pendingTask);
                return Unit.INSTANCE;
            }
            case 12: {
                ItemListHost repository2 = (ItemListHost) this.first;
                InviteContactsActivity inviteContactsActivity = (InviteContactsActivity) this.second;
                List list5 = (List) obj;
                int i3 = InviteContactsActivity.INVITE_ID;
                repository2.submitList(list5);
                ((InviteContactsBinding) inviteContactsActivity.binding.getValue()).emptyView.setVisibility(list5.isEmpty() ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            case 13: {
                NavNode navNode = (NavNode) this.first;
                NavStateHolder stateHolder = ((NvDismisser) this.second).state;
                NavOptionsSpec options = (NavOptionsSpec) obj;
                NavAnimSpec anim = options.anim;
                // Every navigation built here sets enter and exit animations to 0 and pop
                // animations to -1.
                anim.enterAnim = 0;
                anim.exitAnim = 0;
                anim.popEnterAnim = -1;
                anim.popExitAnim = -1;
                // Only group destinations get the popUpTo rule. The sequence starts at navNode and
                // steps with NodeStep(23) until that step yields null. If any element equals the
                // current node's parent, the builder returns with no popUpTo; otherwise the back
                // stack is popped up to and including the graph's resolved start node.
                if (navNode instanceof NavNodeGroup) {
                    int kind = NavNode.KIND;
                    Iterator it5 = SequencesKt.generateSequence(navNode, new NodeStep(23)).iterator();
                    while (it5.hasNext()) {
                        NavNode next = (NavNode) it5.next();
                        NavNode current = stateHolder.currentNode();
                        if (Intrinsics.areEqual(next, current != null ? current.parent : null)) {
                            return Unit.INSTANCE;
                        }
                    }
                    int groupKind = NavNodeGroup.GROUP_KIND;
                    options.popUpToId = NavGraphs.resolveStart(stateHolder.graph()).node.id;
                    options.popUpToInclusive = true;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                NodeNavigator navigator = (NodeNavigator) this.first;
                NavigationOptions navigationOptions = (NavigationOptions) this.second;
                NavEntry entry = (NavEntry) obj;
                NavNode node = entry.node;
                // An entry without a node cannot be navigated and maps to null.
                if (node == null) {
                    return null;
                }
                NavNode target = navigator.navigate(node, entry.arguments(), navigationOptions);
                if (target != null) {
                    // If the navigator kept the same node, the incoming entry is reused. A
                    // different target gets a new entry with the original arguments applied to the
                    // target, and a null target maps to null.
                    return target.equals(node) ? entry : navigator.state().createEntry(target, target.withArguments(entry.arguments()));
                }
                return null;
            }
            case 15: {
                Job scopedJob = (Job) this.first;
                ResumeTarget resumeTarget = (ResumeTarget) this.second;
                Outcome outcome = (Outcome) obj;
                // The job is cancelled first, and only then is the outcome delivered to the resume
                // target.
                scopedJob.cancel(null);
                resumeTarget.resume(outcome);
                return Unit.INSTANCE;
            }
            case 16: {
                FileTransferDialog transferDialog = (FileTransferDialog) this.first;
                FileMessage fileMessage = (FileMessage) this.second;
                String str = (String) obj;
                // A null message means the transfer finished without error. The status text
                // depends on upload versus download, the icon becomes a check tinted colorPrimary,
                // and the action button is shown. Progress text, size text and the progress bar
                // are hidden; visibility 0 is View.VISIBLE and 8 is View.GONE.
                if (str == null) {
                    if (fileMessage.isUpload()) {
                        FileTransferBinding binding = transferDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding.statusText).setText(R.string.file_sent);
                    } else {
                        FileTransferBinding binding2 = transferDialog.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding2.statusText).setText(R.string.file_downloaded);
                    }
                    FileTransferBinding binding3 = transferDialog.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) binding3.statusIcon).setImageResource(R.drawable.ic_check_circle);
                    FileTransferBinding binding4 = transferDialog.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) binding4.statusIcon).setColorFilter(transferDialog.requireContext().getColor(R.color.colorPrimary));
                    FileTransferBinding binding5 = transferDialog.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) binding5.actionButton).setVisibility(0);
                    FileTransferBinding binding6 = transferDialog.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding6.progressText).setVisibility(8);
                    FileTransferBinding binding7 = transferDialog.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding7.sizeText).setVisibility(8);
                    FileTransferBinding binding8 = transferDialog.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ProgressBar) binding8.progressIndicator).setVisibility(8);
                } else {
                    // A non-null string is shown as the error message, the action button is shown
                    // and the progress bar is hidden. The status text, icon, progress text and
                    // size text keep whatever state they had.
                    FileTransferBinding binding9 = transferDialog.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding9.errorText).setText(str);
                    FileTransferBinding binding10 = transferDialog.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding10.errorText).setVisibility(0);
                    FileTransferBinding binding11 = transferDialog.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) binding11.actionButton).setVisibility(0);
                    FileTransferBinding binding12 = transferDialog.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ProgressBar) binding12.progressIndicator).setVisibility(8);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                EntryDao entryDao = (EntryDao) this.first;
                Entry entry = (Entry) this.second;
                SQLiteConnection rq4 = (SQLiteConnection) obj;
                entryDao.writer.insert(rq4, entry);
                return Unit.INSTANCE;
            }
            case 18: {
                ItemDao itemDao = (ItemDao) this.first;
                Item item = (Item) this.second;
                SQLiteConnection rq5 = (SQLiteConnection) obj;
                // Single insert that returns the new row id rather than Unit.
                return itemDao.writer.insertAndReturnId(rq5, item);
            }
            case 19: {
                ItemDao itemDao2 = (ItemDao) this.first;
                List list6 = (List) this.second;
                SQLiteConnection rq6 = (SQLiteConnection) obj;
                // Bulk insert of the captured list, returning the ids the writer reports for the
                // collection.
                return itemDao2.writer.insertAndReturnIdsList(rq6, (Collection) list6);
            }
            case 20: {
                ScheduledCallContactsFragment scheduledCallContactsFragment = (ScheduledCallContactsFragment) this.second;
                ContactAdapter adapter = (ContactAdapter) this.first;
                List newContacts = (List) obj;
                ContactsBinding contactsBinding = scheduledCallContactsFragment.binding;
                if (contactsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) contactsBinding.recyclerView;
                // The recycler and the empty layout are set to opposite states, and both are
                // updated before the list is submitted.
                recyclerView.setVisibility(newContacts.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                ContactsBinding contactsBinding2 = scheduledCallContactsFragment.binding;
                if (contactsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) contactsBinding2.emptyLayout).setVisibility(newContacts.isEmpty() ? View.VISIBLE : View.GONE);
                FragmentTask action3 = new FragmentTask(scheduledCallContactsFragment, 20);
                adapter.submitList(newContacts, action3);
                return Unit.INSTANCE;
            }
            case 21: {
                QueryRunner queryRunner = (QueryRunner) this.first;
                SQLiteConnection sqlDatabase = (SQLiteConnection) this.second;
                // Unlike the insert cases, here the connection is the captured second object and
                // the argument carries the query arguments.
                queryRunner.run(sqlDatabase, (QueryArgs) obj);
                return Unit.INSTANCE;
            }
            case 22: {
                ScheduledCallsFragment scheduledCallFragment = (ScheduledCallsFragment) this.first;
                ScheduledCallsHost adapter2 = (ScheduledCallsHost) this.second;
                List callsList = (List) obj;

                // Nastavíme, či máme plánované hovory
                scheduledCallFragment.rewardPending = !callsList.isEmpty();

                // Aktualizujeme viditeľnosť emptyStateView
                ScheduledCallsBinding screenBinding2 = scheduledCallFragment.binding;
                if (screenBinding2 != null) {
                    screenBinding2.emptyView.setVisibility(callsList.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Aktualizujeme menu
                scheduledCallFragment.requireActivity().invalidateOptionsMenu();

                FragmentTask action4 = new FragmentTask(scheduledCallFragment, 22);
                adapter2.submitList(callsList, action4);
                return Unit.INSTANCE;
            }
            case 23: {
                List list7 = (List) this.first;
                ActivationQueue activationQueue = (ActivationQueue) this.second;
                Throwable th2 = (Throwable) obj;
                // Every waiting deferred in the batch receives the same outcome: the error when
                // one is given, otherwise Unit. Whichever branch ran, the whole batch is then
                // removed from activations.
                if (th2 != null) {
                    Iterator it6 = list7.iterator();
                    while (true) {
                        if (!it6.hasNext()) {
                            break;
                        }
                        Object next = it6.next();
                        ((CompletableDeferred) next).completeExceptionally(th2);
                    }
                } else {
                    Iterator it7 = list7.iterator();
                    while (true) {
                        if (!it7.hasNext()) {
                            break;
                        }
                        Object next2 = it7.next();
                        ((CompletableDeferred) next2).complete(Unit.INSTANCE);
                    }
                }
                // The removal happens under activationQueue.lock, so it cannot interleave with
                // other code holding the same lock while it touches activations.
                synchronized (activationQueue.lock) {
                    activationQueue.activations.removeAll((Collection) list7);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                HashMap hashMap = (HashMap) this.first;
                CameraControl control = (CameraControl) this.second;
                OutputGroup outputGroup = (OutputGroup) obj;
                // A group with no spec in the map raises IllegalStateException. Otherwise the
                // group is configured with the camera control and the spec's primary and secondary
                // values.
                Object obj2 = hashMap.get(outputGroup);
                if (obj2 != null) {
                    OutputSpec outputSpec = (OutputSpec) obj2;
                    return outputGroup.configure(control, outputSpec.primary, outputSpec.secondary);
                }
                throw new IllegalStateException("Required value was null.");
            }
            case 25: {
                EventDao eventDao = (EventDao) this.first;
                Event event = (Event) this.second;
                SQLiteConnection rq7 = (SQLiteConnection) obj;
                eventDao.writer.insert(rq7, event);
                return Unit.INSTANCE;
            }
            case 26: {
                MediatorLiveData data = (MediatorLiveData) this.first;
                Ref.BooleanRef firstFlag = (Ref.BooleanRef) this.second;
                Object d = data.getValue();
                Object obj3 = obj;
                // A value passes through only when it differs from the current one, except the
                // first time: while firstFlag is set the value is always stored and the flag
                // cleared. Example: with current "a", an incoming "a" is dropped after the first
                // call, "b" is stored, and a null arriving over null is dropped.
                if (firstFlag.element || d == null && obj3 != null || d != null && !d.equals(obj3)) {
                    firstFlag.element = false;
                    data.setValue(obj3);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                MediatorLiveData mutableData = (MediatorLiveData) this.first;
                PinAttemptsHelper function = (PinAttemptsHelper) this.second;
                // Each source value is mapped through the captured function, and the result
                // replaces the mediator's value with no equality check.
                mutableData.setValue(function.invoke(obj));
                return Unit.INSTANCE;
            }
            case 28: {
                SessionRegistry sessionRegistry = (SessionRegistry) this.first;
                Job jobHandle2 = (Job) this.second;
                Throwable th3 = (Throwable) obj;
                // The finished job is dropped from activeJobs under the registry's lock; the
                // Throwable is not examined.
                synchronized (sessionRegistry.lock) {
                    sessionRegistry.activeJobs.remove(jobHandle2);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any key outside 0 to 28 lands here, including negative ones.
                return VideoAdViewModel.applyUpdate((MediatorLiveData) this.first, (VideoAdViewModel) this.second, (Boolean) obj);
        }
    }

    /**
     * General constructor. The caller chooses the key and supplies first and second in the order
     * that case casts them.
     */
    public CallbackDispatcher(int key, Object first, Object second) {
        this.key = key;
        this.first = first;
        this.second = second;
    }
}
