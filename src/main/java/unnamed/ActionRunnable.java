/*
 * Holds one deferred action as a kind tag, a target, an argument and an int code, and run()
 * switches on the kind to perform it on the target. The actions are delivering a converted future
 * result to a sink, revealing and animating a layout in SubscriptionActivity, dispatching results
 * through an ActivityResultRegistry, handing bytes to DeepAR, or sending through a transport. Two
 * constructors fix kinds 1 and 5, and the general one takes the kind as a parameter. All four
 * fields are final, so a runnable performs the same action each time it is run.
 */
package unnamed;

import ai.deepar.ar.DeepAR;

import android.content.Intent;
import android.content.IntentSender;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.Serializable;

import sk.talberel.videocall.activities.SubscriptionActivity;

public final class ActionRunnable implements Runnable {
    /**
     * Values 0 to 5 select a branch in run(), and any other value falls through to the transport
     * send in the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int code;

    /**
     * Fixes kind 1: run() converts the FutureInput with Converter.convert and delivers the result
     * together with the code to the sink.
     */
    public ActionRunnable(ResultSink resultSink, Converter converter, FutureInput futureInput, int i) {
        this.kind = 1;
        this.target = resultSink;
        this.argument = futureInput;
        this.code = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((FutureHandler) this.target).handle(this.code, (ListenableFuture) this.argument);
                return;
            case 1:
                ((ResultSink) this.target).deliver(Converter.convert((FutureInput) this.argument), this.code);
                return;
            case 2:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
                Animation animation = (Animation) this.argument;
                int i = SubscriptionActivity.screenIndex;
                View view = (LinearLayout) subscriptionActivity.findViewById(this.code);
                // Visibility 0 is View.VISIBLE, and it is set before startAnimation so that the
                // animated layout is actually shown.
                view.setVisibility(0);
                view.startAnimation(animation);
                return;
            case 3:
                ActivityResultRegistry resultRegistry = (ActivityResultRegistry) this.target;
                Serializable serializable = (Serializable) ((ActivityResultContract.SynchronousResult) this.argument).getValue();
                // A code with no registered key drops the result. With no callback registered yet
                // the result is kept until one is. The callback gets the result only if the key was
                // still active, so each activation delivers at most once.
                resultRegistry.dispatchResult(this.code, serializable);
                return;
            case 4:
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.argument;
                ((ActivityResultRegistry) this.target).dispatchResult(this.code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            case 5:
                DeepAR.e((DeepAR) this.target, (byte[]) this.argument, this.code);
                return;
            default:
                ((Transport) ((Wrapper) this.target).transport).send(this.code, this.argument);
                return;
        }
    }

    public ActionRunnable(DeepAR deepAR, byte[] bArr, int i) {
        this.kind = 5;
        this.target = deepAR;
        this.argument = bArr;
        this.code = i;
    }

    /**
     * The parameter order is target, code, kind, argument, so the kind is third: new
     * ActionRunnable(registry, 7, 4, exception) builds a kind 4 runnable that dispatches for
     * request code 7.
     */
    public ActionRunnable(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.code = i;
        this.argument = obj2;
    }
}
