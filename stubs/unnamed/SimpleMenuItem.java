// Stands for AppCompat's ActionMenuItem with the fields ToolbarWidgetWrapper sets on its home item (private there).
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.appcompat.view.menu.ActionMenuItem;

public class SimpleMenuItem extends ActionMenuItem {
    public int numericModifiers;
    public int alphaModifiers;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTint;
    public boolean hasTintMode;
    public int flags;
    public Context context;
    public CharSequence title;

    public SimpleMenuItem() {
        super(null, 0, android.R.id.home, 0, 0, null);
    }

    @Override
    public CharSequence getTitle() {
        return this.title;
    }
}
