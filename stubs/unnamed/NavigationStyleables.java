// Stands for Navigation's styleable of an <activity> destination (the linked R's order: android:name, action, data,
// dataPattern, targetPackage).
package unnamed;

public final class NavigationStyleables {
    public static final int[] ACTIVITY_ATTRS = androidx.navigation.R.styleable.ActivityNavigator;

    private NavigationStyleables() {
    }
}
