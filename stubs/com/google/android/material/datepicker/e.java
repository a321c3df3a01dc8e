// Stands for material's MonthsPagerAdapter under its minified name (package-private in material 1.2.1): t gives the
// month shown at a position, i the direction of the last page change (1 back, 2 forward).
package com.google.android.material.datepicker;

public abstract class e {
    public int i;

    public abstract Object t(int position);
}
