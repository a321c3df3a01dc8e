// Stands for AndroidX core's FontRequestWorker.TypefaceResult (package-private): the load status, -3 when it failed.
package unnamed;

public class LoadResult {
    public final int result;

    public LoadResult(int result) {
        this.result = result;
    }
}
