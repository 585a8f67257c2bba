// Stand-in for the unserved library iknow.android.utils: dp/px conversion.
package iknow.android.utils;

/**
 * Converts between dp and px with the display density of the context given to {@link BaseUtils#init}.
 */
public final class UnitConverter {

    private UnitConverter() {
    }

    private static float density() {
        return BaseUtils.getContext().getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * density());
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * density());
    }

    public static int pxToDp(int px) {
        return Math.round(px / density());
    }
}
