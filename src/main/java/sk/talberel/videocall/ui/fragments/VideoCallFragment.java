/*
 * Shows the front camera with an AR effect and the call and effect buttons. Two view models are
 * reached through delegates: one holds the name of the current effect and the other owns the
 * effect renderer and its executor. onStart submits work to that executor. onResume asks CameraX
 * for the camera provider and, once it is ready, restores the selected effect, while onPause sets
 * the effect to empty. applyEffect returns early until cameraProvider is set, then switches the
 * renderer's effect and binds or unbinds the image analysis use case.
 */
package sk.talberel.videocall.ui.fragments;

import ai.deepar.ar.DeepAR;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.android.material.button.MaterialButton;
import com.recommended.videocall.R;

import kotlin.jvm.internal.Reflection;

import sk.talberel.videocall.models.AREffect;

import unnamed.ActionRunnable2;
import unnamed.AppUtils;
import unnamed.AppAds;
import unnamed.BaseFragment;
import unnamed.CallClickListener;
import unnamed.VideoCallTabBinding;
import unnamed.EffectAction;
import unnamed.EffectManager;
import unnamed.EffectSelection;
import unnamed.FragmentOwnerSupplier;
import unnamed.LoadingEffectBinding;
import unnamed.ObserverAdapter;
import unnamed.Preconditions;
import unnamed.StateCallback;
import unnamed.SurfaceCallback;
import unnamed.UiRunnable;
import unnamed.ViewFinder;
import unnamed.ViewModelDelegate;

public final class VideoCallFragment extends BaseFragment {

