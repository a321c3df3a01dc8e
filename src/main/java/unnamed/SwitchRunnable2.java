/*
 * Runs one of many small deferred actions, picked by kind, on a single target object. They cover
 * teardown such as closing edges, releasing, stopping, quitting threads, shutting down executors
 * and disconnecting, along with UI adjustments, flushing a marked cache entry, completing futures
 * and latches, and ad and network setup. Every Throwable, including checked ones like
 * InterruptedException from join or awaitTermination, leaves run() unchanged through sneakyThrow.
 * Kind 25 is the default branch and is also built internally by case 20.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.webkit.WebViewCompat;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.twilio.video.VideoTextureView;
import com.twilio.video.VideoView;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import sk.talberel.videocall.ui.fragments.VideoCallFragment;

import tvi.webrtc.VideoFileRenderer;

public final class SwitchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    EdgeHolder edgeHolder = (EdgeHolder) this.target;
                    Map map = (SurfaceEdgeMap) edgeHolder.edges;
                    // A null edge map means there is nothing to close.
                    if (map != null) {
                        Iterator it = map.values().iterator();
                        while (it.hasNext()) {
                            ((SurfaceEdge) it.next()).close();
                        }
                        return;
                    }
                    return;
                case 1:
                    ((Releasable) this.target).release();
                    return;
                case 2:
                    View view = ((ViewHolder) this.target).view;
                    ViewParent parent = view.getParent();
                    // A view without a ViewGroup parent is already detached, so nothing happens.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                        return;
                    }
                    return;
                case 3:
                    ((Stoppable) this.target).stop();
                    return;
                case 4:
                    ((TextInputLayout) this.target).getEditText().requestLayout();
                    return;
                case 5:
                    HandlerThread handlerThread = (HandlerThread) this.target;
                    handlerThread.quit();
                    // Waits at most one second after quit(), so the thread may still be alive when
                    // this returns.
                    handlerThread.join(1000L);
                    return;
                case 6:
                    ExecutorService executorService = (ExecutorService) this.target;
                    // shutdownNow interrupts running tasks, then the wait is capped at one second
                    // without checking whether termination finished.
                    executorService.shutdownNow();
                    executorService.awaitTermination(1L, TimeUnit.SECONDS);
                    return;
                case 7:
                    ArrayList arrayList = (ArrayList) this.target;
                    // Shut down every executor first, then wait for each of them.
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((ExecutorService) arrayList.get(i)).shutdownNow();
                    }
                    // Since all executors were already told to stop, they wind down in parallel:
                    // with three stuck executors the waits add up to at most about three seconds,
                    // yet each had the full time to finish.
                    int size2 = arrayList.size();
                    for (int i = 0; i < size2; i++) {
                        ((ExecutorService) arrayList.get(i)).awaitTermination(1L, TimeUnit.SECONDS);
                    }
                    return;
                case 8:
                    SyncState syncState = (SyncState) this.target;
                    ((AtomicReference) syncState.pendingRef).set(null);
                    Map map2 = null;
                    // Holding syncState's lock makes checking the mark, copying the values and
                    // clearing the mark one step, so a second run writes nothing until the mark is
                    // set again.
                    synchronized (syncState) {
                        if (((AtomicMarkableReference) syncState.entryRef).isMarked()) {
                            CacheEntry cacheEntry = (CacheEntry) ((AtomicMarkableReference) syncState.entryRef).getReference();
                            synchronized (cacheEntry) {
                                // The copy is taken under the entry's own lock and wrapped as
                                // unmodifiable, so later changes to the entry's values do not
                                // alter what is written.
                                map2 = Collections.unmodifiableMap(new HashMap(cacheEntry.values));
                            }
                            ((AtomicMarkableReference) syncState.entryRef).set((CacheEntry) ((AtomicMarkableReference) syncState.entryRef).getReference(), false);
                        }
                    }
                    // The write runs outside both locks, and only when a snapshot was taken.
                    if (map2 != null) {
                        Dispatch dispatch = (Dispatch) syncState.dispatch;
                        ((Dispatcher) dispatch.dispatcher).write((String) dispatch.key, map2, syncState.flag);
                        return;
                    }
                    return;
                case 9:
                    VideoCallFragment videoCallFragment = (VideoCallFragment) this.target;
                    // Reads the binding only when the fragment is at least RESUMED, and otherwise
                    // adds a lifecycle observer instead of touching the view.
                    if (videoCallFragment.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0) {
                        VideoCallTabBinding deactivateBinding = videoCallFragment.binding;
                        if (deactivateBinding == null) {
                            IntrinsicsUtil.throwUninitialized("binding");
                            throw null;
                        }
                        ((MaterialButton) deactivateBinding.buttonEffects).setVisibility(!PreferencesHolder.INSTANCE.getBoolean("show_effect_button").booleanValue() ? 8 : 0);
                        return;
                    }
                    videoCallFragment.getLifecycle().addObserver(new FragmentRunnable(videoCallFragment, 2));
                    return;
                case 10:
                    ((Session) this.target).refresh();
                    return;
                case 11:
                    ((Controller) this.target).completion.complete(null);
                    return;
                case 12:
                    VideoFileRenderer.b((VideoFileRenderer) this.target);
                    return;
                case 13:
                    ((CountDownLatch) this.target).countDown();
                    return;
                case 14:
                    VideoTextureView.a((VideoTextureView) this.target);
                    return;
                case 15:
                    ((VideoView) this.target).requestLayout();
                    return;
                case 16:
                    View view2 = (View) this.target;
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    view2.getContext().getSystemService(InputMethodManager.class).showSoftInput(view2, 1);
                    return;
                case 17:
                    WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) this.target;
                    Uri uri = Uri.EMPTY;
                    webViewStartUpCallback.onSuccess(new StartUpResult(3));
                    return;
                case 18:
                    IntentTask intentTask = (IntentTask) this.target;
                    Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTask.intent.getAction() + " finishing.");
                    // trySetResult leaves an already completed task unchanged, so this timeout
                    // path never overrides a real result.
                    intentTask.taskSource.trySetResult(null);
                    return;
                case 19:
                    EdgeHolder edgeHolder2 = (EdgeHolder) this.target;
                    ((ViewHost) edgeHolder2.host).execute(new MultiCallback(edgeHolder2, 25));
                    return;
                case 20:
                    ads_mobile_sdk.ju2 pendingLoad = (ads_mobile_sdk.ju2) this.target;
                    ads_mobile_sdk.rw3 adLoader = (ads_mobile_sdk.rw3) pendingLoad.a.get();
                    long j = pendingLoad.e;
                    // When field e is positive it is passed together with a kind 25 runnable,
                    // whose default branch calls a() on the loader, and otherwise a() is called
                    // right away.
                    if (j > 0) {
                        adLoader.e.a(j, new SwitchRunnable2(adLoader, 25));
                        return;
                    } else {
                        adLoader.a();
                        return;
                    }
                case 21:
                    ads_mobile_sdk.p32 adViewHolder = (ads_mobile_sdk.p32) this.target;
                    // Under the holder's lock, and unless flag d is set, a full-width view of zero
                    // height is created once, reused after that, and added to the NativeAdView
                    // only when that view is not already its parent, so repeated runs never add it
                    // twice.
                    synchronized (adViewHolder) {
                        if (!adViewHolder.d.get()) {
                            Context context = adViewHolder.b.getContext();
                            if (context != null) {
                                if (adViewHolder.e == null) {
                                    View view3 = new View(context);
                                    view3.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                                    adViewHolder.e = view3;
                                }
                                NativeAdView nativeAdView = adViewHolder.b;
                                View view4 = adViewHolder.e;
                                if (!nativeAdView.equals(view4 == null ? null : view4.getParent())) {
                                    adViewHolder.b.addView(adViewHolder.e);
                                }
                            }
                        }
                    }
                    return;
                case 22:
                    ((HttpURLConnection) this.target).disconnect();
                    return;
                case 23:
                    ((ads_mobile_sdk.qy3) this.target).d();
                    return;
                case 24:
                    ads_mobile_sdk.ra2 networkHolder = (ads_mobile_sdk.ra2) this.target;
                    NetworkStateCallback networkCallback = new NetworkStateCallback(networkHolder, 3);
                    try {
                        // getClass() throws if no service came back, and that exception, along
                        // with any failure to register the callback, is swallowed by the catch
                        // below, so this kind never throws out of run().
                        Object systemService = networkHolder.a.getSystemService("connectivity");
                        ((ConnectivityManager) systemService).getClass();
                        ((ConnectivityManager) systemService).registerDefaultNetworkCallback(networkCallback);
                        return;
                    } catch (Throwable unused) {
                        return;
                    }
                default:
                    ((ads_mobile_sdk.rw3) this.target).a();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is, and the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
