package sk.talberel.videocall.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import sk.talberel.videocall.models.FileMessage;

import unnamed.ArgsFactory;
import unnamed.BaseFragment;
import unnamed.CallInfo;
import unnamed.CallbackDispatcher;
import unnamed.ChatDetailArgs;
import unnamed.ChatViewModel;
import unnamed.ClassHandle;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineScope;
import unnamed.DatabaseQueryFunction;
import unnamed.DefaultDispatcher;
import unnamed.DeleteMessageSuspend;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.FileRootConfig;
import unnamed.FragmentMenuProvider;
import unnamed.FragmentProducer;
import unnamed.FragmentRecyclerBinding;
import unnamed.IoDispatcher;
import unnamed.ItemEventSink;
import unnamed.ItemListHost;
import unnamed.LazyFactory;
import unnamed.LazyFactoryProducer;
import unnamed.LazyMode;
import unnamed.LazyOwnerProducer;
import unnamed.LazyValue;
import unnamed.LifecycleOwner;
import unnamed.LiveData;
import unnamed.MessageEntity;
import unnamed.NavArgsLazy;
import unnamed.ObserverWrapper;
import unnamed.OwnerSupplier;
import unnamed.Preconditions;
import unnamed.Reflection;
import unnamed.SendFileFragment;
import unnamed.SharedViewModel;
import unnamed.StringHelper;
import unnamed.SuspendBlockRunner;
import unnamed.ViewFinder;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelScope;

/**
 * Shows the messages of one chat. Item events either delete a message, open a received file in
 * another app, or offer a file again through SendFileFragment.
 */
public final class ChatDetailFragment extends BaseFragment implements ItemEventSink {

    public final ViewModelDelegate chatViewModel;

    public final ViewModelDelegate sharedViewModel;

    public final NavArgsLazy navArgs;

    public CallInfo currentUser;

    public FragmentRecyclerBinding binding;

    /**
     * Both view models are resolved on first read. The shared one takes its store, factory and
     * extras from a single lazily built owner, so that owner is looked up once.
     */
    public ChatDetailFragment() {
        final ClassHandle chatViewModelClass = Reflection.getOrCreateKotlinClass(ChatViewModel.class);
        final FragmentProducer storeProducer = new FragmentProducer(this, 0);
        final FragmentProducer extrasProducer = new FragmentProducer(this, 1);
        final FragmentProducer factoryProducer = new FragmentProducer(this, 2);
        chatViewModel = new ViewModelDelegate(chatViewModelClass, storeProducer, factoryProducer, extrasProducer);
        final FragmentProducer parentProducer = new FragmentProducer(this, 3);
        final OwnerSupplier ownerSupplier = new OwnerSupplier(parentProducer, 1);
        final LazyValue owner = LazyFactory.lazy(LazyMode.NONE, ownerSupplier);
        final ClassHandle sharedViewModelClass = Reflection.getOrCreateKotlinClass(SharedViewModel.class);
        final LazyOwnerProducer ownerStoreProducer = new LazyOwnerProducer(owner, 2);
        final LazyOwnerProducer ownerExtrasProducer = new LazyOwnerProducer(owner, 3);
        final LazyFactoryProducer ownerFactoryProducer = new LazyFactoryProducer(1, this, owner);
        sharedViewModel = new ViewModelDelegate(sharedViewModelClass, ownerStoreProducer, ownerFactoryProducer, ownerExtrasProducer);
        navArgs = new NavArgsLazy(2, Reflection.getOrCreateKotlinClass(ChatDetailArgs.class), new ArgsFactory(this, 0));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requireActivity().addMenuProvider(new FragmentMenuProvider(0, this), this);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        initDependencies();
        final View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        // If the recycler view is absent, no binding is created and the failure names the missing
        // resource.
        final RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            final ConstraintLayout root = (ConstraintLayout) view;
            binding = new FragmentRecyclerBinding(root, recyclerView);
            return root;
        }
        Preconditions.fail("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.recycler_view)));
        return null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        final ItemListHost adapter = new ItemListHost(this);
        final RecyclerView recyclerView = binding.recyclerView;
        // fails early when the fragment is not attached
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        final ChatViewModel viewModel = (ChatViewModel) chatViewModel.getValue();
        // The chat id comes from the navigation arguments that ChatsFragment puts under "id".
        final int chatId = ((ChatDetailArgs) navArgs.getValue()).id;
        // The query re-runs whenever the "message" table changes. Only that table is watched, so
        // changes to chats or contacts do not refresh this list.
        final LiveData messages = viewModel.messageDataSource.database.getInvalidationTracker()
                .createLiveData(new String[]{"message"}, false, new DatabaseQueryFunction(chatId, 3));
        // Observing with the view lifecycle drops the observer when the view is destroyed, so a
        // recreated view does not get a second one.
        final LifecycleOwner owner = getViewLifecycleOwner();
        final CallbackDispatcher callback = new CallbackDispatcher(2, this, adapter);
        messages.observe(owner, new ObserverWrapper(1, callback));
    }