    /**
     * Its currentEffect LiveData holds the name of the effect; an empty string means no effect.
     */
    public final ViewModelDelegate callViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(EffectSelection.class), new FragmentOwnerSupplier(this, 0), new FragmentOwnerSupplier(this, 2), new FragmentOwnerSupplier(this, 1));

    public final ViewModelDelegate effectViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(EffectManager.class), new FragmentOwnerSupplier(this, 3), new FragmentOwnerSupplier(this, 5), new FragmentOwnerSupplier(this, 4));

    /**
     * Added to the surface view's holder in onViewCreated.
     */
    public final SurfaceCallback surfaceCallback = new SurfaceCallback(this);

    /**
     * Registration has to happen before the fragment is created, which a field initializer
     * ensures.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new StateCallback(this, 3));

    /**
     * The use case that applyEffect binds to the front camera or unbinds.
     */
    public ImageAnalysis imageAnalysis;

    /**
     * Until this is set, applyEffect returns at once and ignores the requested effect.
     */
    public ProcessCameraProvider cameraProvider;

    public VideoCallTabBinding binding;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        final View view = inflater.inflate(R.layout.fragment_video_call, container, false);
        // missingId follows the lookup in progress, so the failure names the first view that is
        // absent.
        int missingId = R.id.button_effects;
        final MaterialButton buttonEffects = (MaterialButton) ViewFinder.findChildViewById(view, R.id.button_effects);
        if (buttonEffects != null) {
            missingId = R.id.button_video_call;
            final MaterialButton buttonVideoCall = (MaterialButton) ViewFinder.findChildViewById(view, R.id.button_video_call);
            if (buttonVideoCall != null) {
                missingId = R.id.camera_preview;
                final PreviewView cameraPreview = (PreviewView) ViewFinder.findChildViewById(view, R.id.camera_preview);
                if (cameraPreview != null) {
                    missingId = R.id.content;
                    // The content layout is only checked for presence; it is not kept in the
                    // binding.
                    if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.content) != null) {
                        missingId = R.id.loading_effect;
                        final View loadingEffectView = ViewFinder.findChildViewById(view, R.id.loading_effect);
                        if (loadingEffectView != null) {
                            // The included loading layout is wrapped in a binding of its own.
                            final LoadingEffectBinding loadingEffect = LoadingEffectBinding.bind(loadingEffectView);
                            missingId = R.id.surface_view;
                            final SurfaceView surfaceView = (SurfaceView) ViewFinder.findChildViewById(view, R.id.surface_view);
                            if (surfaceView != null) {
                                missingId = R.id.top_content;
                                final LinearLayout topContent = (LinearLayout) ViewFinder.findChildViewById(view,
                                        R.id.top_content);
                                if (topContent != null) {
                                    final ConstraintLayout root = (ConstraintLayout) view;
                                    final VideoCallTabBinding videoCallBinding = new VideoCallTabBinding();
                                    videoCallBinding.buttonEffects = buttonEffects;
                                    videoCallBinding.buttonVideoCall = buttonVideoCall;
                                    videoCallBinding.cameraPreview = cameraPreview;
                                    videoCallBinding.loadingEffect = loadingEffect;
                                    videoCallBinding.surfaceView = surfaceView;
                                    videoCallBinding.topContent = topContent;
                                    binding = videoCallBinding;
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the missing view by its full resource name.
        Preconditions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onPause() {
        // Setting an empty name lets observers see that no effect is active while the fragment is
        // paused.
        super.onPause();
        ((EffectSelection) callViewModel.getValue()).currentEffect.setValue("");
    }

    @Override
    public final void onResume() {
        super.onResume();

        // getInstance returns a future, so the provider becomes available only when it completes.
        final ListenableFuture cameraProviderTask = ProcessCameraProvider.getInstance(requireContext());
        // Both listeners run on the main executor once the future completes.
        cameraProviderTask.addListener(new ActionRunnable2(7, cameraProviderTask, this), ContextCompat.getMainExecutor(requireContext()));
        // Once the camera is bound, the selected effect is shown again (onPause cleared it).
        cameraProviderTask.addListener(() -> ((EffectSelection) callViewModel.getValue()).currentEffect.setValue(EffectSelection.getSelectedEffect()), ContextCompat.getMainExecutor(requireContext()));
    }

    @Override
    public final void onStart() {
        super.onStart();

        final EffectManager effectManager = getEffectManager();
        // The manager's executor runs this action off the main thread each time the fragment
        // starts.
        final EffectAction action = new EffectAction(effectManager, 11);
        effectManager.executor.submit(action);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Insets are applied to the top bar so that its buttons clear the system bars.
        AppUtils.setupWindowInsets((LinearLayout) binding.topContent);

        ((MaterialButton) binding.buttonVideoCall).setOnClickListener(new CallClickListener(this, 0));
        ((MaterialButton) binding.buttonEffects).setOnClickListener(new CallClickListener(this, 1));

        // All three observers are bound to the view lifecycle and are removed when the view is
        // destroyed.
        final LiveData authLiveData = AppAds.INSTANCE.events;
        final LifecycleOwner authOwner = getViewLifecycleOwner();
        final StateCallback authCallback = new StateCallback(this, 0);
        authLiveData.observe(authOwner, new ObserverAdapter(6, authCallback));

        // Changes to the current effect name, including the empty value set in onPause, reach this
        // callback.
        final LiveData callState = ((EffectSelection) callViewModel.getValue()).currentEffect;
        final LifecycleOwner callOwner = getViewLifecycleOwner();
        final StateCallback callCallback = new StateCallback(this, 1);
        callState.observe(callOwner, new ObserverAdapter(6, callCallback));

        // The renderer's state from the effect manager is observed in the same way.
        final LiveData effectState = getEffectManager().effectState;
        final LifecycleOwner effectOwner = getViewLifecycleOwner();
        final StateCallback effectCallback = new StateCallback(this, 2);
        effectState.observe(effectOwner, new ObserverAdapter(6, effectCallback));

        ((SurfaceView) binding.surfaceView).getHolder().addCallback(surfaceCallback);
    }

    /**
     * Casts the value of the delegate on every call; the delegate decides when the instance is
     * created.
     */
    public final EffectManager getEffectManager() {
        return (EffectManager) effectViewModel.getValue();
    }

    /**
     * Example: for "" the flag below is true, and if the derived path is null or empty the
     * analysis use case is unbound instead of bound.
     */
    public final void applyEffect(final String effect) {
        final ProcessCameraProvider scheduler = cameraProvider;
        if (scheduler == null) {
            return;
        }

        // An empty name means no effect; the flag is passed to the UI update posted below.
        final boolean noEffect = effect.length() == 0;

        // The update is posted to the main thread, because applyEffect may be called from another
        // thread.
        requireActivity().runOnUiThread(new UiRunnable(4, this, noEffect));

        final String effectPath = AREffect.Companion.filePath(requireContext(), effect);
        // The renderer may not have a DeepAR instance yet; the switch is then skipped, but the
        // camera binding below still runs.
        final DeepAR deepAR = getEffectManager().renderer.deepAR;
        if (deepAR != null) {
            deepAR.switchEffect("effects", effectPath);
        }
        try {
            // The analysis use case is bound to the front camera only while an effect file path
            // exists, and is unbound otherwise.
            if (effectPath != null && effectPath.length() != 0) {
                final LifecycleOwner owner = getViewLifecycleOwner();
                final CameraSelector selection = CameraSelector.DEFAULT_FRONT_CAMERA;
                // Binding to the view lifecycle lets CameraX release the camera when the view is
                // destroyed.
                scheduler.bindToLifecycle(owner, selection, this.imageAnalysis);
                return;
            }
            scheduler.unbind(this.imageAnalysis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
