package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.InitListenerAdapter;

/** Stand-in for the mobile ads SDK's initialization coroutine (kind 1): with no adapters to start, it tells the listener at once. */
public final class nl1 implements Function2<Object, Object, Object> {
    private final InitListenerAdapter listener;

    public nl1(cm1 initializer, InitListenerAdapter listener, Continuation continuation, int kind) {
        this.listener = listener;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        listener.onInitializationComplete();
        return Unit.INSTANCE;
    }
}
