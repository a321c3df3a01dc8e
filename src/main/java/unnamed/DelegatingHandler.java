/*
 * One class implements many unrelated callback interfaces, and each instance serves one of them.
 * The constructor used, and the int kind it stores, decide what object is kept in delegate. Every
 * callback casts delegate to the type it needs and forwards to it. A callback called on an
 * instance built for another purpose therefore fails with ClassCastException. Static fields hold
 * ready-made instances, each pairing an engine with kind 3, and getInstance lazily creates a
 * shared instance. Static helpers resolve camera feature keys and print logging errors.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.NoSuchPaddingException;

import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.ui.activities.ContactListActivity;

public final class DelegatingHandler 
implements VideoThumbnailQuery, MenuCallback,
        LoaderFactory, FontProviderFactory, FutureResolver,
        DrawableTranscoder, CipherPolicy, ApiCallback,
        InsetsListener, ExtrasListener, ContactSelectionListener, FutureCallback,
        TypeHolder {

    /**
     * Created on first use by getInstance with kind 0, which leaves delegate null.
     */
    public static DelegatingHandler instance;

    public static final Settings defaultSettings = new Settings(0, 0, 0, false, false);

    /**
     * Used by the kind 1 constructor when the descriptor-based factory cannot be obtained by
     * reflection.
     */
    public static final LiteInfoFactory fallbackProvider = new LiteInfoFactory(1);

    /**
     * Projection for queryVideoThumbnail, so each row of the returned cursor holds only the _data
     * column.
     */
    public static final String[] dataColumns = { "_data" };

    /**
     * These five share kind 3 and differ only in the engine object kept as delegate.
     */
    public static final DelegatingHandler firstEngineFactory = new DelegatingHandler(new FirstEngine(12), 3);

    public static final DelegatingHandler secondEngineFactory = new DelegatingHandler(new SecondEngine(13), 3);

    public static final DelegatingHandler thirdEngineFactory = new DelegatingHandler(new ThirdEngine(13), 3);

    public static final DelegatingHandler fourthEngineFactory = new DelegatingHandler(new FourthEngine(13), 3);

    public static final DelegatingHandler fifthEngineFactory = new DelegatingHandler(new FifthEngine(13), 3);

    /**
     * Second source in the kind 4 chain, consulted after the generated sources.
     */
    public static final BasicInfoSource registry = new BasicInfoSource(6);

    public static final DefaultLogHandler logHandler = new DefaultLogHandler();

    /** Selects which behaviour of the shared callbacks this instance provides. */
    public final int kind;

    /**
     * The object the callbacks cast to. Its real type depends on which constructor built this
     * instance.
     */
    public Object delegate;

    public DelegatingHandler(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * contentLayout is not kept; only the second layout is stored, under kind 7.
     */
    public DelegatingHandler(LinearLayout contentLayout, LinearLayout delegate) {
        this.kind = 7;
        this.delegate = delegate;
    }

    /**
     * Attaches a text watcher to the field and installs a shared editable factory. The editor and
     * its watcher are kept together as the delegate, with kind 24.
     */
    public DelegatingHandler(EditText editText) {
        this.kind = 24;
        EditTextHelper expressionContext = new EditTextHelper();
        expressionContext.editText = editText;

        TextChangeWatcher textWatcherAdapter = new TextChangeWatcher(editText);
        expressionContext.textWatcher = textWatcherAdapter;

        editText.addTextChangedListener(textWatcherAdapter);

        // Double-checked locking: the outer test skips the lock once the factory exists, and the
        // inner test under LOCK stops two threads that both saw null from each creating one.
        if (SpannableEditableFactory.instance == null) {
            Object lock =  SpannableEditableFactory.LOCK;
            synchronized (lock) {
                if (SpannableEditableFactory.instance == null) {
                    SpannableEditableFactory instance = new SpannableEditableFactory();
                    try {
                        // Looks up the watcher class without initializing it. Any failure is
                        // swallowed, leaving editableClass unchanged, and the factory is still
                        // published.
                        Class<?> watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, SpannableEditableFactory.class.getClassLoader());
                        SpannableEditableFactory.editableClass = watcherClass;
                    } catch (Throwable throwable) {
                    }
                    SpannableEditableFactory.instance = instance;
                }
            }
        }

        editText.setEditableFactory(SpannableEditableFactory.instance);
        this.delegate = expressionContext;
    }

    /**
     * synchronized so that concurrent first calls create a single shared instance.
     */
    public static synchronized DelegatingHandler getInstance() {
        if (instance == null) {
            instance = new DelegatingHandler(0);
        }
        return instance;
    }

    /**
     * Chooses what delegate holds from the kind; kinds not listed, such as 0, leave delegate null.
     */
    public DelegatingHandler(int valid) {
        this.kind = valid;
        switch (valid) {
            case 21 -> this.delegate = new LinkedHashMap<>();
            case 1 -> {
                InfoFactory messageInfo;
                try {
                    // Loads the descriptor-based factory by reflection. If the class or its
                    // getInstance method is missing, or the call throws, the fallback lite
                    // provider is used instead.
                    Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
                    messageInfo = (InfoFactory) clazz.getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception exception) {
                    messageInfo = DelegatingHandler.fallbackProvider;
                }

                // The composite lists the lite primary factory first and the factory found above
                // second.
                InfoFactory[] delegates = {LiteInfoFactory.primary, messageInfo};
                CompositeInfoFactory deligator = new CompositeInfoFactory();
                deligator.factories = delegates;
                Charset encoding = Encodings.charset;
                this.delegate = deligator;
            }
            case 4 -> {
                int versionCode = RuntimeVersion.code;
                MessageInfoSource builtinHandler = InfoSources.generated;
                MessageInfoSource defaultHandler = DelegatingHandler.registry;

                MessageInfoSource[] childHandlers = {builtinHandler, defaultHandler};

                // The chain holds the generated sources first and the shared registry second.
                MessageInfoChain chain = new MessageInfoChain(childHandlers, 12);
                Charset encoding = TextEncodings.charset;
                this.delegate = chain;
            }
            case 11 -> this.delegate = new AtomicReference<>(null);
            case 14 -> this.delegate = Session.newSession();
            case 19 -> this.delegate = new PendingState();
            // Kinds 23 and 15 store whatever the shared config holder's getQuirk returns for that
            // quirk class.
            case 23 -> {
                InterceptorChain chain = ConfigHolder.instance;
                SmallDisplaySizeQuirk quirk = (SmallDisplaySizeQuirk) ConfigHolder.getInstance().getQuirk(SmallDisplaySizeQuirk.class);
                this.delegate = quirk;
            }
            case 15 -> {
                InterceptorChain chain = ConfigHolder.instance;
                CloseCameraDeviceOnCameraGraphCloseQuirk quirk = (CloseCameraDeviceOnCameraGraphCloseQuirk) ConfigHolder.getInstance().getQuirk(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                this.delegate = quirk;
            }
            default -> {
            }
        }
    }

    /**
     * Casts delegate to Resources before the null check, so a mismatched delegate throws even for
     * null input. A null drawable yields null; otherwise it is wrapped in a LazyDrawableResource.
     */
    @Override
    public ResourceRef wrapDrawable(ResourceRef drawable, TranscodeOptions shape) {
        Resources resources = (Resources) this.delegate;
        if (drawable == null) return null;
        LazyDrawableResource wrapper;
        wrapper = new LazyDrawableResource(resources, drawable);
        return wrapper;
    }

    /**
     * Each scan checks the use cases for one kind of conflict, and the feature key's ordinal then
     * picks the use case string it needs. A conflicting use case yields a null key, so no
     * combination is returned. Example: for ordinal 3, a list holding a StillCaptureUseCase
     * returns null, while an empty list returns a combination keyed by the IMAGE_CAPTURE string.
     */
    public static FeatureCombination resolveSupportedFeatureKey(GroupableFeature feature, List features) {
        String featureKey;
        // An empty list only skips the scans, so all four flags stay false and the key depends on
        // the feature alone.
        boolean isEmptyCollection = features instanceof Collection && ((Collection) features).isEmpty();

        boolean containsStillCapture = false;
        if (!isEmptyCollection) {
            for (Object element : features) {
                if (((CameraUseCase) element) instanceof StillCaptureUseCase) {
                    containsStillCapture = true;
                    break;
                }
            }
        }

        boolean containsAuto = false;
        if (!isEmptyCollection) {
            for (Object element : features) {
                CameraUseCase item = (CameraUseCase) element;
                // Auto or optical use cases block key 0; the next scan also counts stream use
                // cases, for keys 1 and mode 3.
                if ((item instanceof AutoUseCase) || FeatureChecks.isOptical(item)) {
                    containsAuto = true;
                    break;
                }
            }
        }

        boolean containsAutoOrOptical = false;
        if (!isEmptyCollection) {
            for (Object element : features) {
                CameraUseCase item = (CameraUseCase) element;
                if ((item instanceof AutoUseCase) || (item instanceof StreamUseCase) || FeatureChecks.isOptical(item)) {
                    containsAutoOrOptical = true;
                    break;
                }
            }
        }

        boolean containsOptical = false;
        if (!isEmptyCollection) {
            for (Object element : features) {
                if (FeatureChecks.isOptical((CameraUseCase) element)) {
                    containsOptical = true;
                    break;
                }
            }
        }

        // The keys are plain concatenations of the use case kinds' string forms; ordinal 0, for
        // example, gives PREVIEW's string followed by VIDEO_CAPTURE's.
        int ordinal = feature.getKey().ordinal();
        UseCaseKind preview = UseCaseKind.PREVIEW;
        UseCaseKind videoCapture = UseCaseKind.VIDEO_CAPTURE;
        switch (ordinal) {
            case 0 -> {
                featureKey = containsAuto ? null : (preview + "" + videoCapture);
            }
            case 1 -> {
                featureKey = containsAutoOrOptical ? null : (preview + "" + videoCapture + "" + UseCaseKind.IMAGE_ANALYSIS);
            }
            // Mode ordinal 2 behaves like key 4, mode ordinal 3 behaves like key 1, and any other
            // mode gives no key.
            case 2 -> {
                ModeFeature feature2 = (ModeFeature) feature;
                int option = feature2.mode.ordinal();
                if (option != 2) {
                    if (option == 3) {
                        featureKey = containsAutoOrOptical ? null : (preview + "" + videoCapture + "" + UseCaseKind.IMAGE_ANALYSIS);
                    } else {
                        featureKey = null;
                    }
                }
                else {
                    featureKey = containsOptical ? null : videoCapture.toString();
                }
            }
            case 3 -> {
                featureKey = containsStillCapture ? null : UseCaseKind.IMAGE_CAPTURE.toString();
            }
            case 4 -> {
                featureKey = containsOptical ? null : videoCapture.toString();
            }
            default -> {
                // An ordinal above 4 is logged as unmatched and returns null.
                LogUtil.noBranchMatched();
                return null;
            }
        }
        return featureKey != null ? new FeatureCombination(featureKey, feature) : null;
    }

    /**
     * Prints a timestamped line to standard error and flushes it. Without a log site it raises an
     * illegal state error instead, and the partly built line is dropped.
     */
    public static void reportLoggingError(String message, LogRecord record) {
        StringBuilder builder = new StringBuilder();
        // Nanoseconds are divided by 1,000,000 to get the milliseconds Date expects; for example,
        // 1,500,000,000 ns becomes 1500 ms.
        Date date = new Date(record.timestampNanos / 1000000L);
        builder.append(new SimpleDateFormat("").format(date));
        builder.append(": logging error [");
        LogSite site = record.site;
        if (site != null) {
            SiteFormatter.append(1, site, builder);
            StringBuilder line = builder.append("]: ").append(message);
            System.err.println(line);
            System.err.flush();
            return;
        }
        CoroutineErrors.illegalState("cannot request log site information prior to postProcess()");
    }

    @Override
    public FontProvider createFontProvider(AssetManager assetManager, String script) {
        return new AssetFontProvider(assetManager, script, 1);
    }

    /**
     * Uses the ContentResolver delegate to query external video thumbnails whose video_id equals
     * the URI's last path segment and whose kind is 1. The caller must close the returned cursor.
     */
    @Override
    public Cursor queryVideoThumbnail(Uri videoUri) {
        ContentResolver resolver = (ContentResolver) this.delegate;
        String[] dataColumns = DelegatingHandler.dataColumns;
        String selection = "kind = 1 AND video_id = ?";
        String[] selectionArgs = new String[] { videoUri.getLastPathSegment() };

        return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, dataColumns, selection, selectionArgs, null);
    }

    /**
     * Copies only the left, top and right insets into the view held as delegate, then applies
     * them. The snapshot is returned unchanged.
     */
    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot target) {
        InsetsAwareView outputWriter = (InsetsAwareView) this.delegate;
        outputWriter.insetLeft = target.getLeft();
        outputWriter.insetTop = target.getTop();
        outputWriter.insetRight = target.getRight();
        outputWriter.applyInsets();
        return target;
    }

    /**
     * The delegate must implement both EventListener and ExtrasDispatcher, because it is cast to
     * each. The bundle is forwarded with the same fixed string passed as both leading arguments.
     */
    @Override
    public void dispatchExtras(Bundle bundle) {
        Object delegate = this.delegate;
        EventListener listeners = (EventListener) delegate;
        String str = "";
        ((ExtrasDispatcher) delegate).dispatch(str, str, bundle);
    }

    /**
     * Calls update on the target held by the UpdateOwner delegate.
     */
    public void triggerUpdate() {
        ((UpdateOwner) this.delegate).target.update();
    }

    /**
     * The delegate is another DelegatingHandler, and that handler's delegate is the verification
     * step fragment. The activity is read through the fragment's reference.
     */
    @Override
    public void onVerificationComplete(ApiCall call, ApiResult result) {
        VerificationActivity activity = (VerificationActivity) ((VerificationStepFragment) ((DelegatingHandler) this.delegate).delegate).activityRef.get();
        // If the activity is gone, nothing is reported, stored or shown.
        if (activity == null) return;
        VerificationFragment.reportStatus("success");

        // The number and its region are stored before the completion fragment is shown and the
        // keyboard is hidden.
        PreferencesHolder.getInstance().putString("my_phone_number", activity.getPhoneNumber().getNumber());
        String regionCode = activity.getPhoneNumber().getRegionCode();
        PreferencesHolder preference = PreferencesHolder.instance;
        preference.putString("my_phone_number_region", regionCode);

        activity.showFragment("fragment_verification_complete");
        AppUtils3.hideKeyboard(activity);
    }

    @Override
    public boolean onMenuOpened(MenuModel menu) {
        // For kind 6 the delegate is a menu bar presenter. For other kinds it is an action bar
        // delegate.
        switch (this.kind) {
            case 6:
            {
                MenuBarPresenter ownerActivity = (MenuBarPresenter) this.delegate;
                // Opening a submenu records its item id and forwards the open to the presenter's
                // callback. The root menu, or a missing callback, returns false.
                if (menu != ownerActivity.rootMenu) {
                    ownerActivity.openSubMenuId = ((SubMenuModel) menu).item.itemId;
                    MenuCallback originOwner = ownerActivity.callback;
                    if (originOwner != null) {
                        return originOwner.onMenuOpened(menu);
                    }
                }
                return false;
            }
            default:
                ActionBarDelegate actionbar = (ActionBarDelegate) this.delegate;
                Window.Callback callBack = actionbar.window.getCallback();
                if (callBack != null) {
                    // Passes the open to the window callback with the id 108. The method returns
                    // true even when there is no window callback.
                    callBack.onMenuOpened(108, menu.menu);
                }
                return true;
        }
    }

    @Override
    public void onPanelClosed(MenuModel menu, boolean flag) {
        switch (this.kind) {
            // For kind 6, closing a submenu closes its parent's root menu before the presenter's
            // callback is told. Other kinds hand the close to the action bar delegate.
            case 6: {
                if (menu instanceof SubMenuModel) {
                    ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
                }
                MenuCallback callback = ((MenuBarPresenter) this.delegate).callback;
                if (callback != null) {
                    callback.onPanelClosed(menu, flag);
                }
                break;
            }
            default: {
                ActionBarDelegate supportImpl = (ActionBarDelegate) this.delegate;
                supportImpl.onMenuClosed(menu);
                break;
            }
        }
    }

    /**
     * Builds an ordered list of the preferred providers that are installed, skipping any name not
     * installed. Each one is then tried with the CipherEngine delegate, and the first success is
     * returned.
     */
    @Override
    public Object createCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        List<String> preferredProviders = Arrays.asList("GmsCore_OpenSSL", "AndroidOpenSSL");

        String[] providersArray = preferredProviders.toArray(new String[preferredProviders.size()]);
        ArrayList<Provider> arrayList = new ArrayList<>();
        int i = 0;
        int size = providersArray.length;
        while (i < size) {
            String name = providersArray[i];
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                arrayList.add(provider);
            }
            ++i;
        }

        CipherEngine instance;
        Iterator<Provider> iterator;
        Exception exception = null;
        instance =  ((CipherEngine) this.delegate);
        iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Provider provider = iterator.next();
            try {
                // An exception from one provider is caught so that the next provider is tried.
                return instance.create(transformation, provider);
            } catch (Exception exception2) {
                if (exception == null) {
                    exception = exception2;
                }
            }
        }

        // Reached when no provider is installed or all of them failed. This call uses no provider,
        // and any exception it throws propagates.
        return instance.create(transformation, null);
    }

    /**
     * Searches subsets of the optional features recursively. At index i it first tries including
     * features[i] and then excluding it, so earlier features take priority, and the first subset
     * that resolves is returned. Example: with [A, B] it tries {A, B}, then {A}, then {B}, then
     * the empty set. In the worst case this makes 2^n leaf checks.
     */
    public GroupResolution resolveFeatureGroup(SessionConfigSpec config, ArrayList features, int i, List selected) {
        if (i < features.size()) {
            int next = i + 1;
            // The first recursive call includes features[i]; if that does not resolve, the second
            // one excludes it.
            GroupResolution resolution = resolveFeatureGroup(config, features, next, CollectionOps.plus((Collection) selected, features.get(i)));
            if (resolution instanceof ResolvedGroup) {
                return resolution;
            }
            return resolveFeatureGroup(config, features, next, selected);
        } else {
            // At a leaf, the chosen features are added to the config's required features, keeping
            // insertion order, and the merged set is logged.
            LinkedHashSet mergedFeatures = SetOps.union((Set) config.requiredFeatures, (Iterable) selected);
            String[] friendTag = {"DefaultFeatureGroupResolver"};
            String[] friendPrefix = {"getFeatureListResolvedByPriority: features = "};
            String[] friendSuffix = {", useCases = "};
            StringBuilder logFragment = new StringBuilder();
            logFragment.append(friendPrefix[0]);
            logFragment.append(mergedFeatures);
            logFragment.append(friendSuffix[0]);
            logFragment.append((List) config.useCases);
            CameraLog.info(friendTag[0], logFragment.toString());
            List<FeatureKey> requestedFeatureTypes = new ArrayList<>(CollectionSizes.sizeOrDefault(mergedFeatures, 10));
            Iterator featureIterator = mergedFeatures.iterator();
            while (featureIterator.hasNext()) {
                GroupableFeature feature = (GroupableFeature) featureIterator.next();
                FeatureKey type = feature.getKey();
                requestedFeatureTypes.add(type);
            }
            // Groups the merged features by each distinct key, so that two features competing for
            // one key are caught before any support checks run.
            Iterator iterator2 = ((Iterable) CollectionOps.toList(CollectionOps.distinctSet(requestedFeatureTypes))).iterator();
            while (iterator2.hasNext()) {
                FeatureKey featureKey = (FeatureKey) iterator2.next();
                List<GroupableFeature> featuresWithSameKey = new ArrayList<>();
                for (Object item : mergedFeatures) {
                    GroupableFeature feature = (GroupableFeature) item;
                    if (feature.getKey() == featureKey) {
                        featuresWithSameKey.add(feature);
                    }
                }
                // If the group has 2 or more features with the same feature key, return un-resolved.
                if (featuresWithSameKey.size() > 1) {
                    return UnresolvedGroup.INSTANCE;
                }
            }
            // Every feature must individually be supported by the camera info delegate for this
            // config; the first unsupported one is logged and ends this attempt.
            CameraInfoSource control = (CameraInfoSource) this.delegate;
            FeatureSetResult function = new FeatureSetResult(mergedFeatures, 1);
            Iterator iterator = mergedFeatures.iterator();
            while (iterator.hasNext()) {
                GroupableFeature feature = (GroupableFeature) iterator.next();
                if (!feature.isSupportedBy(control, config)) {
                    CameraLog.info("CameraInfoInternal", feature + " is not supported.");
                    return UnresolvedGroup.INSTANCE;
                }
            }
            // The merged set is then validated as a whole. An IllegalArgumentException or camera
            // access failure counts as unresolved, and it is logged only when debug level (3) is
            // loggable.
            try {
                FeatureGroupValidator.checkSupported(control, config, function);
            } catch (IllegalArgumentException | CameraAccessFailure exception) {
                String info = CameraLog.tag("CameraInfoInternal");
                if (CameraLog.isLoggable(3, info)) {
                    Log.d(info, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", exception);
                }
                return UnresolvedGroup.INSTANCE;
            }
            return new ResolvedGroup(new FeatureSetResult(mergedFeatures, 1));
        }
    }

    /**
     * The provider list depends on the platform. Under the Conscrypt policy it holds three names
     * in order, on the Android runtime (checked by java.vendor) two names, and elsewhere it stays
     * empty. Each installed provider is tried in order with the EngineSource delegate. Only
     * GeneralSecurityException is caught; any other exception propagates at once.
     */
    public Object getCipherFromProviders(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        List<Provider> preferredProviders = Collections.EMPTY_LIST;

        EngineSource instance;
        GeneralSecurityException exception = null;
        instance = (EngineSource) this.delegate;

        // When Conscrypt is preferred, Conscrypt comes after the two OpenSSL names, so it is tried
        // last.
        if (ProviderPolicy.preferConscrypt()) {
            List<String> names = Arrays.asList("AndroidOpenSSL", "GmsCore_OpenSSL", "Conscrypt");
            String[] providersArray = names.toArray(new String[names.size()]);
            ArrayList<Provider> arrayList = new ArrayList<Provider>();
            int i = 0;
            int size = providersArray.length;
            while (i < size) {
                String name = providersArray[i];
                Provider provider = Security.getProvider(name);
                if (provider != null) {
                    arrayList.add(provider);
                }
                ++i;
            }
            preferredProviders = arrayList;
        }

        else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            List<String> preferences = Arrays.asList("AndroidOpenSSL", "GmsCore_OpenSSL");
            String[] providersArray = preferences.toArray(new String[preferences.size()]);
            ArrayList<Provider> arrayList = new ArrayList<Provider>();
            int i = 0;
            int size = providersArray.length;
            while (i < size) {
                String name= providersArray[i];
                Provider provider = Security.getProvider(name);
                if (provider != null) {
                    arrayList.add(provider);
                }
                ++i;
            }
            preferredProviders = arrayList;
        }

        for (Provider provider : preferredProviders) {
            try {
                return instance.create(transformation, provider);
            } catch (GeneralSecurityException generalSecurityException) {
                if (exception == null) {
                    exception = generalSecurityException;
                }
            }
        }

        // If no provider succeeded, the Conscrypt policy passes the first recorded exception to
        // LogUtil.fail and then returns null. The other paths create with no provider.
        boolean conscrypt = ProviderPolicy.preferConscrypt();
        if (conscrypt) {
            String errMsg = "No good Provider found.";
            LogUtil.fail(errMsg, (Throwable) exception);
            return null;
        }
        return instance.create(transformation, (Provider) null);
    }

    /**
     * Wraps the LinkedHashMap delegate that kind 21 creates in a ValueBundle, and validates it
     * before returning it.
     */
    public ValueBundle snapshot() {
        ValueBundle newSnapshot = new ValueBundle((LinkedHashMap) this.delegate);
        ValueBundles.validate(newSnapshot);
        return newSnapshot;
    }

    /**
     * Stamps the acquired input buffer with the encoder's clock. If the buffer is not terminated,
     * it is marked active and started, and a callback is registered on its completion to run on
     * the encoder's executor. A terminated buffer raises an illegal state error instead.
     */
    @Override
    public void onSuccess(Object object) {
        EncoderInputBuffer request = (EncoderInputBuffer) object;
        MediaEncoder queue = (MediaEncoder) this.delegate;
        request.setTimestamp(queue.timeSource.now());
        if (!request.terminated.get()) {
            request.active = true;
            request.start();

            CallbackAdapter disposer = new CallbackAdapter(this, 18);
            SuspendBlockRunner.addCallback(SuspendBlockRunner.nonCancelling(request.completion), disposer, queue.executor);
            return;
        }
        CoroutineErrors.illegalState("The buffer is submitted or canceled.");
    }

    /**
     * Reports the failed buffer acquisition to the encoder delegate with code 0 and the cause.
     */
    @Override
    public void onFailure(Throwable throwable) {
        MediaEncoder statement = (MediaEncoder) this.delegate;
        int captureCode = 0;
        String info = "Unable to acquire InputBuffer.";
        statement.handleError(captureCode, info, throwable);
    }

    /**
     * Reaches the fragment through the same nested handler as onVerificationComplete and passes
     * null to its setError.
     */
    @Override
    public void onFailure(ApiCall call, Throwable throwable) {
        VerificationStepFragment factory = ((VerificationStepFragment) ((DelegatingHandler) this.delegate).delegate);
        factory.setError(null);
    }

    /**
     * Returns the delegate as a Type; it works only for an instance whose delegate holds one.
     */
    @Override
    public Type getType() {
        return (Type) this.delegate;
    }

    @Override
    public Session createSession() {
        throw null;
    }

    /**
     * Builds an asset loader over the AssetManager delegate, passing this handler in as well.
     */
    @Override
    public DataLoader createLoader(LoaderRegistry url) {
        AssetLoader newLoader = new AssetLoader(0, (AssetManager) this.delegate, this);
        return newLoader;
    }

    /**
     * Wraps the completer in a handle and registers a cancel listener, adapter kind 11, on the
     * completer. The handle is returned as the result.
     */
    @Override
    public Object subscribe(Completer completer) {
        CompletionHandle delegator = new CompletionHandle(completer);
        completer.addCancelListener(new CallbackAdapter(delegator, 11));
        return delegator;
    }

    /**
     * Sets the selected contact as the query value of the activity's contact view model.
     */
    @Override
    public void onSelectContact(String contact) {
        ContactListActivity owner = (ContactListActivity) this.delegate;
        int defaultMode = ContactListActivity.NO_TYPE;
        owner.getContactViewModel().query.setValue(contact);
    }

    /**
     * Copies each entry into the LinkedHashMap delegate. Null values and values of the listed
     * scalar, String and boxed-array types are stored as they are. Primitive arrays are first
     * copied into boxed arrays; for example, int[]{1, 2} becomes Integer[]{1, 2}.
     */
    public void putBundleValues(HashMap bundleValues) {
        for (Map.Entry entry : (Set<Map.Entry>) bundleValues.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Map preferences = (LinkedHashMap) this.delegate;
            if (value == null) {
                value = null;
            } else {
                ClassRef comparator = ClassRefs.of(value.getClass());
                // The value's class is compared against each accepted type in turn; only values
                // matching none of them go on to the array conversions.
                if (!comparator.equals(ClassRefs.of(boolean.class)) && !comparator.equals(ClassRefs.of(byte.class))
                        && !comparator.equals(ClassRefs.of(int.class)) && !comparator.equals(ClassRefs.of(long.class))
                        && !comparator.equals(ClassRefs.of(float.class)) && !comparator.equals(ClassRefs.of(double.class))
                        && !comparator.equals(ClassRefs.of(String.class)) && !comparator.equals(ClassRefs.of(Boolean[].class))
                        && !comparator.equals(ClassRefs.of(Byte[].class)) && !comparator.equals(ClassRefs.of(Integer[].class))
                        && !comparator.equals(ClassRefs.of(Long[].class)) && !comparator.equals(ClassRefs.of(Float[].class))
                        && !comparator.equals(ClassRefs.of(Double[].class)) && !comparator.equals(ClassRefs.of(String[].class))) {
                    boolean isBooleanArray = comparator.equals(ClassRefs.of(boolean[].class));
                    int index = 0;
                    Object[] boxedValues;
                    if (isBooleanArray) {
                        boolean[] source = (boolean[]) value;
                        String converterName = ArrayConverters.name;
                        int length = source.length;
                        Boolean[] boxed = new Boolean[length];
                        boxedValues = boxed;
                        for (; index < length; index++) {
                            boxed[index] = source[index];
                        }
                    } else if (comparator.equals(ClassRefs.of(byte[].class))) {
                        byte[] source = (byte[]) value;
                        String converterName = ArrayConverters.name;
                        int length = source.length;
                        Byte[] boxed = new Byte[length];
                        boxedValues = boxed;
                        for (; index < length; index++) {
                            boxed[index] = source[index];
                        }
                    } else if (comparator.equals(ClassRefs.of(int[].class))) {
                        int[] source = (int[]) value;
                        String converterName = ArrayConverters.name;
                        int length = source.length;
                        Integer[] boxed = new Integer[length];
                        boxedValues = boxed;
                        for (; index < length; index++) {
                            boxed[index] = source[index];
                        }
                    } else if (comparator.equals(ClassRefs.of(long[].class))) {
                        long[] source = (long[]) value;
                        String converterName = ArrayConverters.name;
                        int length = source.length;
                        Long[] boxed = new Long[length];
                        boxedValues = boxed;
                        for (; index < length; index++) {
                            boxed[index] = source[index];
                        }
                    } else if (comparator.equals(ClassRefs.of(float[].class))) {
                        float[] source = (float[]) value;
                        String converterName = ArrayConverters.name;
                        int length = source.length;
                        Float[] boxed = new Float[length];
                        boxedValues = boxed;
                        for (; index < length; index++) {
                            boxed[index] = source[index];
                        }
                    } else {
                        // Any other type calls invalidType and returns. Entries already copied
                        // stay in the map, and later entries are not copied.
                        if (!comparator.equals(ClassRefs.of(double[].class))) {
                            Throw.invalidType(key, "Key ", " has invalid type ", comparator);
                            return;
                        }
                        double[] source = (double[]) value;
                        String converterName = ArrayConverters.name;
                        int length = source.length;
                        Double[] boxed = new Double[length];
                        boxedValues = boxed;
                        for (; index < length; index++) {
                            boxed[index] = source[index];
                        }
                    }
                    value = boxedValues;
                }
            }
            // An existing key is overwritten, so the last value wins.
            preferences.put(key, value);
        }
    }


}
