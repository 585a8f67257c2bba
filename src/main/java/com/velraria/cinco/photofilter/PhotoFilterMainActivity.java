/*
 * Loads the image named by the "imageUrl" extra into a bitmap and previews it above a one-page
 * tabbed pager that holds a horizontal row of seven filter thumbnails. Tapping a thumbnail stores
 * its index in mSelected and tints only the preview view; the bitmap itself is not changed while
 * browsing. On Next the same matrix is drawn into a new bitmap, saved as JPEG, and its path is
 * returned as the "filepath" result. Preview, thumbnails and export all get their colours from
 * matrix(int), so the saved photo matches what was shown.
 */
package com.velraria.cinco.photofilter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.databinding.FragmentFiltersListBinding;
import com.velraria.cinco.databinding.PhotoFilterActivityMainBinding;
import com.velraria.cinco.databinding.PhotofilterContentMainBinding;
import com.velraria.cinco.databinding.ThumbnailListItemBinding;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.imagecompress.ImageCompressUtils;

/**
 * Photo filters for a new image post: shows the picked image ("imageUrl") with a row of colour
 * filters; Next saves the filtered photo as JPEG and returns its path as "filepath".
 */
public class PhotoFilterMainActivity extends VelrariaBaseActivity {

    /**
     * Position i here is filter index i in matrix(), and the thumbnail count is this array's
     * length, so a new name needs a matching case there or it falls through to the identity
     * matrix.
     */
    private static final String[] FILTER_NAMES = {"Normal", "Mono", "Sepia", "Vivid", "Cool", "Warm", "Fade"};

    private PhotofilterContentMainBinding content;
    private Bitmap mBitmap;
    /**
     * Starts at 0, Normal, which is the identity matrix, so pressing Next without tapping a
     * thumbnail saves the photo with its colours unchanged.
     */
    private int mSelected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar (close, Next) sits above the preview and the filter tabs.
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        PhotoFilterActivityMainBinding binding = PhotoFilterActivityMainBinding.inflate(getLayoutInflater(), column, false);
        // The top bar is inflated against the column but not attached to it, then added here at
        // its natural height.
        column.addView(binding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        content = PhotofilterContentMainBinding.inflate(getLayoutInflater(), column, false);
        // A height of 0 with weight 1 makes the preview area take all the height left under the
        // top bar.
        column.addView(content.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(column);
        binding.closeEdit.setOnClickListener(v -> finish());
        binding.activityEditPhotoButtonNext.setOnClickListener(v -> saveAndReturn());
        content.resizeUndoCrop.setVisibility(View.GONE);

        String imageUrl = getIntent().getStringExtra("imageUrl");
        // Null both when no extra was passed and when compression fails. The early return below
        // keeps the pager from being set up, since ThumbnailsAdapter reads mBitmap's size as soon
        // as it is constructed.
        mBitmap = imageUrl == null ? null : ImageCompressUtils.compress(this, imageUrl);
        if (mBitmap == null) {
            Toast.makeText(this, "Could not open the photo", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        content.imagePreview.setImageBitmap(mBitmap);
        content.viewpager.setAdapter(new FiltersPage());
        content.tabs.setupWithViewPager(content.viewpager);
    }

    private void saveAndReturn() {
        // The output has the same size as the source. Drawing at 0,0 with a paint that carries the
        // colour filter bakes the filter into the new pixels and leaves mBitmap as it was.
        Bitmap filtered = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix(mSelected)));
        new Canvas(filtered).drawBitmap(mBitmap, 0, 0, paint);
        String path = new GeneralUtils().saveImageToSDCardJPG(this, filtered);
        // On failure the screen stays open, so the user can press Next again.
        if (path == null) {
            Toast.makeText(this, "Could not save the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("filepath", path));
        finish();
    }

    private void select(int filter) {
        mSelected = filter;
        // Only the preview's view filter changes here; moving the bold label onto the new
        // thumbnail is left to the caller's notifyDataSetChanged.
        content.imagePreview.setColorFilter(new ColorMatrixColorFilter(matrix(filter)));
    }

    /** The colour matrix of filter i of FILTER_NAMES. */
    private static ColorMatrix matrix(int filter) {
        // A new ColorMatrix is the identity, so Normal and any index outside 1 to 6 come back
        // unchanged.
        ColorMatrix matrix = new ColorMatrix();
        switch (filter) {
            case 1:
                matrix.setSaturation(0f);
                break;
            case 2:
                matrix.setSaturation(0f);
                ColorMatrix sepia = new ColorMatrix();
                sepia.setScale(1f, 0.95f, 0.82f, 1f);
                // postConcat runs the tint after the greyscale step, so a grey of 200 becomes red
                // 200, green 190 and blue 164.
                matrix.postConcat(sepia);
                break;
            case 3:
                matrix.setSaturation(1.6f);
                break;
            case 4:
                // Cool lowers red and raises blue, so (100, 100, 100) becomes (90, 100, 115).
                matrix.setScale(0.9f, 1f, 1.15f, 1f);
                break;
            case 5:
                matrix.setScale(1.15f, 1.02f, 0.88f, 1f);
                break;
            case 6:
                // Each colour becomes 0.8 times itself plus 40 and alpha is kept, so 0 maps to 40
                // and 255 to 244, which lifts the blacks and flattens contrast.
                matrix.set(new float[]{0.8f, 0, 0, 0, 40, 0, 0.8f, 0, 0, 40, 0, 0, 0.8f, 0, 40, 0, 0, 0, 1, 0});
                break;
            default:
                break;
        }
        return matrix;
    }

    /** The single "Filters" page of the tabs: a row of filtered thumbnails. */
    private final class FiltersPage extends PagerAdapter {

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Filters";
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own root view, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FragmentFiltersListBinding page = FragmentFiltersListBinding.inflate(getLayoutInflater(), container, false);
            page.recyclerView.setLayoutManager(new LinearLayoutManager(PhotoFilterMainActivity.this, RecyclerView.HORIZONTAL, false));
            page.recyclerView.setAdapter(new ThumbnailsAdapter());
            // PagerAdapter expects instantiateItem to add the page to the container itself, which
            // is why it was inflated unattached.
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private final class ThumbnailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Built once per adapter and shared by all seven rows, which differ only in their colour
         * filter. The width is fixed at 160 and the height keeps the aspect ratio: 1080 by 1920
         * gives 160*1920/1080 = 284 after integer division. For a very wide image, such as 2000 by
         * 10, the product would round to 0, and Math.max lifts it to 1.
         */
        private final Bitmap mThumb = Bitmap.createScaledBitmap(mBitmap, 160,
                Math.max(1, 160 * mBitmap.getHeight() / mBitmap.getWidth()), true);

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ThumbnailListItemBinding item = ThumbnailListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ThumbnailListItemBinding item = ThumbnailListItemBinding.bind(holder.itemView);
            item.filterName.setText(FILTER_NAMES[position]);
            item.filterName.setTypeface(null, position == mSelected ? Typeface.BOLD : Typeface.NORMAL);
            item.thumbnail.setImageBitmap(mThumb);
            item.thumbnail.setColorFilter(new ColorMatrixColorFilter(matrix(position)));
            holder.itemView.setOnClickListener(v -> {
                // The position is read when the click happens rather than captured at bind time,
                // and a full rebind then moves the bold label to the new choice.
                select(holder.getBindingAdapterPosition());
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return FILTER_NAMES.length;
        }
    }
}
