/*
 * Callback receiving either a result string or an error string.
 */
package unnamed;

public interface TextListener
{
    void onResult(final String result);

    void onError(final String error);
}
