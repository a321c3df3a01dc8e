/*
 * Forwards checked-state changes from a compound button to the listener that the given chip holds
 * at the moment each event fires, so a listener set on the chip later still takes effect.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.chip.i;
        // When the chip has no listener, the event is dropped instead of failing.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
