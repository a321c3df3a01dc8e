/*
 * Fragment for the video call menu tab. It inflates and checks its view hierarchy, lists recent
 * calls from DashboardViewModel, wires the menu buttons and runs a mirrored local camera preview
 * through WebRTC. onCreateView must run before onViewCreated, which reads binding. onViewCreated
 * builds the capturer, factory, source, track, EGL base and texture helper and keeps them in
 * fields. onPause stops capture and onDestroyView releases them together. keyboardHeight and
 * keyboardVisible are shared with LayoutHeightAdjuster, which sizes the preview surface after
 * layout.
 */
package sk.talberel.videocall.fragments;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.g1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import adapters.RecentCallsAdapter;

import b0.a_2;

import com.recommended.videocall.R;

import core.App;
import core.DashboardViewModel;

import databinding.FragmentTabVideoCallMenuBinding;

import ge.h0_2;
import ge.o0_2;

import hd.m_2;

import lc.w_2;

import listeners.SwipeListener;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import utils.CameraUtil;

public final class TabVideoCallMenuFragment extends Fragment {
    public static final int START_POSITION = 0;
    /**
     * Set by onCreateView once every required child view is found; the other methods dereference
     * it without a null check and so rely on onCreateView having run.
     */
    public FragmentTabVideoCallMenuBinding binding;
    /**
     * Created in onViewCreated from the Camera2 or Camera1 enumerator; stopped in onPause and
     * disposed in onDestroyView.
     */
    public CameraVideoCapturer videoCapturer;
    /**
     * LayoutHeightAdjuster subtracts this from the preview height and sets keyboardVisible to
     * whether it is above zero.
     */
    public int keyboardHeight;
    public boolean keyboardVisible;
    public boolean isMenuVisible;
    /**
     * Lazily created DashboardViewModel whose store producer resolves to this fragment (see
     * constructor); the first getValue() creates it.
     */
    public final ViewModelLazy viewModel;
    /**
     * Preview objects built in onViewCreated and released together in onDestroyView. previewTrack
     * is assigned last, so a non-null track means all the others were set.
     */
    private PeerConnectionFactory previewFactory;
    private EglBase previewEglBase;
    private SurfaceTextureHelper previewTextureHelper;
    private VideoSource previewSource;
    private VideoTrack previewTrack;

