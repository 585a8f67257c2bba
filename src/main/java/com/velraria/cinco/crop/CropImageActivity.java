/*
 * Reads the source Uri and the output Uri from the Intent that Crop builds, decodes the source
 * into mBitmap and hands it, with the aspect extras, to the CropImageView in the layout. When Done
 * is tapped, saveCrop takes the view's box in mBitmap's pixels, cuts that part out and writes it
 * as JPEG to mOutput. Each exit path in this class sets a result before finish: cancel, success,
 * or an error passed through finishWithError.
 */
package com.velraria.cinco.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.exifinterface.media.ExifInterface;

import com.velraria.cinco.databinding.CropActivityCropBinding;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen that Crop starts: shows the source image with a crop box and, on Done, writes
 * the boxed part to the output Uri as JPEG. The result is RESULT_OK with the output Uri,
 * RESULT_CANCELED, or Crop.RESULT_ERROR with the cause.
 */
public class CropImageActivity extends AppCompatActivity {

    /** Longest side the image is decoded at, which keeps big photos within memory. */
    private static final int MAX_DECODE_SIZE = 2048;

    private CropActivityCropBinding binding;
    /**
     * The decoded, downsampled and upright image; getCropRect answers in its pixels, so saveCrop
     * must cut from this bitmap and not from the full-size source.
     */
    private Bitmap mBitmap;
    /**
     * Null when the caller put no EXTRA_OUTPUT; that is only noticed when Done is tapped.
     */
    private Uri mOutput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CropActivityCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        mOutput = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        binding.doneCancelBar.btnCancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.doneCancelBar.btnDone.setOnClickListener(v -> saveCrop());
        try {
            mBitmap = decode(intent.getData());
            // Missing aspect extras read as 0, which the view takes as a free box.
            binding.cropImage.setImageBitmap(mBitmap,
                    intent.getIntExtra(Crop.EXTRA_ASPECT_X, 0), intent.getIntExtra(Crop.EXTRA_ASPECT_Y, 0));
        } catch (Exception e) {
            // Any failure, including a null Bitmap that decode turns into an IOException, ends the
            // screen with RESULT_ERROR.
            finishWithError(e);
        }
    }

    private void saveCrop() {
        if (mOutput == null) {
            finishWithError(new IllegalArgumentException("No output Uri"));
            return;
        }
        Rect rect = binding.cropImage.getCropRect();
        // Empty when the box lies wholly outside the bitmap.
        if (rect.isEmpty()) {
            finishWithError(new IllegalStateException("Empty crop"));
            return;
        }
        Bitmap cropped = Bitmap.createBitmap(mBitmap, rect.left, rect.top, rect.width(), rect.height());
        try (OutputStream out = getContentResolver().openOutputStream(mOutput)) {
            // A null stream is turned into an exception so it takes the same error path as a
            // failed write.
            if (out == null) throw new IOException("Cannot write " + mOutput);
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            finishWithError(e);
            return;
        }
        // Crop.getOutput reads this Uri back.
        setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, mOutput));
        finish();
    }

    private void finishWithError(Throwable error) {
        // The Throwable travels as a Serializable extra for Crop.getError to read.
        setResult(Crop.RESULT_ERROR, new Intent().putExtra(Crop.EXTRA_ERROR, error));
        finish();
    }

    /** The image at uri, sampled down to MAX_DECODE_SIZE and turned upright per its EXIF data. */
    private Bitmap decode(Uri uri) throws IOException {
        if (uri == null) throw new IOException("No source Uri");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits; for example 5000x3000 gives 5000,
        // 2500, then 1250, so inSampleSize ends at 4 and the bitmap is about 1250x750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        // The stream is opened again because the bounds pass consumed it.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("Not an image: " + uri);
        int rotation = 0;
        // A third stream is opened for EXIF, since the earlier ones are already closed.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in != null) rotation = new ExifInterface(in).getRotationDegrees();
        } catch (Exception ignored) {
            // No EXIF data: the image is taken as upright.
        }
        if (rotation == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
