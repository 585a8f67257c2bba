/*
 * Runs the picker screen from the settings held in mSpec. onCreate builds the tile list and sizes
 * the grid, then either loads media at once or first asks for read permission. loadMedia queries
 * the media store on a worker thread and hands the rows to the main thread. The adapter shows the
 * tiles first and the media after them. Tapping media either returns at once, when only one pick
 * is allowed, or toggles it in mSelected for the Apply button. A tile returns its flag or starts
 * the camera, and every exit goes through finishWith or returnFlag.
 */
package com.velraria.cinco.filepicker;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.databinding.ActivityMatisseBinding;
import com.velraria.cinco.databinding.FragmentMediaSelectionBinding;
import com.velraria.cinco.databinding.MediaGridItemBinding;
import com.velraria.cinco.databinding.NoVideoLayoutBinding;
import com.velraria.cinco.databinding.PhotoCaptureItemBinding;
import com.velraria.cinco.filepicker.internal.ui.widget.MediaGrid;
import com.velraria.cinco.videoTrimmer.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The media picker that Matisse opens: a grid of the device's images and/or videos of the chosen
 * types, newest first, plus the tiles the caller asked for (write a quote, no video, camera).
 * Picked media come back as content Uris (a photo from the camera tile as a file Uri) and file
 * paths; a tile comes back as its flag.
 */
public class MatisseActivity extends AppCompatActivity {

    private static final String TAG = "MatisseActivity";
    private static final int REQUEST_PERMISSION = 31;
    private static final int REQUEST_CAPTURE = 32;
    /**
     * The tile codes also serve as the adapter's view types, so they must stay distinct from each
     * other and from TYPE_MEDIA.
     */
    private static final int TILE_QUOTE = 1;
    private static final int TILE_NO_VIDEO = 2;
    private static final int TILE_CAMERA = 3;
    private static final int TYPE_MEDIA = 4;

