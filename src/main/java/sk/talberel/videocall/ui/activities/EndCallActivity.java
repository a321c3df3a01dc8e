/*
 * Screen built from EndCallBinding for the contact whose id arrives in the "contact_id" extra.
 * onCreate starts an IO coroutine with that id, wires the close button and installs a back-press
 * handler owned by this activity. Two view models, for contacts and for the end-call screen, are
 * resolved through ViewModelDelegate, and the binding is inflated on first use.
 */
package sk.talberel.videocall.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.BackCallbacks;
import unnamed.FunctionDispatcher;

import unnamed.EndCallClickListener;
import unnamed.BaseActivity;
import unnamed.EndCallViewModelProducer;
import unnamed.EndCallBinding;
import unnamed.EndCallViewModel;
import unnamed.ContactViewModel;
import unnamed.EndCallCoroutine;
import unnamed.SystemBarStyle;
import unnamed.SystemBarStyles;
import unnamed.ViewModelDelegate;

public final class EndCallActivity extends BaseActivity {
    /**
     * Equals the default that onCreate passes for "contact_id", though onCreate writes the literal
     * 0.
     */
    public static final int DEFAULT_CONTACT_ID = 0;

    public final Lazy binding$delegate;
    public final ViewModelDelegate contactViewModel$delegate;
    public final ViewModelDelegate endCallViewModel$delegate;

    public EndCallActivity() {
        // getLayoutInflater needs the activity's window, so inflation waits for the first
        // getBinding call, which onCreate makes.
        this.binding$delegate = LazyKt.lazy(() -> EndCallBinding.inflate(getLayoutInflater()));

        final EndCallViewModelProducer contactFactory = new EndCallViewModelProducer(this, 0);

        this.contactViewModel$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(ContactViewModel.class),
                new EndCallViewModelProducer(this, 1),
                contactFactory,
                new EndCallViewModelProducer(this, 2)
        );

        final EndCallViewModelProducer endCallFactory = new EndCallViewModelProducer(this, 3);

        this.endCallViewModel$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(EndCallViewModel.class),
                new EndCallViewModelProducer(this, 4),
                endCallFactory,
                new EndCallViewModelProducer(this, 5)
        );
    }

    public final EndCallBinding getBinding() {
        return (EndCallBinding) this.binding$delegate.getValue();
    }

    @Override
    public final SystemBarStyle getStatusBarStyle() {
        SystemBarStyles listener = SystemBarStyles.STATUS_BAR;

        // The status bar style passes the status bar's dark mode detection with all other values set to 0.
        return new SystemBarStyle(0, 0, 0, listener);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // A missing "contact_id" extra yields 0.
        int id = this.getIntent().getIntExtra("contact_id", 0);
        // The contact is read from the database, so the coroutine runs on the IO dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EndCallCoroutine(this, id, null, 1));
        // The close button's listener holds this activity as its argument.
        getBinding().closeButton.setOnClickListener(new EndCallClickListener(this, 0));
        // The back handler is registered with this activity as owner. It is
        // FunctionDispatcher(this, 7).
        BackCallbacks.addCallback(getOnBackPressedDispatcher(), this, new FunctionDispatcher(this, 7), 2);
    }
}
