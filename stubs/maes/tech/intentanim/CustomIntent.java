// Stand-in for the unserved library intentanimation (maes.tech.intentanim): activity transition animations.
package maes.tech.intentanim;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Applies a named transition to the activity just started or finished, with Android's own animations.
 */
public final class CustomIntent {

    private CustomIntent() {
    }

    /** "left-to-right" slides in from the left; any other name fades. Does nothing without an Activity. */
    public static void customType(@NonNull Context context, @NonNull String animType) {
        if (!(context instanceof Activity)) return;
        if ("left-to-right".equals(animType)) {
            ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
