/*
 * Runs one of five AdCallback notifications as a two-argument suspend block, with the action
 * number choosing which one. create copies the block with the same callback and action but a new
 * continuation, invoke runs such a copy's invokeSuspend, and every path returns dj4.a. Actions 1
 * and 3 both report dismissal, 2 reports showing, 0 reports loading, and any other value reports a
 * failure to show.
 */
package unnamed;

public final class FullScreenAdCallbackLambda extends z84
        implements sp1 {
    // Selects which callback this block delivers.
    public final int action;
    public final AdCallback adCallback;

    public FullScreenAdCallbackLambda(AdCallback fullScreenContentCallback,
                               Continuation3 continuation, int action) {
        super(2, continuation);
        this.action = action;
        this.adCallback = fullScreenContentCallback;
    }

    @Override
    public final Continuation3 create(Object obj,
                                Continuation3 continuation) {
        // Each copy keeps the callback, and any action other than 0 to 3, even a negative one,
        // becomes 4, which every switch here treats as the default case.
        switch (this.action) {
            case 0:
                return new FullScreenAdCallbackLambda(adCallback, continuation, 0);
            case 1:
                return new FullScreenAdCallbackLambda(adCallback, continuation, 1);
            case 2:
                return new FullScreenAdCallbackLambda(adCallback, continuation, 2);
            case 3:
                return new FullScreenAdCallbackLambda(adCallback, continuation, 3);
            default:
                return new FullScreenAdCallbackLambda(adCallback, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        hn0 coroutineScope = (hn0) obj;
        Continuation3 continuation = (Continuation3) obj2;
        // Every branch does the same thing: it builds a fresh copy bound to the given continuation
        // and runs it at once, so this instance is never resumed itself. The scope argument
        // reaches create but is not used there.
        switch (this.action) {
            case 0:
                ((FullScreenAdCallbackLambda) create(coroutineScope, continuation)).invokeSuspend(dj4.a);
                return dj4.a;
            case 1:
                ((FullScreenAdCallbackLambda) create(coroutineScope, continuation)).invokeSuspend(dj4.a);
                return dj4.a;
            case 2:
                ((FullScreenAdCallbackLambda) create(coroutineScope, continuation)).invokeSuspend(dj4.a);
                return dj4.a;
            case 3:
                ((FullScreenAdCallbackLambda) create(coroutineScope, continuation)).invokeSuspend(dj4.a);
                return dj4.a;
            default:
                ((FullScreenAdCallbackLambda) create(coroutineScope, continuation)).invokeSuspend(dj4.a);
                return dj4.a;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only action 0 checks the callback for null; the other actions call it directly.
        switch (this.action) {
            case 0:
                e26.u(obj);
                AdCallback callback = this.adCallback;
                if (callback != null) {
                    callback.onAdLoaded();
                }
                return dj4.a;

            case 1:
                e26.u(obj);
                this.adCallback.onAdDismissedFullScreenContent();
                return dj4.a;

            case 2:
                e26.u(obj);
                this.adCallback.onAdShowedFullScreenContent();
                return dj4.a;

            case 3:
                e26.u(obj);
                this.adCallback.onAdDismissedFullScreenContent();
                return dj4.a;

            default:
                e26.u(obj);
                // Reached for action 4 or any value outside 0 to 3, and it always passes the same
                // fixed reason string.
                this.adCallback.onAdFailedToShow("NO_AD_AVAILABLE");
                return dj4.a;
        }
    }
}
