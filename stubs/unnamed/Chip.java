// Stands for material's Chip as its newer versions build it (material 1.2.1 keeps the field private): the listener
// given to setOnCheckedChangeListener is held in field i, and the button's own listener, a ChipCheckedChangeListener,
// passes each checked change on to it.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class Chip extends com.google.android.material.chip.Chip {
    public CompoundButton.OnCheckedChangeListener i;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener(new ChipCheckedChangeListener(this));
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.i = listener;
    }
}
