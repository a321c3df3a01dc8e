// Stands for material's MaterialCalendar (its months list and month setter are private in material 1.2.1).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CalendarFragment {
    public RecyclerView monthsRecycler;

    public abstract void scrollToMonth(Object month);
}
