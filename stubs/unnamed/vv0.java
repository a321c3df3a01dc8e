// Stands for kotlinx.coroutines' DefaultExecutor (minified vv0) as the fallback Delay; its timer thread is the
// library's (not here).
package unnamed;

public final class vv0 implements yx0 {
    public static final vv0 a = new vv0();

    @Override
    public i11 g(long time, Runnable runnable, wm0 context) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void i(long time, p70 continuation) {
        throw new UnsupportedOperationException();
    }
}
