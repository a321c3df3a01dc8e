// Stands for a mobile ads SDK internal (minified, not served): holds the app context PackageHashFunction hashes the package file of.
package ads_mobile_sdk;

import android.content.Context;

public class hk {
    public final Context a;

    public hk(Context context) {
        this.a = context;
    }
}
