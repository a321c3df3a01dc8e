package ads_mobile_sdk;

import android.view.View;

import unnamed.BannerAd;
import unnamed.BannerSize;

/** Stand-in for the mobile ads SDK's banner ad: its request ({@code b().m()} the size) and view {@code c}. */
public final class wo implements BannerAd, eq {
    private final Request request;
    public final View c;
    private final ResponseInfo responseInfo;

    public wo(Request request, View c, ResponseInfo responseInfo) {
        this.request = request;
        this.c = c;
        this.responseInfo = responseInfo;
    }

    /** The banner of an attached view in its container (FlagDispatcher). */
    public wo(ck1 request, o53 container) {
        this(new Request(null), container, null);
    }

    public Request b() {
        return request;
    }

    @Override
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public static final class Request {
        private final BannerSize size;

        public Request(BannerSize size) {
            this.size = size;
        }

        public BannerSize m() {
            return size;
        }
    }
}