    /**
     * Read once when the activity is constructed; every setting used below comes from this object.
     */
    private final SelectionSpec mSpec = SelectionSpec.current();
    /**
     * The order of this list is the order of the grid's first positions.
     */
    private final List<Integer> mTiles = new ArrayList<>();
    private final List<Item> mItems = new ArrayList<>();
    /**
     * Kept in pick order, which sets both the number shown on each cell and the order of the
     * returned lists.
     */
    private final List<Item> mSelected = new ArrayList<>();
    private ActivityMatisseBinding binding;
    private MediaAdapter mAdapter;
    private int mCellSize;
    /**
     * Set by capture and read back in onActivityResult. It is saved in onSaveInstanceState and
     * restored in onCreate, so the path survives if the activity is recreated while the camera app
     * is open.
     */
    private File mCaptureFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("capture_file") != null) {
            mCaptureFile = new File(savedInstanceState.getString("capture_file"));
        }
        // -1 leaves the orientation to the system.
        if (mSpec.orientation != -1) setRequestedOrientation(mSpec.orientation);
        binding = ActivityMatisseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.selectedAlbum.setText(mSpec.onlyImages() ? "All photos" : onlyVideos() ? "All videos" : "All media");
        binding.buttonPreview.setVisibility(View.GONE);
        binding.buttonApply.setOnClickListener(v -> returnSelection());
        binding.addQuoteButton.setVisibility(mSpec.showAddQuote ? View.VISIBLE : View.GONE);
        binding.addQuoteButton.setOnClickListener(v -> returnFlag("WRITE_QUOTE"));
        binding.addVideoButton.setVisibility(mSpec.showVideoQuote ? View.VISIBLE : View.GONE);
        binding.addVideoButton.setOnClickListener(v -> returnFlag("is_no_video_selected"));
        // The bottom bar with Apply is only needed for multiple picks, because a single pick
        // returns as soon as it is tapped.
        binding.bottomToolbar.setVisibility(mSpec.maxSelectable > 1 ? View.VISIBLE : View.GONE);

        if (mSpec.showAddQuote) mTiles.add(TILE_QUOTE);
        if (mSpec.showVideoQuote) mTiles.add(TILE_NO_VIDEO);
        // The camera tile appears in both cases. onTileClick returns the is_show_camera flag when
        // showCaptureImage is set, and otherwise takes the photo here.
        if (mSpec.showCaptureImage || (mSpec.capture && mSpec.onlyImages())) mTiles.add(TILE_CAMERA);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Columns are the screen width divided by the expected cell size, rounded. For example,
        // 1080 / 250 = 4.32 rounds to 4 columns of 270 px. max(1) keeps a very large expected size
        // from rounding to 0. A non-positive size falls back to 3 columns.
        int columns = mSpec.gridExpectedSize > 0 ? Math.max(1, Math.round((float) screenWidth / mSpec.gridExpectedSize)) : 3;
        mCellSize = screenWidth / columns;
        FragmentMediaSelectionBinding grid = FragmentMediaSelectionBinding.inflate(getLayoutInflater(), binding.container, true);
        grid.recyclerview.setLayoutManager(new GridLayoutManager(this, columns));
        mAdapter = new MediaAdapter();
        grid.recyclerview.setAdapter(mAdapter);
        // Called before any pick so the Apply button starts disabled.
        updateApply();

        String[] permissions = readPermissions();
        if (hasAll(permissions)) {
            loadMedia();
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCaptureFile != null) outState.putString("capture_file", mCaptureFile.getAbsolutePath());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks every permission instead of reading grantResults, so media loads only when all
        // of them are held.
        if (requestCode == REQUEST_PERMISSION) {
            if (hasAll(readPermissions())) {
                loadMedia();
            } else {
                showEmpty("Allow access to your photos and videos to pick one.");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also requires a non-empty file, because a camera app can report success without writing.
        // The photo comes back as a file Uri, unlike the content Uris of grid items.
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && mCaptureFile != null && mCaptureFile.length() > 0) {
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(Uri.fromFile(mCaptureFile));
            ArrayList<String> paths = new ArrayList<>();
            paths.add(mCaptureFile.getAbsolutePath());
            finishWith(uris, paths);
        }
    }

    private String[] readPermissions() {
        // From API 33, images and videos need separate permissions. An image-only picker asks for
        // images alone, and any other picker asks for both.
        if (Build.VERSION.SDK_INT >= 33) {
            return mSpec.onlyImages() ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                    : new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * True when every type starts with video/. An empty set also gives true, so callers check
     * onlyImages first.
     */
    private boolean onlyVideos() {
        for (MimeType type : mSpec.mimeTypes) {
            if (!type.getMimeTypeName().startsWith("video/")) return false;
        }
        return true;
    }

    private boolean hasAll(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Queries the media store in the background and fills the grid. */
    private void loadMedia() {
        // Bound to the main looper, so the posted block below runs on the UI thread whichever
        // thread it is posted from.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<Item> items = query();
            main.post(() -> {
                // The activity may have closed while the query ran, and its views must not be
                // touched then.
                if (isFinishing() || isDestroyed()) return;
                mItems.clear();
                mItems.addAll(items);
                mAdapter.notifyDataSetChanged();
                // The empty message appears only when there are no tiles either, since a tile
                // alone still gives the user something to tap.
                if (items.isEmpty() && mTiles.isEmpty()) {
                    showEmpty(mSpec.onlyImages() ? "No photos yet" : onlyVideos() ? "No videos yet" : "No media yet");
                }
            });
        }, "MediaQuery").start();
    }

    private void showEmpty(String message) {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.emptyViewContent.setText(message);
    }

    @SuppressWarnings("deprecation")
    private List<Item> query() {
        List<Item> items = new ArrayList<>();
        List<String> mimes = new ArrayList<>();
        // One placeholder per type, in the same order as mimes. For image/jpeg and image/png the
        // clause is "mime_type IN (?,?) AND _size > 0", with the two type names as arguments.
        StringBuilder selection = new StringBuilder(MediaStore.Files.FileColumns.MIME_TYPE + " IN (");
        for (MimeType type : mSpec.mimeTypes) {
            selection.append(mimes.isEmpty() ? "?" : ",?");
            mimes.add(type.getMimeTypeName());
        }
        selection.append(") AND ").append(MediaStore.MediaColumns.SIZE).append(" > 0");
        String[] columns = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                MediaStore.Video.VideoColumns.DURATION, MediaStore.MediaColumns.DATA};
        // Sorted by date added, newest first. try-with-resources closes the cursor, and a null
        // cursor yields an empty list.
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), columns,
                selection.toString(), mimes.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                Item item = new Item();
                // The column indices follow the order of the columns array, so the two must change
                // together.
                long id = cursor.getLong(0);
                item.mimeType = cursor.getString(1);
                long size = cursor.getLong(2);
                // Rows that any filter rejects are skipped before the rest of the row is read.
                if (!accepted(item.mimeType, cursor.getInt(3), cursor.getInt(4), size)) continue;
                item.duration = cursor.getLong(5);
                item.path = cursor.getString(6);
                // The content Uri joins the row id to the images or videos collection, chosen by
                // the row's MIME type.
                Uri base = item.isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                item.uri = ContentUris.withAppendedId(base, id);
                items.add(item);
            }
        } catch (Exception e) {
            Log.e(TAG, "media query failed", e);
        }
        return items;
    }

    private boolean accepted(String mimeType, int width, int height, long size) {
        // Every filter must accept the item; an empty filter list accepts all.
        for (GifSizeFilter filter : mSpec.filters) {
            if (!filter.accepts(mimeType, width, height, size)) return false;
        }
        return true;
    }

    private void onItemClick(Item item) {
        if (mSpec.maxSelectable <= 1) {
            mSelected.clear();
            mSelected.add(item);
            returnSelection();
            return;
        }
        // Item does not override equals, so contains, remove and indexOf match the exact objects
        // held in mItems.
        if (mSelected.contains(item)) {
            mSelected.remove(item);
        } else if (mSelected.size() < mSpec.maxSelectable) {
            mSelected.add(item);
        } else {
            // At the limit the tap is refused, and the selection stays unchanged.
            Toast.makeText(this, "You can pick up to " + mSpec.maxSelectable, Toast.LENGTH_SHORT).show();
        }
        // Redraws every cell so the remaining picks renumber. After the first pick is removed, the
        // second one shows 1.
        mAdapter.notifyDataSetChanged();
        updateApply();
    }

    private void updateApply() {
        binding.buttonApply.setEnabled(!mSelected.isEmpty());
        // The label shows the count, for example "Apply (3)".
        binding.buttonApply.setText(mSelected.isEmpty() ? "Apply" : "Apply (" + mSelected.size() + ")");
    }

    /**
     * Any tile other than quote or no-video is the camera tile.
     */
    private void onTileClick(int tile) {
        if (tile == TILE_QUOTE) {
            returnFlag("WRITE_QUOTE");
        } else if (tile == TILE_NO_VIDEO) {
            returnFlag("is_no_video_selected");
        } else if (mSpec.showCaptureImage) {
            returnFlag("is_show_camera");
        } else {
            capture();
        }
    }

    /** Takes a photo with the camera app into the app's pictures folder. */
    private void capture() {
        try {
            // getExternalFilesDir returns null when external storage is unavailable, so the app's
            // internal files folder is used instead.
            File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) dir = getFilesDir();
            // The time in milliseconds keeps each photo's name distinct.
            mCaptureFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            // FileProvider needs an authority declared in the manifest. A missing provider path,
            // like a missing camera app, throws and ends in the toast below.
            String authority = mSpec.captureStrategy != null ? mSpec.captureStrategy.authority : getPackageName();
            Uri output = FileProvider.getUriForFile(this, authority, mCaptureFile);
            // The grant flags let the camera app write the photo to the provider Uri.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (Exception e) {
            Log.e(TAG, "camera not available", e);
            Toast.makeText(this, "Camera is not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void returnSelection() {
        // Apply is disabled while nothing is picked; this also covers calls from other paths.
        if (mSelected.isEmpty()) return;
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : mSelected) {
            uris.add(item.uri);
            // Uses the media store path when that file can be read, and otherwise asks
            // FileUtils.getPath for the content Uri. Either way, paths stays the same length and
            // order as uris.
            String path = item.path != null && new File(item.path).canRead() ? item.path : FileUtils.getPath(this, item.uri);
            paths.add(path);
        }
        finishWith(uris, paths);
    }

    private void finishWith(ArrayList<Uri> uris, ArrayList<String> paths) {
        Intent result = new Intent();
        // These keys are the ones Matisse.obtainResult and obtainPathResult read back.
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    private void returnFlag(String flag) {
        // Only the boolean flag is set, so the caller's Matisse.obtainResult and obtainPathResult
        // read null.
        setResult(RESULT_OK, new Intent().putExtra(flag, true));
        finish();
    }

    /** One image or video of the media store. */
    private static final class Item {
        /**
         * A content Uri in the images or videos collection, used for the thumbnail and the result.
         */
        Uri uri;
        String mimeType;
        /**
         * The media store's file path. It can be null or unreadable, and returnSelection handles
         * both.
         */
        String path;
        /**
         * Read from the duration column for every row; it is passed to the cell along with the
         * isVideo flag.
         */
        long duration;

        boolean isVideo() {
            return mimeType != null && mimeType.startsWith("video/");
        }
    }

    private final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // The first mTiles.size() positions take their tile code as view type, and every later
            // position is TYPE_MEDIA.
            return position < mTiles.size() ? mTiles.get(position) : TYPE_MEDIA;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view;
            // The quote and camera tiles share one layout and differ only in the quote button's
            // visibility and the hint text.
            if (viewType == TYPE_MEDIA) {
                MediaGrid grid = MediaGridItemBinding.inflate(inflater, parent, false).getRoot();
                grid.setCountable(mSpec.countable);
                view = grid;
            } else if (viewType == TILE_NO_VIDEO) {
                view = NoVideoLayoutBinding.inflate(inflater, parent, false).getRoot();
            } else {
                PhotoCaptureItemBinding tile = PhotoCaptureItemBinding.inflate(inflater, parent, false);
                boolean quote = viewType == TILE_QUOTE;
                tile.addQuoteButton.setVisibility(quote ? View.VISIBLE : View.GONE);
                tile.hint.setText(quote ? "Write a quote" : "Camera");
                view = tile.getRoot();
            }
            // ViewHolder is abstract, so an empty anonymous subclass is enough. Cells are reached
            // through holder.itemView.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A tile only needs a click listener that carries its code.
            if (position < mTiles.size()) {
                int tile = mTiles.get(position);
                holder.itemView.setOnClickListener(v -> onTileClick(tile));
                return;
            }
            // Positions after the tiles map to media by subtracting the tile count. With 2 tiles,
            // position 5 shows mItems.get(3).
            Item item = mItems.get(position - mTiles.size());
            MediaGrid grid = (MediaGrid) holder.itemView;
            // The thumbnail size is the cell width times thumbnailScale, never below 1. A 270 px
            // cell at 0.5 gives 135.
            grid.bindMedia(mSpec.imageEngine, Math.max(1, (int) (mCellSize * mSpec.thumbnailScale)), item.uri,
                    MimeType.GIF.getMimeTypeName().equals(item.mimeType), item.isVideo(), item.duration);
            int index = mSelected.indexOf(item);
            grid.setChecked(index >= 0);
            // A picked cell shows its 1-based pick order; an unpicked cell shows
            // CheckView.UNCHECKED.
            grid.setCheckedNum(index >= 0 ? index + 1 : com.velraria.cinco.filepicker.internal.ui.widget.CheckView.UNCHECKED);
            grid.setOnClickListener(v -> onItemClick(item));
        }

        @Override
        public int getItemCount() {
            // The tiles and the media share one position range, tiles first.
            return mTiles.size() + mItems.size();
        }
    }
}
