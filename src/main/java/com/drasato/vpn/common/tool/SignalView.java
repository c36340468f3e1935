/*
 * Custom view that draws four vertical signal bars of rising height. setSignal stores the level
 * and onDraw reads it to colour the bars. The width is split into 19 units: each bar is 3 units
 * wide, the bar centres sit at 2, 7, 12 and 17 units, and every bar starts at the bottom edge. The
 * bars reach up to 3/5, 2/5, 1/5 and 0 of the height, measured from the top.
 */
package com.drasato.vpn.common.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.drasato.vpn.common.R;

public class SignalView extends View {
  private int signalLevel = 0;
  
  public SignalView(Context context) {
    super(context);
  }
  
  public SignalView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
  
  public SignalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
  
  @RequiresApi(api = 21)
  public SignalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
  
  /**
   * Colours follow the level. At 1 or below, bar one is color_EB983B and the other bars are
   * color_D8D8D8. At 2, bar two also turns color_EB983B. At 3, bars one to three are color_5CD74B.
   * At 4 or above, all bars are color_5CD74B. Sizes use integer division, so a width of 38 gives a
   * stroke of 6 and centres at 4, 14, 24 and 34.
   */
  private Canvas drawSignalBars(int level, @Nullable Canvas mcanvas) {
    Canvas canvas = (mcanvas == null) ? new Canvas() : mcanvas;
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth((getWidth() * 3) / 19);
    if (level <= 2) {
      paint.setColor(getResources().getColor(R.color.color_EB983B));
    } else {
      paint.setColor(getResources().getColor(R.color.color_5CD74B));
    } 
    canvas.drawLine((getWidth() * 2) / 19, getHeight(), (getWidth() * 2) / 19, (getHeight() * 3) / 5, paint);
    if (level <= 2 && level > 1) {
      paint.setColor(getResources().getColor(R.color.color_EB983B));
    } else if (level > 2) {
      paint.setColor(getResources().getColor(R.color.color_5CD74B));
    } else {
      paint.setColor(getResources().getColor(R.color.color_D8D8D8));
    } 
    canvas.drawLine((getWidth() * 7) / 19, getHeight(), (getWidth() * 7) / 19, (getHeight() * 2) / 5, paint);
    if (level <= 2) {
      paint.setColor(getResources().getColor(R.color.color_D8D8D8));
    } else {
      paint.setColor(getResources().getColor(R.color.color_5CD74B));
    } 
    canvas.drawLine((getWidth() * 12) / 19, getHeight(), (getWidth() * 12) / 19, (getHeight() * 1) / 5, paint);
    if (level <= 3) {
      paint.setColor(getResources().getColor(R.color.color_D8D8D8));
    } else {
      paint.setColor(getResources().getColor(R.color.color_5CD74B));
    } 
    canvas.drawLine((getWidth() * 17) / 19, getHeight(), (getWidth() * 17) / 19, 0.0F, paint);
    canvas.save();
    return canvas;
  }
  
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawSignalBars(this.signalLevel, canvas);
  }
  
  /**
   * Only stores the level; the bars show the new level on the next onDraw.
   */
  public void setSignal(int level) {
    this.signalLevel = level;
  }
}
