// Stands for Guava's future callback (Guava is only a test library here) as DelegatingHandler and
// CallbackAdapter implement it: a future's value or its failure.
package unnamed;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
