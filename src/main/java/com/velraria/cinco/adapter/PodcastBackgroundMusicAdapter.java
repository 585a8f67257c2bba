/*
 * Fills a RecyclerView with background-music tracks. Row 0 is a fixed "No Music" entry; every
 * other row shows a thumbnail, name, download button and selection mark. Selection is single:
 * `lastVisible` and `lastCheckedPos` remember the marked row, so a tap clears it, marks the new
 * row and notifies `backgroundMusicSelectedCallback`. Tracks without a local file are downloaded
 * on bind, and `downloadingFiles` allows only one running download per file name. With
 * `autoSelect` on, row 1 is selected either at once, if its file is local, or when its download
 * succeeds; its URL and id are saved to preferences.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.DownloadFileFromURL;
import com.velraria.cinco.interfaces.BackgroundMusicSelectedCallback;
import com.velraria.cinco.interfaces.DownloadFileCallback;
import com.velraria.cinco.model.PodcastMixerAudioModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CircularProgressBar;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PodcastBackgroundMusicAdapter extends RecyclerView.Adapter<PodcastBackgroundMusicAdapter.BackgroundMusicViewHolder> {
    /**
     * Rows index this list directly, and entry 0 is always shown as the no-music row whatever it
     * holds.
     */
    private List<PodcastMixerAudioModel> podcastMixerAudioModelsl;
    private Context mContext;
    private DefaultPreferences defaultPreferences;
    /**
     * Mark view of the currently selected row. Null means nothing has been selected since the
     * adapter was created, which is what lets auto-select run.
     */
    private ImageView lastVisible = null;
    /**
     * Index of the model whose `IS_SELECTED` is cleared when another row is tapped. It is static,
     * so every instance of the adapter shares it.
     */
    private static int lastCheckedPos;
    /**
     * When true, binding row 1 selects it automatically if no row is marked yet.
     */
    private boolean autoSelect = true;
    /**
     * File names whose automatic download is still running.
     */
    private final Set<String> downloadingFiles = new HashSet<>();
    /**
     * Set only by the three-argument constructor.
     */
    BackgroundMusicSelectedCallback backgroundMusicSelectedCallback;
    public PodcastBackgroundMusicAdapter(List<PodcastMixerAudioModel> podcastMixerAudioModelsList,Context context) {
        podcastMixerAudioModelsl = podcastMixerAudioModelsList;
        mContext = context;
        defaultPreferences = new DefaultPreferences(mContext);
    }

    public PodcastBackgroundMusicAdapter(List<PodcastMixerAudioModel> podcastMixerAudioModelsList,Context context, BackgroundMusicSelectedCallback backgroundMusicSelectedCallback) {
        podcastMixerAudioModelsl = podcastMixerAudioModelsList;
        mContext = context;
        this.backgroundMusicSelectedCallback = backgroundMusicSelectedCallback;
        defaultPreferences = new DefaultPreferences(mContext);
    }


    /**
     * Takes effect the next time row 1 is bound.
     */
    public void setAutoSelect(boolean autoSelect1) {
        autoSelect = autoSelect1;
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public BackgroundMusicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes `false` for `attachToRoot` because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.podcast_mixer_music_row2, parent, false);
        return new BackgroundMusicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final BackgroundMusicViewHolder holder, final int position) {
        final   PodcastMixerAudioModel podcastMixerAudioModel = podcastMixerAudioModelsl.get(position);



        if (position == 0) {

            holder.addMusicLayout.setVisibility(View.GONE);
            if (podcastMixerAudioModel.isIS_SELECTED()) {
                holder.selecMarkImageView.setVisibility(View.VISIBLE);
            } else {
                holder.selecMarkImageView.setVisibility(View.INVISIBLE);
            }
            // The label and mute icon are fixed; the model's name and thumbnail are not used for
            // this row.
            holder.musicName.setText("No Music");
            holder.musicIcon.setVisibility(View.VISIBLE);
            holder.musicIcon.setImageResource(R.drawable.ic_action_mute_icon);
            holder.downloadLayout.setVisibility(View.GONE);
            try {
                // Any exception from clearing the image is printed, and binding carries on.
                holder.musicPlaceholder.setImageURI("");
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Same single-selection steps as the track rows, but reports `unselectedItem` instead
            // of passing a model.
            holder.musicPlaceholder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final ImageView selecMarkImageView = holder.selecMarkImageView;


                    // Clearing the previous model's flag keeps the `IS_SELECTED` flags in step
                    // with the new choice, so rows rebound later show only one mark.
                    if(lastVisible !=null)
                    {
                        lastVisible.setVisibility(View.INVISIBLE);
                        podcastMixerAudioModelsl.get(lastCheckedPos).setIS_SELECTED(false);
                    }
                    selecMarkImageView.setVisibility(View.VISIBLE);
                    podcastMixerAudioModel.setIS_SELECTED(true);
                    lastVisible = selecMarkImageView;
                    lastCheckedPos = position;
                    backgroundMusicSelectedCallback.unselectedItem();
                }
            });

        }
    else {
        // With no local file, the three-argument `autoDownloadFile` downloads the track and
        // selects it on success. Otherwise the row is selected now, but only if no row is marked
        // yet.
        if (position == 1 && autoSelect) {
            if (podcastMixerAudioModel.getLOCAL_URI().isEmpty()) {
                autoDownloadFile(holder,podcastMixerAudioModel,position);
            } else {
                if (lastVisible == null) {
                    holder.selecMarkImageView.setVisibility(View.VISIBLE);
                    podcastMixerAudioModel.setIS_SELECTED(true);
                    lastVisible = holder.selecMarkImageView;
                    lastCheckedPos = position;
                    // The URL and id are saved under the auto-play keys before the callback is
                    // told.
                    defaultPreferences.SavePreferences("AUTO_PLAY_BACKGROUNDMUSIC_URI", podcastMixerAudioModel.getMUSIC_URL());
                    defaultPreferences.SavePreferences("AUTO_PLAY_BACKGROUNDMUSIC_ID", podcastMixerAudioModel.getMUSIC_ID());
                    backgroundMusicSelectedCallback.autoSelectedItem(podcastMixerAudioModel);
                }
            }
        }

        holder.addMusicLayout.setVisibility(View.GONE);
        holder.musicIcon.setVisibility(View.GONE);
        // The download button stays visible only while the track has no local file.
        if (!podcastMixerAudioModel.getLOCAL_URI().isEmpty() && podcastMixerAudioModel.getLOCAL_URI().length() > 0) {
            holder.downloadLayout.setVisibility(View.GONE);
        } else {
            holder.downloadLayout.setVisibility(View.VISIBLE);
        }
        // The mark is set from the model flag because holder views are reused and would otherwise
        // keep an earlier row's state.
        if (podcastMixerAudioModel.isIS_SELECTED()) {
            holder.selecMarkImageView.setVisibility(View.VISIBLE);
        } else {
            holder.selecMarkImageView.setVisibility(View.INVISIBLE);
        }

        // An empty thumbnail URL falls back to a fixed default image.
        if (!podcastMixerAudioModel.getMUSIC_THUMB_URL().isEmpty())
            holder.musicPlaceholder.setImageURI(Uri.parse(podcastMixerAudioModel.getMUSIC_THUMB_URL()));
        else
            holder.musicPlaceholder.setImageURI(Uri.parse("http://media.example/resources/images/default_collection_header.jpg"));
        try {
            holder.musicName.setText(podcastMixerAudioModel.getMUSIC_NAME());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Tapping the thumbnail moves the single selection to this row and reports the model
        // through `selectedItem`.
        holder.musicPlaceholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final ImageView selecMarkImageView = holder.selecMarkImageView;


                if(lastVisible !=null)
                {
                    lastVisible.setVisibility(View.INVISIBLE);
                    podcastMixerAudioModelsl.get(lastCheckedPos).setIS_SELECTED(false);
                }
                selecMarkImageView.setVisibility(View.VISIBLE);
                podcastMixerAudioModel.setIS_SELECTED(true);
                lastVisible = selecMarkImageView;
                lastCheckedPos = position;
                backgroundMusicSelectedCallback.selectedItem(podcastMixerAudioModel);
            }
        });


        // A manual download is not registered in `downloadingFiles`, so it can run alongside an
        // automatic one for the same file.
        holder.downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadFile(podcastMixerAudioModel, holder.musicProgressBar, holder.downloadLayout);
            }
        });
        // Every bind of row 1 or later tries a background download. For row 1 with auto-select and
        // no local file, the call above has already added the file name, so here `add` returns
        // false and no second download starts.
        autoDownloadFile(holder,podcastMixerAudioModel);
    }

    }



    @Override
    public int getItemCount() {
        return podcastMixerAudioModelsl.size();
    }


    /**
     * Downloads the track on the given progress bar. On success the button is hidden and the local
     * path is stored; on failure the button is shown again. These callbacks change the passed
     * views without checking whether the row has been rebound.
     */
    public void downloadFile(final PodcastMixerAudioModel podcastMixerAudioModel, CircularProgressBar progressBar, final RelativeLayout downloadView) {
        DownloadFileCallback downloadFileCallback = new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String output) {
                downloadView.setVisibility(View.GONE);
                podcastMixerAudioModel.setLOCAL_URI(output);
            }

            @Override
            public void fileDownloadFailed(String message) {
                downloadView.setVisibility(View.VISIBLE);
            }
        };

        // The name comes from id and format: for example, id "42" and format "mp3" pass "42.mp3"
        // to `getMusicAudioFileName`.
        String fileName = new GeneralUtils().getMusicAudioFileName(podcastMixerAudioModel.getMUSIC_ID() + "." + podcastMixerAudioModel.getMUSIC_FORMAT());
        DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL(fileName, progressBar, mContext, downloadFileCallback);
        downloadFileFromURL.execute(podcastMixerAudioModel.getMUSIC_URL());
    }

    /**
     * Downloads the track for an auto-selected row, then selects it on success if nothing else has
     * been selected meanwhile.
     */
    public void autoDownloadFile(final BackgroundMusicViewHolder holder, final PodcastMixerAudioModel podcastMixerAudioModel, final int position)
    {
        final String fileName = new GeneralUtils().getMusicAudioFileName(podcastMixerAudioModel.getMUSIC_ID() + "." + podcastMixerAudioModel.getMUSIC_FORMAT());
        // `add` returns false while a download for the same file name is running, so repeated
        // binds of the row start only one.
        if (!downloadingFiles.add(fileName)) {
            return;
        }
        DownloadFileCallback downloadFileCallback = new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String output) {
                // The name is removed first so that a later bind can start a new download of this
                // file.
                downloadingFiles.remove(fileName);
                // A holder rebound to another track meanwhile is left alone; IS_SELECTED shows the
                // mark when this row is bound again.
                boolean bound = isBoundTo(holder, podcastMixerAudioModel);
                if (bound) {
                    holder.downloadLayout.setVisibility(View.GONE);
                }
                // The local path is stored whether or not the holder is still bound, so the next
                // bind of this row hides the button.
                podcastMixerAudioModel.setLOCAL_URI(output);
                // If a row was marked while the file downloaded, by a tap or an earlier
                // auto-select, that choice is kept.
                if (lastVisible != null) {
                    return;
                }
                if (bound) {
                    holder.selecMarkImageView.setVisibility(View.VISIBLE);
                }
                podcastMixerAudioModel.setIS_SELECTED(true);
                lastVisible =holder.selecMarkImageView;
                lastCheckedPos = position;
                // Saving the preferences and notifying the callback are posted to the current
                // thread's looper, so they run after this callback returns.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        defaultPreferences.SavePreferences("AUTO_PLAY_BACKGROUNDMUSIC_URI",podcastMixerAudioModel.getMUSIC_URL());
                        defaultPreferences.SavePreferences("AUTO_PLAY_BACKGROUNDMUSIC_ID",podcastMixerAudioModel.getMUSIC_ID());
                        backgroundMusicSelectedCallback.autoSelectedItem(podcastMixerAudioModel);
                    }
                });
            }

            @Override
            public void fileDownloadFailed(String message) {
                // The button is shown again only on a holder still showing this track, so the user
                // can retry manually.
                downloadingFiles.remove(fileName);
                if (isBoundTo(holder, podcastMixerAudioModel)) {
                    holder.downloadLayout.setVisibility(View.VISIBLE);
                }
            }
        };

        DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL(fileName, holder.musicProgressBar, mContext, downloadFileCallback);
        downloadFileFromURL.execute(podcastMixerAudioModel.getMUSIC_URL());
    }

    /**
     * Starts a download only when the track has no local file and none is already running for its
     * name. It never changes the selection.
     */
    public void autoDownloadFile(final BackgroundMusicViewHolder holder, final PodcastMixerAudioModel podcastMixerAudioModel)
    {   final String fileName = new GeneralUtils().getMusicAudioFileName(podcastMixerAudioModel.getMUSIC_ID() + "." + podcastMixerAudioModel.getMUSIC_FORMAT());
        if (podcastMixerAudioModel.getLOCAL_URI().isEmpty() && downloadingFiles.add(fileName)) {
        DownloadFileCallback downloadFileCallback = new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String output) {
                downloadingFiles.remove(fileName);
                // Only views still showing this track are changed; the stored local path updates
                // the row when it is bound again.
                if (isBoundTo(holder, podcastMixerAudioModel)) {
                    holder.downloadLayout.setVisibility(View.GONE);
                }
                podcastMixerAudioModel.setLOCAL_URI(output);
            }

            @Override
            public void fileDownloadFailed(String message) {
                downloadingFiles.remove(fileName);
                if (isBoundTo(holder, podcastMixerAudioModel)) {
                    holder.downloadLayout.setVisibility(View.VISIBLE);
                }
            }
        };

        DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL(fileName, holder.musicProgressBar, mContext, downloadFileCallback);
        downloadFileFromURL.execute(podcastMixerAudioModel.getMUSIC_URL());
    }
    }


    /**
     * A holder counts as bound to a model when it has a valid adapter position equal to the
     * model's index in the list. For example, a holder rebound from row 2 to row 5 during a
     * download gives 5 ≠ 2, so its views are left alone. `indexOf` compares with `equals` and
     * returns the first match.
     */
    private boolean isBoundTo(BackgroundMusicViewHolder holder, PodcastMixerAudioModel model) {
        int adapterPosition = holder.getAdapterPosition();
        return adapterPosition != RecyclerView.NO_POSITION && podcastMixerAudioModelsl.indexOf(model) == adapterPosition;
    }

    /**
     * The view fields are filled by the matching `_ViewBinding` class when `ButterKnife.bind`
     * runs.
     */
    public class BackgroundMusicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.source_photo_drawee)
        public SimpleDraweeView musicPlaceholder;
        @BindView(R.id.music_name)
        public TextView musicName;
        @BindView(R.id.music_progress)
        public CircularProgressBar musicProgressBar;
       @BindView(R.id.download_relative_layout)
       public RelativeLayout downloadLayout;
        @BindView(R.id.checked)
        public ImageView selecMarkImageView;
        @BindView(R.id.music_icon)
        public ImageView musicIcon;
        @BindView(R.id.add_music_relative_layout)
        public LinearLayout addMusicLayout;

        public BackgroundMusicViewHolder(View view) {
            super(view);
            // Must run before the marquee setup, because the fields are null until they are bound.
            ButterKnife.bind(this, view);
            // for Marquee effect
            musicName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            musicName.setSingleLine(true);
            // The text view has to be selected for the marquee to scroll; it repeats three times.
            musicName.setSelected(true);
            musicName.setMarqueeRepeatLimit(3);
        }


    }
}
