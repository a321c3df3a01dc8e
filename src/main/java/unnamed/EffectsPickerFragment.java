/*
 * Shows the AR effects in a dialog, marks the current one, and applies a chosen effect to a shared
 * EffectSelection view model, sometimes after an ad. onCreateView inflates the layout and builds
 * the binding. onViewCreated fills the RecyclerView from AREffect's full list and observes ad
 * availability. onItemClick then decides between closing, showing an ad or selecting directly. The
 * ad cadence is kept in shared preferences as an interval and a running counter, so it carries
 * over between dialog instances.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import sk.talberel.videocall.models.AREffect;
import sk.talberel.videocall.ui.activities.MainActivity;

/**
 * Dialog fragment for selecting AR effects with ad support
 */
public final class EffectsPickerFragment extends BaseDialogFragment implements ItemEventSink {
    /**
     * Null until onCreateView succeeds; onViewCreated throws UninitializedPropertyAccessException
     * if it is still null.
     */
    public EffectsPickerBinding binding;
    public final ViewModelDelegate viewModel;
    public final AdHelper adHelper;

    /**
     * EffectSelection is resolved through the suppliers numbered 0 (store), 1 (extras) and 2
     * (factory). ViewModelDelegate takes them in store, factory, extras order.
     */
    public EffectsPickerFragment() {
        KClass sessionClass = Reflection.getOrCreateKotlinClass(EffectSelection.class);
        EffectsPickerSupplier storeProducer = new EffectsPickerSupplier(this, 0);
        EffectsPickerSupplier extrasProducer = new EffectsPickerSupplier(this, 1);
        EffectsPickerSupplier factoryProducer = new EffectsPickerSupplier(this, 2);
        this.viewModel = new ViewModelDelegate(sessionClass, storeProducer, factoryProducer, extrasProducer);
        this.adHelper = AdHelper.INSTANCE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        inflater.getClass();
        prepareView();
        View view = inflater.inflate(R.layout.fragment_effects_picker, container, false);
        int id = R.id.loading_layout;
        LinearLayout loadingLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.loading_layout);
        if ((loadingLayout != null)) {
            id = R.id.loading_text;
            TextView loadingText = (TextView) ViewFinder.findChildViewById(view, R.id.loading_text);
            if ((loadingText != null)) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_view);
                if ((recyclerView != null)) {
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    binding = new EffectsPickerBinding(rootView, loadingLayout, loadingText, recyclerView);
                    rootView.getClass();
                    return rootView;
                }
            }
        }
        // Reports the first missing child by its resource name.
        Preconditions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();

        // Get current effect from the EffectSelection ViewModel
        EffectSelection callSession = (EffectSelection) viewModel.getValue();
        String currentEffect = (String) callSession.currentEffect.getValue();
        // A null current effect becomes an empty string, so the adapter is always given a non-null
        // selection.
        String selectedEffect = (currentEffect == null) ? "" : currentEffect;

        // Setup RecyclerView
        EffectAdapter adapter = new EffectAdapter(selectedEffect, this);
        EffectsPickerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setAdapter(adapter);
        // Fixed size tells RecyclerView that item changes do not alter its own size, which lets it
        // skip some layout passes.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireHostContext()));
        recyclerView.setHasFixedSize(true);

        // Load effects
        List<AREffect> allEffects = AREffect.Companion.getAll();
        adapter.submitItems(allEffects);

        // Observe ad availability
        LiveData isAdAvailable = AdHelper.INSTANCE.adAvailable;
        // The observer is tied to the view's lifecycle owner, so it stops with the view; updates
        // go through PinAttemptsHelper with code 6.
        isAdAvailable.observe(viewOwner(), new ObserverAdapter(3, new PinAttemptsHelper(this, 6)));
    }

    /**
     * Handle effect selection with ad support
     */
    @Override
    public final void onItemClick(int position, Object item) {
        AREffect effect = (AREffect) item;

        // Check if effect is already selected
        EffectSelection callSession = (EffectSelection) viewModel.getValue();
        // Picking the effect that is already active just closes the dialog, without touching the
        // counter or the view model.
        if ((Intrinsics.areEqual(callSession.currentEffect.getValue(), effect.getFileName()))) {
            close();
            return;
        }

        // Check if ad should be shown
        if ((getHostActivity() instanceof MainActivity)) {
            String fileName = effect.getFileName();
            if ((fileName.length() > 0)) {
                int effectAdInterval = PreferencesHolder.instance.prefs.getInt("ar_effect_ad_interval", 0);
                if (effectAdInterval > 0) {
                    int effectAdCounter = PreferencesHolder.instance.prefs.getInt("ar_effect_ad_counter", 0) + 1;
                    // With interval 3 and a stored counter of 0, the first two qualifying picks
                    // store 1 and 2. The third computes 3, resets the counter to 0 and tries the
                    // ad.
                    if (effectAdCounter >= effectAdInterval) {
                        // Reset counter and show ad
                        SharedPreferences.Editor editor = PreferencesHolder.instance.editor;
                        editor.putInt("ar_effect_ad_counter", 0);
                        // commit writes the change synchronously before the ad check runs.
                        editor.commit();

                        // If the ad is ready, the listener receives this fragment and the effect,
                        // and this method returns without selecting. If it is not ready, the
                        // counter stays reset and the effect is selected directly below, so that
                        // turn passes with no ad.
                        if ((adHelper.isAdReady())) {
                            adHelper.showAd(requireHostActivity(), new EffectSelectionListener(0, this, effect));
                            return;
                        }
                    } else {
                        // Increment counter
                        SharedPreferences.Editor editor = PreferencesHolder.instance.editor;
                        editor.putInt("ar_effect_ad_counter", effectAdCounter);
                        editor.commit();
                    }
                }
            }
        }

        // Reached by every path that did not return early: the file name is selected on the shared
        // view model, then the dialog closes.
        String fileName = effect.getFileName();
        ((EffectSelection) viewModel.getValue()).select(fileName);
        close();
    }

}
