/*
 * Lists scheduled calls and routes taps on them to calling, inviting or opening a detail screen.
 * onViewCreated feeds the list adapter from a Room live query over the scheduled_call,
 * scheduled_call_contact and contact tables. When no phone number is stored, it also watches the
 * activity-wide ad view model, so that a granted reward leads to verification. onItemClick decides
 * by the tapped view's ID: the call path checks in turn the guide, the phone number and whether
 * the last contact may be called before starting VideoCallActivity. navigateToScheduledCall opens
 * the detail screen for an existing call or, given null, for a new one, and the three options-menu
 * callbacks forward to one FragmentMenuProvider.
 */
package sk.talberel.videocall.ui.fragments.scheduledCall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.recommended.videocall.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import sk.talberel.videocall.activities.GuideActivity;
import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.models.ScheduledCall;
import sk.talberel.videocall.models.VideoAdViewModel;
import sk.talberel.videocall.ui.activities.VideoCallActivity;

import unnamed.AppUtils;
import unnamed.AppUtils3;
import unnamed.CallInfo;
import unnamed.CallbackDispatcher;
import unnamed.ClickListener;
import unnamed.CoroutineTask;
import unnamed.FunctionDispatcher;
import unnamed.DelegatingSupplier;
import unnamed.FragmentMenuProvider;
import unnamed.FunctionObserver;
import unnamed.ItemEventSink;
import unnamed.MultiCallback;
import unnamed.VerificationDialogFragment;
import unnamed.PreferencesHolder;
import unnamed.ScheduledCallEntry;
import unnamed.ScheduledCallRepository;
import unnamed.ScheduledCallsBinding;
import unnamed.ScheduledCallsHost;
import unnamed.ScheduledCallsViewModel;

public final class ScheduledCallsFragment extends Fragment implements ItemEventSink {

    /**
     * Created in onCreateView and read by onViewCreated and navigateToScheduledCall; it is null
     * before the view exists.
     */
    public ScheduledCallsBinding binding;

    public boolean rewardPending;

    /**
     * The ScheduledCallsViewModel, resolved on the first getValue; its repository's database
     * drives the list and receives the invite work.
     */
    public final Lazy viewModel;

    /**
     * Resolved lazily; reading it before the fragment is attached makes requireActivity throw.
     */
    public final Lazy adViewModel;

    /**
     * Launched in onItemClick to open GuideActivity; its result goes to the callback registered in
     * the constructor.
     */
    public final ActivityResultLauncher<Intent> verificationLauncher;

