/*
 * Shows the messages of one chat as a list and reacts to taps on them. The constructor only sets
 * up lazy holders: a ChatViewModel, a SharedViewModel reached through an owner found on first use,
 * and the navigation arguments. None of them is resolved until first read. onCreateView inflates
 * the layout and wraps its RecyclerView in a binding, and onViewCreated fills that list from a
 * LiveData query on the "message" table for the chat id in the arguments. Every options-menu
 * callback goes to a provider that onCreate creates, so onCreate must run before the menu is
 * built. A tapped item is deleted, opened in a viewer, or handed to a send-file dialog.
 */
package sk.talberel.videocall.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.recommended.videocall.R;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import sk.talberel.videocall.models.FileMessage;

import unnamed.ArgsFactory;
import unnamed.BaseFragment;
import unnamed.CallInfo;
import unnamed.CallbackDispatcher;
import unnamed.ChatDetailArgs;
import unnamed.ChatDetailItem;
import unnamed.ChatViewModel;
import unnamed.DatabaseQueryFunction;
import unnamed.DeleteMessageSuspend;
import unnamed.ErrorLogger;
import unnamed.FragmentMenuProvider;
import unnamed.FragmentProducer;
import unnamed.FragmentRecyclerBinding;
import unnamed.ItemEventSink;
import unnamed.ItemListHost;
import unnamed.LazyFactoryProducer;
import unnamed.LazyOwnerProducer;
import unnamed.NullChecks;
import unnamed.ObserverWrapper;
import unnamed.OwnerSupplier;
import unnamed.SendFileFragment;
import unnamed.SharedViewModel;

public final class ChatDetailFragment extends BaseFragment implements ItemEventSink {

    /**
     * Resolved on the first getValue call, from a store producer and a factory producer that both
     * wrap this fragment; onViewCreated and onItemEvent share that one instance.
     */
    public final ViewModelLazy chatViewModel;

    /**
     * Its store and factory come from the lazily computed owner built in the constructor, so that
     * owner is looked up only when this view model is first read.
     */
    public final ViewModelLazy sharedViewModel;

    /**
     * Built from the fragment's arguments on first read; onViewCreated takes the chat id from it.
     */
    public final NavArgsLazy navArgs;

    /**
     * When null, a tap on a file that has not been fetched does nothing.
     */
    public CallInfo currentUser;

    /**
     * Assigned in onCreateView and read in onViewCreated; it stays null if the recycler view is
     * missing.
     */
    public FragmentRecyclerBinding binding;

    /**
     * Created in onCreate; all three menu overrides dereference it, so they must not run before
     * onCreate.
     */
    public FragmentMenuProvider menuProvider;

