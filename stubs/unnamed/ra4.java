// Stands for a Glide internal (minified; not served as such): a load target; b setRequest, c removeCallback, d getSize, f onResourceReady, g getRequest, h onLoadStarted, j onLoadFailed, k onLoadCleared, l onStart (BitmapTarget).
package unnamed;

import android.graphics.drawable.Drawable;

public interface ra4 {
    void b(qk3 request);

    void c(t04 callback);

    void d(t04 callback);

    void f(Object resource);

    qk3 g();

    void h(Drawable placeholder);

    void j(Drawable errorDrawable);

    void k(Drawable placeholder);

    void l();

    void onDestroy();

    void onStop();
}