    public ScheduledCallsFragment() {
        Function0 ownerSupplier = () -> this;
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DelegatingSupplier(ownerSupplier, 11));
        KClass viewModelClass = JvmClassMappingKt.getKotlinClass(ScheduledCallsViewModel.class);
        Function0 storeSupplier = () -> ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        // The owner's default factory when it has one, else this fragment's.
        Function0 factorySupplier = () -> lazy.getValue() instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) lazy.getValue()).getDefaultViewModelProviderFactory() : getDefaultViewModelProviderFactory();
        this.viewModel = new ViewModelLazy(viewModelClass, storeSupplier, factorySupplier);
        KClass adViewModelClass = JvmClassMappingKt.getKotlinClass(VideoAdViewModel.class);
        // The ad view model is the activity's, shared with the other tabs.
        Function0 adStoreSupplier = () -> requireActivity().getViewModelStore();
        Function0 adFactorySupplier = () -> requireActivity().getDefaultViewModelProviderFactory();
        this.adViewModel = new ViewModelLazy(adViewModelClass, adStoreSupplier, adFactorySupplier);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // registerForActivityResult must run before the fragment reaches CREATED, which is why it
        // is in the constructor. The result goes to MultiCallback case 12 (RESULT_OK shows the
        // ConfirmationDialog).
        this.verificationLauncher = registerForActivityResult(contract, new MultiCallback(this, 12));
    }

    @Override // unnamed.BaseFragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing this as the lifecycle owner removes the menu provider automatically when the
        // fragment is destroyed.
        // FragmentMenuProvider case 3; activity 1.2.4 has no MenuHost, so the fragment's own
        // options menu hands on to it.
        setHasOptionsMenu(true);
    }

    /**
     * One provider per fragment instance; as a field initializer it runs before the constructor
     * body and receives this fragment.
     */
    private final FragmentMenuProvider menuProvider = new FragmentMenuProvider(3, this);

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuProvider.onCreateMenu(menu, menuInflater);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        menuProvider.onPrepareMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // true tells the framework that the item was handled; false lets other menu handlers see
        // it.
        return menuProvider.onMenuItemSelected(menuItem);
    }

    @Override // unnamed.BaseFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_scheduled_calls, viewGroup, false);
        // i follows the ID being looked up, so the message names the missing view, such as
        // R.id.recycler_view when only the button was found.
        int i = R.id.button_create;
        MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.button_create);
        if (materialButton != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                this.binding = new ScheduledCallsBinding(constraintLayout, materialButton, recyclerView);
                return constraintLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // unnamed.BaseFragment
    public final void onViewCreated(View view, Bundle bundle) {
        // ScheduledCallsHost serves as the list's adapter and receives this fragment.
        ScheduledCallsHost scheduledCallsHost = new ScheduledCallsHost(this);
        ScheduledCallsBinding scheduledCallsBinding = this.binding;
        if (scheduledCallsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduledCallsBinding = null;
        }
        RecyclerView recyclerView = scheduledCallsBinding.recyclerView;
        recyclerView.setAdapter(scheduledCallsHost);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ScheduledCallRepository repository = ((ScheduledCallsViewModel) this.viewModel.getValue()).repository;
        // A change to any of the three tables reruns the query; true runs it inside a transaction,
        // so the calls and their contacts are read in one consistent state.
        LiveData<List<ScheduledCall>> scheduledCalls = repository.database.getInvalidationTracker().createLiveData(new String[]{"scheduled_call_contact", "contact", "scheduled_call"}, true, (Function1) new FunctionDispatcher(repository, 24));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Bound to the view lifecycle, so updates stop when the view goes and no old observer
        // keeps writing to an adapter of a destroyed view.
        scheduledCalls.observe(viewLifecycleOwner, new FunctionObserver(3, new CallbackDispatcher(22, this, scheduledCallsHost)));
        ScheduledCallsBinding scheduledCallsBinding2 = this.binding;
        if (scheduledCallsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduledCallsBinding2 = null;
        }
        scheduledCallsBinding2.button.setOnClickListener(new ClickListener(this, 18));
        // When a phone number is already stored, no ad observers are set up and the reward path is
        // never wired.
        if (!AppUtils3.hasPhoneNumber()) {
            Lazy adViewModelDelegate = this.adViewModel;
            LiveData<Boolean> rewardedAdLoaded = ((VideoAdViewModel) adViewModelDelegate.getValue()).getRewardedAdLoaded();
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            rewardedAdLoaded.observe(viewLifecycleOwner2, new FunctionObserver(3, new FunctionDispatcher(this, 26)));
            // ClickHandler case 0 (missing): the reward opens the verification screen.
            ((VideoAdViewModel) adViewModelDelegate.getValue()).observeOnRewardGranted(this, () -> {
                startActivity(new Intent(requireContext(), VerificationActivity.class));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Override // unnamed.ItemEventSink
    public final void onItemClick(int i, Object obj) {
        ScheduledCall call = (ScheduledCall) obj;
        // i is the ID of the tapped view: button_call starts the call path, button_invite starts
        // background work in the view model, and any other ID opens the call's detail screen.
        if (i != R.id.button_call) {
            if (i != R.id.button_invite) {
                navigateToScheduledCall(call);
                return;
            } else {
                ScheduledCallsViewModel scheduledCallsViewModel = (ScheduledCallsViewModel) this.viewModel.getValue();
                CoroutineScope scope = ViewModelKt.getViewModelScope(scheduledCallsViewModel);
                // Runs on the IO dispatcher in the view model's scope, so it goes on if the
                // fragment's view is destroyed and is cancelled only when the view model is
                // cleared.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoroutineTask(scheduledCallsViewModel, call, null, 15));
                return;
            }
        }
        // The checks run in order: an unfinished guide opens GuideActivity through the launcher, a
        // missing phone number asks for verification, and only then is the contact checked.
        if (!PreferencesHolder.isGuideCompleted()) {
            this.verificationLauncher.launch(new Intent(requireContext(), GuideActivity.class), null);
        } else if (!AppUtils3.hasPhoneNumber()) {
            requestVerification();
        } else {
            // Calls the last contact of the scheduled call; last throws NoSuchElementException if
            // the call has no contacts.
            CallInfo callInfo = (CallInfo) CollectionsKt.last(call.getContacts());
            if (!callInfo.canCall) {
                Context requireContext = requireContext();
                String str = callInfo.name;
                // The notice names the contact by name, or by fallbackName when name is null.
                Toast.makeText(requireContext, getString(R.string.scheduled_call_banned, str == null ? callInfo.fallbackName : str), Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent;
            if (PreferencesHolder.isGuideCompleted()) {
                intent = new Intent(requireContext(), VideoCallActivity.class);
                // VideoCallActivity receives the contact's id under the contact_id extra.
                intent.putExtra("contact_id", callInfo.id);
            } else {
                intent = new Intent(requireContext(), GuideActivity.class);
            }
            startActivity(intent);
        }
    }

    /**
     * A null argument asks for a new call, which is refused with a notice on the root view while
     * creation is blocked; existing calls are never refused here.
     */
    public final void navigateToScheduledCall(ScheduledCall scheduledCall) {
        if (scheduledCall == null && PreferencesHolder.isScheduledCallCreationBlocked()) {
            ScheduledCallsBinding scheduledCallsBinding = this.binding;
            if (scheduledCallsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                scheduledCallsBinding = null;
            }
            ConstraintLayout root = scheduledCallsBinding.root;
            AppUtils.showBannedUntilMessage(root);
            return;
        }
        ScheduledCallEntry scheduledCall2;
        // id is 0 when there is no call or the call has no entry; otherwise it is the entry's id.
        long id = (scheduledCall == null || (scheduledCall2 = scheduledCall.getScheduledCall()) == null) ? 0L : scheduledCall2.id;
        List<CallInfo> contacts;
        CallInfo callInfo;
        String string;
        // The title is the first contact's name, else its fallbackName, and the new_scheduled_call
        // string when the call, its contacts or both names are missing. Example:
        // navigateToScheduledCall(null) sends id 0 and that string.
        if (scheduledCall == null || (contacts = scheduledCall.getContacts()) == null || (callInfo = (CallInfo) CollectionsKt.firstOrNull(contacts)) == null
                || (string = callInfo.name == null ? callInfo.fallbackName : callInfo.name) == null) {
            string = getString(R.string.new_scheduled_call);
        }
        // RESUMED is the highest lifecycle state, so navigation happens only while this fragment
        // is resumed; a tap that arrives during a transition away is ignored.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            NavController findNavController = NavHostFragment.findNavController(this);
            NavOptions.Builder builder = new NavOptions.Builder();
            builder.setEnterAnim(R.animator.slide_in_left);
            builder.setExitAnim(R.animator.slide_out_right);
            builder.setPopEnterAnim(R.animator.slide_out_left);
            builder.setPopExitAnim(R.animator.slide_in_right);
            // With launchSingleTop false, a new detail screen is added even if one is already on
            // top.
            builder.setLaunchSingleTop(false);
            builder.setPopUpTo(-1, false);
            NavOptions a = builder.build();
            Bundle bundle = new Bundle();
            bundle.putLong("id", id);
            bundle.putString("title", string);
            findNavController.navigate(R.id.action_scheduled_call, bundle, a);
        }
    }

    /**
     * Shows the verification dialog when the preference asks for it, and opens
     * VerificationActivity at once otherwise; the dialog uses the child fragment manager, so it
     * belongs to this fragment.
     */
    public final void requestVerification() {
        if (PreferencesHolder.shouldShowVerificationDialog()) {
            new VerificationDialogFragment().show(getChildFragmentManager(), null);
        } else {
            startActivity(new Intent(requireContext(), VerificationActivity.class));
        }
    }

    /** Loads the list again: the list's live query re-runs once its tables are checked anew. */
    public final void loadScheduledCalls() {
        ((ScheduledCallsViewModel) this.viewModel.getValue()).repository.database.getInvalidationTracker().refreshVersionsAsync();
    }
}
