/*
 * Runs one of two startup steps for MainActivity, chosen by mode. Mode 0 gets consent: it runs a
 * callback wrapping a mode-1 starter at once if consent is complete. Otherwise it records a
 * timestamp, builds a consent form from the consent component's providers and loads it, giving
 * that callback to both the loaded and failed handlers. Any other mode installs a new controller
 * and routes the launch intent to scheduled calls, a notification action, an external game tab, or
 * one of the StartupState start flags. Readiness is signalled through the activity's startup
 * state.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.app.TaskStackBuilder;
import androidx.navigation.fragment.NavHostFragment;

import com.recommended.videocall.R;

import java.util.Queue;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import sk.talberel.videocall.activities.GamezopWebviewActivity;
import sk.talberel.videocall.ui.activities.MainActivity;

public final class MainActivityStarter implements InvokableFunction {
   /**
    * 0 runs the consent step; every other value runs the launch handling in the default branch.
    */
   public final int mode;
   public final ConsentHelper helper;
   public final MainActivity activity;

   public MainActivityStarter(ConsentHelper helper, MainActivity activity, int mode) {
      super();
      this.mode = mode;
      this.helper = helper;
      this.activity = activity;
   }

   // Mode 0 loads the consent form and continues with mode 1, which handles the launch intent.
   @Override
   public final Object invoke() {
      Object unit = Unit.INSTANCE;
      MainActivity activity = this.activity;
      ConsentHelper helper = this.helper;
      switch(this.mode) {
      case 0: {
         MainActivityStarter next = new MainActivityStarter(helper, activity, 1);
         CallbackWrapper callback = new CallbackWrapper(1, next);
         ConsentComponent component = ConsentComponent.from(activity);
         // When consent is already complete, no form is built and the callback runs right away.
         if (((ConsentState)((CachedProvider)component.consentProvider).get()).isComplete()) {
            callback.run();
         } else {
            ((Queue)((RequestLog)((CachedProvider)component.timestampProvider).get()).timestamps.get()).add(System.currentTimeMillis());
            FormManager formManager = (FormManager)((CachedProvider)component.formManagerProvider).get();
            Threads.checkMainThread();
            TaggedPair onLoaded = new TaggedPair(24, activity, callback, false);
            CallbackAdapter onFailed = new CallbackAdapter(callback, 8);
            Threads.checkMainThread();
            PendingForm pending = (PendingForm)formManager.pendingForm.get();
            // With no pending form, only the failure handler runs, with error code 3, and nothing
            // is loaded.
            if (pending == null) {
               onFailed.deliver(new ErrorInfo(3, "No available form can be built.").toError());
            } else {
               ConsentComponent inner = (ConsentComponent)((ComponentRef)formManager.componentProvider.get()).component;
               InstanceProvider appModule = (InstanceProvider)inner.appModule;
               CachedProvider first = CachedProvider.of(new DelegateProvider(appModule, 11));
               InstanceProvider formProvider = new InstanceProvider(pending);
               // formDelegate starts unbound because the factory that receives it belongs to the
               // loader graph it must later point to. Binding happens only after that graph
               // exists.
               DelegateProvider formDelegate = new DelegateProvider(20);
               InstanceProvider module = (InstanceProvider)inner.appModule;
               CachedProvider requests = (CachedProvider)inner.requestProvider;
               ExecutorSource executors = (ExecutorSource)inner.executorModule;
               CachedProvider shared = (CachedProvider)inner.sharedProvider;
               FormFactory factory = new FormFactory(module, first, requests, executors, formDelegate, shared);
               TaggedPair pair = new TaggedPair(25, first, factory, false);
               CachedProvider loaders = (CachedProvider)inner.loaderProvider;
               CachedProvider timestamps = (CachedProvider)inner.timestampProvider;
               CachedProvider loader = CachedProvider.of(new FormLoaderFactory(module, loaders, first, shared, formProvider, pair, timestamps));
               // A delegate can be bound only once; if it is already set, reportAlreadySet runs
               // and invoke returns null instead of Unit.
               if (formDelegate.delegate == null) {
                  formDelegate.delegate = loader;
                  ConsentForm form = (ConsentForm)formDelegate.get();
                  // autoShow is set before load so it is in place when loading completes.
                  form.autoShow = true;
                  form.load(onLoaded, onFailed);
               } else {
                  Errors.reportAlreadySet();
                  unit = null;
               }
            }
         }

         return unit;
      }
      default: {
         boolean needsSetup = helper.needsSetup(activity);
         StartupState startup = activity.startup;
         if (needsSetup) {
            // Extra setup is deferred through whenReady rather than run here.
            startup.whenReady(new ActivityRunnable(activity, 12));
         }

         MainCallbacks callbacks = activity.callbacks;
         activity.controller = new ActivityController(activity, callbacks);
         // The scheduled-calls extra wins over all other routing. This path neither marks startup
         // ready nor clears the static start flags.
         if (activity.getIntent().getBooleanExtra("show_scheduled_calls", false)) {
            NavHostFragment fragment = activity.navHostFragment;
            if (fragment == null) {
               Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
               throw null;
            }

            fragment.getNavController().navigate(R.id.nav_scheduled_calls, null, null);
         } else {
            String fcmType = activity.getIntent().getStringExtra("fcmType");
            if (fcmType != null) {
               // Each known type runs its action, marks startup ready and returns at once, so the
               // game extra and start flags are not examined and the flags stay set. Unknown types
               // fall through.
               switch(fcmType) {
               case "horoscopes":
                  activity.runAction(new MainAction(activity, 6));
                  startup.ready.update(Boolean.TRUE);
                  return unit;
               case "unlock":
                  activity.runAction(new MainAction(activity, 7));
                  startup.ready.update(Boolean.TRUE);
                  return unit;
               case "schedule":
                  activity.runAction(new MainAction(activity, 11));
                  startup.ready.update(Boolean.TRUE);
                  return unit;
               case "contacts":
                  activity.runAction(new MainAction(activity, 10));
                  startup.ready.update(Boolean.TRUE);
                  return unit;
               case "premium":
                  activity.runAction(new MainAction(activity, 8));
                  startup.ready.update(Boolean.TRUE);
                  return unit;
               case "gamezop":
                  activity.runAction(new MainAction(activity, 5));
                  startup.ready.update(Boolean.TRUE);
                  return unit;
               case "free premium":
                  activity.runAction(new MainAction(activity, 9));
                  startup.ready.update(Boolean.TRUE);
                  return unit;
               case "premium-3-days":
                  activity.runAction(new MainAction(activity, 4));
                  startup.ready.update(Boolean.TRUE);
                  return unit;
               default:
                  break;
               }
            }

            String gamezopType = activity.getIntent().getStringExtra("show_gamezop");
            if (gamezopType != null && gamezopType.length() != 0) {
               // Removing the extra keeps a later run on the same intent from opening the tab
               // again.
               activity.getIntent().removeExtra("show_gamezop");
               // "type_games" selects the first address; any other non-empty value selects the
               // second.
               String url = gamezopType.equals("type_games") ? "https://your-partner-id.play.gamezop.com"
                     : "https://your-partner-id.read.astrozop.com";
               CustomTabHelper tabs = new CustomTabHelper(activity, 3);
               // The session is created lazily, and only if a client is connected; a null session
               // still yields a usable builder.
               if (tabs.session == null) {
                  CustomTabsClient client = tabs.client;
                  tabs.session = client != null ? client.newSession(null) : null;
               }

               CustomTabsSession session = tabs.session;
               CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(session);
               CustomTabColorSchemeParams colors = tabs.colors;
               Bundle bundle = new Bundle();
               Integer toolbarColor = (Integer)colors.toolbarColor;
               // Only the colors that are set are copied into the bundle, so unset ones fall back
               // to the tab's defaults.
               if (toolbarColor != null) {
                  bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
               }

               Integer navigationBarColor = (Integer)colors.navigationBarColor;
               if (navigationBarColor != null) {
                  bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor);
               }

               CustomTabsIntent tabIntent = builder.build();
               tabIntent.intent.putExtras(bundle);

               try {
                  Uri uri = Uri.parse(url);
                  Intent intent = (Intent)tabIntent.intent;
                  intent.setData(uri);
                  activity.startActivity(intent, tabIntent.startAnimationBundle);
               } catch (Exception error) {
                  // Falls back to the in-app web view when no custom tab can be opened.
                  Intent intent = new Intent(activity, GamezopWebviewActivity.class)
                        .putExtra("type", gamezopType);
                  TaskStackBuilder stack = TaskStackBuilder.create(activity);
                  stack.addNextIntent(intent);
                  stack.startActivities();
               }
            } else if (StartupState.redirectOnStart) {
               activity.runAction(new MainAction(activity, 12));
            } else if (StartupState.welcomeOnStart) {
               activity.runAction(new MainAction(activity, 1));
            } else if (StartupState.promoOnStart) {
               activity.runAction(new MainAction(activity, 2));
            } else {
               if (StartupState.reminderOnStart) {
                  activity.runAction(new MainAction(activity, 3));
               }

               startup.ready.update(Boolean.TRUE);
            }

            // All four flags are cleared after every non-notification path, so each one affects a
            // single launch.
            StartupState.redirectOnStart = false;
            StartupState.welcomeOnStart = false;
            StartupState.promoOnStart = false;
            StartupState.reminderOnStart = false;
         }

         return unit;
      }
      }
   }
}
