// Stand-in for the unserved library iknow.android.utils: soft keyboard show/hide.
package iknow.android.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import iknow.android.utils.callback.SingleCallback;

/**
 * Shows and hides the soft keyboard.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    public static void hideKeyboard(@NonNull Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) focus = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** Focuses the view and shows the keyboard once it is laid out; the callback gets the view and whether it showed. */
    public static void showKeyboardWithCallback(@NonNull View view, @Nullable SingleCallback<Object, Object> callback) {
        view.requestFocus();
        view.post(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            boolean shown = imm != null && imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            if (callback != null) callback.onSingleCallback(view, shown);
        });
    }
}
