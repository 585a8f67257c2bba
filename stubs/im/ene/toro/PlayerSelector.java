// Stand-in for the unserved library Toro (im.ene.toro): picks which candidate players play.
package im.ene.toro;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import im.ene.toro.widget.Container;

/**
 * Chooses, from the players that want to play (ordered by player order), those that play.
 */
public interface PlayerSelector {

    @NonNull
    Collection<ToroPlayer> select(@NonNull Container container, @NonNull List<ToroPlayer> items);

    /** Plays the first candidate only. */
    PlayerSelector DEFAULT = (container, items) ->
            items.isEmpty() ? Collections.emptyList() : Collections.singletonList(items.get(0));

    /** Plays nothing. */
    PlayerSelector NONE = (container, items) -> Collections.emptyList();
}
