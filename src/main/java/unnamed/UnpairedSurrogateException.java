/*
 * IllegalArgumentException whose message, built by TextUtil.concat, reports an unpaired
 * surrogate's index and limit.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int limit) {
        super(TextUtil.concat("Unpaired surrogate at index ", index, limit, " of "));
    }
}
