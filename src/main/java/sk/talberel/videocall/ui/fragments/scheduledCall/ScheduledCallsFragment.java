package sk.talberel.videocall.ui.fragments.scheduledCall;

import android.content.Context;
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

import java.util.List;

import sk.talberel.videocall.activities.GuideActivity;
import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.models.ScheduledCall;
import sk.talberel.videocall.models.VideoAdViewModel;
import sk.talberel.videocall.ui.activities.VideoCallActivity;

import unnamed.AccountUtils;
import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.CacheOwner;
import unnamed.CallInfo;
import unnamed.CallbackDispatcher;
import unnamed.ClassReference;
import unnamed.ClickHandler;
import unnamed.ClickListener;
import unnamed.CollectionUtils;
import unnamed.ContractFactory;
import unnamed.CoroutineTask;
import unnamed.DelegatingSupplier;
import unnamed.DispatcherRegistry;
import unnamed.FactoryAdapter;
import unnamed.FragmentMenuProvider;
import unnamed.FragmentSupplier;
import unnamed.FunctionDispatcher;
import unnamed.FunctionObserver;
import unnamed.IntrinsicsUtil;
import unnamed.IoScheduler;
import unnamed.ItemEventSink;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LifecycleHolder;
import unnamed.LifecycleState;
import unnamed.MultiCallback;
import unnamed.NavHelper;
import unnamed.NavigationController;
import unnamed.NavigationOptions;
import unnamed.NavigationOptionsBuilder;
import unnamed.NavigationOptionsSpec;
import unnamed.ObservableValue;
import unnamed.Preconditions;
import unnamed.PreferencesHolder;
import unnamed.ResultHelper;
import unnamed.ResultLauncher;
import unnamed.ScheduledCallEntity;
import unnamed.ScheduledCallRepository;
import unnamed.ScheduledCallsBinding;
import unnamed.ScheduledCallsHost;
import unnamed.ScheduledCallsViewModel;
import unnamed.SupplierAdapter;
import unnamed.TaskDispatcher;
import unnamed.TaskScope;
import unnamed.Timers;
import unnamed.VerificationDialogFragment;
import unnamed.ViewBindings;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelScopes;

/**
 * Lists scheduled calls. Starting a call requires a completed guide, then a verified phone number.
 * Without a phone number, rewarded ad state is also observed.
 */
public final class ScheduledCallsFragment extends BaseFragment implements ItemEventSink {

    public ScheduledCallsBinding binding;

    public boolean rewardPending;

    public final ViewModelDelegate viewModel;

    public final ViewModelDelegate adViewModel;

    public final ResultLauncher verificationLauncher;

    public ScheduledCallsFragment() {
        FragmentSupplier ownerSupplier = new FragmentSupplier(this, 3);
        LazyValue lazy = Timers.lazy(LazyMode.NONE, new DelegatingSupplier(ownerSupplier, 11));
        CacheOwner viewModelClass = ClassReference.of(ScheduledCallsViewModel.class);
        SupplierAdapter storeSupplier = new SupplierAdapter(lazy, 10);
        SupplierAdapter extrasSupplier = new SupplierAdapter(lazy, 11);
        this.viewModel = new ViewModelDelegate(viewModelClass, storeSupplier, new FactoryAdapter(6, this, lazy), extrasSupplier);
        CacheOwner adViewModelClass = ClassReference.of(VideoAdViewModel.class);
        FragmentSupplier adStoreSupplier = new FragmentSupplier(this, 0);
        FragmentSupplier adExtrasSupplier = new FragmentSupplier(this, 1);
        FragmentSupplier adFactorySupplier = new FragmentSupplier(this, 2);
        this.adViewModel = new ViewModelDelegate(adViewModelClass, adStoreSupplier, adFactorySupplier, adExtrasSupplier);
        ContractFactory contract = new ContractFactory(3);
        // registerForActivityResult must run before the fragment reaches CREATED, which is why it
        // is in the constructor.
        this.verificationLauncher = (ResultLauncher) registerForActivityResult(new MultiCallback(this, 12), contract);
    }

