/*
 * Shows the contact list in a RecyclerView and returns the tapped contact to the screen below it
 * in the navigation back stack. onCreateView builds the binding that every later method reads.
 * onViewCreated attaches the adapter, feeds it from a Room live query over the contact table and
 * wires the invite button. onItemClick either shows a banned notice, or stores the contact's id as
 * "contact_id" in the previous entry's SavedStateHandle and pops this screen. loadContacts makes
 * the invalidation tracker recheck its tables, which can make that live query run again.
 */
package sk.talberel.videocall.ui.fragments.scheduledCall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import unnamed.AppUtils;
import unnamed.CallInfo;
import unnamed.CallbackDispatcher;
import unnamed.ClickListener;
import unnamed.ContactAdapter;
import unnamed.ContactViewModel;
import unnamed.ContactsBinding;
import unnamed.DelegatingSupplier;
import unnamed.ItemEventSink;
import unnamed.ObserverAdapter;

/**
 * Implements ItemEventSink so the fragment can hand itself to ContactAdapter in onViewCreated;
 * onItemClick expects obj to be a CallInfo.
 */
public final class ScheduledCallContactsFragment extends Fragment implements ItemEventSink {

    /**
     * Set only in onCreateView and null before it runs; the methods that read it throw
     * UninitializedPropertyAccessException while it is still null.
     */
    public ContactsBinding binding;

    /**
     * Holds the ContactViewModel; the ViewModelLazy looks up the store and the factory only on the
     * first getValue, so the constructor itself reads no lifecycle state.
     */
    public final Lazy viewModel;

    public ScheduledCallContactsFragment() {
        DelegatingSupplier ownerSupplier = new DelegatingSupplier(this, 7);
        // NONE does no locking, so the owner must be resolved from one thread; it is first read
        // when viewModel.getValue runs in onViewCreated.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DelegatingSupplier(ownerSupplier, 8));
        KClass orCreateKotlinClass = JvmClassMappingKt.getKotlinClass(ContactViewModel.class);
        Function0 storeSupplier = () -> ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        // Uses the owner's default factory when the owner offers one, and this fragment's
        // otherwise.
        Function0 factorySupplier = () -> lazy.getValue() instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) lazy.getValue()).getDefaultViewModelProviderFactory() : getDefaultViewModelProviderFactory();
        this.viewModel = new ViewModelLazy(orCreateKotlinClass, storeSupplier, factorySupplier);
    }

    @Override // unnamed.BaseFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_scheduled_call_contacts, viewGroup, false);
        // i always holds the ID being looked up, so the exception below names the first missing
        // view; for example, if layout_empty is absent, i is R.id.layout_empty when that check
        // fails.
        int i = R.id.button_invite;
        AppCompatButton appCompatButton = (AppCompatButton) inflate.findViewById(R.id.button_invite);
        if (appCompatButton != null) {
            i = R.id.layout_empty;
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.layout_empty);
            if (linearLayout != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
                if (recyclerView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new ContactsBinding(constraintLayout, appCompatButton, linearLayout, recyclerView, 19);
                    return constraintLayout;
                }
            }
        }
        // Reached only when one of the three required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // unnamed.BaseFragment
    public final void onViewCreated(View view, Bundle bundle) {
        ContactAdapter contactAdapter = new ContactAdapter(this, -1);
        ContactsBinding contactsBinding = this.binding;
        ContactsBinding contactsBinding2 = null;
        // A null binding means onCreateView has not run for this view; the call throws, so the
        // lines below never work on null.
        if (contactsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            contactsBinding = null;
        }
        RecyclerView recyclerView = (RecyclerView) contactsBinding.recyclerView;
        recyclerView.setAdapter(contactAdapter);
        requireContext();
        // With no orientation given, the LinearLayoutManager lays the rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Re-runs the query whenever the contact table is invalidated; false means the query runs
        // outside a transaction.
        // QueryCallable case 5 (missing) is the view model's contact list query.
        LiveData<List<CallInfo>> contactCollections = ((ContactViewModel) this.viewModel.getValue()).repository.database.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, ContactViewModel::loadContacts);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed, and
        // each new view gets its own observer without older ones piling up.
        contactCollections.observe(viewLifecycleOwner, new ObserverAdapter(7, new CallbackDispatcher(this, contactAdapter)));
        ContactsBinding contactsBinding3 = this.binding;
        if (contactsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            contactsBinding2 = contactsBinding3;
        }
        ((AppCompatButton) contactsBinding2.inviteButton).setOnClickListener(new ClickListener(this, 17));
    }

    @Override // unnamed.ItemEventSink
    public final void onItemClick(int i, Object obj) {
        CallInfo callInfo = (CallInfo) obj;
        // A banned contact is not returned: the notice is shown on the root view and this screen
        // stays open.
        if (callInfo.isBanned()) {
            ContactsBinding contactsBinding = this.binding;
            if (contactsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                contactsBinding = null;
            }
            ConstraintLayout root = (ConstraintLayout) contactsBinding.root;
            AppUtils.showContactBannedMessage(root, callInfo);
            return;
        }
        NavController findNavController = NavHostFragment.findNavController(this);
        // The back stack is copied before reversing, so the walk sees a fixed snapshot; its top
        // element is this screen's own entry.
        Iterator reversed = CollectionsKt.asReversed(new ArrayList<>(findNavController.getBackStack())).iterator();
        // skip the current entry
        if (reversed.hasNext()) {
            reversed.next();
        }
        Iterator it = ((Sequence) SequencesKt.asSequence(reversed)).iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            // Example: with a stack of root graph, scheduled call screen and this screen, the walk
            // skips this screen, stops at the scheduled call entry and never reaches the graph.
            next = it.next();
            // Entries whose destination is a NavGraph are passed over; the first other entry
            // receives the result.
            if (!(((NavBackStackEntry) next).getDestination() instanceof NavGraph)) {
                break;
            }
        }
        NavBackStackEntry updateRequest = (NavBackStackEntry) next;
        // Null when no entry other than NavGraph ones lies below this screen, for example when it
        // sits right above the root graph.
        SavedStateHandle pendingRequest = updateRequest != null ? updateRequest.getSavedStateHandle() : null;
        if (pendingRequest != null) {
            Integer valueOf = callInfo.id;
            // SavedStateHandle.set checks that the value's type can go into saved state, and
            // updates an existing live data for "contact_id" too, so observers on the previous
            // screen are notified.
            pendingRequest.set("contact_id", valueOf);
            // The result is written before popping, so the entry below already holds it when it
            // becomes the top again.
            findNavController.popBackStack();
            return;
        }
        // With no entry to receive it, the tap still closes the screen and the chosen contact is
        // dropped.
        findNavController.popBackStack();
    }

    /** Loads the list again: the list's live query re-runs once its tables are checked anew. */
    public final void loadContacts() {
        ((ContactViewModel) this.viewModel.getValue()).repository.database.getInvalidationTracker().refreshVersionsAsync();
    }
}
