/*
 * Receives one decoded bitmap and hands it to a Handler at a fixed uptime. When the bitmap arrives
 * through f, the target stores it and posts itself as message 1, so the handler side reads the
 * bitmap and index when the message comes due. d reports the fixed width and height to the size
 * callback, and k drops the stored bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

public final class BitmapTarget implements ra4 {
    public Bitmap bitmap;
    public final int width;
    public final int height;
    public qk3 request;
    public final Handler handler;
    public final int index;
    public final long targetTime;

    public BitmapTarget(Handler handler, int i, long j) {
        // Both dimensions are fixed at Integer.MIN_VALUE, and construction fails only if rn4.C
        // rejects that pair.
        if (!rn4.C(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            q8.o("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
            throw null;
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
        this.handler = handler;
        this.index = i;
        this.targetTime = j;
    }

    @Override
    public final void b(qk3 request) {
        this.request = request;
    }

    @Override
    public final void c(t04 callback) {
    }

    @Override
    public final void d(t04 callback) {
        callback.m(this.width, this.height);
    }

    @Override
    public final void f(Object obj) {
        // The bitmap is stored before the message is sent, so it is already set when the handler
        // receives this target.
        this.bitmap = (Bitmap) obj;
        Handler handler = this.handler;
        // Message 1 is delivered to the handler at the target uptime.
        Message obtainMessage = handler.obtainMessage(1, this);
        long j = this.targetTime;
        handler.sendMessageAtTime(obtainMessage, j);
    }

    @Override
    public final qk3 g() {
        return this.request;
    }

    @Override
    public final void h(Drawable drawable) {
    }

    @Override
    public final void j(Drawable drawable) {
    }

    @Override
    public final void k(Drawable drawable) {
        // Dropping the reference means a message still in the queue finds a null bitmap.
        this.bitmap = null;
    }

    @Override
    public final void l() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStop() {
    }
}
