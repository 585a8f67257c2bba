// Stand-in for the unserved library Toro (im.ene.toro): RecyclerView that plays its visible player rows.
package im.ene.toro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import im.ene.toro.CacheManager;
import im.ene.toro.PlayerSelector;
import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;

/**
 * Manages the attached rows that are {@link ToroPlayer}s: initializes them on attach, and when the
 * list is idle lets the {@link PlayerSelector} choose which of those that want to play do play.
 * Playback positions are kept by order (or by the {@link CacheManager}'s key) for later resume.
 */
public class Container extends RecyclerView {

    /** Picks managed players. */
    public interface Filter {

        boolean accept(@NonNull ToroPlayer player);

        Filter PLAYING = ToroPlayer::isPlaying;
        Filter MANAGING = player -> true;
    }

    private static final Comparator<ToroPlayer> BY_ORDER =
            (a, b) -> Integer.compare(a.getPlayerOrder(), b.getPlayerOrder());

    private final Set<ToroPlayer> managed = new LinkedHashSet<>();
    private final Map<Object, PlaybackInfo> infos = new HashMap<>();
    private final Runnable updater = this::dispatchUpdate;
    @Nullable
    private PlayerSelector playerSelector = PlayerSelector.DEFAULT;
    @Nullable
    private CacheManager cacheManager;

    public Container(@NonNull Context context) {
        super(context);
    }

    public Container(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Container(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Nullable
    public PlayerSelector getPlayerSelector() {
        return playerSelector;
    }

    public void setPlayerSelector(@Nullable PlayerSelector playerSelector) {
        if (this.playerSelector == playerSelector) return;
        this.playerSelector = playerSelector;
        scheduleUpdate();
    }

    public void setCacheManager(@Nullable CacheManager cacheManager) {
        if (this.cacheManager == cacheManager) return;
        infos.clear();
        this.cacheManager = cacheManager;
    }

    public void savePlaybackInfo(int order, @NonNull PlaybackInfo info) {
        Object key = keyFor(order);
        if (key != null) infos.put(key, info);
    }

    /** Saved playback info by player order, including the current state of managed players. */
    @NonNull
    public SparseArray<PlaybackInfo> getLatestPlaybackInfos() {
        for (ToroPlayer player : managed) save(player);
        SparseArray<PlaybackInfo> result = new SparseArray<>();
        for (Map.Entry<Object, PlaybackInfo> entry : infos.entrySet()) {
            Integer order = cacheManager != null ? cacheManager.getOrderForKey(entry.getKey())
                    : (Integer) entry.getKey();
            if (order != null) result.put(order, entry.getValue());
        }
        return result;
    }

    /** Managed players accepted by the filter, by player order. */
    @NonNull
    public List<ToroPlayer> filterBy(@NonNull Filter filter) {
        List<ToroPlayer> result = new ArrayList<>();
        for (ToroPlayer player : managed) if (filter.accept(player)) result.add(player);
        Collections.sort(result, BY_ORDER);
        return result;
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer) manage((ToroPlayer) holder);
    }

    @Override
    public void onChildDetachedFromWindow(@NonNull View child) {
        super.onChildDetachedFromWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer && managed.remove(holder)) release((ToroPlayer) holder);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) scheduleUpdate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof ToroPlayer) manage((ToroPlayer) holder);
        }
        scheduleUpdate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(updater);
        for (ToroPlayer player : new ArrayList<>(managed)) release(player);
        managed.clear();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) scheduleUpdate();
        else pauseAll();
    }

    /** Called with {@link View#GONE} by hosts that hide the list: every playing player pauses. */
    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
        if (visible == GONE) pauseAll();
        else if (visible == VISIBLE) scheduleUpdate();
    }

    private void manage(ToroPlayer player) {
        if (!managed.add(player)) return;
        Object key = keyFor(player.getPlayerOrder());
        PlaybackInfo info = key != null ? infos.get(key) : null;
        player.initialize(this, info != null ? info : new PlaybackInfo());
        scheduleUpdate();
    }

    private void release(ToroPlayer player) {
        save(player);
        if (player.isPlaying()) player.pause();
        player.release();
    }

    private void pauseAll() {
        for (ToroPlayer player : managed) {
            if (player.isPlaying()) {
                save(player);
                player.pause();
            }
        }
    }

    private void save(ToroPlayer player) {
        Object key = keyFor(player.getPlayerOrder());
        if (key != null) infos.put(key, player.getCurrentPlaybackInfo());
    }

    @Nullable
    private Object keyFor(int order) {
        if (order < 0) return null;
        return cacheManager != null ? cacheManager.getKeyForOrder(order) : Integer.valueOf(order);
    }

    private void scheduleUpdate() {
        removeCallbacks(updater);
        post(updater);
    }

    private void dispatchUpdate() {
        if (getScrollState() != SCROLL_STATE_IDLE || getWindowVisibility() != VISIBLE) return;
        List<ToroPlayer> candidates = new ArrayList<>();
        for (ToroPlayer player : managed) if (player.wantsToPlay()) candidates.add(player);
        Collections.sort(candidates, BY_ORDER);
        Collection<ToroPlayer> toPlay = playerSelector != null
                ? playerSelector.select(this, candidates) : Collections.emptyList();
        for (ToroPlayer player : new ArrayList<>(managed)) {
            if (!toPlay.contains(player) && player.isPlaying()) {
                save(player);
                player.pause();
            }
        }
        for (ToroPlayer player : toPlay) if (!player.isPlaying()) player.play();
    }
}
