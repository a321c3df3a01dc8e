package ads_mobile_sdk;

import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for the mobile ads SDK's network monitor: {@code a} takes a network change (the stand-in keeps none). */
public class ca2 {
    public Object a(long time, Network network, NetworkCapabilities capabilities, boolean lost, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
