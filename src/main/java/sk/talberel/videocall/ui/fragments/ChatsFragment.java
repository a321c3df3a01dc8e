package sk.talberel.videocall.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.recommended.videocall.R;

import sk.talberel.videocall.models.Chat;
import sk.talberel.videocall.ui.activities.ContactListActivity;

import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.CallbackDispatcher;
import unnamed.ChatDataSource;
import unnamed.ChatEntity;
import unnamed.ChatListAdapter;
import unnamed.ChatQueryCallable;
import unnamed.ChatViewModel;
import unnamed.ClassHandle;
import unnamed.ClickListener;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineScope;
import unnamed.DefaultDispatcher;
import unnamed.FragmentChatsBinding;
import unnamed.FragmentMenuProvider;
import unnamed.IoDispatcher;
import unnamed.ItemEventSink;
import unnamed.LazyFactory;
import unnamed.LazyFactoryProducer;
import unnamed.LazyMode;
import unnamed.LazyOwnerProducer;
import unnamed.LazyValue;
import unnamed.LifecycleOwner;
import unnamed.LifecycleState;
import unnamed.LiveData;
import unnamed.MultiStepSuspendLambda;
import unnamed.NavAnimOptions;
import unnamed.NavFinder;
import unnamed.NavOptions;
import unnamed.NavOptionsBuilder;
import unnamed.NavigationController;
import unnamed.ObserverWrapper;
import unnamed.OwnerSupplier;
import unnamed.Preconditions;
import unnamed.PreferencesHolder;
import unnamed.Reflection;
import unnamed.SuspendBlockRunner;
import unnamed.ViewFinder;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelScope;

/**
 * Lists chats. A tap opens the chat detail, delete removes a chat, and the create button starts a
 * new chat from the contact list.
 */
public final class ChatsFragment extends BaseFragment implements ItemEventSink {

    public final ViewModelDelegate chatViewModel;

    public FragmentChatsBinding binding;

    public boolean initialized = false;

    /**
     * The view model owner comes from a chain of suppliers and is resolved once, on first access.
     */
    public ChatsFragment() {
        final OwnerSupplier fragmentSupplier = new OwnerSupplier(this, 2);
        final OwnerSupplier ownerSupplier = new OwnerSupplier(fragmentSupplier, 3);
        final LazyValue owner = LazyFactory.lazy(LazyMode.NONE, ownerSupplier);
        final ClassHandle viewModelClass = Reflection.getOrCreateKotlinClass(ChatViewModel.class);
        final LazyOwnerProducer storeProducer = new LazyOwnerProducer(owner, 4);
        final LazyOwnerProducer extrasProducer = new LazyOwnerProducer(owner, 5);
        final LazyFactoryProducer factoryProducer = new LazyFactoryProducer(2, this, owner);
        chatViewModel = new ViewModelDelegate(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requireActivity().addMenuProvider(new FragmentMenuProvider(1, this), this);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        initDependencies();
        final View view = inflater.inflate(R.layout.fragment_chats, container, false);
        // missingId always holds the view checked last, so the failure message names the first one
        // that is missing.
        int missingId = R.id.button_create;
        final MaterialButton buttonCreate = (MaterialButton) ViewFinder.findChildViewById(view, R.id.button_create);
        if (buttonCreate != null) {
            missingId = R.id.recycler_view;
            final RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                final ConstraintLayout root = (ConstraintLayout) view;
                binding = new FragmentChatsBinding(root, buttonCreate, recyclerView);
                return root;
            }
        }
        Preconditions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        final ChatListAdapter adapter = new ChatListAdapter(this);
        final RecyclerView recyclerView = binding.recyclerView;
        // fails early when the fragment is not attached
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);

        final ChatDataSource chatDataSource = ((ChatViewModel) chatViewModel.getValue()).chatDataSource;
        // Watches the chat, contact and message tables, so a new message or a renamed contact
        // refreshes the list. The true flag runs the query in a transaction, so the three tables
        // are read together.
        final LiveData chats = chatDataSource.database.getInvalidationTracker()
                .createLiveData(new String[]{"chat", "contact", "message"}, true, new ChatQueryCallable(chatDataSource, 2));
        final LifecycleOwner owner = getViewLifecycleOwner();
        final CallbackDispatcher callback = new CallbackDispatcher(3, this, adapter);
        // Bound to the view lifecycle, so a recreated view does not add a second observer.
        chats.observe(owner, new ObserverWrapper(2, callback));

        binding.buttonCreate.setOnClickListener(new ClickListener(this, 2));
    }

    public final void openContactList() {
        // Banned users get a notice instead of the contact list.
        if (PreferencesHolder.isBanned()) {
            final ConstraintLayout root = binding.root;
            AppUtils.showBanNotice(root);
            return;
        }

        final Intent intent = new Intent(requireContext(), ContactListActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public final void onItemEvent(final int event, final Object value) {
        final Chat chat = (Chat) value;
        // Deletion runs on the IO dispatcher in the view model scope and is not tied to this view.
        if (event == R.id.item_delete) {
            final ChatViewModel viewModel = (ChatViewModel) chatViewModel.getValue();
            final ChatEntity chatEntity = chat.getChat();
            final CoroutineScope scope = ViewModelScope.of(viewModel);
            final DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            SuspendBlockRunner.launch(scope, IoDispatcher.instance, null, new MultiStepSuspendLambda(viewModel, chatEntity, null, 9), 2);
            return;
        }
        final int id = chat.getChat().id;
        final String title = chat.getContact().getName();
        // Navigates only while resumed, so taps delivered during a pause or a transition do
        // nothing.
        if (lifecycleRegistry.state.compareTo(LifecycleState.RESUMED) >= 0) {
            final NavigationController controller = NavFinder.findNavController(this);
            final NavOptionsBuilder optionsBuilder = new NavOptionsBuilder();
            final NavAnimOptions animOptions = optionsBuilder.builder;
            animOptions.enterAnim = R.animator.slide_in_left;
            animOptions.exitAnim = R.animator.slide_out_right;
            animOptions.popEnterAnim = R.animator.slide_out_left;
            animOptions.popExitAnim = R.animator.slide_in_right;
            animOptions.singleTop = false;
            animOptions.restoreState = false;
            // The pop-up-to values are copied from the builder as they are; nothing here sets
            // them.
            final int popUpTo = optionsBuilder.popUpTo;
            final boolean inclusive = optionsBuilder.inclusive;
            animOptions.popUpToId = popUpTo;
            animOptions.popUpToInclusive = inclusive;

            final NavOptions options = animOptions.build();

            final Bundle arguments = new Bundle();
            // ChatDetailFragment reads "id" as ChatDetailArgs.id, so the key name must stay in
            // step with those arguments.
            arguments.putInt("id", id);
            arguments.putString("title", title);
            controller.navigate(R.id.action_chat_detail, arguments, options);
        }
    }

}
