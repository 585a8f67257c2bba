/*
 * Sorts clicks into single and double by time. Each click's gap from the previous click is
 * compared with the span, which defaults to 600 ms. A shorter gap calls onDoubleClick; otherwise
 * onSingleClick is called.
 */
package com.velraria.cinco.interfaces;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {

  private static final String TAG = "DoubleClickListener";
  private static final long DEFAULT_QUALIFICATION_SPAN = 600L;
  private long doubleClickQualificationSpanInMillis;
  /**
   * Starts at 0, so the first click counts as single once device uptime exceeds the span.
   */
  private long timestampLastClick;

  public DoubleClickListener(){
    doubleClickQualificationSpanInMillis=DEFAULT_QUALIFICATION_SPAN;
    timestampLastClick=0;
  }

  public DoubleClickListener(long doubleClickQualificationSpanInMillis){
    this.doubleClickQualificationSpanInMillis=doubleClickQualificationSpanInMillis;
    timestampLastClick=0;
  }

  @Override
  public void onClick(View v) {
    // With a 600 ms span, clicks at 1000, 1400 and 1700 ms give single, double, double, because
    // the timestamp is refreshed after every click.
    if ((SystemClock.elapsedRealtime()-timestampLastClick)<doubleClickQualificationSpanInMillis) {
      Log.d(TAG, "onClick: onDouble Click" + doubleClickQualificationSpanInMillis);
      onDoubleClick();
    }
    else {
      Log.d(TAG, "onClick: onSingle Click" + doubleClickQualificationSpanInMillis);
      onSingleClick();
    }
    timestampLastClick=SystemClock.elapsedRealtime();
  }

  public abstract void onDoubleClick();
  public abstract void onSingleClick();
}
