// Stand-in for the unserved library MotionToast (www.sanju.motiontoast): the kind of a toast.
package www.sanju.motiontoast;

/**
 * Kind of a toast, with its accent colour.
 */
public enum MotionToastStyle {
    SUCCESS(0xFF2ECC71);

    public final int color;

    MotionToastStyle(int color) {
        this.color = color;
    }
}
