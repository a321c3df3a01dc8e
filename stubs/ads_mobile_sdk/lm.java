package ads_mobile_sdk;

import android.app.Application;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for the mobile ads SDK's start-up coroutine of its web view thread (kind 20); the stand-in starts nothing. */
public final class lm implements Function2<Object, Object, Object> {
    public lm(Application application, Continuation continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
