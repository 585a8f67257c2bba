/*
 * Shows a picked image for confirmation, lets the user crop it, and returns the chosen image URI
 * to the caller under MediaStore.EXTRA_OUTPUT. Every displayed image goes through loadBitmap,
 * which decodes a downsampled bitmap in two passes and applies the EXIF rotation. When it rotates,
 * it saves the rotated copy and records its URI. Cropping launches the Crop screen on the rotated
 * copy or on the source, and onActivityResult routes its result to handleCrop, which displays the
 * cropped output. The flags isImageRotated and isCropCancelled, set along these paths, decide
 * which URI the OK button returns.
 */
package com.velraria.cinco.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velraria.cinco.crop.Crop
import com.velraria.cinco.databinding.ConfirmCropActivityBinding
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.utils.GeneralUtils
import com.tonyodev.fetch2core.FetchCoreUtils
import java.io.File
import kotlin.math.roundToInt

class ConfirmCropActivity : AppCompatActivity() {

    private var sourceUri: Uri? = null
    private var destinationUri: Uri? = null
    /**
     * Set by any RESULT_CANCELED result and cleared by a successful crop; while it is true, OK
     * ignores destinationUri.
     */
    private var isCropCancelled = false
    /**
     * Overwritten by rotateImageIfRequired on every decode, so it describes the most recently
     * loaded image, not necessarily the source.
     */
    private var isImageRotated = false
    /**
     * Saved copy of the source after EXIF rotation; it is both the crop input and the OK fallback
     * while isImageRotated is true.
     */
    private var rotatedImageUri: Uri? = null

    companion object {
        /**
         * Decode bounds for calculateInSampleSize; the result can still exceed them, as a
         * 4000x3000 image sampled by 3 decodes to about 1333x1000.
         */
        const val MAX_WIDTH = 1024
        const val MAX_HEIGHT = 1024
    }

