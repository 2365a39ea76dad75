// Stand-in for Material's R.styleable: the calendar-item style attributes.
package Z0;

import cmp.apps.myscreentester.free.R;

public final class a_2 {
    public static final int[] o = R.styleable.CalendarItem;
}