    @Override
    public final void onItemEvent(final int event, final Object value) {
        final MessageEntity message = (MessageEntity) value;
        // The stored file is removed before the row. The row is deleted on the IO dispatcher in
        // the view model scope, so the delete continues after this view is gone.
        if (event == R.id.item_delete) {
            message.deleteFile(requireContext());
            final ChatViewModel viewModel = (ChatViewModel) chatViewModel.getValue();
            final CoroutineScope scope = ViewModelScope.of(viewModel);
            final DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            SuspendBlockRunner.launch(scope, IoDispatcher.instance, null, new DeleteMessageSuspend(viewModel, message, null, 0), 2);
            return;
        }
        // An empty transferId opens the file in a viewer. Any other value goes to the resend path
        // at the end.
        if (message.transferId.length() == 0) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);

            final Context context = requireContext();
            Uri uri = Uri.parse(message.uri);
            if (Objects.equals(uri.getScheme(), "file")) {
                final File file = new File(Objects.requireNonNull(uri.getPath()));
                final FileRootConfig config = FileProvider.c(context, context.getPackageName() + ".provider");
                final String canonicalPath;
                try {
                    // The canonical form resolves "..", so the root check below compares real
                    // locations.
                    canonicalPath = file.getCanonicalPath();
                } catch (IOException e) {
                    ErrorLogger.logError(file, "Failed to resolve canonical path for ");
                    return;
                }
                Map.Entry root = null;
                // The longest matching root wins. With roots /d/files and /d/files/media, the file
                // /d/files/media/a.jpg matches both and the second is chosen. Requiring a trailing
                // '/' keeps /d/files2/x from matching /d/files.
                for (final Map.Entry possibleRoot : (Set<Map.Entry>) config.roots.entrySet()) {
                    final String rootPath = ((File) possibleRoot.getValue()).getPath();
                    if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(rootPath) + '/') && (root == null || rootPath.length() > ((File) root.getValue()).getPath().length())) {
                        root = possibleRoot;
                    }
                }

                // A file outside every configured root cannot be served, so the tap opens nothing.
                if (root == null) {
                    ErrorReporter.report(StringHelper.concat("Failed to find configured root that contains ", canonicalPath));
                    return;
                }

                final String rootPath = ((File) root.getValue()).getPath();
                // Strips the root and its separator: root /d/files and path /d/files/media/a.jpg
                // give "media/a.jpg". A root that already ends in '/' has only its own length
                // removed.
                final String encodedPath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
                // The root key is encoded completely. The rest keeps its '/' separators, which
                // gives "<key>/media/a.jpg".
                final String encodedFinalPath = Uri.encode((String) root.getKey()) + '/' + Uri.encode(encodedPath, "/");
                uri = new Uri.Builder().scheme("content")
                        .authority(config.authority)
                        .encodedPath(encodedFinalPath)
                        .build();

            }
            intent.setDataAndType(uri, message.mimeType);
            // The read grant lets the receiving app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
            return;
        }
        // Without a current user the tap is ignored. Otherwise the view model holds the pending
        // message for the dialog to read.
        if (currentUser != null) {
            ((ChatViewModel) chatViewModel.getValue()).pendingFileMessage = new FileMessage(message, currentUser);
            new SendFileFragment().show(getChildFragmentManager(), null);
        }
    }

}
