/*
 * Lets the user frame a photo and returns the framed result. onCreate loads the photo and the
 * saved name and avatar, hides the name and size panels, and then wires the controls.
 * setFrameColor and setFramePadding both work on finalFrame, the view that saveAndReturn draws
 * into a bitmap. The colour row and the colour button share mColorIndex, so cycling continues from
 * whichever colour was last picked.
 */
package com.velraria.cinco;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.databinding.AddFilterFrameBinding;
import com.velraria.cinco.databinding.ThumbnailListItemBinding;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

/**
 * Puts a picked photo ("frameimageuri") in a coloured frame: the frame colour is chosen from the
 * row below or cycled with the colour button, the photo's size in the frame with the slider, and
 * the user's name and photo can be shown on it. Done saves the framed square as JPEG and returns
 * its path as "QUOTEPATH".
 */
public class AddFramFilters extends VelrariaBaseActivity {

    /**
     * The adapter lists the colours in this order, and the colour button steps through them. Index
     * 0, white, is the starting frame.
     */
    private static final int[] FRAME_COLORS = {Color.WHITE, Color.BLACK, 0xFFE53935, 0xFFFFB300, 0xFF43A047,
            0xFF1E88E5, 0xFF8E24AA, 0xFF6D4C41};

    private AddFilterFrameBinding binding;
    /**
     * Index into FRAME_COLORS of the current frame colour, kept so the cycle button knows which
     * colour comes next.
     */
    private int mColorIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddFilterFrameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String imageUri = getIntent().getStringExtra("frameimageuri");
        // Without a photo there is nothing to frame, so the screen closes before any control is
        // wired.
        if (TextUtils.isEmpty(imageUri)) {
            finish();
            return;
        }
        FrescoImageLoader loader = new FrescoImageLoader(this);
        loader.LoadImageOriginalPhoto(binding.centerImage, Uri.parse(imageUri), false, false);
        DefaultPreferences preferences = new DefaultPreferences(this);
        binding.userName.setText(preferences.getValueString("FIRSTNAME"));
        String photo = preferences.getValueString("PHOTO");
        // The avatar loads only when a photo URI is saved; otherwise it keeps its layout default.
        if (!TextUtils.isEmpty(photo)) loader.loadSmallImages(binding.userAvatar, Uri.parse(photo));
        binding.userDetailsLayout.setVisibility(View.GONE);
        binding.imageSizeControlLayout.setVisibility(View.GONE);
        setFrameColor(0);

        binding.thumbnailRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.thumbnailRecyclerview.setAdapter(new ColorAdapter());
        // The modulo wraps the cycle: with 8 colours, index 7 goes back to 0.
        binding.icBorderColor3.setOnClickListener(v -> setFrameColor((mColorIndex + 1) % FRAME_COLORS.length));
        binding.icActionPersonOutline.setOnClickListener(v -> binding.userDetailsLayout.setVisibility(
                binding.userDetailsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.icIcActionExpand100.setOnClickListener(v -> binding.imageSizeControlLayout.setVisibility(
                binding.imageSizeControlLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Progress is a percent from 0 to 100. The start value of 15 is applied at once, so the
        // first frame matches the slider before any drag.
        binding.imagesizeSeekbar.setMax(100);
        binding.imagesizeSeekbar.setProgress(15);
        setFramePadding(15);
        binding.imagesizeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setFramePadding(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.closeFrame.setOnClickListener(v -> finish());
        binding.icIcons8Checkmark96.setOnClickListener(v -> saveAndReturn());
        binding.activityAddNewPostButtonNext.setOnClickListener(v -> saveAndReturn());
    }

    private void setFrameColor(int index) {
        mColorIndex = index;
        binding.finalFrame.setBackgroundColor(FRAME_COLORS[index]);
        // The name text contrasts with the frame. A luminance above 0.5, such as white at 1.0,
        // gives black text; darker colours such as black give white.
        binding.userName.setTextColor(Color.luminance(FRAME_COLORS[index]) > 0.5f ? Color.BLACK : Color.WHITE);
    }

    /** The frame's width: progress percent of a quarter of the square. */
    private void setFramePadding(int progress) {
        // On a 1080 px wide screen, 1080 / 4 = 270, and 15% of that is 40.5, rounded to 41 px on
        // each side. At 100 the padding is the full 270.
        int padding = Math.round(getResources().getDisplayMetrics().widthPixels / 4f * progress / 100f);
        binding.finalFrame.setPadding(padding, padding, padding, padding);
    }

    private void saveAndReturn() {
        // The bitmap captures finalFrame as it is drawn now, so the chosen colour and padding are
        // in the saved image.
        Bitmap framed = GeneralUtils.getBitmapFromView(binding.finalFrame);
        String path = framed == null ? null : new GeneralUtils().saveImageToSDCardJPG(this, framed);
        // When either the bitmap or the save fails, the screen stays open with a message and no
        // result is set, so the user can try again.
        if (path == null) {
            Toast.makeText(this, "Could not save the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("QUOTEPATH", path));
        finish();
    }

    /** The frame colours to pick from. */
    private final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ThumbnailListItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ThumbnailListItemBinding item = ThumbnailListItemBinding.bind(holder.itemView);
            item.thumbnail.setImageDrawable(new ColorDrawable(FRAME_COLORS[position]));
            item.filterName.setVisibility(View.GONE);
            // Reads the holder's current position when tapped, instead of the position it was
            // bound with.
            holder.itemView.setOnClickListener(v -> setFrameColor(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return FRAME_COLORS.length;
        }
    }
}
