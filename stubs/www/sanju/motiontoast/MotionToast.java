// Stand-in for the unserved library MotionToast (www.sanju.motiontoast): a dark toast with title and message.
package www.sanju.motiontoast;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows toasts through Android's {@link Toast} with a custom view.
 */
public final class MotionToast {

    public static final Companion Companion = new Companion();

    private MotionToast() {
    }

    /** Kotlin companion of the original API. */
    public static final class Companion {

        private Companion() {
        }

        /** Title in the style's colour and message in white on a dark rounded box, at the given gravity. */
        public void darkToast(@NonNull Activity context, @NonNull String title, @NonNull String message,
                @NonNull MotionToastStyle style, int position, long duration, @Nullable Typeface font) {
            float density = context.getResources().getDisplayMetrics().density;
            int pad = Math.round(14 * density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#242424"));
            background.setCornerRadius(12 * density);
            background.setStroke(Math.round(2 * density), style.color);
            box.setBackground(background);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(style.color);
            titleView.setTypeface(font, Typeface.BOLD);
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextColor(Color.WHITE);
            messageView.setTypeface(font);
            box.addView(titleView);
            box.addView(messageView);
            Toast toast = new Toast(context.getApplicationContext());
            toast.setView(box);
            toast.setGravity(position, 0, Math.round(40 * density));
            toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
