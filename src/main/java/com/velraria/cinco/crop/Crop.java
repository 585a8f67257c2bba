package com.velraria.cinco.crop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Starts the image picker and the crop screen, and reads the crop screen's result. A crop
 * writes the chosen part of source to destination as JPEG; the caller gets RESULT_OK with the
 * output Uri, or RESULT_ERROR with the cause, under REQUEST_CROP.
 */
public class Crop {

    public static final int REQUEST_CROP = 6709;
    public static final int REQUEST_PICK = 9162;
    public static final int RESULT_ERROR = 404;

    static final String EXTRA_ASPECT_X = "aspect_x";
    static final String EXTRA_ASPECT_Y = "aspect_y";
    static final String EXTRA_ERROR = "error";

    private final Intent cropIntent;

    private Crop(Uri source, Uri destination) {
        cropIntent = new Intent();
        cropIntent.setData(source);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
    }

    /** A crop of the image at source, to be written to destination. */
    public static Crop of(Uri source, Uri destination) {
        return new Crop(source, destination);
    }

    /** Keeps the crop box at x:y. */
    public Crop withAspect(int x, int y) {
        cropIntent.putExtra(EXTRA_ASPECT_X, x);
        cropIntent.putExtra(EXTRA_ASPECT_Y, y);
        return this;
    }

    /** Keeps the crop box square. */
    public Crop asSquare() {
        return withAspect(1, 1);
    }

    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    /** Starts the crop screen for fragment's result. */
    public void start(Context context, Fragment fragment) {
        fragment.startActivityForResult(getIntent(context), REQUEST_CROP);
    }

    public Intent getIntent(Context context) {
        return new Intent(cropIntent).setClass(context, CropImageActivity.class);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /** Lets the user pick an image; the result comes back under REQUEST_PICK. */
    public static void pickImage(Activity activity) {
        try {
            activity.startActivityForResult(imagePicker(), REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No image source available", Toast.LENGTH_SHORT).show();
        }
    }

    /** As pickImage(Activity), with the result going to fragment. */
    public static void pickImage(Context context, Fragment fragment) {
        try {
            fragment.startActivityForResult(imagePicker(), REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No image source available", Toast.LENGTH_SHORT).show();
        }
    }

    private static Intent imagePicker() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }
}