    private lateinit var binding: ConfirmCropActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmCropActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)
        val bundle = intent.extras
        // The extra is read through toString and parsed, so the caller may pass either a Uri or
        // its string form.
        sourceUri = Uri.parse(bundle?.get("Uri").toString())
        if (sourceUri != null) {
            loadBitmap(sourceUri!!)
        }
        binding.backBtn.setOnClickListener {
            finish()
        }
        binding.crop.setOnClickListener {
            beginCrop()
        }

        binding.ok.setOnClickListener {
            // With no crop made, or the last crop cancelled, return the rotated copy when the
            // displayed image was rotated, otherwise the untouched source.
            if (destinationUri == null || isCropCancelled) {
                destinationUri = if (isImageRotated)
                    rotatedImageUri
                else
                    sourceUri
            }

            val intent = Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        ConfirmCropActivity::class.simpleName?.let {
            trackScreen(it)
        }
    }

    private fun beginCrop() {
        try {
            // Every crop writes to the same cache file, so a new crop overwrites the previous
            // result.
            destinationUri = Uri.fromFile(File(cacheDir, "cropped"))
            // Crops the rotated copy when the displayed image needed rotation, so the crop input
            // matches the preview.
            if (rotatedImageUri != null && isImageRotated)
                Crop.of(rotatedImageUri!!, destinationUri!!).start(this)
            else {
                Crop.of(sourceUri, destinationUri!!).start(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleCrop(resultCode: Int, result: Intent) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                isCropCancelled = false
                try {
                    // The cropped file is decoded again through loadBitmap, which also recomputes
                    // isImageRotated for it.
                    loadBitmap(Crop.getOutput(result))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Crop.RESULT_ERROR -> {
                try {
                    Toast.makeText(
                        this,
                        Crop.getError(result).message,
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun loadBitmap(uri: Uri) {
        val bitmap = handleSamplingAndRotationBitmap(this, uri)
        Glide.with(this)
            .load(bitmap)
            .placeholder(ColorDrawable(0xffdcdcdc.toInt()))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(binding.bg);
    }

    /**
     * Decodes in two passes over two separate streams: the first reads only the dimensions into
     * options, and the second decodes pixels at the computed sample size. Rotation or saving
     * errors are swallowed, so the unrotated bitmap is still returned. Decode errors are rethrown
     * to the caller.
     */
    private fun handleSamplingAndRotationBitmap(context: Context, selectedImage: Uri): Bitmap? {
        try {
            var options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            var encodeStream = context.contentResolver.openInputStream(selectedImage)
            BitmapFactory.decodeStream(encodeStream, null, options)
            encodeStream?.close()

            options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT)
            options.inJustDecodeBounds = false
            encodeStream = context.contentResolver.openInputStream(selectedImage)
            var img = BitmapFactory.decodeStream(encodeStream, null, options)
            encodeStream?.close()
            try {
                img = rotateImageIfRequired(context, img, selectedImage)
                // Relies on rotateImageIfRequired having just set isImageRotated for this same
                // image.
                if (isImageRotated) {
                    val imagePath = GeneralUtils().saveImageToSDCard(context, img)
                    rotatedImageUri = FetchCoreUtils.getFileUri(imagePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return img
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Example with 4000x3000 and 1024x1024: the height ratio 2.93 rounds to 3 and the width ratio
     * 3.91 rounds to 4, so the smaller value, 3, is taken. 12,000,000 / 9 is about 1,333,333,
     * under the 2,097,152 cap, so 3 is returned. An image within both bounds returns 1.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int, reqHeight: Int
    ): Int {
// Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
// Calculate ratios of height and width to requested height and
// width
            val heightRatio =
                (height.toFloat() / reqHeight.toFloat()).roundToInt()
            val widthRatio =
                (width.toFloat() / reqWidth.toFloat()).roundToInt()
// Choose the smallest ratio as inSampleSize value, this will
// guarantee
// a final image with both dimensions larger than or equal to the
// requested height and width.
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
// This offers some additional logic in case the image has a strange
// aspect ratio. For example, a panorama may have a much larger
// width than height. In these cases the total pixels might still
// end up being too large to fit into memory. So we should be more
// aggressive with sample down the image (=larger inSampleSize).
            val totalPixels = width * height.toFloat()
// Anything more than 2x the requested pixels we'll sample down
// further.
            val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
            while (totalPixels / (inSampleSize * inSampleSize) >
                totalReqPixelsCap
            ) {
                inSampleSize++
            }
        }
        return inSampleSize
    }

    /**
     * Reads the EXIF orientation and returns the bitmap rotated to match, setting isImageRotated
     * as a side effect for the caller. Above Android M the EXIF is read from a content stream; on
     * older versions it comes from the URI's file path.
     */
    private fun rotateImageIfRequired(context: Context, img: Bitmap?, selectedImage: Uri): Bitmap? {
        val emil = context.contentResolver.openInputStream(selectedImage)
        val ei =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                ExifInterface(emil!!)
            else
                ExifInterface(selectedImage.path!!)

        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        emil?.close()

        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                isImageRotated = true
                GeneralUtils.rotateImage(img, 90)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                isImageRotated = true
                GeneralUtils.rotateImage(img, 180)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                isImageRotated = true
                GeneralUtils.rotateImage(img, 270)
            }
            else -> {
                isImageRotated = false
                img
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK and Crop.RESULT_ERROR check the request code; a cancel from any request
        // marks the crop cancelled.
        when (resultCode) {
            Activity.RESULT_OK -> if (requestCode == Crop.REQUEST_CROP) {
                handleCrop(resultCode, data!!)
            }
            Crop.RESULT_ERROR -> if (requestCode == Crop.REQUEST_CROP) {
                data?.let { handleCrop(resultCode, it) }
            }
            Activity.RESULT_CANCELED -> {
                isCropCancelled = true
                Toast.makeText(this, "Crop Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
