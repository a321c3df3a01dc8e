/*
 * Static helpers that share little: argument and number-size checks, lookup of an h2 value by
 * number, event-to-Bundle conversion, awaiting a ListenableFuture from a coroutine, range lookup
 * in a set, Android helpers for sharing, keyboard, connectivity and theme wrapping, byte escaping,
 * and main-thread access. The only mutable state is the lazily created main Handler and cached
 * main Thread. The attribute arrays are read only by wrapWithStyles, and wrapContext calls
 * wrapWithStyles with no component attributes. Subclasses must supply the three abstract
 * byte/String conversion methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.recommended.videocall.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;

public abstract class AppUtils3 {
    /**
     * Index 0 is the platform android:theme attribute and index 1 the app's theme attribute;
     * wrapWithStyles reads both and prefers index 0.
     */
    public static final int[] THEME_ATTRS;
    /**
     * Single attribute whose resource id, when non-zero, is the overlay theme wrapWithStyles wraps
     * a context with.
     */
    public static final int[] OVERLAY_ATTRS;
    public static final SharedPool pool;

    /**
     * Created once by getMainHandler; volatile so the unlocked first null check sees a fully
     * constructed Handler published by another thread.
     */
    public static volatile Handler mainHandler;
    /**
     * Filled by isMainThread on first use and reused afterwards.
     */
    public static Thread mainThread;
    /**
     * Monitor held only while getMainHandler creates the Handler.
     */
    public static final Object lock;

    static {
        THEME_ATTRS = new int[]{android.R.attr.theme, R.attr.theme};
        OVERLAY_ATTRS = new int[]{R.attr.materialThemeOverlay};
        pool = new SharedPool(21);
        lock = new Object();
    }

    public abstract String decodeToString(byte[] bytes, int offset, int length) throws DecodeException;

    public abstract int decodeInto(byte[] bytes, int offset, int length);

    public abstract int encodeInto(String text, byte[] bytes, int offset, int length);

    /**
     * Returns the {@link ads_mobile_sdk.h2} represented by the specified number.
     *
     * Throws an {@link Exception} if {@code value} is invalid.
     */
    public static ads_mobile_sdk.h2 fromValue(final int value) {
        final ads_mobile_sdk.h2 result = (ads_mobile_sdk.h2) ads_mobile_sdk.h2.c.get(value);
        if (result != null) {
            return result;
        }
        // The checked Exception leaves through rethrow, so callers need not declare it; writing
        // throw in front lets the compiler treat this path as never returning.
        throw rethrow(new Exception(
                "Invalid for value enum " + AppUtils3.class.getName() + ": " + value));
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable toPropagate) throws T {
        // The cast to the type variable is unchecked and erased, so any Throwable, checked or not,
        // is thrown unchanged; the declared RuntimeException return value is never produced.
        throw (T) toPropagate;
    }

    public static String checkNonNegative(int value, String name) {
        return ArgumentChecks.nonNegative(value, name);
    }

    /**
     * Each TrackedEvent becomes a Bundle with keys event_type and event_timestamp, in list order;
     * an empty list gives an empty list, and an element that is not a TrackedEvent raises
     * ClassCastException.
     */
    public static final ArrayList toBundleList(ArrayList events) {
        ArrayList bundles = new ArrayList();
        for(Object item: events) {
            TrackedEvent event = (TrackedEvent)item;
            Bundle bundle = new Bundle();
            bundle.putInt("event_type", event.type);
            bundle.putLong("event_timestamp", event.timestamp);
            bundles.add(bundle);
        }
        return bundles;
    }

    public static final RegexMatch findMatchFrom(Matcher matcher, int start, CharSequence input) {
        // find(start) resets the matcher before searching from start, so earlier matcher state
        // does not matter; no match gives null, and a start outside the input makes Matcher throw
        // IndexOutOfBoundsException.
        return matcher.find(start) ? new RegexMatch(matcher, input) : null;
    }

    public static final Object awaitFuture(ListenableFuture future, kotlin.coroutines.Continuation continuation) {
        try {
            try {
                // An already completed future is unwrapped without suspending.
                if (future.isDone()) {
                    return FutureValues.getDoneValue(future);
                }
            }
            catch(ExecutionException executionException) {
                // The real failure cause is thrown as is; an ExecutionException with no cause
                // becomes a NullValueException whose stack trace is passed through
                // IntrinsicsUtil.sanitizeStackTrace first.
                Throwable cause = executionException.getCause();
                if(cause != null) {
                    throw cause;
                }
                NullValueException exception = new NullValueException();
                IntrinsicsUtil.sanitizeStackTrace(exception, IntrinsicsUtil.class.getName());
                throw exception;
            }
            // Suspends until the future completes; cancelling the caller cancels the future.
            SuspendHandle handle = new SuspendHandle(1, ContinuationUtils.intercept(continuation));
            future.addListener(new TaskRunnable(13, future, handle), SameThreadExecutor.INSTANCE);
            handle.setCancelHandler(new FutureCanceller(future, 1));
            return handle.getResult();
        }
        catch(Throwable thrown) {
            // Everything caught, including a rethrown cause, leaves unchecked through rethrow,
            // which is why the method has no throws clause.
            throw rethrow(thrown);
        }
    }

    public static final boolean containsRange(RangeSpec range, Set ranges) {
        boolean found;
        // A fully specified range needs only an exact lookup, which relies on RangeSpec's equals
        // and hashCode.
        if(range.isFullySpecified()) {
            found = ranges.contains(range);
        }
        else {
            // The iterator is cleared when no matching range is left.
            Iterator iterator = ranges.iterator();
            // Partial match rules: range depth 0 matches any candidate depth, otherwise depths
            // must be equal; format 0 matches any format, format 2 matches any candidate format
            // except 1, and other formats must be equal. Example: range (depth 0, format 2) over
            // candidates (depth 8, format 1) and (depth 10, format 3) skips the first and matches
            // the second, so the result is true.
            while(true) {
                if(!iterator.hasNext()) {
                    iterator = null;
                    break;
                }
                Object item = iterator.next();
                RangeSpec candidate = (RangeSpec)item;
                // Each candidate visited is handed to StateChecks.checkState with whether it is
                // fully specified, so the set is expected to hold only fully specified ranges.
                StateChecks.checkState("Fully specified range is not actually fully specified.", candidate.isFullySpecified());
                if((range.depth == 0 || range.depth == candidate.depth)) {
                    StateChecks.checkState("Fully specified range is not actually fully specified.", candidate.isFullySpecified());
                    if((range.format != 0 && (range.format != 2 || candidate.format == 1))) {
                        if(range.format != candidate.format) {
                            continue;
                        }
                        break;
                    }
                    break;
                }
            }
            found = iterator != null;
        }
        return found;
    }

    public static void checkEntryNotNull(Object key, Object value) {
        // The key is checked first, so an entry with both null reports the null key; messages show
        // the pair as key=value.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }


    public static void requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public static void checkNumberLength(String str) {
        // Strings longer than 10000 characters are rejected before any parsing; the message shows
        // only the first 30 characters, which always exist at that length.
        if (str.length() > 10000) {
            throw new NumberFormatException("Number string too large: " + str.substring(0, 30) + "...");
        }
    }

    public static void shareInvite(Context context) {
        // A plain-text ACTION_SEND carries subject and body from string resources, and the chooser
        // titled Invite via lets the user pick the target app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.invite_subject));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invite_text));
        context.startActivity(Intent.createChooser(intent, "Invite via"));
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService("input_method");
        // The focused view supplies the window token, so when no view has focus nothing is hidden.
        if (manager != null && manager.isActive() && activity.getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static boolean isNetworkAvailable() {
        boolean available = false;
        try {
            // If AppContextHolder.context is unset or the lookup throws, the catch leaves the
            // result false; any non-null active network info counts as available.
            ConnectivityManager manager = (ConnectivityManager) AppContextHolder.context.getSystemService("connectivity");
            if (manager != null && manager.getActiveNetworkInfo() != null) {
                available = true;
            }
        } catch (Exception e) {
            // Any failure counts as no network.
        }
        return available;
    }

    public static BigDecimal parseBigDecimal(String str) {
        // Length is checked before constructing the BigDecimal, so oversized input is never
        // parsed.
        checkNumberLength(str);
        BigDecimal decimal = new BigDecimal(str);
        // The scale is widened to long before Math.abs, since abs of Integer.MIN_VALUE stays
        // negative as an int. Example: "1E-10000" has scale 10000 and is rejected, while "1E+9999"
        // has scale -9999 and passes.
        if (Math.abs((long) decimal.scale()) >= 10000L) {
            throw new NumberFormatException("Number has unsupported scale: ".concat(str));
        }
        return decimal;
    }

    public static boolean hasPhoneNumber() {
        // True only when the stored my_phone_number preference is non-empty.
        return !PreferencesHolder.getInstance().getString("my_phone_number").isEmpty();
    }

    public static String hashAlgorithmName(HashType hashAlgorithm) {
        // Mapping depends on the declaration order of HashType constants: ordinals 0 to 4 give
        // SHA-1 through SHA-512, so reordering the enum changes the names returned.
        switch (hashAlgorithm.ordinal()) {
            case 0:
                return "SHA-1";
            case 1:
                return "SHA-224";
            case 2:
                return "SHA-256";
            case 3:
                return "SHA-384";
            case 4:
                return "SHA-512";
            default:
                // Any other ordinal goes to IndexErrorUtil.throwUnsupported; the null return is
                // reached only if that call returns.
                IndexErrorUtil.throwUnsupported(hashAlgorithm, "Unsupported hash ");
                return null;
        }
    }

    public static Context wrapWithStyles(int defStyleAttr, int defStyleRes, Context context, AttributeSet attrs, int[] componentAttrs) {
        final int[] themeOverlayId = new int[1];

        final TypedArray overlayA = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        themeOverlayId[0] = overlayA.getResourceId(0, 0);
        overlayA.recycle();

        // A context that is already a ThemedContext with this same overlay is returned as is, so
        // it is not wrapped twice; a zero overlay id also leaves the context unwrapped.
        boolean alreadyWrapped = context instanceof ThemedContext && ((ThemedContext) context).themeResId == themeOverlayId[0];

        ThemedContext themed;
        if (themeOverlayId[0] != 0 && !alreadyWrapped) {
            themed = new ThemedContext(context, themeOverlayId[0]);
        } else {
            return context;
        }

        // Attributes are read from the original context and applied to the wrapper's theme.
        int[] componentStyles = new int[componentAttrs.length];
        // Component attributes are resolved against the original context, not the wrapper; a zero
        // resource id means unset and is skipped below.
        if (componentAttrs.length > 0) {
            final TypedArray styles = context.obtainStyledAttributes(attrs, componentAttrs, defStyleAttr, defStyleRes);
            for (int i = 0; i < componentAttrs.length; i++) {
                componentStyles[i] = styles.getResourceId(i, 0);
            }
            styles.recycle();
        }
        // Styles are applied in array order with force true, so a later style overrides attributes
        // set by an earlier one.
        for (int i = 0; i < componentStyles.length; i++) {
            int componentStyle = componentStyles[i];
            if (componentStyle != 0) {
                themed.getTheme().applyStyle(componentStyle, true);
            }
        }

        final TypedArray themeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int theme_attr = themeArray.getResourceId(0, 0);
        int theme_resource = themeArray.getResourceId(1, 0);
        themeArray.recycle();

        // android:theme takes precedence over the app's theme attribute; applied last with force
        // true, it overrides the component styles.
        int theme = theme_attr != 0 ? theme_attr : theme_resource;

        if (theme != 0) {
            themed.getTheme().applyStyle(theme, true);
        }
        return themed;
    }

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // With no component attributes, only the overlay and the theme attributes shape the
        // returned context.
        return wrapWithStyles(defStyleAttr, defStyleRes, context, attrs, new int[0]);
    }

            /**
             * Produces a C-style escaped string: named escapes for control and quote characters,
             * printable ASCII from 0x20 to 0x7e unchanged, and a backslash plus three octal digits
             * for every other byte.
             */
            public static String escapeBytes(byte[] input) {
            StringBuilder builder = new StringBuilder(input.length);
            for (int i = 0; i < input.length; i++) {
                byte b = input[i];
                switch (b) {
                    // Java does not recognize \a or \v, apparently.
                    case 0x07: builder.append("\\a"); break;
                    case '\b': builder.append("\\b"); break;
                    case '\f': builder.append("\\f"); break;
                    case '\n': builder.append("\\n"); break;
                    case '\r': builder.append("\\r"); break;
                    case '\t': builder.append("\\t"); break;
                    case 0x0b: builder.append("\\v"); break;
                    case '\\': builder.append("\\\\"); break;
                    case '\'': builder.append("\\\'"); break;
                    case '\"': builder.append("\\\""); break;
                    default:
                        if (b >= 0x20 && b <= 0x7e) {
                            builder.append((char) b);
                        } else {
                            builder.append('\\');
                            // The masks keep only the low 8 bits of the sign-extended byte.
                            // Example: 0x01 gives \001, and 0x80 (-128) gives \200 because (b >>>
                            // 6) & 3 is 2 and the next two digits are 0.
                            builder.append((char) ('0' + ((b >>> 6) & 3)));
                            builder.append((char) ('0' + ((b >>> 3) & 7)));
                            builder.append((char) ('0' + (b & 7)));
                        }
                        break;
                }
            }
            return builder.toString();
        }



    public static UserInfo buildUserInfo(UserInfoSource source) {
        // A non-empty secondary token selects the secondary name and token; otherwise the primary
        // pair is used. Only the chosen pair is set on the new UserInfo, enabled is copied either
        // way, and each chosen name and token goes through StringChecks.checkNotEmpty.
        if (!TextUtils.isEmpty(source.secondaryToken)) {
            String name = source.secondaryName;
            String token = source.secondaryToken;
            boolean enabled = source.enabled;
            UserInfo info = new UserInfo();
            StringChecks.checkNotEmpty(name);
            info.secondaryName = name;
            StringChecks.checkNotEmpty(token);
            info.secondaryToken = token;
            info.enabled = enabled;
            return info;
        }
        String name = source.primaryName;
        String token = source.primaryToken;
        boolean enabled = source.enabled;
        UserInfo info = new UserInfo();
        StringChecks.checkNotEmpty(name);
        info.primaryName = name;
        StringChecks.checkNotEmpty(token);
        info.primaryToken = token;
        info.enabled = enabled;
        return info;
    }

    /** Whether the provided thread is the main (UI) thread. */
    public static boolean isMainThread(Thread thread) {
        // The main thread is looked up once and cached; the result compares threads by identity.
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        return thread == mainThread;
    }

    public static Handler getMainHandler() {
        // Double-checked creation: the outer check skips locking once the Handler exists, and the
        // inner check under lock stops two threads from each creating one.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
