package ads_mobile_sdk;

import android.app.Application;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for the mobile ads SDK's start-up coroutine of its web view thread (kind 20); the stand-in starts nothing. Kind 5
 * builds an ad view's container (FlagDispatcher). */
public final class lm implements Function2<Object, Object, Object> {
    private final ck1 request;

    public lm(Application application, Continuation continuation, int kind) {
        this.request = null;
    }

    /** Kind 5: builds the container of the request's view (FlagDispatcher, on the main thread). */
    public lm(ck1 request, Continuation continuation, int kind) {
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (request != null) {
            o53 container = new o53(request.n.getContext(), request.m());
            container.addView(request.n);
            return container;
        }
        return Unit.INSTANCE;
    }
}
