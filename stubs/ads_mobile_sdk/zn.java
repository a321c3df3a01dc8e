// Stands for a mobile ads SDK internal (minified, not served): the pattern PackageHashFunction's default kind reads ({@code c}).
package ads_mobile_sdk;

import java.util.regex.Pattern;

public final class zn {
    public static final Pattern c = Pattern.compile("[^,]+");

    private zn() {
    }
}
