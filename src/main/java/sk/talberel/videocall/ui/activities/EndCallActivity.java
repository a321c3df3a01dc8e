package sk.talberel.videocall.ui.activities;

import android.os.Bundle;

import unnamed.EndCallClickListener;
import unnamed.BaseActivity;
import unnamed.EndCallViewModelProducer;
import unnamed.PermissionRequester;
import unnamed.ResultUtils;
import unnamed.EndCallBinding;
import unnamed.DarkModeDetector;
import unnamed.LifecycleScopes;
import unnamed.EndCallViewModel;
import unnamed.ContactViewModel;
import unnamed.ClassRefs;
import unnamed.FunctionDispatcher;
import unnamed.SharedActivityLambda;
import unnamed.LazyValue;
import unnamed.EndCallCoroutine;
import unnamed.BarStyle;
import unnamed.ViewModelDelegate;

/**
 * Screen shown at the end of a call for the contact in the "contact_id" extra, with a close button
 * and a back handler.
 */
public final class EndCallActivity extends BaseActivity {
    public static final int DEFAULT_CONTACT_ID = 0;

    public final LazyValue binding$delegate;
    public final ViewModelDelegate contactViewModel$delegate;
    public final ViewModelDelegate endCallViewModel$delegate;

    public EndCallActivity() {
        this.binding$delegate = new LazyValue(new SharedActivityLambda(this, 13));

        final EndCallViewModelProducer contactFactory = new EndCallViewModelProducer(this, 0);

        this.contactViewModel$delegate = new ViewModelDelegate(ClassRefs.get(ContactViewModel.class),
                new EndCallViewModelProducer(this, 1),
                contactFactory,
                new EndCallViewModelProducer(this, 2)
        );

        final EndCallViewModelProducer endCallFactory = new EndCallViewModelProducer(this, 3);

        this.endCallViewModel$delegate = new ViewModelDelegate(ClassRefs.get(EndCallViewModel.class),
                new EndCallViewModelProducer(this, 4),
                endCallFactory,
                new EndCallViewModelProducer(this, 5)
        );
    }

    public final EndCallBinding getBinding() {
        return (EndCallBinding) this.binding$delegate.getValue();
    }

    @Override
    public final BarStyle getStatusBarStyle() {
        DarkModeDetector listener = DarkModeDetector.INSTANCE;

        // The status bar style passes DarkModeDetector.INSTANCE with all other values set to 0.
        return new BarStyle(0, 0, 0, listener);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // Without a "contact_id" extra the coroutine gets 0, the DEFAULT_CONTACT_ID value.
        int id = this.getIntent().getIntExtra("contact_id", 0);
        ResultUtils.launch(LifecycleScopes.of(this), null, null, new EndCallCoroutine(this, id, null, 1), 3);
        getBinding().closeButton.setOnClickListener(new EndCallClickListener(this, 0));
        // The back handler is registered with this activity as owner, so back presses here go to
        // FunctionDispatcher(this, 7).
        PermissionRequester.addCallback(getBackDispatcher(), this, new FunctionDispatcher(this, 7), 2);
    }
}