    @Override // unnamed.BaseFragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing this as the lifecycle owner removes the menu provider automatically when the
        // fragment is destroyed.
        getMenuHost().addMenuProvider(new FragmentMenuProvider(3, this), this);
    }

    @Override // unnamed.BaseFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ensureAttached();
        View inflate = layoutInflater.inflate(R.layout.fragment_scheduled_calls, viewGroup, false);
        // i always holds the id of the view being looked up, so the error below names the first
        // missing view.
        int i = R.id.button_create;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findView(inflate, R.id.button_create);
        if (materialButton != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findView(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                this.binding = new ScheduledCallsBinding(constraintLayout, materialButton, recyclerView);
                return constraintLayout;
            }
        }
        Preconditions.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override // unnamed.BaseFragment
    public final void onViewCreated(View view, Bundle bundle) {
        ScheduledCallsHost scheduledCallsHost = new ScheduledCallsHost(this);
        ScheduledCallsBinding scheduledCallsBinding = this.binding;
        // binding is set only in onCreateView, so it must have run before this.
        if (scheduledCallsBinding == null) {
            IntrinsicsUtil.throwUninitialized("binding");
            scheduledCallsBinding = null;
        }
        RecyclerView recyclerView = scheduledCallsBinding.recyclerView;
        recyclerView.setAdapter(scheduledCallsHost);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        ScheduledCallRepository repository = ((ScheduledCallsViewModel) this.viewModel.getValue()).repository;
        // Re-runs whenever any of the three tables changes. true runs the query in a transaction,
        // so data joined across tables comes from one consistent state.
        ObservableValue scheduledCalls = repository.database.getInvalidationTracker().createLiveData(new String[]{"scheduled_call_contact", "contact", "scheduled_call"}, true, new FunctionDispatcher(repository, 24));
        LifecycleHolder viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner stops updates when the view is destroyed.
        scheduledCalls.observe(viewLifecycleOwner, new FunctionObserver(3, new CallbackDispatcher(22, this, scheduledCallsHost)));
        ScheduledCallsBinding scheduledCallsBinding2 = this.binding;
        if (scheduledCallsBinding2 == null) {
            IntrinsicsUtil.throwUninitialized("binding");
            scheduledCallsBinding2 = null;
        }
        scheduledCallsBinding2.button.setOnClickListener(new ClickListener(this, 18));
        // Ad state matters only while the account has no phone number, so observers are not
        // attached otherwise.
        if (!AccountUtils.hasPhoneNumber()) {
            ViewModelDelegate adViewModelDelegate = this.adViewModel;
            ObservableValue rewardedAdLoaded = ((VideoAdViewModel) adViewModelDelegate.getValue()).getRewardedAdLoaded();
            LifecycleHolder viewLifecycleOwner2 = getViewLifecycleOwner();
            rewardedAdLoaded.observe(viewLifecycleOwner2, new FunctionObserver(3, new FunctionDispatcher(this, 26)));
            ((VideoAdViewModel) adViewModelDelegate.getValue()).observeOnRewardGranted(this, new ClickHandler(this, 0));
        }
    }

    @Override // unnamed.ItemEventSink
    public final void onItemClick(int i, Object obj) {
        ScheduledCall call = (ScheduledCall) obj;
        // The clicked view id decides the action: call button, invite button, or any other part of
        // the row, which opens the scheduled call screen.
        if (i != R.id.button_call) {
            if (i != R.id.button_invite) {
                navigateToScheduledCall(call);
                return;
            } else {
                ScheduledCallsViewModel scheduledCallsViewModel = (ScheduledCallsViewModel) this.viewModel.getValue();
                TaskScope scope = ViewModelScopes.viewModelScope(scheduledCallsViewModel);
                TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                // Runs in the view model scope on the IO scheduler, so the invite continues off
                // the main thread and is not tied to this view.
                ResultHelper.launch(scope, IoScheduler.instance, null, new CoroutineTask(scheduledCallsViewModel, call, null, 15), 2);
                return;
            }
        }
        // Checks run in order: the guide first, then phone verification, and only then the call
        // itself.
        if (!PreferencesHolder.isGuideCompleted()) {
            this.verificationLauncher.launch(new Intent(requireContext(), GuideActivity.class), null);
        } else if (!AccountUtils.hasPhoneNumber()) {
            requestVerification();
        } else {
            // Uses the last contact of the call; the contact list is expected to be non-empty
            // here.
            CallInfo callInfo = (CallInfo) CollectionUtils.last(call.getContacts());
            if (!callInfo.canCall) {
                Context requireContext = requireContext();
                String str = callInfo.name;
                // Falls back to fallbackName when the contact has no name.
                AppUtils.showBannedUntilMessage(requireContext, str == null ? callInfo.fallbackName : str);
                return;
            }
            Intent intent;
            if (PreferencesHolder.isGuideCompleted()) {
                intent = new Intent(requireContext(), VideoCallActivity.class);
                // The call screen receives the contact's id under "contact_id".
                intent.putExtra("contact_id", callInfo.id);
            } else {
                intent = new Intent(requireContext(), GuideActivity.class);
            }
            startActivity(intent);
        }
    }

    /**
     * null means "create a new scheduled call"; that path is refused while creation is blocked.
     */
    public final void navigateToScheduledCall(ScheduledCall scheduledCall) {
        if (scheduledCall == null && PreferencesHolder.isScheduledCallCreationBlocked()) {
            ScheduledCallsBinding scheduledCallsBinding = this.binding;
            if (scheduledCallsBinding == null) {
                IntrinsicsUtil.throwUninitialized("binding");
                scheduledCallsBinding = null;
            }
            ConstraintLayout root = scheduledCallsBinding.root;
            AppUtils.showDeleteMenu(root);
            return;
        }
        ScheduledCallEntity scheduledCall2;
        // 0 stands for a new call: it is used when there is no call or it has no stored entity.
        long id = (scheduledCall == null || (scheduledCall2 = scheduledCall.getScheduledCall()) == null) ? 0L : scheduledCall2.id;
        List<CallInfo> contacts;
        CallInfo callInfo;
        String string;
        // The title is the first contact's display name, or the generic "new scheduled call" text
        // when any step yields null.
        if (scheduledCall == null || (contacts = scheduledCall.getContacts()) == null || (callInfo = (CallInfo) CollectionUtils.first(contacts)) == null
                || (string = callInfo.getDisplayName()) == null) {
            string = getString(R.string.new_scheduled_call);
        }
        // Navigates only while the fragment is at least RESUMED, so a click arriving during a
        // transition or after pausing does nothing.
        if (lifecycleRegistry.state.compareTo(LifecycleState.RESUMED) >= 0) {
            NavigationController findNavController = NavHelper.findNavController(this);
            NavigationOptionsBuilder navOptionsBuilder = new NavigationOptionsBuilder();
            NavigationOptionsSpec builder = navOptionsBuilder.spec;
            builder.enterAnimation = R.animator.slide_in_left;
            builder.exitAnimation = R.animator.slide_out_right;
            builder.popEnterAnimation = R.animator.slide_out_left;
            builder.popExitAnimation = R.animator.slide_in_right;
            builder.singleTop = false;
            builder.restoreState = false;
            int i = navOptionsBuilder.popUpTo;
            boolean z = navOptionsBuilder.popUpToInclusive;
            builder.popUpTo = i;
            builder.popUpToInclusive = z;
            NavigationOptions a = builder.build();
            Bundle bundle = new Bundle();
            // The keys "id" and "title" must match the argument names of the destination reached
            // by action_scheduled_call.
            bundle.putLong("id", id);
            bundle.putString("title", string);
            findNavController.navigate(R.id.action_scheduled_call, bundle, a);
        }
    }

    public final void requestVerification() {
        // Depending on the preference, verification starts either with a dialog or directly in the
        // verification activity.
        if (PreferencesHolder.shouldShowVerificationDialog()) {
            new VerificationDialogFragment().show(getChildFragmentManager(), null);
        } else {
            startActivity(new Intent(requireContext(), VerificationActivity.class));
        }
    }
}
