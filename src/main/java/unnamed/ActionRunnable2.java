package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Size;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import sk.talberel.videocall.ui.activities.VideoCallActivity;
import sk.talberel.videocall.ui.activities.VideoMessageActivity;
import sk.talberel.videocall.ui.fragments.VideoCallFragment;

import tvi.webrtc.VideoFileRenderer;
import tvi.webrtc.VideoFrame;
import tvi.webrtc.VideoSource;

/**
 * A single Runnable that covers many small tasks. The mode picks the task, and first and second
 * hold its two inputs, whose types depend on the mode.
 */
public final class ActionRunnable2 implements Runnable {
  public final int mode;
  public final Object first, second;

  public ActionRunnable2(int mode, Object first, Object second) {
    this.mode = mode;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        {
          ReleasableHolder firstHolder = (ReleasableHolder) this.first;
          ReleasableHolder secondHolder = (ReleasableHolder) this.second;
          HashUtil.release((ReleasableResource) firstHolder.resource);
          HashUtil.release((ReleasableResource) secondHolder.resource);
          return ;
        }

      case 1:
        {
          SwitchRunnable task = (SwitchRunnable) this.first;
          // The latch is counted down in finally, so a thread waiting on it is released even if
          // the task throws.
          CountDownLatch latch = (CountDownLatch) this.second;
          try {
            task.run();
          } finally {
            latch.countDown();
          }

          return ;
        }

      case 2:
        {
          DispatchOwner owner;
          DispatchRequest request;
          owner = (DispatchOwner) this.first;
          request = (DispatchRequest) this.second;
          ((Dispatcher) owner.dispatcher).dispatch(request, 3);
          return ;
        }

      case 3:
        {
          Runnable task;
          CompletionSignal signal;
          task = (Runnable) this.first;
          signal = (CompletionSignal) this.second;
          try {
            task.run();
          } finally {
            // The signal fires in finally, so a waiter is released even if the task throws.
            signal.signal();
          }

          return ;
        }

      case 4:
        {
          FlaggedExecutor executor;
          ThreadLocal insideTask;
          Runnable task;
          executor = (FlaggedExecutor) this.first;
          task = (Runnable) this.second;
          insideTask = executor.insideTask;
          // The flag is set only while the task runs on this thread. It is removed in finally so
          // the thread does not keep it for later work.
          insideTask.set(Boolean.TRUE);
          try {
            task.run();
          } finally {
            insideTask.remove();
          }

          return ;
        }

      case 5:
        {
          VideoCallActivity activity = (VideoCallActivity) this.first;
          CameraProviderFuture future = (CameraProviderFuture) this.second;
          int companion = VideoCallActivity.Companion;
          activity.cameraProvider = (CameraBinder) future.get();
          MutableConfig config = new ConfigBuilder(2).config;
          config.insertOption(AnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0);
          config.insertOption(AnalysisConfig.OPTION_OUTPUT_FORMAT, 1);
          RatioStrategy ratioStrategy = RatioStrategy.DEFAULT;
          // 640x480 is passed as the size strategy for the analysis output.
          SizeStrategy sizeStrategy = new SizeStrategy(new Size(640, 480));
          SizeSelector sizeSelector = new SizeSelector(ratioStrategy, sizeStrategy);
          config.insertOption(OutputConfig.OPTION_SIZE_SELECTOR, sizeSelector);
          AnalysisConfig analysisConfig = new AnalysisConfig(ImmutableConfig.copyOf(config));
          OutputConfig.validate(analysisConfig);
          ImageAnalysisUseCase imageAnalysis = new ImageAnalysisUseCase(analysisConfig);
          // Frames are analyzed on the activity's lazily created executor.
          imageAnalysis.setAnalyzer((ExecutorService) activity.lazyAnalysis.getValue(), new FrameAnalyzer(activity, 0));
          activity.imageAnalysis = imageAnalysis;
          try {
            CameraBinder provider = activity.cameraProvider;
            if (provider == null) {
              NullChecks.throwUninitialized("cameraProvider");
              throw null;
            }
            boolean hasFront = provider.hasCamera(LensSelector.FRONT);
            CameraBinder sameProvider = activity.cameraProvider;
            if (sameProvider == null) {
              NullChecks.throwUninitialized("cameraProvider");
              throw null;
            }
            boolean hasBack = sameProvider.hasCamera(LensSelector.BACK);
            // The front lens is preferred over the back. If neither lens is found, lensFacing
            // keeps its previous value.
            if (hasFront) {
              activity.lensFacing = 0;
            } else if (hasBack) {
              activity.lensFacing = 1;
            }
            // Switching is offered only when both lenses exist.
            activity.canSwitchCamera = hasFront && hasBack;
          } catch (Exception e) {
            // Camera availability stays at its defaults when probing fails.
          }
          // This runs even when lens probing failed, using whatever lens values were already set.
          activity.bindCamera();
          return ;
        }

      case 6:
        {
          ((TraceEvent) this.first).record(((VideoCallActivity) this.second).callFragment, null);
          return ;
        }

      case 7:
        {
          CameraProviderFuture future = (CameraProviderFuture) this.first;
          VideoCallFragment fragment = (VideoCallFragment) this.second;
          try {
            Object provider = future.get();
            fragment.cameraProvider = (CameraBinder) provider;
            CameraBinder cameraBinder = (CameraBinder) provider;
            PreviewUseCase preview = new UseCaseBuilder(1).build();
            FragmentBinding binding = fragment.binding;
            if (binding == null) {
              NullChecks.throwUninitialized("binding");
              throw null;
            }
            preview.setSurfaceProvider(((PreviewView) binding.previewView).getSurfaceProvider());
            MutableConfig config = new ConfigBuilder(2).config;
            config.insertOption(AnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0);
            config.insertOption(AnalysisConfig.OPTION_OUTPUT_FORMAT, 1);
            AnalysisConfig analysisConfig = new AnalysisConfig(ImmutableConfig.copyOf(config));
            OutputConfig.validate(analysisConfig);
            fragment.imageAnalysis = new ImageAnalysisUseCase(analysisConfig);
            EffectManager effectManager = fragment.getEffectManager();
            ImageAnalysisUseCase imageAnalysis = fragment.imageAnalysis;
            if (imageAnalysis == null) {
              NullChecks.throwUninitialized("imageAnalysis");
              throw null;
            }
            imageAnalysis.setAnalyzer(effectManager.executor, effectManager.analyzer);
            // The provider must be ready before use cases are bound to the fragment's view
            // lifecycle.
            cameraBinder.controller.ensureReady();
            ViewLifecycleOwner owner = fragment.getViewLifecycleOwner();
            BoundCamera camera = cameraBinder.bindToLifecycle(owner, LensSelector.FRONT, preview);
            fragment.getEffectManager().cameraState = ((CameraInfoImpl) camera.getCameraInfo()).getCameraState();
          } catch (Exception e) {
            CrashReporter reporter = (CrashReporter) AppRegistry.getInstance().get(CrashReporter.class);
            if (reporter != null) {
              CrashCore core = reporter.core;
              Map keysAndValues = Collections.EMPTY_MAP;
              ((CrashWorker) core.backgroundWorker.executor).submit(new RecordExceptionTask(core, e));
            } else {
              CrashLog.error("FirebaseCrashlytics component is not present.");
            }
          }
          return ;
        }

      case 8:
        {
          VideoCaptureUseCase videoCapture;
          StreamHandle stream;
          StreamHandle activeStream;
          videoCapture = (VideoCaptureUseCase) this.first;
          stream = (StreamHandle) this.second;
          activeStream = videoCapture.activeStream;
          // A callback for a stream that is no longer active is ignored, so only the current
          // stream gets refreshed.
          if (stream != activeStream)
            return ;
          videoCapture.refreshStream();
          return ;
        }

      case 9:
        {
          ListenerRegistryBase registry;
          RegisteredListener listener;
          listener = (RegisteredListener) this.first;
          registry = (ListenerRegistry) this.second;
          ((ArrayList) registry.owner.listeners).remove(listener);
          // The listener is removed from both the owner's list and the active set, so it stops
          // receiving from either.
          registry.activeListeners.remove(listener);
          return ;
        }

      case 10:
        {
          CountDownLatch latch;
          VideoFileRenderer renderer;
          renderer = (VideoFileRenderer) this.first;
          latch = (CountDownLatch) this.second;
          VideoFileRenderer.d(renderer, latch);
          return ;
        }

      case 11:
        {
          VideoFileRenderer renderer;
          VideoFrame frame;
          renderer = (VideoFileRenderer) this.first;
          frame = (VideoFrame) this.second;
          VideoFileRenderer.a(renderer, frame);
          return ;
        }

      case 12:
        {
          CameraProviderFuture future = (CameraProviderFuture) this.first;
          VideoMessageActivity activity = (VideoMessageActivity) this.second;
          int companion = VideoMessageActivity.Companion;
          CameraBinder cameraBinder = (CameraBinder) future.get();
          PreviewUseCase preview = new UseCaseBuilder(1).build();
          preview.setSurfaceProvider(activity.getBinding().previewView.getSurfaceProvider());
          ValueRange frameRateRange = VideoOutputConfig.DEFAULT_FRAME_RATE_RANGE;
          ValueRange bitrateRange = VideoOutputConfig.DEFAULT_BITRATE_RANGE;
          ValueRange sizeRange = VideoOutputConfig.DEFAULT_SIZE_RANGE;
          MediaSettings defaultSettings = VideoOutputConfig.DEFAULT_MEDIA_SETTINGS;
          defaultSettings.getClass();
          int videoSettingsCompanion = VideoSettings.Companion;
          VideoSettings videoSettings = defaultSettings.videoSettings;
          videoSettings.getClass();
          AudioSettings audioSettings = defaultSettings.audioSettings;
          audioSettings.getClass();
          int outputFormat = defaultSettings.outputFormat;
          VideoQuality quality = VideoQuality.PREFERRED;
          QualityFallback fallback = QualityFallback.DEFAULT;
          Checks.checkNotNull(quality, "quality cannot be null");
          Checks.checkNotNull(fallback, "fallbackStrategy cannot be null");
          boolean contains = VideoQuality.ALL.contains(quality);
          Checks.checkArgument("Invalid quality: " + quality, contains);
          // Only the preferred quality is requested, and the fallback strategy chooses when the
          // device cannot supply it.
          QualityChooser chooser = new QualityChooser(Collections.singletonList(quality), fallback);
          videoSettings.qualitySelector.getClass();
          int aspectRatio = videoSettings.aspectRatio;
          String mimeType = videoSettings.mimeType;
          mimeType.getClass();
          VideoSettings newVideoSettings = new VideoSettings(chooser, aspectRatio, mimeType);
          VideoOutputConfig outputConfig = new VideoOutputConfig(new MediaSettings(newVideoSettings, audioSettings, outputFormat),
              frameRateRange, frameRateRange, bitrateRange, sizeRange);
          VideoCaptureCompanion captureCompanion = VideoCaptureUseCase.Companion;
          UseCaseBuilder builder = new UseCaseBuilder(outputConfig);
          activity.videoCapture = new VideoCaptureUseCase(new VideoCaptureConfig(ImmutableConfig.copyOf(builder.config)));
          cameraBinder.controller.ensureReady();
          LensSelector selector = LensSelector.FRONT;
          // The back lens is used only when no front camera is reported.
          if (!cameraBinder.hasCamera(selector)) {
            selector = LensSelector.BACK;
          }
          VideoCaptureUseCase videoCapture = activity.videoCapture;
          if (videoCapture == null) {
            NullChecks.throwUninitialized("videoCapture");
            throw null;
          }
          cameraBinder.bindToLifecycle(activity, selector, preview, videoCapture);
          // This runs only after preview and video capture have been bound.
          activity.onCameraBound();
          return ;
        }

      case 13:
        {
          VideoSource source;
          VideoFrame frame;
          source = (VideoSource) this.first;
          frame = (VideoFrame) this.second;
          VideoSource.c(source, frame);
          return ;
        }

      case 14:
        {
          WebViewStartUpResult result;
          WebViewCompat.WebViewStartUpCallback callback;
          callback = (WebViewCompat.WebViewStartUpCallback) this.first;
          result = (WebViewStartUpResult) this.second;
          Uri uri = WebViewCompat.a;
          callback.onSuccess(result);
          return ;
        }

      case 15:
        {
          PriorityConfig config;
          Integer priority;
          Runnable task;
          priority = (Integer) this.first;
          task = (Runnable) this.second;
          config = ads_mobile_sdk.f01.a;
          // The priority is applied to whichever thread runs this task, before the task starts.
          android.os.Process.setThreadPriority(priority.intValue());
          task.run();
          return ;
        }

      case 16:
        {
          ads_mobile_sdk.if3 initializer = (ads_mobile_sdk.if3) this.first;
          ads_mobile_sdk.uu2 request = (ads_mobile_sdk.uu2) this.second;
          ads_mobile_sdk.ny3 loader = initializer.a;
          loader.getClass();
          ads_mobile_sdk.y9 reporter = loader.c;
          // The start time is taken before loading so that the success and failure reports both
          // carry the elapsed milliseconds.
          long startMillis = System.currentTimeMillis();
          // Reports the outcome and duration of the attempt; any failure aborts with an exception.
          attempt: {
            try {
              if (false) {
                throw (ads_mobile_sdk.ly3) null;
              }
              loader.a(loader.a(request));
              long elapsed = System.currentTimeMillis() - startMillis;
              reporter.a.a(3000, elapsed, null, null);
              TaskCompletionSource source = new TaskCompletionSource<>();
              source.setResult(Boolean.TRUE);
              source.getTask();
              break attempt;
            } catch (ads_mobile_sdk.ly3 failure) {
              reporter.a(failure.a, System.currentTimeMillis() - startMillis, failure);
            } catch (Exception e) {
              // Failures without their own code are reported as 4010. Either kind of failure then
              // ends in InitializationFailure, and h is left unset.
              reporter.a(4010, System.currentTimeMillis() - startMillis, e);
            }
            throw new InitializationFailure(2);
          }
          initializer.h.set("2.975916745." + request.a.y());
          return ;
        }

      case 17:
        {
          ads_mobile_sdk.iz0 scheduler;
          QueuedTask task;
          scheduler = (ads_mobile_sdk.iz0) this.first;
          task = (QueuedTask) this.second;
          scheduler.c.execute(new ScheduledTask(scheduler, task, 1, 0L, 1));
          return ;
        }

      case 18:
        {
          InputEvent event;
          ads_mobile_sdk.mf3 handler;
          handler = (ads_mobile_sdk.mf3) this.first;
          event = (InputEvent) this.second;
          try {
            handler.b(event);
          } finally {
            // The MotionEvent is recycled even if the handler throws, so the handler must not keep
            // the event after it returns.
            if (event instanceof MotionEvent)
              ((MotionEvent) event).recycle();
          }

          return ;
        }

      default:
        {
          ads_mobile_sdk.p32 holder = (ads_mobile_sdk.p32) this.first;
          String content = (String) this.second;
          // This runs under the holder's lock. No view is added once d is set, or when the
          // container has no context.
          synchronized (holder) {
            if (!holder.d.get()) {
              FrameLayout container = holder.c;
              Context context = container.getContext();
              if (context != null) {
                FrameLayout layout = new FrameLayout(context);
                // -1 is MATCH_PARENT, so the new layout fills the container.
                layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                ContentLoader.load(context, layout, content);
                container.addView(layout);
              }
            }
          }
          return ;
        }
    }
  }
}