    public ChatDetailFragment() {
        final kotlin.reflect.KClass chatViewModelClass = Reflection.getOrCreateKotlinClass(ChatViewModel.class);
        final FragmentProducer storeProducer = new FragmentProducer(this, 0);
        final FragmentProducer factoryProducer = new FragmentProducer(this, 2);
        chatViewModel = new ViewModelLazy(chatViewModelClass, storeProducer, factoryProducer);
        final FragmentProducer parentProducer = new FragmentProducer(this, 3);
        final OwnerSupplier ownerSupplier = new OwnerSupplier(parentProducer, 1);
        // NONE means no locking, which holds up only while a single thread does the first read, as
        // the main-thread fragment callbacks do.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplier);
        final kotlin.reflect.KClass sharedViewModelClass = Reflection.getOrCreateKotlinClass(SharedViewModel.class);
        final LazyOwnerProducer ownerStoreProducer = new LazyOwnerProducer(owner, 2);
        final LazyFactoryProducer ownerFactoryProducer = new LazyFactoryProducer(1, this, owner);
        sharedViewModel = new ViewModelLazy(sharedViewModelClass, ownerStoreProducer, ownerFactoryProducer);
        navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ChatDetailArgs.class), new ArgsFactory(this, 0));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // activity 1.2.4 has no MenuHost, so the fragment's options menu hands its calls to the
        // menu provider.
        // requireActivity().addMenuProvider(new FragmentMenuProvider(0, this), this);
        menuProvider = new FragmentMenuProvider(0, this);
        // Without this flag the framework never calls the three menu overrides below, so the
        // provider would never be reached.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        menuProvider.onCreateMenu(menu, inflater);
    }

    @Override
    public final void onPrepareOptionsMenu(final Menu menu) {
        menuProvider.onPrepareMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        return menuProvider.onMenuItemSelected(item);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        initDependencies();
        final View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        // If the layout has no recycler_view child, the lookup returns null and control falls
        // through to the failure below.
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            final ConstraintLayout root = (ConstraintLayout) view;
            binding = new FragmentRecyclerBinding(root, recyclerView);
            return root;
        }
        // The message names the missing view by its full resource name, which the fragment
        // resources resolve from the id.
        NullChecks.fail("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.recycler_view)));
        return null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        final ItemListHost adapter = new ItemListHost(this);
        final RecyclerView recyclerView = binding.recyclerView;
        // fails early when the fragment is not attached
        requireContext();
        // Each message takes one row in a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        final ChatViewModel viewModel = (ChatViewModel) chatViewModel.getValue();
        // The id is the chat whose rows the query below selects.
        final int chatId = ((ChatDetailArgs) navArgs.getValue()).id;
        // Room's invalidation tracker re-runs the query whenever the "message" table changes, so
        // the list updates on its own after the delete coroutine below removes a row; false means
        // the query is not wrapped in a transaction.
        final LiveData messages = viewModel.messageDataSource.database.getInvalidationTracker()
                .createLiveData(new String[]{"message"}, false, new DatabaseQueryFunction(chatId, 3));
        // Observing with the view's lifecycle removes the observer when the view is destroyed, so
        // a recreated view does not pile up callbacks that touch an old adapter.
        final LifecycleOwner owner = getViewLifecycleOwner();
        final CallbackDispatcher callback = new CallbackDispatcher(2, this, adapter);
        messages.observe(owner, new ObserverWrapper(1, callback));
    }

    @Override
    public final void onItemEvent(final int event, final Object value) {
        // Every event is treated as a chat message; the event id picks the action.
        final ChatDetailItem message = (ChatDetailItem) value;
        if (event == R.id.item_delete) {
            // The stored file is removed on the main thread first, and the row deletion then runs
            // on the IO dispatcher.
            message.deleteFile(requireContext());
            final ChatViewModel viewModel = (ChatViewModel) chatViewModel.getValue();
            final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            // The coroutine lives in the view model's scope, so it keeps running if the view goes
            // away and stops only when the view model is cleared.
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteMessageSuspend(viewModel, message, null, 0));
            return;
        }
        // An empty firebaseFileId (a file in the app storage) opens the file in a viewer. Any other
        // value (a received file not fetched yet) goes to the resend path
        // at the end.
        if (message.firebaseFileId.length() == 0) {
            // The viewer is picked by the system from the URI and the MIME type set below.
            final Intent intent = new Intent(Intent.ACTION_VIEW);

            final Context context = requireContext();
            Uri uri = Uri.parse(message.fileUri);
            // Only file: URIs are converted; content: and other schemes are passed on unchanged,
            // because since Android 7 handing a file: URI to another app throws.
            if (Objects.equals(uri.getScheme(), "file")) {
                final File file = new File(Objects.requireNonNull(uri.getPath()));
                // FileProvider serves only files under a configured root (res/xml/file_paths); the
                // URI names the root's key and the path below it, e.g. "files/a.jpg".
                try {
                    // The authority is the package name plus ".provider", which must equal the
                    // authority the provider is declared with.
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                } catch (IllegalArgumentException e) {
                    // When the file lies outside every configured root, the failure is logged and
                    // no viewer is started.
                    ErrorLogger.logError(file, "Failed to find configured root that contains ");
                    return;
                }

            }
            intent.setDataAndType(uri, message.fileMime);
            // Without this flag the receiving app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app can view this type, so the tap opens nothing.
            }
            return;
        }
        // The message and the current user are stored on the shared ChatViewModel before the
        // dialog is shown.
        if (currentUser != null) {
            ((ChatViewModel) chatViewModel.getValue()).pendingFileMessage = new FileMessage(message, currentUser);
            // The dialog is attached to this fragment's child manager with no tag.
            new SendFileFragment().show(getChildFragmentManager(), null);
        }
    }

}
