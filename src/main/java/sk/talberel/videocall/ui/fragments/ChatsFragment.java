/*
 * Lists the chats with their contacts and lets the user open, delete or start one. A lazy
 * ChatViewModel gets its store and factory from an owner that is resolved on first use.
 * onCreateView binds a create button and a RecyclerView. onViewCreated fills the list from a
 * LiveData over the chat, contact and message tables and then wires the button. A tapped row moves
 * to the chat detail screen, passing its id and contact name; a delete runs as a coroutine on the
 * IO dispatcher, and every options-menu call goes to the provider set up in onCreate.
 */
package sk.talberel.videocall.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.recommended.videocall.R;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import sk.talberel.videocall.models.Chat;
import sk.talberel.videocall.ui.activities.ContactListActivity;

import unnamed.BaseFragment;
import unnamed.CallbackDispatcher;
import unnamed.ChatDataSource;
import unnamed.ChatEntity;
import unnamed.ChatListAdapter;
import unnamed.ChatRelationLoader;
import unnamed.FunctionDispatcher;
import unnamed.ChatViewModel;
import unnamed.ClickListener;
import unnamed.AppUtils;
import unnamed.FragmentChatsBinding;
import unnamed.FragmentMenuProvider;
import unnamed.ItemEventSink;
import unnamed.MultiStepSuspendLambda;
import unnamed.LazyFactoryProducer;
import unnamed.LazyOwnerProducer;
import unnamed.NullChecks;
import unnamed.ObserverWrapper;
import unnamed.OwnerSupplier;
import unnamed.PreferencesHolder;

public final class ChatsFragment extends BaseFragment implements ItemEventSink {

    /**
     * Resolved on the first getValue call; onViewCreated reads its chat data source, and
     * onItemEvent launches deletions in its scope.
     */
    public final ViewModelLazy chatViewModel;

    public FragmentChatsBinding binding;

    public boolean initialized = false;

    public FragmentMenuProvider menuProvider;

    public ChatsFragment() {
        final OwnerSupplier fragmentSupplier = new OwnerSupplier(this, 2);
        final OwnerSupplier ownerSupplier = new OwnerSupplier(fragmentSupplier, 3);
        // No locking, so the owner must first be computed on one thread, as the main-thread
        // callbacks do.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplier);
        final kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChatViewModel.class);
        final LazyOwnerProducer storeProducer = new LazyOwnerProducer(owner, 4);
        final LazyFactoryProducer factoryProducer = new LazyFactoryProducer(2, this, owner);
        chatViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // activity 1.2.4 has no MenuHost, so the fragment's options menu hands its calls to the
        // menu provider.
        // requireActivity().addMenuProvider(new FragmentMenuProvider(1, this), this);
        menuProvider = new FragmentMenuProvider(1, this);
        // This flag makes the framework call the menu overrides, which all forward to
        // menuProvider.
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
        final View view = inflater.inflate(R.layout.fragment_chats, container, false);
        // missingId always holds the id being looked up, so the failure names the first view that
        // is absent: if the button is found but the list is not, it names recycler_view.
        int missingId = R.id.button_create;
        final MaterialButton buttonCreate = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_create);
        if (buttonCreate != null) {
            missingId = R.id.recycler_view;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                final ConstraintLayout root = (ConstraintLayout) view;
                binding = new FragmentChatsBinding(root, buttonCreate, recyclerView);
                return root;
            }
        }
        NullChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The adapter gets this fragment as its event sink, so row taps and deletes come back
        // through onItemEvent.
        final ChatListAdapter adapter = new ChatListAdapter(this);
        final RecyclerView recyclerView = binding.recyclerView;
        // fails early when the fragment is not attached
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // The query is built on the database held by the view model's chat data source.
        final ChatDataSource chatDataSource = ((ChatViewModel) chatViewModel.getValue()).chatDataSource;
        // A change to any of the three tables re-runs the query, so a new message or a renamed
        // contact refreshes the list; true runs the load inside a transaction, so chat, contact
        // and message rows are read together.
        final LiveData chats = chatDataSource.database.getInvalidationTracker()
                .createLiveData(new String[]{"chat", "contact", "message"}, true, (Function1) new FunctionDispatcher(new ChatRelationLoader(), 2));
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        final LifecycleOwner owner = getViewLifecycleOwner();
        final CallbackDispatcher callback = new CallbackDispatcher(3, this, adapter);
        chats.observe(owner, new ObserverWrapper(2, callback));

        binding.buttonCreate.setOnClickListener(new ClickListener(this, 2));
    }

    /**
     * Banned users get a message on the root view instead of the contact list; everyone else opens
     * ContactListActivity with the "type" extra set to 1.
     */
    public final void openContactList() {
        if (PreferencesHolder.isBanned()) {
            final ConstraintLayout root = binding.root;
            AppUtils.showBannedUntilMessage(root);
            return;
        }

        final Intent intent = new Intent(requireContext(), ContactListActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public final void onItemEvent(final int event, final Object value) {
        // Every event value is treated as a Chat.
        final Chat chat = (Chat) value;
        if (event == R.id.item_delete) {
            final ChatViewModel viewModel = (ChatViewModel) chatViewModel.getValue();
            final ChatEntity chatEntity = chat.getChat();
            // Deletion runs in the view model scope on the IO dispatcher; when it changes the
            // observed tables, the list refreshes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MultiStepSuspendLambda(viewModel, chatEntity, null, 9));
            return;
        }
        // Both values are read before the lifecycle check, so a tap on a chat with no contact
        // would fail here even when no navigation follows.
        final int id = chat.getChat().id;
        final String title = chat.getContact().name;
        // RESUMED is the highest state, so this passes only while the fragment is resumed; a tap
        // that arrives during a transition is dropped instead of navigating.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            final NavController controller = NavHostFragment.findNavController(this);
            final NavOptions.Builder animOptions = new NavOptions.Builder();
            animOptions.setEnterAnim(R.animator.slide_in_left);
            animOptions.setExitAnim(R.animator.slide_out_right);
            animOptions.setPopEnterAnim(R.animator.slide_out_left);
            animOptions.setPopExitAnim(R.animator.slide_in_right);
            // False pushes a new detail entry even if one is already on top.
            animOptions.setLaunchSingleTop(false);
            // The pop-up-to values are the builder's defaults (no destination, not inclusive);
            // nothing here sets them.
            final int popUpTo = -1;
            final boolean inclusive = false;
            animOptions.setPopUpTo(popUpTo, inclusive);

            final NavOptions options = animOptions.build();

            // The keys must match the argument names the target destination declares; "id" selects
            // the chat and "title" carries the contact name.
            final Bundle arguments = new Bundle();
            arguments.putInt("id", id);
            arguments.putString("title", title);
            // The action is resolved from the current destination with the slide animations built
            // above.
            controller.navigate(R.id.action_chat_detail, arguments, options);
        }
    }

}
