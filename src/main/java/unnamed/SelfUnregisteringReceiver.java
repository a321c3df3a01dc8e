/*
 * Receives a broadcast once, calls initializeApis on every registered AppComponentHolder while
 * holding AppComponentHolder.LOCK, and then unregisters itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class SelfUnregisteringReceiver extends BroadcastReceiver {

  public static final AtomicReference lastReceiver = new AtomicReference<>();

  public final Context context;

  public SelfUnregisteringReceiver(final Context context) {
    super();
    this.context = context;
  }

  @Override
  public final void onReceive(final Context context, final Intent intent) {
    synchronized (AppComponentHolder.LOCK) {
      for (AppComponentHolder holder : (Iterable<AppComponentHolder>) (MapValuesView) AppComponentHolder.INSTANCES.values()) {
        holder.initializeApis();
      }
    }

    // Unregisters through the context given at construction, so it must be the context the
    // receiver was registered with.
    this.context.unregisterReceiver(this);
  }
}
