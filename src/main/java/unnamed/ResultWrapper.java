/*
 * Holds one value tagged with the constructor used: kind 0 for a null-checked ResultHandler, kind
 * 1 for a FunctionDispatcher.
 */
package unnamed;

public final class ResultWrapper {
    public final int kind;
    public final Object value;

    public ResultWrapper(ResultHandler resultHandler) {
        this.kind = 0;
        resultHandler.getClass();
        this.value = resultHandler;
    }

    public ResultWrapper(FunctionDispatcher functionDispatcher) {
        this.kind = 1;
        this.value = functionDispatcher;
    }
}
