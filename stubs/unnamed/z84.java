// Stands for the mobile ads SDK's copy of a Kotlin suspend lambda (minified, not served) that FullScreenAdCallbackLambda extends.
package unnamed;

public abstract class z84 implements Continuation3 {
    public final int arity;
    public final Continuation3 completion;

    public z84(int arity, Continuation3 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** A fresh block on the given completion. */
    public abstract Continuation3 create(Object value, Continuation3 completion);

    /** Runs the block's body with the result it resumes with. */
    public abstract Object invokeSuspend(Object result);
}
