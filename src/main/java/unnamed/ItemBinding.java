package unnamed;

import android.view.View;

/** A list row's binding: its root and two of its views (kind says which row layout). */
public final class ItemBinding {
    public final int kind;
    public final View root;
    public final View second;
    public final View third;

    public ItemBinding(int kind, View root, View second, View third) {
        this.kind = kind;
        this.root = root;
        this.second = second;
        this.third = third;
    }
}
