// Stand-in for the unserved library Toro (im.ene.toro): visibility helper for players.
package im.ene.toro;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

/**
 * Helpers for {@link ToroPlayer}s.
 */
public final class ToroUtil {

    private ToroUtil() {
    }

    /** Visible fraction (0..1) of the player's view on screen; 0 when it is not attached to a parent. */
    public static float visibleAreaOffset(@NonNull ToroPlayer player, ViewParent parent) {
        View view = player.getPlayerView();
        if (parent == null || view.getWidth() <= 0 || view.getHeight() <= 0) return 0f;
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) return 0f;
        return visible.width() * visible.height() / (float) (view.getWidth() * view.getHeight());
    }
}