    @Override
    public final void onDestroyView() {
        // Teardown runs only when the preview was built. The sink is removed first so frames stop
        // reaching the renderer before it is released. The capturer goes before the texture helper
        // it was initialized with, the track and source before the factory that made them, and the
        // EGL base last, after everything that used its context.
        if (previewTrack != null) {
            previewTrack.removeSink(binding.surfaceView);
            binding.surfaceView.release();
            videoCapturer.dispose();
            previewTextureHelper.dispose();
            previewTrack.dispose();
            previewSource.dispose();
            previewFactory.dispose();
            previewEglBase.release();
            // Clearing the marker makes a second call skip teardown instead of disposing objects
            // twice.
            previewTrack = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Any exception from stopCapture is printed and swallowed, so pausing goes on to
            // completion.
            VideoCapturer capturer = videoCapturer;
            capturer.stopCapture();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Context context = requireContext();
        // App.checkConnection is called on every start, with a g1_2 built from this fragment and 9
        // as its callback.
        g1_2 callback = new g1_2(this, 9);
        App.checkConnection(context, callback);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Context context = requireContext();
        // The adapter receives its list only through CallListUpdater, each time the recent-calls
        // LiveData emits.
        RecentCallsAdapter recentCallsAdapter = new RecentCallsAdapter(context);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(recentCallsAdapter);
        // fails early when the fragment is not attached
        requireContext();
        recyclerView.setLayoutManager(new TabVideoCallMenuFragment$onViewCreated$1$1());
        // getValue() creates or fetches the view model; the recent calls come from its
        // repository's callDao.
        LiveData data = ((DashboardViewModel) viewModel.getValue()).repository.callDao.getRecentCalls();
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the adapter is not fed after onDestroyView.
        LifecycleOwner owner = getViewLifecycleOwner();
        CallListUpdater callListUpdater = new CallListUpdater(recentCallsAdapter);
        data.observe(owner, new FunctionObserver(callListUpdater));
        SwipeListener swipeListener = new SwipeListener();
        binding.scrollView.setOnTouchListener(swipeListener);
        ConstraintLayout recentCallsWrap = binding.recentCallsWrap;
        // Heights are known only after layout, so the preview sizing waits for a global layout of
        // recentCallsWrap.
        recentCallsWrap.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightAdjuster(recentCallsWrap, this));
        // The click handlers o0_2, h0_2, ge.o_2 and l8.a_2 are each built from this fragment and a
        // number; the recent-calls header's handler also gets the adapter.
        o0_2 recentCallsTextListener = new o0_2(2, this, recentCallsAdapter);
        binding.recentCallsText.setOnClickListener(recentCallsTextListener);
        h0_2 localVideoListener = new h0_2(this, 4);
        binding.localVideoButton.setOnClickListener(localVideoListener);
        ge.o_2 globalVideoListener = new ge.o_2(this, 6);
        binding.globalVideoButton.setOnClickListener(globalVideoListener);
        // vertical gradient over the text of the file transfer button
        int primaryColor = a_2.b(requireContext(), R.color.colorPrimary);
        int accentColor = a_2.b(requireContext(), R.color.colorAccent);
        float lineHeight = binding.buttonFileTransfer.getLineHeight();
        Shader.TileMode mode = Shader.TileMode.REPEAT;
        // The gradient spans y 0 to one line height with REPEAT. With a 20 px line, rows 0–20 go
        // from primary to accent, and rows 20–40 repeat it.
        LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, lineHeight, primaryColor, accentColor, mode);
        binding.buttonFileTransfer.getPaint().setShader(gradient);
        l8.a_2 fileTransferListener = new l8.a_2(this, 3);
        binding.buttonFileTransfer.setOnClickListener(fileTransferListener);
        CameraVideoCapturer capturer;
        // Camera2 is used where the device supports it. Otherwise the Camera1 enumerator is used
        // with texture capture, which matches the SurfaceTextureHelper used below.
        if (Camera2Enumerator.isSupported(requireActivity())) {
            FragmentActivity activity = requireActivity();
            capturer = CameraUtil.createVideoCapturer(new Camera2Enumerator(activity));
        } else {
            capturer = CameraUtil.createVideoCapturer(new Camera1Enumerator(true));
        }
        videoCapturer = capturer;
        // local camera preview
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(requireActivity().getApplicationContext())
                .createInitializationOptions());
        PeerConnectionFactory factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
        VideoCapturer screencastCapturer = videoCapturer;
        // The capturer's isScreencast() becomes the source's screencast flag.
        VideoSource source = factory.createVideoSource(screencastCapturer.isScreencast());
        VideoTrack track = factory.createVideoTrack("100", source);
        track.setEnabled(true);
        // The texture helper and the renderer both take this EGL base's context, so capture and
        // drawing share one EGL context.
        EglBase eglBase = org.webrtc.g_2.b();
        VideoCapturer initializedCapturer = videoCapturer;
        previewTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.getEglBaseContext());
        // initialize ties the capturer to the texture helper and the source's observer. Captured
        // frames then go from capturer to source to track to surfaceView.
        initializedCapturer.initialize(previewTextureHelper, requireActivity(),
                source.getCapturerObserver());
        EglBase.Context eglBaseContext = eglBase.getEglBaseContext();
        SurfaceViewRenderer surfaceView = binding.surfaceView;
        surfaceView.init(eglBaseContext, null);
        // setMirror(true) flips the preview horizontally.
        surfaceView.setMirror(true);
        track.addSink(surfaceView);
        // Fields are set only after every step above succeeded. If an earlier call threw,
        // previewTrack stays null and onDestroyView skips teardown.
        previewFactory = factory;
        previewEglBase = eglBase;
        previewSource = source;
        previewTrack = track;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Each required child is looked up in a fixed order, with its id stored in id just before
        // the lookup. The first one not found ends the nested checks, and its id names the
        // resource in the exception below.
        View view = inflater.inflate(R.layout.fragment_tab_video_call_menu, group, false);
        int id = R.id.button_file_transfer;
        Button buttonFileTransfer = (Button) w_2.p(view, R.id.button_file_transfer);
        if (buttonFileTransfer != null) {
            id = R.id.camera_preview_wrap;
            // camera_preview_wrap, menu_history_text and recycler_view_wrap are checked for
            // presence only and are not kept in the binding.
            if ((ConstraintLayout) w_2.p(view, R.id.camera_preview_wrap) != null) {
                id = R.id.global_video_button;
                Button globalVideoButton = (Button) w_2.p(view, R.id.global_video_button);
                if (globalVideoButton != null) {
                    id = R.id.local_video_button;
                    Button localVideoButton = (Button) w_2.p(view, R.id.local_video_button);
                    if (localVideoButton != null) {
                        id = R.id.menu_history_icon;
                        AppCompatImageView menuHistoryIcon = (AppCompatImageView) w_2.p(view,
                                R.id.menu_history_icon);
                        if (menuHistoryIcon != null) {
                            id = R.id.menu_history_text;
                            if ((TextView) w_2.p(view, R.id.menu_history_text) != null) {
                                id = R.id.recent_calls_text;
                                LinearLayout recentCallsText = (LinearLayout) w_2.p(view,
                                        R.id.recent_calls_text);
                                if (recentCallsText != null) {
                                    id = R.id.recent_calls_wrap;
                                    ConstraintLayout recentCallsWrap = (ConstraintLayout) w_2.p(view,
                                            R.id.recent_calls_wrap);
                                    if (recentCallsWrap != null) {
                                        id = R.id.recycler_view;
                                        RecyclerView recyclerView = (RecyclerView) w_2.p(view,
                                                R.id.recycler_view);
                                        if (recyclerView != null) {
                                            id = R.id.recycler_view_wrap;
                                            if ((LinearLayout) w_2.p(view,
                                                    R.id.recycler_view_wrap) != null) {
                                                id = R.id.rounded_corners;
                                                View roundedCorners = w_2.p(view,
                                                        R.id.rounded_corners);
                                                if (roundedCorners != null) {
                                                    // The inflated root is itself the ScrollView and is
                                                    // passed to the binding twice, as root and as
                                                    // scrollView.
                                                    ScrollView scrollView = (ScrollView) view;
                                                    // The surface view id comes from another package's R
                                                    // class, not the app's own R.
                                                    id = com.applovin.sdk.R.id.surface_view;
                                                    SurfaceViewRenderer surfaceView = (SurfaceViewRenderer) w_2.p(view,
                                                            com.applovin.sdk.R.id.surface_view);
                                                    if (surfaceView != null) {
                                                        id = R.id.text_empty;
                                                        TextView textEmpty = (TextView) w_2.p(view,
                                                                R.id.text_empty);
                                                        if (textEmpty != null) {
                                                            binding = new FragmentTabVideoCallMenuBinding(scrollView, buttonFileTransfer,
                                                                    globalVideoButton, localVideoButton, menuHistoryIcon, recentCallsText,
                                                                    recentCallsWrap, recyclerView, roundedCorners, scrollView, surfaceView,
                                                                    textEmpty);
                                                            return scrollView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If recycler_view is absent, id still holds R.id.recycler_view, so the message names that
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TabVideoCallMenuFragment() {
        // The ParentFragmentProvider returns this fragment, so the store producer yields this
        // fragment's own ViewModelStore. A null factory producer leaves createViewModelLazy to use
        // the default factory.
        ParentFragmentProvider ownerProducer = new ParentFragmentProvider(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, m_2.a(DashboardViewModel.class),
                new ViewModelStoreProvider(ownerProducer), null);
    }
}
