/*
 * One Runnable class serves many unrelated posted tasks. The constructor stores an Object target
 * and an int kind, and run switches on kind and casts the target to the type that branch expects,
 * so the pair must match or run throws ClassCastException. The branches cover serial task queues,
 * listener registries, preference persistence, lifecycle events, camera capture, native ad
 * loading, emoji font loading and several UI or SDK hooks. The four private helpers are reached
 * only through kinds 4, 9, 10 and 26, and any kind outside 0 to 28 runs the target as a
 * WorkerTask.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.twilio.video.ScreenCapturer;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

import sk.talberel.videocall.GooglePlayApp;
import sk.talberel.videocall.activities.GuideActivity;
import sk.talberel.videocall.ui.activities.MainActivity;
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallContactsFragment;
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallFragment;
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallsFragment;

import tvi.webrtc.ScreenCapturerAndroid;
import tvi.webrtc.VideoFrame;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run: each of kinds 0 to 28 has a case, and any other value falls to
     * the WorkerTask default.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch; only kind 11 checks it for null.
     */
    public final Object target;

    public SwitchRunnable(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    /**
     * Runs under the dispatcher lock. It clears the scheduled marker, then takes any pending
     * update, nulls the field and passes the update to deliver while still holding the lock.
     * Because the field is cleared before deliver runs, anything deliver stores back into pending
     * survives for a later run instead of being erased.
     */
    private final void clearPending() {
        UpdateDispatcher dispatcher = (UpdateDispatcher)this.target;
        synchronized (dispatcher.lock) {
            dispatcher.scheduled = null;
            PendingUpdate pending = dispatcher.pending;
            if (pending != null) {
                dispatcher.pending = null;
                dispatcher.deliver(pending);
            }
            return;
        }
    }

    /**
     * Runs queued tasks one at a time on the calling thread. The running flag keeps a single drain
     * active: a call that finds it set returns at once. Each poll and its flag update share one
     * lock block, so running is true exactly while a task taken from the deque is being run.
     */
    private final void drainQueue() {
        SerialTaskQueue queue = (SerialTaskQueue)this.target;
        Runnable runnable;
        synchronized (queue.tasks) {
            if (queue.running) {
                return;
            }
            runnable = (Runnable)queue.tasks.pollFirst();
            queue.running = runnable != null;
        }
        while (runnable != null) {
            try {
                runnable.run();
            }
            catch (Throwable throwable) {
                synchronized (queue.tasks) {
                    queue.running = false;
                    try {
                        queue.executor.execute(queue.drainTask);
                    }
                    catch (RejectedExecutionException rejectedExecutionException) {
                        // executor is shut down; the remaining tasks stay queued
                    }
                }
                throw throwable;
            }
            synchronized (queue.tasks) {
                runnable = (Runnable)queue.tasks.pollFirst();
                queue.running = runnable != null;
            }
        }
    }

    /**
     * Does nothing without an owner. Otherwise prepare runs first, outside the registry lock, and
     * each matching entry is then notified while that lock is held.
     */
    private final void dispatchTo() {
        RegistryTask task = (RegistryTask)this.target;
        if ((RegistryOwner)task.owner != null) {
            task.prepare();
            ListenerRegistry registry = (ListenerRegistry)task.registry;
            Set keys = (HashSet)task.keys;
            synchronized (registry.lock) {
                // without an explicit key set every registered entry is notified
                Iterator iterator = (keys == null ? registry.entries.keySet() : keys).iterator();
                while (iterator.hasNext()) {
                    EntryKey key = (EntryKey)iterator.next();
                    // Keys in an explicit set may no longer be registered; they are skipped, so
                    // notifyEntry never gets an entry for a missing key.
                    if (!registry.entries.containsKey(key)) continue;
                    registry.notifyEntry((RegistryEntry)registry.entries.get(key));
                }
            }
        }
    }

    /**
     * Joins every string in the deque into one preference value, each followed by the separator,
     * while holding the deque's lock. Example: items a and b with separator ; are stored as a;b;
     * under persisted.key. apply writes asynchronously.
     */
    private final void saveJoinedStrings() {
        PersistedQueue persisted = (PersistedQueue)this.target;
        synchronized ((ArrayDeque)persisted.items) {
            SharedPreferences.Editor editor = ((SharedPreferences)persisted.preferences).edit();
            StringBuilder stringBuilder = new StringBuilder();
            Iterator iterator = ((ArrayDeque)persisted.items).iterator();
            while (iterator.hasNext()) {
                String string = (String)iterator.next();
                stringBuilder.append(string);
                stringBuilder.append((String)persisted.separator);
            }
            editor.putString((String)persisted.key, stringBuilder.toString()).apply();
            return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // complete sits in finally, so it runs even when doWork throws, and the exception
                // still propagates.
                WorkerTask workerTask = (WorkerTask)this.target;
                try {
                    workerTask.doWork();
                }
                finally {
                    workerTask.complete();
                }
                return;
            }
            case 28: {
                // Sets ready, and proceeds at once only when the runner is already at stage 2; at
                // any other stage only the flag changes.
                StagedRunner runner = (StagedRunner)((OwnerRef)this.target).owner;
                runner.ready = true;
                if (runner.stage == 2) {
                    runner.proceed();
                }
                return;
            }
            case 27: {
                // posted is cleared first so the runnable can be posted again. While the drag
                // helper still reports settling, settle is called again with the same target
                // state. Once settling stops, w applies the target state only if the behavior's h
                // field equals 2.
                SettleRunnable settleRunnable = (SettleRunnable)this.target;
                settleRunnable.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)settleRunnable.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.continueSettle()) {
                    settleRunnable.settle(settleRunnable.targetState);
                    return;
                }
                if (sideSheetBehavior.h != 2) return;
                sideSheetBehavior.w(settleRunnable.targetState);
                return;
            }
            case 26: {
                this.saveJoinedStrings();
                return;
            }
            case 25: {
                ((CameraFragment)this.target).pinLauncher.launch("android.permission.CAMERA", null);
                return;
            }
            case 24: {
                ScreenCapturerAndroid.a((ScreenCapturerAndroid)this.target);
                return;
            }
            case 23: {
                ((ScreenCapturer.Listener)this.target).onFirstFrameAvailable();
                return;
            }
            case 22: {
                ((ScheduledCallsFragment)this.target).loadScheduledCalls();
                return;
            }
            case 21: {
                ((ScheduledCallFragment)this.target).getContactPickerLauncher().launch("android.permission.SCHEDULE_EXACT_ALARM", null);
                return;
            }
            case 20: {
                ((ScheduledCallContactsFragment)this.target).loadContacts();
                return;
            }
            case 19: {
                // hasObservers is sampled before the compareAndSet, and the start is claimed even
                // when it is 0. In that case nothing is launched, and because started stays true,
                // later runs of this branch return at the compareAndSet and never launch
                // collection either. A missing coroutineScope is reported and then throws.
                ObserverController controller = (ObserverController)this.target;
                int hasObservers = controller.observerCount > 0 ? 1 : 0;
                if (!controller.started.compareAndSet(false, true)) return;
                if (hasObservers == 0) return;
                ScopeHandle scope = controller.scopeHolder.coroutineScope;
                if (scope == null) {
                    IntrinsicsUtil.throwUninitialized("coroutineScope");
                    throw null;
                }
                ResultHelper.launchIn(scope, controller.dispatcher, null, new StartCollectionBlock(controller, null, 0), 2);
                return;
            }
            case 18: {
                // A stopped retry does nothing. Otherwise it logs the current retry count, which
                // is not changed here. Once the handler's pending future completes, a kind 28
                // TaskRunnable for the same request and setup runs on the handler's executor.
                uz0 retryTask = (uz0)((RetryHolder)this.target).retryTarget;
                if (retryTask.stopped) return;
                LogUtil.debug("Recorder", "Retry setupVideo #" + retryTask.retryCount);
                RecordingRequest request = (RecordingRequest)retryTask.request;
                EncoderSetup setup = (EncoderSetup)retryTask.setup;
                SequentialHandler handler = (SequentialHandler)retryTask.handler;
                handler.pendingFuture().whenDone(new TaskRunnable(28, retryTask, request, setup), handler.executor);
                return;
            }
            case 17: {
                ((DeferredRefresher)this.target).refreshNow();
                return;
            }
            case 16: {
                // ON_PAUSE is sent when the resumed count is 0. ON_STOP is sent only when the
                // started count is also 0 and a pause has been sent, so stop never comes before
                // pause. Example: resumed 0 and started 0 send ON_PAUSE then ON_STOP; resumed 1
                // and started 0 send ON_STOP only if pauseSent was already true from an earlier
                // run.
                AppLifecycleTracker tracker = (AppLifecycleTracker)this.target;
                LifecycleStateHolder registry = tracker.registry;
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleEvent(LifecycleEventType.ON_PAUSE);
                }
                if (tracker.startedCount != 0) return;
                if (!tracker.pauseSent) return;
                registry.handleEvent(LifecycleEventType.ON_STOP);
                tracker.stopSent = true;
                return;
            }
            case 15: {
                ((PendingSync)this.target).sync();
                return;
            }
            case 14: {
                // Takes one JPEG still using the still-capture template aimed at the image
                // reader's surface, with continuous-picture autofocus, quality 75 and flash off.
                CameraCapture capture = (CameraCapture)this.target;
                try {
                    CaptureRequest.Builder builder = capture.cameraDevice.createCaptureRequest(2);
                    builder.addTarget(capture.imageReader.getSurface());
                    builder.set(CaptureRequest.CONTROL_AF_MODE, 4);
                    CaptureRequest.Key<Integer> key = CaptureRequest.JPEG_ORIENTATION;
                    int rotation = capture.activity.getWindowManager().getDefaultDisplay().getRotation();
                    // Orientation is (ORIENTATIONS value for the display rotation +
                    // sensorOrientation + 270) % 360. Example: if ORIENTATIONS gives 90 and the
                    // sensor is at 90, (90 + 90 + 270) % 360 = 90.
                    builder.set(key, (CameraCapture.ORIENTATIONS.get(rotation) + capture.sensorOrientation + 270) % 360);
                    builder.set(CaptureRequest.JPEG_QUALITY, (byte)75);
                    builder.set(CaptureRequest.FLASH_MODE, 0);
                    // The repeating request is stopped and in-flight captures are aborted, then
                    // this thread sleeps 100 ms before the single capture. No capture callback is
                    // given, so the picture arrives only through the image reader, and repeating
                    // is not restarted here.
                    capture.captureSession.stopRepeating();
                    capture.captureSession.abortCaptures();
                    SystemClock.sleep(100L);
                    capture.captureSession.capture(builder.build(), null, null);
                }
                catch (CameraAccessException cameraAccessException) {
                    cameraAccessException.printStackTrace();
                    return;
                }
                return;
            }
            case 13: {
                MaterialButtonSteps.b((MaterialButton)this.target);
                return;
            }
            case 12: {
                // Initializes the ad host and builds a native request for the app's native ad unit
                // with empty keywords, extras and sets. It validates the request and, if valid,
                // queues a native ad load that reports to a HostCallback of kind 24.
                // onRequestFinished(null) runs on both the valid and the invalid path.
                AdHost adHost = (AdHost)((MainActivity)this.target).getApplication();
                adHost.ensureInitialized();
                GooglePlayApp app = (GooglePlayApp)adHost;
                String adUnitId = app.nativeAdUnitId;
                List adTypes = TrackUtils.listOf(NativeAdKind.NATIVE);
                LinkedHashSet keywords = new LinkedHashSet<>();
                LinkedHashMap extras = new LinkedHashMap<>();
                Bundle bundle = new Bundle();
                HashSet hashSet = new HashSet<>();
                HashSet secondHashSet = new HashSet<>();
                LinkedHashMap secondMap = new LinkedHashMap<>();
                EmptyCollection empty = EmptyCollection.INSTANCE;
                MediaRatio mediaRatio = MediaRatio.UNKNOWN;
                BadgePosition badgePosition = BadgePosition.TOP_RIGHT;
                List adTypeList = CollectionUtils.toList(adTypes);
                NativeRequestConfig request = new NativeRequestConfig(adUnitId, keywords, null, extras, bundle, hashSet, secondHashSet, secondMap, null, adTypeList, empty, false, mediaRatio, badgePosition, null, null, false, false, null, empty, false, false);
                HostCallback callback = new HostCallback(app, 24);
                List requestedTypes = request.adTypes;
                List formatIds = request.customFormatIds;
                AdSizeSpec adSize = request.adSize;
                Object validation;
                // Errors are checked in this order: empty type list, custom native without format
                // IDs, banner as the only type, banner without an AdSize. The reverse mismatches,
                // format IDs or an AdSize supplied without the matching type, only log a warning
                // and still pass.
                if (requestedTypes.isEmpty()) {
                    validation = new ads_mobile_sdk.m01("Native ad types cannot be empty.", 2);
                } else {
                    NativeAdKind customNative = NativeAdKind.CUSTOM_NATIVE;
                    if (requestedTypes.contains(customNative) && formatIds.isEmpty()) {
                        validation = new ads_mobile_sdk.m01("When requesting custom native ads, you must set at least one custom format ID.", 2);
                    } else {
                        NativeAdKind banner = NativeAdKind.BANNER;
                        if (requestedTypes.contains(banner) && requestedTypes.size() == 1) {
                            validation = new ads_mobile_sdk.m01("A native ad request for banner ads only is not allowed. Suggested action: Use BannerAd to request banner ads.", 2);
                        } else if (requestedTypes.contains(banner) && adSize == null) {
                            validation = new ads_mobile_sdk.m01("When requesting a banner ad, you must set at least one AdSize. Suggested action: Call NativeRequest.setAdSizes() with at least one ad size.", 2);
                        } else {
                            if (!formatIds.isEmpty() && !requestedTypes.contains(customNative)) {
                                ads_mobile_sdk.f01.c("Custom native ad format IDs were provided, but custom native ads were not requested.", null);
                            }
                            if (adSize != null && !requestedTypes.contains(banner)) {
                                ads_mobile_sdk.f01.c("AdSize was provided, but banner ads were not requested. Suggested action: Update NativeRequest.nativeAdTypes to add NativeAdType.BANNER.", null);
                            }
                            validation = new ads_mobile_sdk.q01(dj4.a);
                        }
                    }
                }
                // An invalid request queues no load.
                if (validation instanceof ads_mobile_sdk.i01) {
                    new AdLoadError(AdErrorCode.INVALID_REQUEST, ErrorMessages.describe((ads_mobile_sdk.i01)validation), null);
                } else {
                    // The valid path looks up the SDK component and wraps the request, the NATIVE
                    // format, the false flag and type code 3 into providers for a loader. It then
                    // obtains the loader and enqueues a NativeAdLoadTask holding it and the
                    // callback on the component's load queue.
                    ads_mobile_sdk.cm1 loadQueue = (ads_mobile_sdk.cm1)((ads_mobile_sdk.vf0)ads_mobile_sdk.zz0.a()).q3.get();
                    ads_mobile_sdk.vf0 component = ((ads_mobile_sdk.vf0)ads_mobile_sdk.zz0.a()).c;
                    ads_mobile_sdk.j53 format = ads_mobile_sdk.j53.NATIVE;
                    Boolean disabled = Boolean.FALSE;
                    Integer typeCode = 3;
                    ads_mobile_sdk.vh1 requestRef = ads_mobile_sdk.vh1.a(request);
                    ads_mobile_sdk.vh1 emptyRef = EmptyProviders.EMPTY;
                    ads_mobile_sdk.e63 emptyGroup = new ads_mobile_sdk.e63((ValueProvider)emptyRef, (ValueProvider)emptyRef, (LazyValue)emptyRef, 3);
                    ads_mobile_sdk.do0 emptyGroupRef = new ads_mobile_sdk.do0(emptyGroup);
                    ValueProvider baseProvider = component.w0;
                    ads_mobile_sdk.kz baseModule = new ads_mobile_sdk.kz(baseProvider, 4);
                    ads_mobile_sdk.do0 baseModuleRef = new ads_mobile_sdk.do0(baseModule);
                    ads_mobile_sdk.vh1 formatRef = ads_mobile_sdk.vh1.a(format);
                    ads_mobile_sdk.vh1 flagRef = ads_mobile_sdk.vh1.a(disabled);
                    ads_mobile_sdk.vh1 configRef = ads_mobile_sdk.vh1.a(request);
                    ads_mobile_sdk.md0 configModule = new ads_mobile_sdk.md0(configRef);
                    ads_mobile_sdk.vh1 secondFlagRef = ads_mobile_sdk.vh1.a(disabled);
                    ads_mobile_sdk.ol0 componentModule = component.P0;
                    ValueProvider stateProvider = component.h;
                    ValueProvider settingsProvider = component.t;
                    ads_mobile_sdk.nb0 builderModule = new ads_mobile_sdk.nb0(componentModule, formatRef, configModule, baseModuleRef, secondFlagRef, stateProvider, settingsProvider, emptyRef);
                    ads_mobile_sdk.do0 builderRef = new ads_mobile_sdk.do0(builderModule);
                    ads_mobile_sdk.vh1 typeCodeRef = ads_mobile_sdk.vh1.a(typeCode);
                    ProviderFactory factory = SharedUtils.providerFactory;
                    ads_mobile_sdk.do0 factoryRef = new ads_mobile_sdk.do0(factory);
                    ads_mobile_sdk.ol0 coreModule = component.u;
                    ads_mobile_sdk.fz factoryModule = new ads_mobile_sdk.fz(coreModule, factoryRef, 5);
                    ads_mobile_sdk.do0 factoryModuleRef = new ads_mobile_sdk.do0(factoryModule);
                    ValueProvider coreProvider = component.c4;
                    ValueProvider settingsProviderAgain = component.t;
                    ValueProvider contextProvider = component.G;
                    ValueProvider ioProvider = component.d;
                    ads_mobile_sdk.bf0 extraModule = component.B0;
                    ValueProvider configProvider = component.e0;
                    ads_mobile_sdk.cb2 loaderModule = new ads_mobile_sdk.cb2(coreProvider, coreModule, requestRef, emptyGroupRef, settingsProviderAgain, contextProvider, baseModuleRef, formatRef, ioProvider, flagRef, builderRef, extraModule, typeCodeRef, factoryModuleRef, configProvider);
                    ads_mobile_sdk.px2 nativeLoader = (ads_mobile_sdk.px2)new ads_mobile_sdk.do0(loaderModule).get();
                    loadQueue.a((AsyncBlock)new NativeAdLoadTask(nativeLoader, callback, null, 3));
                }
                adHost.onRequestFinished(null);
                return;
            }
            case 11: {
                r62 request = (r62)this.target;
                if (request != null) {
                    request.cancel(null);
                }
                return;
            }
            case 10: {
                this.dispatchTo();
                return;
            }
            case 9: {
                this.drainQueue();
                return;
            }
            case 8: {
                // Only RuntimeException is caught; it is logged at info level, so a logging
                // failure never escapes this task.
                TrafficInfoTask trafficTask = (TrafficInfoTask)this.target;
                try {
                    CronetRequestContext requestContext = trafficTask.requestContext;
                    requestContext.trafficLogger.logTraffic(requestContext.requestInfo, trafficTask.buildTrafficInfo());
                }
                catch (RuntimeException runtimeException) {
                    Log.i("o62", "Error while trying to log CronetTrafficInfo: ", runtimeException);
                    return;
                }
                return;
            }
            case 7: {
                TaskRunnable taskRunnable = (TaskRunnable)this.target;
                // The trace section is ended on both paths. If ending it throws after the task has
                // failed, that error is attached as suppressed, so the task's own exception is the
                // one that propagates.
                TraceSections.begin("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
                try {
                    taskRunnable.run();
                }
                catch (Throwable throwable) {
                    try {
                        Trace.endSection();
                    }
                    catch (Throwable throwable2) {
                        throwable.addSuppressed(throwable2);
                    }
                    throw throwable;
                }
                Trace.endSection();
                return;
            }
            case 6: {
                ((RequestStats)this.target).finishedCount++;
                return;
            }
            case 5: {
                ((VideoFrame.I420Buffer)this.target).release();
                return;
            }
            case 4: {
                this.clearPending();
                return;
            }
            case 3: {
                // Acts on a failed ad load only when showWhenLoaded is set. It logs the lowercased
                // error domain and at most the first 100 characters of the message, then shows a
                // dialog when online or a toast when offline. Example: a 250-character message
                // logs characters 0 to 99.
                GuideActivity activity = (GuideActivity)this.target;
                if (activity.showWhenLoaded) {
                    Bundle bundle = new Bundle();
                    bundle.putString("result", activity.adErrorDomain.toLowerCase(Locale.ROOT));
                    String message = activity.adErrorMessage;
                    if (message == null) {
                        message = "";
                    }
                    bundle.putString("message", message.substring(0, Math.min(100, message.length())));
                    FirebaseAnalytics.getInstance(activity).logEvent("rewarded_ad_unlock_result", bundle);
                    if (Connectivity.isOnline()) {
                        new AdUnavailableDialog().show(activity.getSupportFragmentManager(), null);
                    } else {
                        Toast.makeText(activity, "Failed to load ad. Check your internet connection and try again.", 0).show();
                    }
                }
                // The flag and the loading state are reset whether or not anything was shown.
                activity.showWhenLoaded = false;
                activity.setAdLoading(false);
                return;
            }
            case 2: {
                GooglePlayApp googlePlayApp = (GooglePlayApp)this.target;
                int appFlags = GooglePlayApp.appFlags;
                googlePlayApp.ensureInitialized();
                return;
            }
            case 1: {
                // Restores the pending bundle into the registry, then clears pendingState, so a
                // later run of this branch passes null to performRestore.
                SavedStateOwner stateOwner = (SavedStateOwner)this.target;
                StateController controller = stateOwner.stateController;
                Bundle pendingState = stateOwner.pendingState;
                controller.registry.performRestore(pendingState);
                stateOwner.pendingState = null;
                return;
            }
            case 0: {
                // Loads the emoji font on this thread. With no callback registered it returns
                // before fetching. Otherwise it fetches the font, builds a Typeface, memory-maps
                // the font file and parses its metadata. It then reports success or any failure to
                // the callback and calls cleanUp in either case.
                FontRequestLoader loader = (FontRequestLoader)this.target;
                Object lock = loader.lock;
                synchronized (lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo font = loader.fetchFont();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    if (resultCode != 0) {
                        // Any nonzero code fails here and the outer catch sends it to onFailed;
                        // for example, code 1 gives the message fetchFonts result is not OK. (1).
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        Method traceMethod = TraceReflection.traceMethod;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        Typeface typeface = TypefaceFactory.create(context, new FontInfo[]{font}, 0);
                        MappedByteBuffer buffer = SharedUtils.mapFile(loader.context, font.source);
                        // Both the typeface and the mapped buffer are required; if either is null
                        // the load fails.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        // Each beginSection is matched by an endSection on both the normal and the
                        // exceptional path, which keeps the two nested trace sections balanced.
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, MetadataParser.parse(buffer));
                        }
                        catch (Throwable throwable) {
                            Method innerTraceMethod = TraceReflection.traceMethod;
                            Trace.endSection();
                            throw throwable;
                        }
                        Trace.endSection();
                    }
                    catch (Throwable throwable) {
                        Method outerTraceMethod = TraceReflection.traceMethod;
                        Trace.endSection();
                        throw throwable;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock instead of reusing the early
                    // check, and a null callback at this point drops the result.
                    synchronized (loader.lock) {
                        PermissionRequester callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    loader.cleanUp();
                }
                catch (Throwable throwable) {
                    synchronized (loader.lock) {
                        PermissionRequester callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(throwable);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
        }
    }
}
