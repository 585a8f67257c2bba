/*
 * Builds its whole layout in code: a link field, a 16:9 thumbnail and an Add button, stacked in a
 * padded vertical column. A text watcher re-parses the field on every edit and stores the id in
 * mVideoId, which the Add click hands back to the caller.
 */
package com.velraria.cinco;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.utils.GeneralUtils;

/**
 * Picks a YouTube video for a new post: the user pastes the video's link, sees its thumbnail,
 * and Add returns the video id as "videoid". (Searching YouTube itself needs Google's YouTube
 * service, which the app does not call.)
 */
public class YoutubeSearchVideos extends VelrariaBaseActivity {

    /**
     * The id last parsed from the field; Add is enabled only while it is non-null, so a click
     * always returns a parsed id.
     */
    private String mVideoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp in pixels, used for the column's padding on all four sides; at density 3.0 this is
        // 48 px.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        EditText link = new EditText(this);
        link.setHint("Paste a YouTube link");
        link.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        root.addView(link, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        SimpleDraweeView thumbnail = new SimpleDraweeView(this);
        // The thumbnail spans the screen width less both paddings, and its height is 9/16 of that
        // in integer pixels. For a 1080 px screen at density 3.0, the width is 984 and the height
        // is 8856 / 16 = 553.
        int width = getResources().getDisplayMetrics().widthPixels - 2 * padding;
        root.addView(thumbnail, new LinearLayout.LayoutParams(width, width * 9 / 16));

        Button add = new Button(this);
        add.setText("Add");
        // Disabled until an edit yields a video id.
        add.setEnabled(false);
        add.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("videoid", mVideoId));
            finish();
        });
        root.addView(add, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        FrescoImageLoader loader = new FrescoImageLoader(this);
        link.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is parsed again on each edit, so pasting, typing and deleting all
                // recompute the id.
                mVideoId = new GeneralUtils().getVideoId(s.toString());
                add.setEnabled(mVideoId != null);
                if (mVideoId != null) {
                    // The thumbnail address comes from the same raw text, not from the parsed id.
                    loader.LoadImage(thumbnail, Uri.parse(GeneralUtils.getVideoYoutubeThumbnail(s.toString())));
                }
            }
        });
    }
}
