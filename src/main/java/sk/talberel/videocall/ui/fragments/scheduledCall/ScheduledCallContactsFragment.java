package sk.talberel.videocall.ui.fragments.scheduledCall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.CacheOwner;
import unnamed.CallInfo;
import unnamed.CallbackDispatcher;
import unnamed.CameraConfig;
import unnamed.ClassReference;
import unnamed.ClickListener;
import unnamed.CollectionUtils;
import unnamed.ContactAdapter;
import unnamed.ContactViewModel;
import unnamed.ContactsBinding;
import unnamed.DelegatingSupplier;
import unnamed.ExcludedType;
import unnamed.FactoryAdapter;
import unnamed.IntrinsicsUtil;
import unnamed.ItemEventSink;
import unnamed.ItemSequence;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LifecycleHolder;
import unnamed.ListHolder;
import unnamed.MutableStore;
import unnamed.NavHelper;
import unnamed.NavigationController;
import unnamed.ObservableValue;
import unnamed.ObserverAdapter;
import unnamed.PendingRequest;
import unnamed.Preconditions;
import unnamed.QueryCallable;
import unnamed.SequenceUtils;
import unnamed.SupplierAdapter;
import unnamed.Timers;
import unnamed.UpdateRequest;
import unnamed.ViewBindings;
import unnamed.ViewModelDelegate;

/**
 * Lists contacts so one can be picked for a scheduled call. A picked contact's id goes back to the
 * previous back stack entry under "contact_id", and then this screen is popped.
 */
public final class ScheduledCallContactsFragment extends BaseFragment implements ItemEventSink {

    public ContactsBinding binding;

    public final ViewModelDelegate viewModel;

    public ScheduledCallContactsFragment() {
        DelegatingSupplier ownerSupplier = new DelegatingSupplier(this, 7);
        LazyValue lazy = Timers.lazy(LazyMode.NONE, new DelegatingSupplier(ownerSupplier, 8));
        CacheOwner orCreateKotlinClass = ClassReference.of(ContactViewModel.class);
        SupplierAdapter storeSupplier = new SupplierAdapter(lazy, 6);
        SupplierAdapter extrasSupplier = new SupplierAdapter(lazy, 7);
        // The view model is resolved through the lazy value on first getValue(), not while the
        // fragment is being constructed.
        this.viewModel = new ViewModelDelegate(orCreateKotlinClass, storeSupplier, new FactoryAdapter(4, this, lazy), extrasSupplier);
    }

    @Override // unnamed.BaseFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ensureAttached();
        View inflate = layoutInflater.inflate(R.layout.fragment_scheduled_call_contacts, viewGroup, false);
        // i always holds the id of the view being looked up, so the error below names the first
        // missing view.
        int i = R.id.button_invite;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findView(inflate, R.id.button_invite);
        if (appCompatButton != null) {
            i = R.id.layout_empty;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findView(inflate, R.id.layout_empty);
            if (linearLayout != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findView(inflate, R.id.recycler_view);
                if (recyclerView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new ContactsBinding(constraintLayout, appCompatButton, linearLayout, recyclerView, 19);
                    return constraintLayout;
                }
            }
        }
        // Reached only when a required view is absent from the layout; the binding stays unset.
        Preconditions.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override // unnamed.BaseFragment
    public final void onViewCreated(View view, Bundle bundle) {
        ContactAdapter contactAdapter = new ContactAdapter(this, -1);
        ContactsBinding contactsBinding = this.binding;
        ContactsBinding contactsBinding2 = null;
        // binding is set only in onCreateView, so it must have run before this.
        if (contactsBinding == null) {
            IntrinsicsUtil.throwUninitialized("binding");
            contactsBinding = null;
        }
        RecyclerView recyclerView = (RecyclerView) contactsBinding.recyclerView;
        recyclerView.setAdapter(contactAdapter);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // Re-runs the query whenever the contact table is invalidated; false means the query runs
        // outside a transaction.
        ObservableValue contactCollections = ((ContactViewModel) this.viewModel.getValue()).repository.database.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new QueryCallable(5));
        LifecycleHolder viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner stops updates when the view is destroyed, even
        // though the fragment may live on.
        contactCollections.observe(viewLifecycleOwner, new ObserverAdapter(7, new CallbackDispatcher(this, contactAdapter)));
        ContactsBinding contactsBinding3 = this.binding;
        if (contactsBinding3 == null) {
            IntrinsicsUtil.throwUninitialized("binding");
        } else {
            contactsBinding2 = contactsBinding3;
        }
        ((AppCompatButton) contactsBinding2.inviteButton).setOnClickListener(new ClickListener(this, 17));
    }

    @Override // unnamed.ItemEventSink
    public final void onItemClick(int i, Object obj) {
        CallInfo callInfo = (CallInfo) obj;
        // A banned contact is never handed back; the user only sees a message.
        if (callInfo.isBanned()) {
            ContactsBinding contactsBinding = this.binding;
            if (contactsBinding == null) {
                IntrinsicsUtil.throwUninitialized("binding");
                contactsBinding = null;
            }
            ConstraintLayout root = (ConstraintLayout) contactsBinding.root;
            AppUtils.showContactBannedMessage(root, callInfo);
            return;
        }
        NavigationController findNavController = NavHelper.findNavController(this);
        // Walks the back stack from the top down, skipping the entry for this screen, to reach the
        // screen that opened it.
        Iterator reversed = CollectionUtils.asReversed(findNavController.backStack.entries).iterator();
        // skip the current entry
        if (reversed.hasNext()) {
            reversed.next();
        }
        Iterator it = ((ItemSequence) SequenceUtils.asSequence(reversed)).iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // Entries whose destination is an ExcludedType are passed over; the first other entry
            // receives the result.
            if (!(((UpdateRequest) next).destination instanceof ExcludedType)) {
                break;
            }
        }
        UpdateRequest updateRequest = (UpdateRequest) next;
        // Null when no such entry exists, in which case the screen is popped without a result.
        PendingRequest pendingRequest = updateRequest != null ? (PendingRequest) updateRequest.savedStateProvider.getValue() : null;
        if (pendingRequest != null) {
            Integer valueOf = callInfo.id;
            ArrayList arrayList = ListHolder.types;
            // The id can be stored only if its class is one of ListHolder.types. A non-empty list
            // with no match ends in the failure below.
            if (arrayList == null || !arrayList.isEmpty()) {
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    if (((Class) arrayList.get(index)).isInstance(valueOf)) {
                        MutableStore mutableStore = null;
                        Object stored = pendingRequest.observables.get("contact_id");
                        if (stored instanceof MutableStore) {
                            mutableStore = (MutableStore) stored;
                        }
                        // When an observable already exists for "contact_id", it is updated too,
                        // so observers on the previous screen are notified.
                        if (mutableStore != null) {
                            mutableStore.setValue(valueOf);
                        }
                        pendingRequest.values.put(valueOf, "contact_id");
                        // Pops only after the value is stored, so the previous screen can read it
                        // when it returns.
                        findNavController.popBackStack();
                        return;
                    }
                }
                CameraConfig.fail(valueOf.getClass(), "Can't put value with type ", " into saved state");
                return;
            }
            CameraConfig.fail(valueOf.getClass(), "Can't put value with type ", " into saved state");
            return;
        }
        findNavController.popBackStack();
    }
}
