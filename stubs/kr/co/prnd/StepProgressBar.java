// Stand-in for the unserved library StepProgressBar (kr.co.prnd): a bar of step segments.
package kr.co.prnd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws {@code max} segments with the first {@code step} filled; both are read from the layout
 * attributes of those names (defaults 5 and 0).
 */
public class StepProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 5;
    private int step;

    public StepProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public StepProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max".equals(attrs.getAttributeName(i))) max = Math.max(1, attrs.getAttributeIntValue(i, max));
                else if ("step".equals(attrs.getAttributeName(i))) step = attrs.getAttributeIntValue(i, step);
            }
        }
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float gap = 4 * getResources().getDisplayMetrics().density;
        float width = (getWidth() - gap * (max - 1)) / max;
        for (int i = 0; i < max; i++) {
            paint.setColor(i < step ? Color.parseColor("#F44336") : Color.parseColor("#E0E0E0"));
            float left = i * (width + gap);
            canvas.drawRect(left, 0, left + width, getHeight(), paint);
        }
    }
}
