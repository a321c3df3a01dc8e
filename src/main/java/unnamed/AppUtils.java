/*
 * Static UI, ad, analytics, formatting and camera helpers shared across screens. Ban and
 * permission flows end in either an AlertDialogBuilder dialog or showSnackbar. showSnackbar finds
 * a host container above the given view, builds a snackbar with a close action, and hands it to
 * the shared SnackbarManager under that manager's lock. loadBannerAd builds its request through
 * buildAdRequest and passes the load to AppAds.instance, which also serves as the Context for
 * Firebase event logging. getZoomRatioRange replaces missing or invalid zoom bounds with 1, and
 * returns null after an AssertionError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ext.SdkExtensions;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Range;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.camera2.compat.quirk.ControlZoomRatioRangeAssertionErrorQuirk;
import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.recommended.videocall.R;

import java.text.DateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public abstract class AppUtils {
    public static final void showOldAppDialog(final Context context, String str) {
        // A null version string fails here with NullPointerException before any dialog is built;
        // the string is formatted into the description text.
        str.getClass();
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
        alertDialogBuilder.setTitle(R.string.old_app_dialog_title);
        ((AlertParams) alertDialogBuilder.params).message = context.getString(R.string.old_app_dialog_desc, str);
        // OK is given no listener, so this dialog only informs.
        alertDialogBuilder.setPositiveButton(android.R.string.ok, null);
        alertDialogBuilder.show();
    }

    /**
     * Shown when no permission needs a rationale. The Open settings button hands the activity to
     * DialogActionListener with code 4, while Cancel gets only a label and no listener.
     */
    public static final void showPermissionsBlockedDialog(final Activity permissionActivity) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(permissionActivity);
        AlertParams alertParams = (AlertParams) alertDialogBuilder.params;
        alertParams.title = "Permissions blocked";
        alertParams.message = "You have permanently denied some permissions. Open app settings to enable them.";
        alertDialogBuilder.setPositiveButtonText("Open settings", new DialogActionListener(permissionActivity, 4));
        alertParams.negativeButtonText = "Cancel";
        alertDialogBuilder.show();
    }

    /**
     * Walks up the parents of anchor to find a host container. A CoordinatorLayout or the
     * android.R.id.content frame ends the search at once. Any other FrameLayout is kept but
     * overwritten by later ones, so the outermost plain FrameLayout wins when neither stop case
     * appears. For a button in a FrameLayout inside the content frame, the content frame is
     * chosen. With no FrameLayout or CoordinatorLayout at all, the walk ends with viewGroup null
     * and Preconditions.fail is reached.
     */
    public static void showSnackbar(View anchor, final String str) {
        anchor.getClass();
        int[] styleAttrs = SetupCallback.STYLE_ATTRS;
        View current = anchor;
        ViewGroup viewGroup = null;
        // Walk up to a CoordinatorLayout, the content frame, or the outermost FrameLayout
        do {
            if (current instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) current;
                break;
            } else if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) current;
                    break;
                } else {
                    viewGroup = (ViewGroup) current;
                }
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        } while (current != null);

        if (viewGroup != null) {
            Context context = viewGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Reads the two theme attributes in STYLE_ATTRS. If either is missing (resource id
            // -1), the design include layout is inflated; otherwise the Material include layout is
            // used. The ids are copied out before the array is recycled.
            TypedArray attributes = context.obtainStyledAttributes(SetupCallback.STYLE_ATTRS);
            int resourceId = attributes.getResourceId(0, -1);
            int resourceId2 = attributes.getResourceId(1, -1);
            attributes.recycle();
            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate((resourceId == -1 || resourceId2 == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
            SetupCallback snackbar = new SetupCallback(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(str);

            // Set before getDuration is read below, so the SnackbarManager record receives -2 as
            // its duration.
            snackbar.duration = -2;

            TextView textView = (TextView) snackbar.view.findViewById(R.id.snackbar_text);
            if (textView != null) {
                // Lets messages run to five lines before they are cut off.
                textView.setMaxLines(5);
            }

            DeferredAction dismissAction = new DeferredAction(snackbar, 12);
            CharSequence text = context.getText(R.string.close);
            Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
            // An empty close label hides the action (8 is View.GONE) and marks hasAction false.
            // Otherwise the button is shown (0 is View.VISIBLE), and a click runs
            // ActionClickListener with the snackbar and dismissAction.
            if (TextUtils.isEmpty(text)) {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.hasAction = false;
            } else {
                snackbar.hasAction = true;
                actionView.setVisibility(0);
                actionView.setText(text);
                actionView.setOnClickListener(new ActionClickListener(11, snackbar, dismissAction));
            }

            SnackbarManager manager = SnackbarManager.getInstance();
            final int duration = snackbar.getDuration();
            final SnackbarManagerCallback callback = snackbar.managerCallback;

            // If this snackbar is already current, its duration is updated, its pending handler
            // messages are removed and its timeout is rescheduled. Otherwise it becomes
            // nextRecord, reusing an existing next record that has the same callback. The next
            // record is shown immediately only when there is no current record or cancelRecord on
            // it returns false; when cancelRecord returns true, showNextRecord is not called here.
            synchronized (manager.lock) {
                if (manager.isCurrent(callback)) {
                    SnackbarRecord snackbarRecord = (SnackbarRecord) manager.currentRecord;
                    snackbarRecord.duration = duration;
                    ((Handler) manager.handler).removeCallbacksAndMessages(snackbarRecord);
                    manager.scheduleTimeout((SnackbarRecord) manager.currentRecord);
                } else {
                    SnackbarRecord snackbarRecord2 = (SnackbarRecord) manager.nextRecord;
                    if (snackbarRecord2 != null && snackbarRecord2.callback.get() == callback) {
                        ((SnackbarRecord) manager.nextRecord).duration = duration;
                    } else {
                        manager.nextRecord = new SnackbarRecord(duration, callback);
                    }
                    SnackbarRecord snackbarRecord3 = (SnackbarRecord) manager.currentRecord;
                    if (snackbarRecord3 == null || !manager.cancelRecord(snackbarRecord3, 4)) {
                        manager.currentRecord = null;
                        manager.showNextRecord();
                    }
                }
            }
            // Returning here leaves the failure below for the no-parent case only.
            return;
        }
        Preconditions.fail("No suitable parent found from the given view. Please provide a valid view.");
    }

    public static final void showBannedUntilMessage(View view) {
        view.getClass();
        // A missing banned_until preference gives 0, which formats as the epoch instant. The date
        // uses MEDIUM style and the time SHORT style (2 and 3 in java.text.DateFormat), in the
        // default locale.
        String str = DateFormat.getDateTimeInstance(2, 3, Locale.getDefault()).format(new Date(PreferencesHolder.store.prefs.getLong("banned_until", 0L)));
        String message = view.getContext().getString(R.string.user_banned_until, str);
        showSnackbar(view, message);
    }

    /**
     * Returns true when a notice was shown and false when neither side is banned. The stored ban
     * in PreferencesHolder is checked first, so when both it and the contact are banned, only the
     * user's ban date appears.
     */
    public static final boolean showBanNotice(ViewGroup parent, CallInfo contact) {
        parent.getClass();
        contact.getClass();
        if (PreferencesHolder.isBanned()) {
            showBannedUntilMessage(parent);
            return true;
        } else if (!contact.isBanned()) {
            return false;
        } else {
            showContactBannedMessage(parent, contact);
            return true;
        }
    }

    public static final void setupWindowInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new SystemBarsPadding(8));
    }

    /**
     * The AdView is returned right after the load task is handed to AppAds.instance.execute.
     */
    public static final AdView loadBannerAd(HostActivity hostActivity, PresentationMode presentationMode) {
        AdRequest adRequest = buildAdRequest(hostActivity, presentationMode);
        AdView adView = new AdView(hostActivity);

        AppAds.instance.execute(new LoadTask(22, adView, adRequest, new AdCallback() { }));
        return adView;
    }

    /**
     * Context.createAttributionContext exists from API 30 only, so callers must check the SDK
     * level first.
     */
    public static Context createAttributionContext(Context context, String attributionTag) {
        return context.createAttributionContext(attributionTag);
    }

    /**
     * Width in dp is the window width in pixels divided by density, truncated: 1080 px at density
     * 2.75 gives 392.7, so 392 dp. On API 30 and later the current window bounds give the width;
     * on earlier versions the display metrics width is used.
     */
    public static final AdRequest buildAdRequest(HostActivity activity, PresentationMode presentationMode) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int width;
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
            width = bounds.width();
        } else {
            width = displayMetrics.widthPixels;
        }

        int widthDp = (int) (width / displayMetrics.density);

        AdSize adSize;
        // Inline mode uses inline adaptive sizing capped at maxInlineHeight; every other mode uses
        // anchored adaptive sizing at the same width.
        if (presentationMode == PresentationMode.Inline) {
            adSize = AdSizeFactory.inlineAdaptive(widthDp, AdSizeFactory.maxInlineHeight(activity, 0));
        } else {
            adSize = AdSizeFactory.anchoredAdaptive(activity, widthDp, 0);
        }

        String string = activity.getString(R.string.banner_ad_unit_id);
        // Throws NullPointerException if the ad unit string resolves to null.
        Objects.requireNonNull(string);
        BannerAdRequestBuilder adRequestBuilder = new BannerAdRequestBuilder(string, adSize);

        // Only Collapsible mode adds the network extra collapsible=bottom to the request.
        if (presentationMode == PresentationMode.Collapsible) {
            Bundle bundle = new Bundle();
            bundle.putString("collapsible", "bottom");
            adRequestBuilder.addNetworkExtras(bundle);
        }

        return adRequestBuilder.build();
    }

    /**
     * Builds a popup anchored at view from menu_delete and tints the delete icon with
     * text_default. It forces icons to show and routes item clicks to action through
     * MenuItemListener with code 18.
     */
    public static final void showDeleteMenu(final View view, final DeleteAction action) {
        Context context = view.getContext();
        MenuPopup menuPopup = new MenuPopup(context, view, 0, R.attr.popupMenuStyle, 0);

        MenuPopupHelper menuPopupHelper = (MenuPopupHelper) menuPopup.helper;
        MenuInflaterCompat menuInflaterCompat = new MenuInflaterCompat(context);

        MenuModel menu = (MenuModel) menuPopup.menu;
        menuInflaterCompat.inflate(R.menu.menu_delete, menu);
        Drawable icon = menu.findItem(R.id.item_delete).getIcon();
        if (icon != null) {
            icon.setTint(view.getContext().getColor(R.color.text_default));
        }

        // The force-icon flag goes on the helper, and on its popup only when one already exists.
        menuPopupHelper.forceShowIcon = true;

        MenuPresenter menuPresenter = menuPopupHelper.popup;
        if (menuPresenter != null) {
            menuPresenter.setForceShowIcon(true);
        }

        menuPopup.itemClickListener = new MenuItemListener(action, 18);

        // The popup is shown only when it is not already showing; without an anchor view,
        // ErrorLogger.illegalState is called instead.
        if (!menuPopupHelper.isShowing()) {
            if (menuPopupHelper.anchorView != null) {
                menuPopupHelper.showPopup(0, 0, false, false);
            } else {
                ErrorLogger.illegalState("MenuPopupHelper cannot be used without an anchor");
            }
        }
    }

    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    /**
     * Integer division drops leftover milliseconds, and minutes are not wrapped into hours: 125000
     * ms gives 02:05, and 3725000 ms gives 62:05.
     */
    public static final String formatDuration(long millis) {
        long totalSeconds = millis / 1000;
        Object[] args = {totalSeconds / 60, totalSeconds % 60};
        return String.format("%02d:%02d", Arrays.copyOf(args, args.length));
    }

    /**
     * Picks a date form by age in the system zone. A local date after the date two days back
     * (today, yesterday or later) gets a DateUtils relative day span. A time within the last seven
     * days shows the weekday name. One in the same calendar year shows month and day; anything
     * older shows year, month and day. The short localized time is appended in every case.
     * Example: on a Wednesday, a Tuesday time gets a relative span, while a Monday time shows its
     * weekday.
     */
    public static final String formatRelativeTime(final long millis) {
        Locale locale = Locale.getDefault();
        Date date = new Date(millis);
        ZoneId zoneId = ZoneId.systemDefault();
        ZonedDateTime time = date.toInstant().atZone(zoneId);
        DateTimeFormatter timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale);
        ZonedDateTime now = ZonedDateTime.now(zoneId);
        LocalDate twoDaysAgo = now.minusDays(2L).toLocalDate();
        ZonedDateTime weekAgo = now.minusDays(7L);
        if (time.toLocalDate().isAfter(twoDaysAgo)) {
            CharSequence relative = DateUtils.getRelativeTimeSpanString(time.toInstant().toEpochMilli(), now.toInstant().toEpochMilli(), 86400000L, 262160);
            return relative + " " + timeFormatter.format(time);
        }
        DateTimeFormatter dateFormatter = time.isAfter(weekAgo)
                ? DateTimeFormatter.ofPattern(android.text.format.DateFormat.getBestDateTimePattern(locale, "EEEE"), locale)
                : time.getYear() == now.getYear()
                ? DateTimeFormatter.ofPattern(android.text.format.DateFormat.getBestDateTimePattern(locale, "MMMMd"), locale)
                : DateTimeFormatter.ofPattern(android.text.format.DateFormat.getBestDateTimePattern(locale, "yMMMMd"));
        return dateFormatter.format(time) + " " + timeFormatter.format(time);
    }

    /** The application context, for code that has no other. */
    public static Context getContext() {
        return AppContextHolder.context;
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    /**
     * Needs API 30 or later; getClass throws NullPointerException if the platform returns null.
     */
    public static final Set getConcurrentCameraIds(CameraManager cameraManager) throws CameraAccessException {
        Set<Set<String>> concurrentCameraIds = cameraManager.getConcurrentCameraIds();
        concurrentCameraIds.getClass();
        return concurrentCameraIds;
    }

    /**
     * Expects a CameraCharacteristicsProxy, since the argument is cast to one. A missing range
     * gives [1, 1], and a zero or negative bound becomes 1: [0.0, 8.0] becomes [1.0, 8.0]. An
     * AssertionError from the lookup is logged at a level chosen by whether the device has the
     * known quirk, and the method then returns null; other exceptions pass through.
     */
    public static final Range getZoomRatioRange(final CameraSessionWrapper cameraSessionWrapper) {
        Float one = 1.0f;
        cameraSessionWrapper.getClass();
        try {
            CameraCharacteristics.Key<Range<Float>> key = CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE;
            key.getClass();
            Range range = (Range) ((CameraCharacteristicsProxy) cameraSessionWrapper).get(key);
            if (range == null) {
                if (LogLevels.isWarnEnabled()) {
                    Log.w("CXCP", "Failed to read CONTROL_ZOOM_RATIO_RANGE for " + CameraIdFormat.describe(((CameraCharacteristicsProxy) cameraSessionWrapper).cameraId) + "!");
                }
                return new Range<>(one, one);
            }
            float lowerValue = ((Number) range.getLower()).floatValue();
            Float lower;
            // Values within two ulps of zero, or negative, are treated as invalid
            if (Math.abs(lowerValue) < Math.ulp(Math.abs(lowerValue)) * 2.0 || ((Number) range.getLower()).floatValue() < 0.0f) {
                if (LogLevels.isWarnEnabled()) {
                    Log.w("CXCP", "Invalid lower zoom range detected: " + range.getLower());
                }
                lower = one;
            } else {
                lower = (Float) range.getLower();
            }
            float upperValue = ((Number) range.getUpper()).floatValue();
            // Starts at 1 and is replaced only when the reported upper bound passes the same
            // checks as the lower one.
            Float upper = one;
            if (Math.abs(upperValue) < Math.ulp(Math.abs(upperValue)) * 2.0 || ((Number) range.getUpper()).floatValue() < 0.0f) {
                if (LogLevels.isWarnEnabled()) {
                    Log.w("CXCP", "Invalid upper zoom range detected: " + range.getUpper());
                }
            } else {
                upper = (Float) range.getUpper();
            }
            return new Range<>(lower, upper);
        } catch (AssertionError e) {
            if (DeviceQuirks.get(ControlZoomRatioRangeAssertionErrorQuirk.class) != null) {
                if (LogLevels.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "Device is known to throw an exception while retrieving the value for CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE. CONTROL_ZOOM_RATIO_RANGE is not supported. [Manufacturer: " + Build.MANUFACTURER + ", Model: " + Build.MODEL + ", API Level: " + Build.VERSION.SDK_INT + "].");
                }
            } else if (LogLevels.isErrorEnabled()) {
                Log.e("CXCP", "Exception thrown while retrieving the value for CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE on devices not known to throw exceptions during this operation. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: " + Build.MANUFACTURER + ", Model: " + Build.MODEL + ", API Level: " + Build.VERSION.SDK_INT + "]. CONTROL_ZOOM_RATIO_RANGE is not available.", e);
            }
            if (LogLevels.isWarnEnabled()) {
                Log.w("CXCP", "AssertionError: failed to get CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE", e);
            }
            return null;
        }
    }

    /**
     * WindowManager.getCurrentWindowMetrics needs API 30 or later.
     */
    public static Rect getWindowBounds(WindowManager windowManager) {
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        return bounds;
    }

    public static void checkExtensionVersion(int extension) {
        SdkExtensions.getExtensionVersion(extension);
    }

    /**
     * Returns the text after the last dot, lowercased with Locale.ROOT so the result does not vary
     * with the device language. photo.JPG gives jpg and archive.tar.gz gives gz; names ending in a
     * dot or with no dot give an empty string.
     */
    public static final String getFileExtension(String str) {
        str.getClass();
        int dotIndex = str.lastIndexOf(".");
        if (dotIndex == -1 || dotIndex == str.length() - 1) {
            return "";
        }
        String substring = str.substring(dotIndex + 1);
        Locale locale = Locale.ROOT;
        String lowerCase = substring.toLowerCase(locale);
        lowerCase.getClass();
        return lowerCase;
    }

    /**
     * AccessibilityNodeInfo.getStateDescription needs API 30 or later.
     */
    public static CharSequence getStateDescription(AccessibilityNodeInfo info) {
        return info.getStateDescription();
    }

    /**
     * Logs a Firebase ad_impression event. valueMicros is divided by one million, so 1500000
     * micros logs a value of 1.5 in currencyCode. A null ad source becomes AdMob, and a null
     * placement is left out. The ad unit name must be non-null, or getClass throws
     * NullPointerException.
     */
    public static final void logAdImpression(AdImpressionInfo adImpressionInfo, String str, String str2, String str3, String str4) {
        str2.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        if (str3 == null) {
            str3 = "AdMob";
        }
        bundle.putString("ad_source", str3);
        bundle.putString("ad_format", str);
        bundle.putString("ad_unit_name", str2);
        bundle.putDouble("value", adImpressionInfo.valueMicros / 1000000.0d);
        bundle.putString("currency", adImpressionInfo.currencyCode);
        if (str4 != null) {
            bundle.putString("ad_placement", str4);
        }
        FirebaseAnalytics.getInstance(AppAds.instance).logEvent("ad_impression", bundle);
    }

    /**
     * Logs the named event with an empty parameter bundle.
     */
    public static void logEvent(String str) {
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(AppAds.instance).logEvent(str, bundle);
    }

    /**
     * Logs nothing when the screen has no Context; the class's simple name is used as both
     * screen_name and screen_class.
     */
    public static final void logScreenView(ScreenView hasContext) {
        Context context = hasContext.getContext();
        if (context == null) {
            return;
        }
        String simpleName = hasContext.getClass().getSimpleName();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", simpleName);
        bundle.putString("screen_class", simpleName);
        analytics.logEvent("screen_view", bundle);
    }

    /**
     * CameraDevice.setCameraAudioRestriction needs API 30 or later.
     */
    public static final void setAudioRestriction(final CameraDevice cameraDevice, final int i) throws CameraAccessException {
        cameraDevice.setCameraAudioRestriction(i);
    }

    public static void setSystemUiLayoutStable(Window window, boolean fitsSystemWindows) {
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 256 is View.SYSTEM_UI_FLAG_LAYOUT_STABLE. It is cleared when the decor fits system
        // windows and set otherwise, and the same choice then goes to setDecorFitsSystemWindows,
        // which needs API 30.
        decorView.setSystemUiVisibility(fitsSystemWindows ? systemUiVisibility & ~256 : systemUiVisibility | 256);
        window.setDecorFitsSystemWindows(fitsSystemWindows);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean fitsSystemWindows) {
        window.setDecorFitsSystemWindows(fitsSystemWindows);
    }

    public static void setSurroundingText(EditorInfo info, CharSequence text) {
        // The text is marked as starting at index 0 of the editor's content.
        info.setInitialSurroundingSubText(text, 0);
    }

    /**
     * Initials come from the first characters of the first and last whitespace-separated parts of
     * the trimmed name: Mary Ann Smith gives MS, and a blank name gives an empty string. The
     * initials view starts hidden (8 is View.GONE) and is handed to TextTarget as the Glide
     * request listener, while the photo URI loads into avatarView.
     */
    public static final void bindAvatar(CallInfo contact, ImageView avatarView, TextView textView) {
        contact.getClass();
        avatarView.getClass();
        textView.getClass();
        String string = kotlin.text.StringsKt.trim((CharSequence) contact.name).toString();
        Iterable parts = (Iterable) new kotlin.text.Regex("\\s+").split(string, 0);
        ArrayList arrayList = new ArrayList();
        for (Object part : parts) {
            if (!kotlin.text.StringsKt.isBlank((String) part)) {
                arrayList.add(part);
            }
        }

        // Initials from the first letters of the first and last name parts
        String initials = "";
        if (!arrayList.isEmpty()) {
            CharSequence first = (CharSequence) kotlin.collections.CollectionsKt.first(arrayList);
            String firstInitial = first.length() == 0 ? "" : String.valueOf(first.charAt(0));
            String last = (String) kotlin.collections.CollectionsKt.lastOrNull(arrayList);
            String lastInitial = last == null || last.length() == 0 ? "" : String.valueOf(last.charAt(0));
            initials = firstInitial.concat(lastInitial);
        }
        textView.setText(initials);
        textView.setVisibility(8);
        RequestManager requestManager = com.bumptech.glide.Glide.with(avatarView.getContext());
        Uri uri = contact.photoUri();
        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
        // Only android.resource URIs get the resource theme and signature applied: load(Uri) does that.
        RequestBuilder<Drawable> request = requestBuilder.load(uri);
        RequestBuilder<Drawable> configured = request.set(ImageLoadOptions.OPTION_FLAG, Boolean.TRUE);
        configured.addListener(new TextTarget(textView)).into(avatarView);
    }

    public static void setStateDescription(AccessibilityNodeInfo info, CharSequence description) {
        info.setStateDescription(description);
    }

    /**
     * Checks only the first three REQUIRED_PERMISSIONS entries, in order. The first that needs a
     * rationale shows a non-cancelable dialog whose Allow button hands invokableFunction to
     * DialogActionListener with code 3, and the method returns. If none needs a rationale, the
     * dialog from showPermissionsBlockedDialog is shown instead.
     */
    public static final void showPermissionRationale(final PermissionActivity permissionActivity, final InvokableFunction invokableFunction) {
        for (int i = 0; i < 3; i++) {
            if (permissionActivity.shouldShowRequestPermissionRationale(PermissionList.REQUIRED_PERMISSIONS[i])) {
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(permissionActivity);
                AlertParams alertParams = (AlertParams) alertDialogBuilder.params;
                alertDialogBuilder.setTitle(R.string.permission_required);
                alertDialogBuilder.setMessage(R.string.permission_required_text);
                alertParams.cancelable = false;
                alertDialogBuilder.setPositiveButton(R.string.allow, new DialogActionListener(invokableFunction, 3));
                alertParams.negativeButtonText = alertParams.context.getText(android.R.string.cancel);
                alertDialogBuilder.show();
                return;
            }
        }
        showPermissionsBlockedDialog(permissionActivity);
    }

    /**
     * Same snackbar as showBannedUntilMessage, but dated from the contact's bannedUntil.
     */
    public static final void showContactBannedMessage(View view, CallInfo contactEntity) {
        view.getClass();
        contactEntity.getClass();
        String str = DateFormat.getDateTimeInstance(2, 3, Locale.getDefault()).format(new Date(contactEntity.bannedUntil));
        String message = view.getContext().getString(R.string.contact_banned_until, str);
        showSnackbar(view, message);
    }
}
