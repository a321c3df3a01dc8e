/*
 * Runs one of many small deferred actions, chosen by mode, on whatever thread executes it. Each
 * case casts first and second to the types that case expects, so a mode paired with the wrong
 * payload fails only at run time with a ClassCastException. The actions include releasing held
 * resources, running a task and then always signalling a latch or flag, setting a thread-local
 * marker or a thread priority around a task, binding CameraX use cases once a provider future
 * completes, forwarding frames and input events to their handlers, and adding a loaded view to a
 * container. Every mode value other than 0 to 18 takes the default branch.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Size;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FallbackStrategy;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

import sk.talberel.videocall.ui.activities.VideoCallActivity;
import sk.talberel.videocall.ui.activities.VideoMessageActivity;
import sk.talberel.videocall.ui.fragments.VideoCallFragment;

import tvi.webrtc.VideoFileRenderer;
import tvi.webrtc.VideoFrame;
import tvi.webrtc.VideoSource;

public final class ActionRunnable2 implements Runnable {
  /**
   * Picks the branch of run() and so fixes how first and second are cast.
   */
  public final int mode;
  /**
   * Payloads whose types depend on mode; each case documents its own pairing by the casts it
   * performs.
   */
  public final Object first, second;

  /**
   * Stores the arguments unchecked; a mismatched mode and payload surfaces only when run() casts
   * them.
   */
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
          // Releases the first holder's resource, then the second's; if the first release throws,
          // the second is never attempted.
          ReleasableHolder firstHolder = (ReleasableHolder) this.first;
          ReleasableHolder secondHolder = (ReleasableHolder) this.second;
          HashUtil.release((ReleasableResource) firstHolder.resource);
          HashUtil.release((ReleasableResource) secondHolder.resource);
          return ;
        }

      case 1:
        {
          Runnable task = (Runnable) this.first;
          CountDownLatch latch = (CountDownLatch) this.second;
          // The finally block counts the latch down even when the task throws, so a thread waiting
          // on it is not left blocked; the task's exception still propagates after the count-down.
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
          // Same pattern as mode 1: the completion signal fires whether the task returns or
          // throws.
          try {
            task.run();
          } finally {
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
          // The thread-local marks the current thread as running inside this executor for the
          // task's duration; remove() rather than set(false) leaves no value behind on the pooled
          // thread.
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
          ListenableFuture future = (ListenableFuture) this.second;
          try {
            // get() blocks until the provider future completes; any failure is wrapped in
            // IllegalStateException and aborts the whole setup, so no analyzer or camera binding
            // happens.
            activity.cameraProvider = (ProcessCameraProvider) future.get();
          } catch (Exception e) {
            throw new IllegalStateException(e);
          }
          ImageAnalysis.Builder config = new ImageAnalysis.Builder();
          // In CameraX, strategy 0 keeps only the latest frame, dropping frames that arrive while
          // the analyzer is busy, and output format 1 is YUV_420_888.
          config.setBackpressureStrategy(0);
          config.setOutputImageFormat(1);
          // This is a target resolution; CameraX may choose the closest size the camera supports.
          config.setTargetResolution(new Size(640, 480));
          ImageAnalysis imageAnalysis = config.build();
          imageAnalysis.setAnalyzer(activity.getAnalysisExecutor(), new FrameAnalyzer(activity, 0));
          activity.imageAnalysis = imageAnalysis;
          try {
            ProcessCameraProvider provider = activity.cameraProvider;
            // Kotlin's lateinit check: the helper always throws
            // UninitializedPropertyAccessException naming the field, so the following throw null
            // is never reached.
            if (provider == null) {
              Intrinsics.throwUninitializedPropertyAccessException("cameraProvider");
              throw null;
            }
            boolean hasFront = provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
            ProcessCameraProvider sameProvider = activity.cameraProvider;
            if (sameProvider == null) {
              Intrinsics.throwUninitializedPropertyAccessException("cameraProvider");
              throw null;
            }
            boolean hasBack = sameProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
            // Front is preferred: front present gives lens 0, otherwise back present gives lens 1,
            // and with neither the lens is left unchanged; switching is allowed only when both
            // exist, so a back-only device gets lens 1 and canSwitchCamera false.
            if (hasFront) {
              activity.setLensFacing(0);
            } else if (hasBack) {
              activity.setLensFacing(1);
            }
            activity.canSwitchCamera = hasFront && hasBack;
          } catch (Exception e) {
            // Camera availability stays at its defaults when probing fails.
          }
          // Binding runs even when probing failed, using whatever lens facing and switch flag were
          // set before.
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
          ListenableFuture future = (ListenableFuture) this.first;
          VideoCallFragment fragment = (VideoCallFragment) this.second;
          try {
            // From the future onward, any exception is sent to Crashlytics and swallowed, so
            // fields set before the failure point (for example cameraProvider) stay set while
            // later steps are skipped.
            Object provider = future.get();
            fragment.cameraProvider = (ProcessCameraProvider) provider;
            ProcessCameraProvider cameraBinder = (ProcessCameraProvider) provider;
            Preview preview = new Preview.Builder().build();
            VideoCallTabBinding binding = fragment.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            preview.setSurfaceProvider(((PreviewView) binding.cameraPreview).getSurfaceProvider());
            ImageAnalysis.Builder config = new ImageAnalysis.Builder();
            config.setBackpressureStrategy(0);
            config.setOutputImageFormat(1);
            fragment.imageAnalysis = config.build();
            EffectManager effectManager = fragment.getEffectManager();
            ImageAnalysis imageAnalysis = fragment.imageAnalysis;
            if (imageAnalysis == null) {
              Intrinsics.throwUninitializedPropertyAccessException("imageAnalysis");
              throw null;
            }
            imageAnalysis.setAnalyzer(effectManager.executor, effectManager.analyzer);
            LifecycleOwner owner = fragment.getViewLifecycleOwner();
            // Binds to the fragment's view lifecycle, so the camera stops when the view is
            // destroyed; the front camera is used here with no back-camera fallback.
            Camera camera = cameraBinder.bindToLifecycle(owner, CameraSelector.DEFAULT_FRONT_CAMERA, preview);
            // Hands the camera's state LiveData to the effect manager so it can observe camera
            // open and close changes.
            fragment.getEffectManager().cameraState = camera.getCameraInfo().getCameraState();
          } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
          }
          return ;
        }

      case 8:
        {
          VideoCapture videoCapture;
          StreamHandle stream;
          StreamHandle activeStream;
          videoCapture = (VideoCapture) this.first;
          stream = (StreamHandle) this.second;
          activeStream = videoCapture.activeStream;
          // Reference comparison: the refresh runs only if the stream this action was scheduled
          // for is still the active one, so an action queued before the stream was replaced does
          // nothing.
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
          ListenableFuture future = (ListenableFuture) this.first;
          VideoMessageActivity activity = (VideoMessageActivity) this.second;
          ProcessCameraProvider cameraBinder;
          try {
            // Blocks until the provider is ready; failure is rethrown as IllegalStateException, so
            // nothing is bound.
            cameraBinder = (ProcessCameraProvider) future.get();
          } catch (Exception e) {
            throw new IllegalStateException(e);
          }
          Preview preview = new Preview.Builder().build();
          preview.setSurfaceProvider(activity.getBinding().previewView.getSurfaceProvider());
          // Asks for HD and, when HD is unavailable, accepts the nearest lower quality or else a
          // higher one.
          Recorder recorder = new Recorder.Builder()
              .setQualitySelector(QualitySelector.from(Quality.HD, FallbackStrategy.lowerQualityOrHigherThan(Quality.HD)))
              .build();
          activity.videoCapture = VideoCapture.withOutput(recorder);
          CameraSelector selector = CameraSelector.DEFAULT_FRONT_CAMERA;
          try {
            // Front camera is preferred; the back camera is chosen only when no front camera is
            // reported.
            if (!cameraBinder.hasCamera(selector)) {
              selector = CameraSelector.DEFAULT_BACK_CAMERA;
            }
          } catch (Exception e) {
            throw new IllegalStateException(e);
          }
          VideoCapture videoCapture = activity.videoCapture;
          if (videoCapture == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoCapture");
            throw null;
          }
          // Preview and video capture are bound together to the activity's lifecycle, and
          // onCameraBound is called only after the bind returns without throwing.
          cameraBinder.bindToLifecycle(activity, selector, preview, videoCapture);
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
          // Process.setThreadPriority with no thread id changes the calling thread, which is the
          // one running this action; the thread keeps that priority after the task returns.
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
          // Start time for the duration reported on both the success and the failure paths.
          long startMillis = System.currentTimeMillis();
          // Reports the outcome and duration of the attempt; any failure aborts with an exception.
          attempt: {
            try {
              if (false) {
                throw (ads_mobile_sdk.ly3) null;
              }
              loader.a(loader.a(request));
              long elapsed = System.currentTimeMillis() - startMillis;
              // On success it reports the success code with the elapsed milliseconds, then breaks
              // out of the labelled block so the suffix below is stored.
              reporter.a.a(3000, elapsed, null, null);
              TaskCompletionSource source = new TaskCompletionSource<>();
              source.setResult(Boolean.TRUE);
              source.getTask();
              break attempt;
            } catch (ads_mobile_sdk.ly3 failure) {
              reporter.a(failure.a, System.currentTimeMillis() - startMillis, failure);
            } catch (Exception e) {
              reporter.a(4010, System.currentTimeMillis() - startMillis, e);
            }
            throw new InitializationFailure(2);
          }
          // Stores the fixed prefix joined to the value derived from the request.
          initializer.h.set("2.975916745." + request.a.y());
          return ;
        }

      case 17:
        {
          ads_mobile_sdk.iz0 scheduler;
          QueuedTask task;
          scheduler = (ads_mobile_sdk.iz0) this.first;
          task = (QueuedTask) this.second;
          // The stand-in scheduler runs the queued task once, at once.
          scheduler.c.execute(task);
          return ;
        }

      case 18:
        {
          InputEvent event;
          ads_mobile_sdk.mf3 handler;
          handler = (ads_mobile_sdk.mf3) this.first;
          event = (InputEvent) this.second;
          // The event is recycled once the handler returns or throws, so the handler must not keep
          // a MotionEvent beyond its call to b.
          try {
            handler.b(event);
          } finally {
            if (event instanceof MotionEvent)
              ((MotionEvent) event).recycle();
          }

          return ;
        }

      default:
        {
          ads_mobile_sdk.p32 holder = (ads_mobile_sdk.p32) this.first;
          String content = (String) this.second;
          // Holding the holder's lock makes checking the flag d and adding the view one atomic
          // step against other code that locks the same holder; when d is set, or the container
          // has no context, nothing is added.
          synchronized (holder) {
            if (!holder.d.get()) {
              FrameLayout container = holder.c;
              Context context = container.getContext();
              if (context != null) {
                FrameLayout layout = new FrameLayout(context);
                // -1 is MATCH_PARENT, so the new layout fills the container in both directions.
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
