package com.velraria.cinco.async;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

/**
 * Loads images into Fresco drawee views through the app's pipeline. The "resize" variants decode
 * at the view's size (or the given size), which keeps big photos out of memory; the "original"
 * variants decode at full size. Animated images (GIF, WebP) play on their own unless a method
 * takes an autoPlayAnimations flag.
 */
public class FrescoImageLoader {

    /** Size used for a resized decode while the view has not been measured yet. */
    private static final int DEFAULT_SMALL_SIZE = 200;

    private final Context mContext;

    public FrescoImageLoader(Context context) {
        this.mContext = context;
    }

    /** Loads uri, decoded at full size. */
    public void LoadImage(SimpleDraweeView view, Uri uri) {
        LoadImage(view, uri, false);
    }

    /** Loads uri; with resize the bitmap is decoded at the view's size. */
    public void LoadImage(SimpleDraweeView view, Uri uri, boolean resize) {
        show(view, request(uri, resize ? sizeOf(view) : null, false), null, true, null);
    }

    /** Shows lowResUri until uri has loaded, both at full size. */
    public void LoadImage(SimpleDraweeView view, Uri uri, Uri lowResUri, boolean progressive, boolean autoPlayAnimations) {
        show(view, request(uri, null, progressive), request(lowResUri, null, false), autoPlayAnimations, null);
    }

    /** Loads uri at full size. */
    public void LoadImageOriginalPhoto(SimpleDraweeView view, Uri uri, boolean progressive, boolean autoPlayAnimations) {
        show(view, request(uri, null, progressive), null, autoPlayAnimations, null);
    }

    /** Shows lowResUri until uri has loaded, both decoded at the view's size. */
    public void LoadImageWithResize(SimpleDraweeView view, Uri uri, Uri lowResUri, boolean progressive, boolean autoPlayAnimations) {
        ResizeOptions size = sizeOf(view);
        show(view, request(uri, size, progressive), request(lowResUri, size, false), autoPlayAnimations, null);
    }

    /** As {@link #LoadImageWithResize}, timing the load under a Performance trace named traceName. */
    public void LoadImageWithResizeWithFirebase(SimpleDraweeView view, Uri uri, Uri lowResUri, boolean progressive,
                                                boolean autoPlayAnimations, String traceName) {
        Trace trace = FirebasePerformance.getInstance().newTrace(traceName);
        trace.start();
        ResizeOptions size = sizeOf(view);
        show(view, request(uri, size, progressive), request(lowResUri, size, false), autoPlayAnimations, trace);
    }

    /** Loads uri decoded at width x height pixels; a plain ImageView gets the decoded bitmap. */
    public void loadSmallImages(ImageView view, int width, int height, Uri uri) {
        if (view instanceof SimpleDraweeView) {
            show((SimpleDraweeView) view, request(uri, new ResizeOptions(Math.max(1, width), Math.max(1, height)), false), null, true, null);
        } else if (view != null) {
            getBitmap(view.getContext(), uri, width, height, view);
        }
    }

    /** Loads uri decoded at the view's size. */
    public void loadSmallImages(SimpleDraweeView view, Uri uri) {
        show(view, request(uri, sizeOf(view), false), null, true, null);
    }

    /**
     * Decodes uri at width x height through the pipeline and sets a copy of the bitmap on
     * imageView, on the main thread.
     */
    public void getBitmap(Context context, Uri uri, int width, int height, final ImageView imageView) {
        ImageRequest imageRequest = request(uri, new ResizeOptions(Math.max(1, width), Math.max(1, height)), false);
        if (imageRequest == null) return;
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                // The pipeline recycles its bitmap when the data source closes, so a copy is kept.
                if (bitmap != null && !bitmap.isRecycled()) {
                    imageView.setImageBitmap(bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false));
                }
            }

            @Override
            protected void onFailureImpl(@NonNull DataSource<CloseableReference<CloseableImage>> dataSource) {
                // The view keeps what it showed before.
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    public Context getContext() {
        return mContext;
    }

    @Nullable
    private static ImageRequest request(@Nullable Uri uri, @Nullable ResizeOptions size, boolean progressive) {
        if (uri == null) return null;
        return ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(size)
                .setProgressiveRenderingEnabled(progressive)
                .build();
    }

    /** The view's laid-out size, or its layout params, or a small default. */
    private static ResizeOptions sizeOf(SimpleDraweeView view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if ((width <= 0 || height <= 0) && view.getLayoutParams() != null) {
            width = view.getLayoutParams().width;
            height = view.getLayoutParams().height;
        }
        int screen = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (width <= 0) width = Math.min(screen, DEFAULT_SMALL_SIZE);
        if (height <= 0) height = width;
        return new ResizeOptions(width, height);
    }

    private static void show(SimpleDraweeView view, @Nullable ImageRequest imageRequest, @Nullable ImageRequest lowRes,
                             boolean autoPlayAnimations, @Nullable final Trace trace) {
        if (view == null) return;
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setLowResImageRequest(lowRes)
                .setAutoPlayAnimations(autoPlayAnimations)
                .setOldController(view.getController());
        if (trace != null) {
            builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                    trace.putAttribute("result", "success");
                    trace.stop();
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    trace.putAttribute("result", "failure");
                    trace.stop();
                }
            });
        }
        view.setController(builder.build());
    }
}
