/*
 * Builds a navigation destination that launches an activity. inflate reads XML attributes into a
 * lazily created Intent (package, component, action, data) and a data pattern, expanding the
 * ${applicationId} placeholder in the package, data and pattern values. equals and hashCode
 * compare the Intent through filterEquals and filterHashCode, so extras play no part in identity.
 * toString reports the component class or, when there is none, the action.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;

/**
 * Destination that represents an activity.
 */
public final class ActivityDestination extends Destination {
    /**
     * Created on first use inside inflate and null before that, a state that equals, hashCode and
     * toString each handle.
     */
    public Intent intent;
    /**
     * Pattern read from attribute index 3 after placeholder expansion; null when the attribute is
     * absent.
     */
    public String dataPattern;

    /**
     * Hands the string to StringUtils.replace with the ${applicationId} token and the context's
     * package name; null input returns null without touching the context.
     */
    public static String expandApplicationId(Context context, String str) {
        if (str != null) {
            return StringUtils.replace(str, "${applicationId}", context.getPackageName());
        }
        return null;
    }

    public ActivityDestination(DestinationNavigator navigator) {
        super(navigator);
    }

    @Override
    public final void inflate(Context context, AttributeSet attributeSet) {
        context.getClass();
        super.inflate(context, attributeSet);
        // Indices used below, judged by how each value is applied: 4 package, 0 class name, 1
        // action, 2 data URI, 3 data pattern.
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet, NavigationStyleables.ACTIVITY_ATTRS);
        obtainAttributes.getClass();
        String expandApplicationId = expandApplicationId(context, obtainAttributes.getString(4));
        if (this.intent == null) {
            this.intent = new Intent();
        }
        Intent intent = this.intent;
        intent.getClass();
        // Set even when the attribute is missing, so a null value clears any package set earlier.
        intent.setPackage(expandApplicationId);
        String string = obtainAttributes.getString(0);
        if (string != null) {
            // A leading dot means the class name is relative to the application package
            if (string.charAt(0) == '.') {
                // For example ".Main" in package com.example becomes "com.example.Main".
                string = context.getPackageName() + string;
            }
            // Built from the context, so the component's package comes from the context rather
            // than from the package attribute.
            ComponentName componentName = new ComponentName(context, string);
            if (this.intent == null) {
                this.intent = new Intent();
            }
            Intent intent2 = this.intent;
            intent2.getClass();
            intent2.setComponent(componentName);
        }
        String string2 = obtainAttributes.getString(1);
        if (this.intent == null) {
            this.intent = new Intent();
        }
        Intent intent3 = this.intent;
        intent3.getClass();
        // Always set, so a missing action attribute leaves the action null.
        intent3.setAction(string2);
        String expandApplicationId2 = expandApplicationId(context, obtainAttributes.getString(2));
        // Data is only set when the attribute exists, so an earlier data URI survives a missing
        // one.
        if (expandApplicationId2 != null) {
            Uri uri = Uri.parse(expandApplicationId2);
            if (this.intent == null) {
                this.intent = new Intent();
            }
            Intent intent4 = this.intent;
            intent4.getClass();
            intent4.setData(uri);
        }
        this.dataPattern = expandApplicationId(context, obtainAttributes.getString(3));
        // Must come after every read, since the TypedArray can't be used once recycled.
        obtainAttributes.recycle();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ActivityDestination)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        Intent intent = this.intent;
        // filterEquals compares action, data, type, package, component and categories but not
        // extras, so destinations that differ only in extras still compare equal.
        if (intent != null ? !intent.filterEquals(((ActivityDestination) obj).intent) : ((ActivityDestination) obj).intent != null) {
            return false;
        }
        return IntrinsicsUtil.areEqual(this.dataPattern, ((ActivityDestination) obj).dataPattern);
    }

    @Override
    public final int hashCode() {
        // Folds the super hash, the intent filter hash and the pattern hash with factor 31, using
        // the same fields equals checks so equal destinations hash alike.
        int baseHash = super.hashCode() * 31;
        Intent intent = this.intent;
        int intentHash = (baseHash + (intent != null ? intent.filterHashCode() : 0)) * 31;
        String str = this.dataPattern;
        return intentHash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Intent intent = this.intent;
        ComponentName component = intent != null ? intent.getComponent() : null;
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        // The component wins; the action is shown only when no component is set.
        if (component != null) {
            sb.append(" class=");
            sb.append(component.getClassName());
        } else {
            Intent intent2 = this.intent;
            String action = intent2 != null ? intent2.getAction() : null;
            if (action != null) {
                sb.append(" action=");
                sb.append(action);
            }
        }
        return sb.toString();
    }
}
