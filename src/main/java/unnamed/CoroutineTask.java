/*
 * Runs one of twenty-one small coroutine bodies, chosen by the kind value, in a single
 * suspend-lambda class; target and arg carry that body's two inputs. create copies both inputs
 * into a fresh instance with the same kind, and for some kinds it takes target from the lambda's
 * first argument instead. invoke builds that instance and runs invokeSuspend with Unit, and
 * invokeSuspend switches on kind. The bodies cover camera setup, camera list refresh, capture
 * settings, ads initialization, banner attachment, a scheduled-call upload and a preference-key
 * check. The camera bodies share CameraControlSession fields that are read and written only under
 * its lock.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.recommended.videocall.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.Channel;

import com.google.firebase.firestore.FirebaseFirestore;

import sk.talberel.videocall.GooglePlayApp;
import sk.talberel.videocall.models.ScheduledCall;

/**
 * Holds one coroutine body per kind value; create maps any kind outside 0 to 19 to 20, and
 * invoke's default branch always builds kind 20.
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
	// selects which coroutine body runs
	public final int kind;
	/**
	 * Second input of the selected body; it is final, so create passes it unchanged to each fresh
	 * instance.
	 */
	public final Object arg;
	/**
	 * First input; it is mutable because kinds 5, 9, 10, 13, 14 and 16 receive it in create, from
	 * the lambda's first argument, after construction.
	 */
	public Object target;

	/**
	 * create uses this form for kinds 17 and 18; it assigns the same fields as the form that takes
	 * the continuation third, and only the parameter order differs.
	 */
	public CoroutineTask(Continuation continuation, Object o, Object o2, int kind) {
		// Arity 2 matches the Function2 contract: one input argument plus the continuation.
		super(2, continuation);
		this.kind = kind;
		this.target = o;
		this.arg = o2;
	}

	/**
	 * Leaves target null; create sets it for the kinds that use this form before invokeSuspend
	 * runs.
	 */
	public CoroutineTask(Object o, Continuation continuation, int kind) {
		super(2, continuation);
		this.kind = kind;
		this.arg = o;
	}

	public CoroutineTask(Object o, Object o2, Continuation continuation, int kind) {
		super(2, continuation);
		this.kind = kind;
		this.target = o;
		this.arg = o2;
	}

	/**
	 * Body of kind 18: it builds auto-exposure, auto-focus and white-balance modes from the
	 * session's current settings and the camera's supported modes, then submits them. It acts only
	 * while its request generation still matches the session's.
	 */
	private final Object applyCaptureSettings(Object result) {
		ResultUtils.throwOnFailure(result);
		CameraControlSession session = (CameraControlSession) this.target;
		long generation = ((CameraRequestInfo) this.arg).generation;
		// Boxed once so the contains checks on the supported-mode sets compare Integer values.
		Integer one = 1;
		CaptureController controller = session.controller;
		if (controller == null) {
			session.fail(new CameraUnavailableException("Camera is not active.", 0));
		} else {
			boolean current;
			// Generation is compared under the session lock; a request whose generation no longer
			// matches is dropped without any action, so only the newest request is applied.
			synchronized (session.lock) {
				current = generation == session.generation;
			}
			if (current) {
				int aeSetting;
				int template;
				boolean aeFlag;
				Integer aeOverride;
				// All four settings are copied in one locked section so the request is built from
				// one consistent snapshot, even if another thread changes them meanwhile.
				synchronized (session.lock) {
					aeSetting = session.aeSetting;
					template = session.template;
					aeFlag = session.aeFlag;
					aeOverride = session.aeOverride;
				}
				int aeMode = session.resolveAeMode(aeSetting, aeFlag, aeOverride);
				int requestedAf;
				// Template 3 asks for focus mode 3; every other template asks for 4.
				if (template == 3) {
					requestedAf = 3;
				} else {
					requestedAf = 4;
				}
				Integer aeValue = CameraModes.supportedAeMode(session.cameraInfo.metadata, aeMode);
				Pair aeEntry = new Pair(CaptureRequest.CONTROL_AE_MODE, aeValue);
				CameraMetadata afMetadata = session.cameraInfo.metadata;
				// prefer the requested focus mode, then 4, then 1, else 0
				int afMode = 4;
				if (CameraModes.afModes(afMetadata).contains(requestedAf)) {
					afMode = requestedAf;
				} else if (!CameraModes.afModes(afMetadata).contains(4)) {
					// Example: template 1 with supported focus modes {0, 1}: 4 is requested but
					// absent, 4 is absent, 1 is present, so afMode becomes 1.
					afMode = CameraModes.afModes(afMetadata).contains(one) ? 1 : 0;
				}
				Pair afEntry = new Pair(CaptureRequest.CONTROL_AF_MODE, (Integer) afMode);
				CameraMetadata awbMetadata = session.cameraInfo.metadata;
				// White balance uses mode 1 when the camera lists it, otherwise 0.
				int awbMode = CameraModes.awbModes(awbMetadata).contains(one) ? 1 : 0;
				Pair[] entries = new Pair[3];
				entries[0] = aeEntry;
				entries[1] = afEntry;
				entries[2] = new Pair(CaptureRequest.CONTROL_AWB_MODE, (Integer) awbMode);
				Map parameters = MapsKt.mapOf(entries);
				try {
					// A failure during submission goes to session.fail instead of escaping the
					// coroutine.
					Job job = controller.submitParameters(parameters, SubmitMode.DEFAULT, RequestOptions.EMPTY);
					List pending;
					// Waiters are copied after submission, so only those registered by then reach
					// the completion handler; the copy lets the handler run without holding the
					// lock.
					synchronized (session.lock) {
						pending = CollectionsKt.toList(session.waiters);
					}
					job.invokeOnCompletion(new WaitersCompletion(pending, session));
				} catch (Exception e) {
					session.fail(e);
				}
			}
		}
		return Unit.INSTANCE;
	}

	@Override
    public final Continuation create(Object value, Continuation value2) {
		switch (kind) {
			case 0:
				return new CoroutineTask((StateNotifier) this.target, (CallDeskStartedWithLinkPlaylist) this.arg, value2, 0);
			case 1:
				return new CoroutineTask((StateDispatcher) this.target, (CallDeskStartedWithLinkPlaylist) this.arg, value2, 1);
			case 2:
				return new CoroutineTask((ReleasableHandle) this.target, (CompletionCallback) this.arg, value2, 2);
			case 3:
				return new CoroutineTask((String) this.target, (CameraDeviceManager) this.arg, value2, 3);
			case 4:
				return new CoroutineTask((CameraDeviceCache) this.target, (String) this.arg, value2, 4);
			case 5: {
				// From here, kinds 5, 9, 10, 13, 14 and 16 take target from value rather than from
				// this instance.
				CoroutineTask task = new CoroutineTask((FailureBase) this.arg, value2, 5);
				task.target = value;
				return task;
			}
			case 6:
				return new CoroutineTask((GooglePlayApp) this.target, (Runnable) this.arg, value2, 6);
			case 7:
				return new CoroutineTask((AdEventListener) this.target, (AdLoadError) this.arg, value2, 7);
			case 8:
				return new CoroutineTask((AdEventListener) this.target, (ShowError) this.arg, value2, 8);
			case 9: {
				CoroutineTask task = new CoroutineTask((Function0) this.arg, value2, 9);
				task.target = value;
				return task;
			}
			case 10: {
				CoroutineTask task = new CoroutineTask((LifecycleCoroutineScopeImpl) this.arg, value2, 10);
				task.target = value;
				return task;
			}
			case 11:
				return new CoroutineTask((ConfigSource) this.target, (List) this.arg, value2, 11);
			case 12:
				return new CoroutineTask((CameraListPresenter) this.target, (CameraListCallback) this.arg, value2, 12);
			case 13: {
				CoroutineTask task = new CoroutineTask((PruningProcessingQueue) this.arg, value2, 13);
				task.target = value;
				return task;
			}
			case 14: {
				CoroutineTask task = new CoroutineTask((Function2) this.arg, value2, 14);
				task.target = value;
				return task;
			}
			case 15:
				return new CoroutineTask((ScheduledCallsViewModel) this.target, (ScheduledCall) this.arg, value2, 15);
			case 16: {
				CoroutineTask task = new CoroutineTask((Set) this.arg, value2, 16);
				task.target = value;
				return task;
			}
			case 17:
				return new CoroutineTask(value2, (Set) this.target, (CameraControlSession) this.arg, 17);
			case 18:
				return new CoroutineTask(value2, (CameraControlSession) this.target, (CameraRequestInfo) this.arg, 18);
			case 19:
				return new CoroutineTask((CaptureConfigAggregator) this.target, (ConfigEvent) this.arg, value2, 19);
			// Any kind outside 0 to 19 ends here and yields kind 20.
			default:
				return new CoroutineTask((BannerAdView) this.target, (BannerAd) this.arg, value2, 20);
		}
    }

    @Override
    public final Object invoke(Object o, Object o2) {
		switch (kind) {
			case 0: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}
			case 1: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}
			case 2: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}
			case 3:
				// Kinds 3, 4, 5, 11, 14 and 16 return the body's value; the other kinds discard it
				// and return Unit.
				return ((CoroutineTask) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
			case 4: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				return task.invokeSuspend(Unit.INSTANCE);
			}
			case 5:
				return ((CoroutineTask) create((FailureBase) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
			case 6: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}
			case 7: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}
			case 8: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}
			case 9: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}
			case 10: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}
			case 11: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				return task.invokeSuspend(Unit.INSTANCE);
			}
			case 12: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}
			case 13: {
				// Kind 13 passes its first argument without a cast because the body only queues it
				// as a plain element.
				CoroutineTask task = (CoroutineTask) create(o, (Continuation) o2);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}
			case 14: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				return task.invokeSuspend(Unit.INSTANCE);
			}
			case 15: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}
			case 16: {
				CoroutineTask task = (CoroutineTask) create((Preferences) o, (Continuation) o2);
				return task.invokeSuspend(Unit.INSTANCE);
			}
			case 17: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}
			case 18: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}
			case 19: {
				CoroutineTask task = (CoroutineTask) create((CoroutineScope) o, (Continuation) o2);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}
			default: {
				// Builds the kind 20 instance directly, with the same inputs create would copy.
				CoroutineTask task = new CoroutineTask((BannerAdView) target, (BannerAd) arg, (Continuation) o2, 20);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}
		}
    }

    @Override
    public final Object invokeSuspend(Object result) {
		switch (kind) {
			case 0:
				ResultUtils.throwOnFailure(result);
				((StateNotifier) this.target).notifyState(((CallDeskStartedWithLinkPlaylist) this.arg).state);
				return Unit.INSTANCE;
			case 1: {
				ResultUtils.throwOnFailure(result);
				StateDispatcher dispatcher = (StateDispatcher) this.target;
				// Every listener receives the same state, in the iteration order of the listeners
				// collection.
				Iterator itr = dispatcher.listeners.iterator();
				itr.getClass();
				while (itr.hasNext()) {
					StateListener listener = (StateListener) itr.next();
					listener.onState(((CallDeskStartedWithLinkPlaylist) arg).state);
				}
				return Unit.INSTANCE;
			}
			case 2: {
				ResultUtils.throwOnFailure(result);
				ReleasableHandle cursor = (ReleasableHandle) this.target;
				// Both the handle and the callback may be null; the handle is released before the
				// callback is completed with null.
				if (cursor != null) {
					cursor.release();
				}
				CompletionCallback cursorPaginationCallback = (CompletionCallback) this.arg;
				if (cursorPaginationCallback != null) {
					CompletionCallback callback = cursorPaginationCallback;
					callback.complete(null);
				}
				return Unit.INSTANCE;
			}
			case 3: {
				ResultUtils.throwOnFailure(result);
				String cameraId = (String) this.target;
				Log.d("CXCP", "Initializing CameraDeviceSetupCompat for " + CameraIdFormat.describe(cameraId));
				CameraDeviceManager callback = (CameraDeviceManager) this.arg;
				CameraErrorReporter compat = callback.errorReporter;
				Object created = null;
				try {
					// Exceptions thrown while reading setupProvider also reach the catch below.
					SetupCompatProviders compatDelegate = (SetupCompatProviders) callback.setupProvider.getValue();
					ArrayList setups = new ArrayList<>();
					SetupCompatSource primary = compatDelegate.primary;
					// The primary source is added first, and any failure while building it aborts
					// the whole composite; the fallback is skipped only on
					// UnsupportedOperationException.
					if (primary != null) {
						setups.add(new CameraDeviceSetupWrapper(primary.source, cameraId));
					}
					SetupCompatSource fallback = compatDelegate.fallback;
					if (fallback != null) {
						try {
							setups.add(new CameraDeviceSetupWrapper(fallback.source, cameraId));
						} catch (UnsupportedOperationException ignored) {
							// the fallback source is optional
						}
					}
					created = new CompositeSetup(setups);
				} catch (Exception exc) {
					// Maps the CameraAccessException reason to a report code: CAMERA_DISABLED (1)
					// becomes 3, CAMERA_DISCONNECTED (2) becomes 6, CAMERA_ERROR (3) becomes 0,
					// CAMERA_IN_USE (4) becomes 1, MAX_CAMERAS_IN_USE (5) becomes 2, and anything
					// else becomes 11.
					if (exc instanceof CameraAccessException) {
						Log.w("CXCP", "Failed to execute call: Camera encountered an error: " + exc.getMessage());
						int reason = ((CameraAccessException)exc).getReason();
						int errorCode;
						switch (reason) {
							case 1:
								errorCode = 3;
								break;
							case 2:
								errorCode = 6;
								break;
							case 3:
								errorCode = 0;
								break;
							case 4:
								errorCode = 1;
								break;
							case 5:
								errorCode = 2;
								break;
							default:
								Log.w("CXCP", "Unexpected CameraAccessException: " + exc);
								errorCode = 11;
								break;
						}
						// Access errors are reported with true as the last argument; the four
						// other handled types below report code 9 with false.
						compat.report(cameraId, errorCode, true);
					} else if (exc instanceof IllegalArgumentException) {
						Log.w("CXCP", "Failed to execute call: Unexpected exception: " + exc.getMessage());
						compat.report(cameraId, 9, false);
					} else if (exc instanceof SecurityException) {
						Log.w("CXCP", "Failed to execute call: Unexpected exception: " + exc.getMessage());
						compat.report(cameraId, 9, false);
					} else if (exc instanceof UnsupportedOperationException) {
						Log.w("CXCP", "Failed to execute call: Unexpected exception: " + exc.getMessage());
						compat.report(cameraId, 9, false);
					} else if (exc instanceof NullPointerException) {
						Log.w("CXCP", "Failed to execute call: Unexpected exception: " + exc.getMessage());
						compat.report(cameraId, 9, false);
					} else if (!(exc instanceof IllegalStateException)) {
						throw exc;
					} else {
						Log.d("CXCP", "Failed to execute call: Camera may be closed");
					}
				}
				return created;
			}
			case 4:
				ResultUtils.throwOnFailure(result);
				// Returns whatever the cache lookup gives for the camera id, and invoke passes it
				// on.
				return ((CameraDeviceCache) this.target).lookup((String) this.arg);
			case 5: {
				ResultUtils.throwOnFailure(result);
				FailureBase current = (FailureBase) this.target;
				// Example: a FailureVariant with sequence 3 against an arg sequence of 5 gives
				// true; sequence 6, or any other FailureBase subtype, gives false.
				if (current instanceof FailureVariant && current.sequence <= ((FailureBase) this.arg).sequence) return true;
				return false;
			}
			case 6: {
				ResultUtils.throwOnFailure(result);

				// The request configuration keeps the unspecified content rating and the default
				// tag setting.
				MaxAdContentRating risk = MaxAdContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED;
				String[] userCarrierList = {"B3EEABB8EE11C2BE770B684D95219ECB"};
				ArrayList userCarrier = new ArrayList(Arrays.asList(userCarrierList));
				RequestTagSetting restrict = RequestTagSetting.DEFAULT;
				List testDevices = CollectionsKt.listOf(new String[]{"7F4D3AD88250BE0DD126722415131745",
						"55E73BEB6269E85551C4F76365D7D852", "26A2AFDE0170AE8BFD80768D37BC3568",
						"75C71BC530F8BCA224CEA27680662958", "4F6ED906DF1E099079FC80E3A6459D09"});
				// The list starts with one id and is cleared, then refilled with the five ids plus
				// that first id again, six entries in all.
				userCarrier.clear();
				userCarrier.addAll(testDevices);
				userCarrier.add("B3EEABB8EE11C2BE770B684D95219ECB");

				AdRequestConfig config = new AdRequestConfig(risk, userCarrier, restrict);

				// The ads id comes from the app's string resource; getClass only forces a null
				// check.
				String mobileAdsId = ((GooglePlayApp) this.target).getString(R.string.mobile_ads_id);
				mobileAdsId.getClass();
				Bundle sentences = new Bundle();
				String[] userCarrierList2 = {"B3EEABB8EE11C2BE770B684D95219ECB"};
				new ArrayList(Arrays.asList(userCarrierList2));
				// The init config bundles the id, the request configuration and an empty Bundle.
				AdsInitConfig webView = new AdsInitConfig(mobileAdsId, config, sentences);

				GooglePlayApp appVal = (GooglePlayApp) this.target;
				Runnable onInit = (Runnable) this.arg;
				// The listener adapter receives the app and the Runnable from arg.
				InitListenerAdapter initializationListener = new InitListenerAdapter(appVal, onInit);
				Context applicationContext = appVal.getApplicationContext();
				Object outcome = null;
				// Initialization proceeds only for an Application context; otherwise an error is
				// logged and null is returned instead of Unit.
				if (applicationContext instanceof Application) {
					// compareAndSet from false to true lets only the first caller through, so the
					// executor and its launch are set up only while the flag is still false.
					if (ads_mobile_sdk.zz0.d.compareAndSet(false, true)) {
						int marker = ads_mobile_sdk.sz.k;
						CoroutineDispatcher io = Dispatchers.getIO();
						ads_mobile_sdk.fr3 ioFrNamedRunnableThreadFactory = new ads_mobile_sdk.fr3("WebView");
						// One core thread, one maximum thread and an unbounded queue, so work on
						// this dispatcher runs one task at a time in submission order.
						ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, DurationKt.toDuration(0L, DurationUnit.SECONDS), TimeUnit.SECONDS, new LinkedBlockingQueue(), ioFrNamedRunnableThreadFactory);
						CoroutineDispatcher webViewDispatcher = ExecutorsKt.from(threadPool);
						BuildersKt.launch(CoroutineScopeKt.CoroutineScope(webViewDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ads_mobile_sdk.lm((Application) applicationContext, null, 20));
					}
					ads_mobile_sdk.fa d = ads_mobile_sdk.zz0.b;
					ads_mobile_sdk.ad2 provider = new ads_mobile_sdk.ad2(2, appVal, (Application) applicationContext);
					Object component;
					// Creation and read share one monitor, so concurrent callers see a single
					// component; a null after creation throws the uninitialized-property
					// exception.
					synchronized (d) {
						if (d.a == null) {
							d.a = provider.invoke();
						}
						component = d.a;
						if (component == null) {
							Intrinsics.throwUninitializedPropertyAccessException("backingField");
							throw null;
						}
					}
					ads_mobile_sdk.vf0 presets = (ads_mobile_sdk.vf0) component;
					((ads_mobile_sdk.ja1) presets.d.get()).a = webView;
					ads_mobile_sdk.l43 delegate = (ads_mobile_sdk.l43) presets.J0.get();
					delegate.a.setValue(delegate, ads_mobile_sdk.l43.b[0], config);
					ads_mobile_sdk.cm1 behaviour = (ads_mobile_sdk.cm1) presets.q3.get();
					// Initialization continues on GlobalScope, so cancelling this coroutine does
					// not cancel it; the listener is notified from that job.
					BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ads_mobile_sdk.nl1(behaviour, initializationListener, null, 1));
					// Acquiring and releasing the lock returns only once no other thread holds it.
					synchronized (SdkLock.LOCK) {}
					outcome = Unit.INSTANCE;
				} else {
					Log.e("Ads", "The provided application context is not an instance of Application. The Google Mobile Ads SDK should not be used from contexts like BroadcastReceivers, only Services and Activities.");
				}
				return outcome;
			}
			case 7: {
				AdLoadError callback = (AdLoadError) this.arg;
				ResultUtils.throwOnFailure(result);
				AdEventListener fullScreenContentCallback = (AdEventListener) this.target;
				// A null listener means the load failure is dropped; otherwise the listener gets
				// the error code's enum name and the message.
				if (fullScreenContentCallback != null) {
					fullScreenContentCallback.onAdFailedToLoad(callback.getCode().name(), callback.getMessage());
				}
				return Unit.INSTANCE;
			}
			case 8: {
				ResultUtils.throwOnFailure(result);
				AdEventListener listener = (AdEventListener) this.target;
				int code = ((ShowError) this.arg).code;
				String reason = null;
				// Codes 1 to 5 map to names; any other code reaches throw null, which raises
				// NullPointerException.
				switch (code) {
					case 1:
						reason = "INTERNAL_ERROR";
						break;
					case 2:
						reason = "AD_REUSED";
						break;
					case 3:
						reason = "APP_NOT_FOREGROUND";
						break;
					case 4:
						reason = "MEDIATION_SHOW_ERROR";
						break;
					case 5:
						reason = "H5_SHOW_AD_NOT_LOADED";
						break;
					default:
						throw null;
				}
				listener.onAdFailedToShow(reason);
				return Unit.INSTANCE;
			}
			case 9: {
				ResultUtils.throwOnFailure(result);
				// Uses the Job of the scope's context; JobKt.getJob throws if the context has
				// none.
				CoroutineContext op = ((CoroutineScope) this.target).getCoroutineContext();
				final Function0 subscriber = (Function0) this.arg;
				try {
					// keeps the InterruptedException handler reachable for the compiler
					if (false) {
						throw (InterruptedException) null;
					}
					InterruptibleState latch = new InterruptibleState();
					// The completion handler is registered with both the onCancelling and
					// invokeImmediately flags set to true, and its handle is kept on the latch.
					latch.cancelHandle = JobKt.getJob(op).invokeOnCompletion(true, true, latch);
					AtomicIntegerFieldUpdater stateUpdater = InterruptibleState.STATE;
					while (true) {
						int state = stateUpdater.get(latch);
						if (state != 0) {
							// State 0, and states 2 and 3, fall through to run the function; any
							// other value is rejected by invalidState.
							if (state != 2 && state != 3) {
								InterruptibleState.invalidState(state);
								throw null;
							}
						} else if (!stateUpdater.compareAndSet(latch, state, 0)) {
							continue;
						}
						try {
							subscriber.invoke();
							return Unit.INSTANCE;
						} finally {
							// clearInterrupt runs whether the function returns or throws.
							latch.clearInterrupt();
						}
					}
				} catch (InterruptedException ex) {
					// An interruption is rethrown as a CancellationException that keeps the
					// interruption as its cause.
					final CancellationException cause = new CancellationException("Blocking call was interrupted due to parent cancellation");
					cause.initCause(ex);
					throw cause;
				}
			}
			case 10: {
				ResultUtils.throwOnFailure(result);
				CoroutineScope scope = (CoroutineScope) this.target;
				LifecycleCoroutineScopeImpl binding = (LifecycleCoroutineScopeImpl) this.arg;
				Lifecycle lifecycle = binding.getLifecycle$lifecycle_runtime_ktx_release();
				// Lifecycle states order DESTROYED before INITIALIZED, so only a destroyed
				// lifecycle fails this test, and then the scope's Job is cancelled instead of the
				// binding being added as an observer.
				if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
					lifecycle.addObserver(binding);
				} else {
					Job job = (Job) scope.getCoroutineContext().get(Job.Key);
					if (job != null) {
						job.cancel(null);
					}
				}
				return Unit.INSTANCE;
			}
			case 11: {
				ResultUtils.throwOnFailure(result);
				Collection<UseCaseConfig> events = (Collection<UseCaseConfig>) (List) this.arg;
				CaptureSummaryBuilder test = new CaptureSummaryBuilder();
				for (UseCaseConfig event : events) {
					test.add(event.captureConfig);
				}
				// Example: a combined fps range of 15 to 60 gives true, and 30 to 30 gives false;
				// the result is returned boxed.
				return ((Number) test.build().spec.fpsRange().getUpper()).intValue() > 30;
			}
			case 12: {
				CameraListCallback callback = (CameraListCallback) arg;
				CameraListPresenter presenter = (CameraListPresenter) target;
				ResultUtils.throwOnFailure(result);
				try {
					// getCameraIdList may throw CameraAccessException, which the outer catch
					// handles.
					String[] inventory = ((CameraManager) presenter.cameraManager).getCameraIdList();
					inventory.getClass();
					ArrayList refreshedCameras = new ArrayList();
					for (int i = 0; i < inventory.length; i++) {
						String id = inventory[i];
						CameraIdentifier identifier = null;
						try {
							id.getClass();
							// A bad id is logged and skipped, so one malformed id does not fail
							// the whole refresh.
							identifier = CameraIdentifiers.create(id, null, null);
						} catch (IllegalArgumentException exc) {
							Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + id, exc);
						}
						if (identifier != null) refreshedCameras.add(identifier);
					}
					Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + refreshedCameras);
					// In both outcomes the presenter is updated before the callback, with the list
					// and null on success, or null and the exception on failure.
					presenter.update(refreshedCameras, null);
					callback.onSuccess(refreshedCameras);
				} catch (Exception exc) {
					Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", exc);
					presenter.update(null, exc);
					callback.onFailure(exc);
				}
				return Unit.INSTANCE;
			}
			case 13: {
				ResultUtils.throwOnFailure(result);
				Object captureResponse = this.target;
				PruningProcessingQueue element = (PruningProcessingQueue) this.arg;
				ArrayDeque newQueue = element.queue;
				// target holds the element given as the lambda's first argument; it is queued
				// first, ahead of anything still buffered in the channel.
				newQueue.addLast(captureResponse);
				Channel channel = element.channel;
				captureResponse = channel.poll();
				// drain everything already buffered until the channel reports no element
				boolean flag = captureResponse == null;
				while(!flag) {
					newQueue.addLast(captureResponse);
					captureResponse = channel.poll();
					flag = captureResponse == null;
				}
				String oldSize = "PruningProcessingQueue: Pruning " + newQueue;
				Log.d("CXCP", oldSize);
				// Example: element A, with B and C buffered, leaves the queue ending A, B, C when
				// onPrune sees it; this body does not clear the queue.
				element.onPrune.invoke(newQueue);
				return Unit.INSTANCE;
			}
			case 14: {
				ResultUtils.throwOnFailure(result);
				Function2 dispatcher = (Function2) this.arg;
				// The scope must carry a CoroutineDispatcher as its interceptor; getClass fails on
				// null, and the cast fails on any other interceptor.
				CoroutineContext.Element europe = ((CoroutineScope) this.target).getCoroutineContext().get(ContinuationInterceptor.Key);
				europe.getClass();
				CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) europe;
				CompletableValueImpl continuation = new CompletableValueImpl();
				// UNDISPATCHED starts the task on the current thread until its first suspension.
				BuildersKt.launch(GlobalScope.INSTANCE, ioDispatcher, CoroutineStart.UNDISPATCHED, new CoroutineTask2(continuation, dispatcher, null, 22));
				Object outcome;
				// While the value is incomplete, runBlocking on the same dispatcher waits for it,
				// and an InterruptedException just retries the wait; a value that is already
				// complete is read directly.
				while(!continuation.isCompleted()) {
					try {
						// keeps the InterruptedException handler reachable for the compiler
						if (false) {
							throw (InterruptedException) null;
						}
						outcome = BuildersKt.runBlocking(ioDispatcher, new AwaitTask(continuation, null, 1));
					} catch (InterruptedException e) {
						continue;
					}
					return outcome;
				}
				outcome = continuation.getCompleted();
				return outcome;
			}
			case 15: {
				ScheduledCall scheduledCJ = (ScheduledCall) this.arg;
				ResultUtils.throwOnFailure(result);
				ScheduledCallsViewModel store = (ScheduledCallsViewModel) this.target;
				// The flag is set before the upload starts, so later runs on the same view model
				// skip the upload whatever its outcome.
				if (!store.uploaded) {
					store.uploaded = true;
					Map<String, Object> body = new LinkedHashMap<>();
					ScheduledCallEntry viewAd = scheduledCJ.getScheduledCall();
					body.put("id", String.valueOf(viewAd.id));
					// getClass makes a missing stored number fail here with NullPointerException.
					String senderPhoneNumber = PreferencesHolder.getInstance().getString("my_phone_number");
					senderPhoneNumber.getClass();
					body.put("senderPhoneNumber",  senderPhoneNumber);
					// first throws NoSuchElementException when the contact list is empty.
					CallInfo contact = (CallInfo) CollectionsKt.first(scheduledCJ.getContacts());
					body.put("receiverPhoneNumber", contact.phoneNumber);
					// time is in milliseconds and date is in whole seconds; for example, 5999
					// becomes 5.
					long date = viewAd.time/1000;
					body.put("date", String.valueOf((int) date));
					body.put("note", viewAd.note);
					FirebaseFirestore.getInstance().collection("scheduledCalls").document().set(body).addOnCompleteListener(new CompletionDispatcher(6, store, scheduledCJ));
				}
				return Unit.INSTANCE;
			}
			case 16: {
				ResultUtils.throwOnFailure(result);
				// Collects the stored key names to compare against the required set.
				Iterable set = (Iterable) ((Preferences) this.target).asMap().keySet();
				ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
				Iterator iterator = set.iterator();
				while(iterator.hasNext()) {
					Preferences.Key ads = (Preferences.Key) iterator.next();
					collection.add(ads.getName());
				}
				// true when every key is wanted or a wanted key is missing
				Set required = ((Set) this.arg);
				// Only the EmptySet singleton yields true here; an empty set of another class
				// yields false. Example: if a and b are required and only a is stored, the result
				// is true; if a, b and c are stored, it is false.
				if (required == EmptySet.INSTANCE) return true;
				if (required.isEmpty()) return false;
				Iterator iterator2 = required.iterator();
				while(iterator2.hasNext()) {
					String local = (String) iterator2.next();
					if (!collection.contains(local)) {
						return true;
					}
				}
				return false;
			}
			case 17:
				ResultUtils.throwOnFailure(result);
				// An empty target set leaves the session untouched.
				if (!((Set) this.target).isEmpty()) {
					CaptureConfigAggregator events = new CaptureConfigAggregator((Collection) this.target, true);
					CaptureSummary summary;
					if (((CaptureSummaryBuilder) events.builder.getValue()).isValid()) {
						summary = (CaptureSummary) events.summary.getValue();
					} else {
						summary = null;
					}
					// -1 means no template was requested
					int level = 1;
					if (summary != null) {
						CaptureSpec spec = summary.spec;
						if (spec != null && spec.templateType != -1) {
							level = spec.templateType;
						}
					}
					CameraControlSession session = (CameraControlSession) this.arg;
					boolean mimeType = false;
					// The template is compared and replaced under the lock; refresh runs
					// afterwards, outside the lock, and only when the value changed.
					synchronized(session.lock) {
						if (session.template != level) {
							session.template = level;
							mimeType = true;
						}
					}
					if (mimeType) {
						session.refresh();
					}
				}
				return Unit.INSTANCE;
			case 18:
				return applyCaptureSettings(result);
			case 19: {
				ResultUtils.throwOnFailure(result);
				CaptureConfigAggregator newBuilder = (CaptureConfigAggregator) this.target;
				ConfigEvent sobmConfig = (ConfigEvent) this.arg;
				SkipOneTransientMacroManager manager = sobmConfig.config;
				// Applies the event's config to the aggregator held in target.
				newBuilder.apply(manager);
				return Unit.INSTANCE;
			}
			default: {
				ResultUtils.throwOnFailure(result);
				BannerAdView cb = (BannerAdView) this.target;
				BannerAd bannerView = (BannerAd) this.arg;
				int DEFAULT_BUILDER_IMPLEMENTATION = BannerAdView.DEFAULT_MODE;
				Context applicationContext = cb.getContext();
				Activity myActivity;
				// The Activity, when there is one, selects which branch supplies the view below;
				// any other context leaves it null.
				if(applicationContext instanceof Activity) {
					myActivity = (Activity) applicationContext;
				} else {
					myActivity = null;
				}
				// Clears earlier children before storing the new ad.
				cb.removeAllViews();
				cb.ad = bannerView;
				BannerSize size = ((ads_mobile_sdk.wo) bannerView).b().m();
				// With no ad or no size, the minimum size is reset to zero.
				if (cb.ad == null) {
					cb.setMinimumHeight(0);
					cb.setMinimumWidth(0);
				} else if (size == null) {
					cb.setMinimumHeight(0);
					cb.setMinimumWidth(0);
				} else {
					Context fancytext = cb.getContext();
					fancytext.getClass();
					float dp = size.heightDp;
					// Unit 1 is TypedValue.COMPLEX_UNIT_DIP; example: 50 dp at density 2.75 is
					// 137.5 px, rounded up to 138.
					float fancytextDp = TypedValue.applyDimension(1, dp, fancytext.getResources().getDisplayMetrics());
					cb.setMinimumHeight((int) (float) Math.ceil(fancytextDp));
					Context adViewLayout = cb.getContext();
					adViewLayout.getClass();
					float min = size.widthDp;
					float adViewLayoutDp = TypedValue.applyDimension(1, min, adViewLayout.getResources().getDisplayMetrics());
					cb.setMinimumWidth((int) (float) Math.ceil(adViewLayoutDp));
				}
				cb.requestLayout();
				View adViewView;
				if (myActivity == null) {
					adViewView = ((ads_mobile_sdk.wo) bannerView).c;
				} else {
					ads_mobile_sdk.wo banner = (ads_mobile_sdk.wo) bannerView;
					ads_mobile_sdk.f0 bindingUtil = (ads_mobile_sdk.f0) ((ads_mobile_sdk.vf0) ads_mobile_sdk.zz0.a()).E.get();
					bindingUtil.a$1(myActivity, 4);
					adViewView = banner.c;
				}
				// Android refuses to add a view that already has a parent, so the banner is first
				// removed from any old ViewGroup parent.
				ViewParent currentView = adViewView.getParent();
				if (currentView instanceof ViewGroup) {
					String adapter = ((ads_mobile_sdk.eq) bannerView).getResponseInfo().b();
					PriorityConfig logger = ads_mobile_sdk.f01.a;
					ads_mobile_sdk.f01.c("Banner view provided from " + adapter + " already has a parent view. Removing its old parent.", null);
					((ViewGroup) currentView).removeView(adViewView);
				}
				// After removeAllViews, the banner view becomes the only child.
				cb.addView(adViewView);
				return Unit.INSTANCE;
			}
		}
    }
}
