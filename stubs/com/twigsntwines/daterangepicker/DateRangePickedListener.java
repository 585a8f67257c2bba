// Stand-in for the unserved library daterangepicker (com.twigsntwines.daterangepicker): receives a picked range.
package com.twigsntwines.daterangepicker;

import java.util.Calendar;

/**
 * Start and end day of the picked range.
 */
public interface DateRangePickedListener {

    void OnDateRangePicked(Calendar calStart, Calendar calEnd);
}
