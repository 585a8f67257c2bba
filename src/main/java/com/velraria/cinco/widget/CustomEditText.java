package com.velraria.cinco.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * An edit text that also accepts images from the keyboard (stickers, GIFs) and hands each one to
 * its {@link ImageSelectedCallback}.
 */
public class CustomEditText extends AppCompatEditText {

    /**
     * Receives an image committed by the keyboard.
     */
    public interface ImageSelectedCallback {
        /**
         * @param uri    the content URI of the image, readable while the callback runs
         * @param action the image's MIME type, e.g. "image/gif"
         * @param image  the keyboard's web link for the image, or null
         */
        void onImageSelected(Uri uri, String action, Uri image);
    }

    @Nullable
    private ImageSelectedCallback imageSelectedCallback;

    public CustomEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageSelectedCallback(@Nullable ImageSelectedCallback imageSelectedCallback) {
        this.imageSelectedCallback = imageSelectedCallback;
    }

    @Nullable
    @Override
    public InputConnection onCreateInputConnection(@NonNull EditorInfo editorInfo) {
        InputConnection connection = super.onCreateInputConnection(editorInfo);
        if (connection == null) {
            return null;
        }
        EditorInfoCompat.setContentMimeTypes(editorInfo, new String[]{"image/*"});
        return InputConnectionCompat.createWrapper(connection, editorInfo,
                (InputContentInfoCompat info, int flags, Bundle opts) -> {
                    if (imageSelectedCallback == null) {
                        return false;
                    }
                    if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                        try {
                            info.requestPermission();
                        } catch (Exception e) {
                            return false;
                        }
                    }
                    String mimeType = info.getDescription().getMimeTypeCount() > 0
                            ? info.getDescription().getMimeType(0) : null;
                    imageSelectedCallback.onImageSelected(info.getContentUri(), mimeType,
                            info.getLinkUri());
                    return true;
                });
    }
}
