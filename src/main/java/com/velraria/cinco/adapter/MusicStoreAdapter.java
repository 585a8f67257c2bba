/*
 * Lists music resources, each row showing a thumbnail, a title and an artist name, falling back to
 * the uploader's name when the artist is empty. Tapping a row or its play icon toggles a single
 * previewing item. That item is tracked twice: by the isPlaying flag on each ResourceDetails,
 * which drives rebinding, and by adapter fields holding the last started row's views and position,
 * which let the old row be reset without a rebind. Actual playback is delegated to the
 * OnSelectMusic listener. The select icon downloads the resource file and hands the local path to
 * that listener.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.DownloadFileCallback;
import com.velraria.cinco.model.ResourceDetails;
import com.velraria.cinco.utils.FileDownloadUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CustomButton;

import java.util.List;

public class MusicStoreAdapter extends RecyclerView.Adapter<MusicStoreAdapter.MusicViewHolder> {
    private List<ResourceDetails> musicList;
    private Context mContext;
    /**
     * Decides for every row whether the resource icon is shown.
     */
    private boolean showResButton;
    /**
     * While this is null, taps on a row, its play icon or its select icon do nothing.
     */
    private OnSelectMusic onSelectMusic;
    private MediaPlayer audioMediaPlayer;

    public MusicStoreAdapter(List<ResourceDetails> musicList, Context mContext, boolean showResButton) {
        this.musicList = musicList;
        this.mContext = mContext;
        this.showResButton = showResButton;
    }

    public void setOnPlayMusic(OnSelectMusic onSelectMusic) {
        this.onSelectMusic = onSelectMusic;
    }

    /**
     * Notifies a single insertion at the new last index.
     */
    public void add(ResourceDetails move) {
        musicList.add(move);
        notifyItemInserted(musicList.size() - 1);
    }

    public void addAll(List<ResourceDetails> musicData) {
        for (ResourceDetails move : musicData) {
            add(move);
        }
    }

    @Override
    public MusicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View windowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.music_store_item, parent, false);
        return new MusicViewHolder(windowView);
    }

    /**
     * Views of the row last started. Starting another row hides and resets them directly; all
     * three are set and cleared together.
     */
    public View lastSelectLine = null;
    public CustomButton lastSelectIcon = null;
    public AppCompatImageView lastPlayButton = null;
    /**
     * Set on every tap of a row, its play icon or its resource icon; showSelectButton hides this
     * holder's select icon.
     */
    public MusicViewHolder lastHolder = null;
    /**
     * Index of the item last started, or -1 when nothing is playing.
     */
    public int lastPosition = -1;

    @Override
    public void onBindViewHolder(final MusicViewHolder holder, final int position) {
        final ResourceDetails resourceData = musicList.get(position);
        // The thumbnail is reloaded on every bind, since the holder may be recycled from another
        // item.
        new FrescoImageLoader(mContext).LoadImageOriginalPhoto(holder.musicThumbnail, Uri.parse(resourceData.getRESOURCE_THUMB_URL()), true, true);

        holder.musicTitle.setText(Html.fromHtml(resourceData.getRESOURCE_NAME()));
        // An empty artist falls back to the uploader's name. Both names are parsed as HTML, so
        // entities and markup render as text.
        if (!resourceData.getARTIST().equals("")) {
            holder.creatorName.setText(Html.fromHtml(resourceData.getARTIST()));
        } else {
            holder.creatorName.setText(Html.fromHtml(resourceData.getCREATED_BY_USER_NAME()));
        }
        holder.imgViewRes.setOnClickListener(v -> {
            lastHolder = holder;
            holder.playIcon.setImageResource(R.drawable.ic_play_button_vector);
            GeneralUtils.openResourceDetailPage(mContext, resourceData.getRESOURCE_TYPE(), resourceData.getRESOURCE_ID());

        });

        if (showResButton) {
            holder.imgViewRes.setVisibility(View.VISIBLE);
        } else {
            holder.imgViewRes.setVisibility(View.GONE);
        }

        // Holders are recycled, so play icon, line and select icon are rebuilt from the item's
        // isPlaying flag on each bind rather than kept from an earlier item.
        if (resourceData.isPlaying()) {
            holder.playIcon.setImageResource(R.drawable.ic_pause_button_vector);
            holder.colorLine.setVisibility(View.VISIBLE);
            holder.selectMusicIcon.setVisibility(View.VISIBLE);
            showSelectButton(holder, true);

        } else {
            showSelectButton(holder, false);
            holder.playIcon.setImageResource(R.drawable.ic_play_button_vector);
            holder.colorLine.setVisibility(View.INVISIBLE);
            holder.selectMusicIcon.setVisibility(View.GONE);

        }
        // Alpha 200 of 255 keeps the play icon slightly see-through in both states.
        holder.playIcon.setImageAlpha(200);

        // The resource icon resets this row's icon to play and reports the item to the listener.
        // It does not change isPlaying, so the flag and the icon can differ until the next bind.
        holder.imgViewRes.setOnClickListener(v -> {
            holder.playIcon.setImageResource(R.drawable.ic_play_button_vector);
            if (onSelectMusic != null) {
                onSelectMusic.onClickResourceIcon(resourceData);
            }
        });


        // Toggles preview for this item. Example: row 0 is playing and row 2 is tapped. Row 0's
        // line is hidden, its select icon goes, its icon returns to play, and musicList.get(0) is
        // marked not playing. Row 2 then gets the pause icon, line and select icon, lastPosition
        // becomes 2, and onPlayMusic receives row 2's resource URL.
        holder.itemView.setOnClickListener(v -> {
            // Assigned before showSelectButton runs, so that call hides this same holder's icon.
            // The previous row's select icon is hidden through lastSelectIcon instead.
            lastHolder = holder;
            if (onSelectMusic != null) {
                if (!resourceData.isPlaying()) {
                    if (lastPlayButton != null && lastSelectIcon != null && lastSelectLine != null) {
                        lastSelectLine.setVisibility(View.INVISIBLE);
                        lastSelectIcon.setVisibility(View.GONE);
                        lastPlayButton.setImageResource(R.drawable.ic_play_button_vector);
                    }
                    // The flag is cleared on the data item too, so the old row shows as stopped if
                    // it is rebound later.
                    if (lastPosition != -1) {
                        musicList.get(lastPosition).setPlaying(false);
                    }
                    holder.playIcon.setImageResource(R.drawable.ic_pause_button_vector);
                    holder.colorLine.setVisibility(View.VISIBLE);
                    holder.selectMusicIcon.setVisibility(View.VISIBLE);
                    showSelectButton(holder, true);
                    lastPlayButton = holder.playIcon;
                    lastSelectIcon = holder.selectMusicIcon;
                    lastSelectLine = holder.colorLine;
                    lastPosition = position;
                    resourceData.setPlaying(true);
                    // Starts playback only after the views and flags are updated, so the listener
                    // sees this item already marked as playing.
                    onSelectMusic.onPlayMusic(resourceData, resourceData.getRESOURCE_URL());
                } else {
                    // Tapping the playing item stops it: the flag and views are reset, the
                    // listener is told to stop, and the remembered views and position are
                    // forgotten, so the next start has nothing to reset.
                    resourceData.setPlaying(false);
                    holder.playIcon.setImageResource(R.drawable.ic_play_button_vector);
                    holder.colorLine.setVisibility(View.INVISIBLE);
                    holder.selectMusicIcon.setVisibility(View.GONE);
                    showSelectButton(holder, false);
                    if (onSelectMusic != null) {
                        onSelectMusic.onStopMusic();

                    }
                    if (lastPlayButton != null && lastSelectIcon != null && lastSelectLine != null) {
                        lastSelectLine = null;
                        lastSelectIcon = null;
                        lastPlayButton = null;
                    }
                    if (lastPosition != -1) {
                        lastPosition = -1;
                    }
                }
            }
        });

        // The play icon runs the same toggle as a row tap, so a tap on the icon does not also
        // trigger the row.
        holder.playIcon.setOnClickListener(v -> {
            lastHolder = holder;
            if (onSelectMusic != null) {
                if (!resourceData.isPlaying()) {
                    if (lastPlayButton != null && lastSelectIcon != null && lastSelectLine != null) {
                        lastSelectLine.setVisibility(View.INVISIBLE);
                        lastSelectIcon.setVisibility(View.GONE);
                        lastPlayButton.setImageResource(R.drawable.ic_play_button_vector);
                    }
                    if (lastPosition != -1) {
                        musicList.get(lastPosition).setPlaying(false);
                    }
                    holder.playIcon.setImageResource(R.drawable.ic_pause_button_vector);
                    holder.colorLine.setVisibility(View.VISIBLE);
                    holder.selectMusicIcon.setVisibility(View.VISIBLE);
                    showSelectButton(holder, true);
                    lastPlayButton = holder.playIcon;
                    lastSelectIcon = holder.selectMusicIcon;
                    lastSelectLine = holder.colorLine;
                    lastPosition = position;
                    resourceData.setPlaying(true);
                    onSelectMusic.onPlayMusic(resourceData, resourceData.getRESOURCE_URL());
                } else {
                    resourceData.setPlaying(false);
                    holder.playIcon.setImageResource(R.drawable.ic_play_button_vector);
                    holder.colorLine.setVisibility(View.INVISIBLE);
                    holder.selectMusicIcon.setVisibility(View.GONE);
                    showSelectButton(holder, false);
                    if (onSelectMusic != null) {
                        onSelectMusic.onStopMusic();
                    }
                    if (lastPlayButton != null && lastSelectIcon != null && lastSelectLine != null) {
                        lastSelectLine = null;
                        lastSelectIcon = null;
                        lastPlayButton = null;
                    }
                    if (lastPosition != -1) {
                        lastPosition = -1;
                    }
                }
            }
        });
        // The bound position is passed through the download, so onSelectMusic receives the row
        // index along with the downloaded path.
        holder.selectMusicIcon.setOnClickListener(v -> {
            if (onSelectMusic != null) {
                downloadFile(resourceData, onSelectMusic, position);
            }
        });

    }

    /**
     * With show set, hides lastHolder's select icon before showing this holder's, so at most those
     * two rows are touched. Without it, only this holder's select icon is hidden.
     */
    private void showSelectButton(final MusicViewHolder holder, boolean show) {
        if (show) {
            if (lastHolder != null) {
                lastHolder.selectMusicIcon.setVisibility(View.GONE);
            }
            holder.selectMusicIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectMusicIcon.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return musicList.size();
    }

    public class MusicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectMusicThumb)
        public SimpleDraweeView musicThumbnail;
        @BindView(R.id.music_desc_constraint_layout)
        public ConstraintLayout musicDescConstraintLayout;
        @BindView(R.id.selectedMusicIcon)
        public CustomButton selectMusicIcon;
        @BindView(R.id.musicTitle)
        public AppCompatTextView musicTitle;
        @BindView(R.id.musicCreatorName)
        public AppCompatTextView creatorName;
        @BindView(R.id.musicDuration)
        public AppCompatTextView musicDuration;
        @BindView(R.id.musicPlayIcon)
        public AppCompatImageView playIcon;
        @BindView(R.id.colorLine)
        public View colorLine;

        @BindView(R.id.img_view_res)
        public ImageView imgViewRes;

        public MusicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Starts a download of the resource URL. On success the listener given here, not the adapter
     * field, receives the item, local path and position. On failure the message is shown as a
     * short toast.
     */
    public void downloadFile(ResourceDetails resourceDetails, OnSelectMusic onSelectMusic, int position) {
        DownloadFileCallback downloadFileCallback = new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String downloadedPath) {
                // Logs the path and listener before handing them on, so a null listener is visible
                // in the log.
                CommonExtensionsKt.logE(this, "fileDownloadSuccess: " + downloadedPath + " onSelectMusic: " + onSelectMusic);
                if (onSelectMusic != null) {
                    onSelectMusic.onSelectMusic(resourceDetails, downloadedPath, position);
                }
            }

            @Override
            public void fileDownloadFailed(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        };
        FileDownloadUtils.downloadFile(mContext, resourceDetails.getRESOURCE_URL(), downloadFileCallback);
    }


    /**
     * onPlayMusic starts a preview from the remote URL, and onStopMusic ends it when the playing
     * row is tapped again. onSelectMusic follows a finished download with the local file path, and
     * onClickResourceIcon reports a tap on the resource icon.
     */
    public interface OnSelectMusic {
        void onSelectMusic(ResourceDetails resourceDetails, String downloadedPath, int position);

        void onStopMusic();

        void onPlayMusic(ResourceDetails resourceDetails, String resourceUrl);

        void onClickResourceIcon(ResourceDetails resourceDetails);
    }
}
