/*
 * Shows a list of attachment URL strings, one image per row, each loaded into a SimpleDraweeView
 * through a Fresco controller with tap-to-retry and a circular progress drawable. onBindViewHolder
 * hands each URL to LoadImage. LoadImage attaches a listener that can resize the view to the
 * image's aspect ratio through updateViewSize, but it does so only when its updateSize argument is
 * false, and onBindViewHolder passes true.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.velraria.cinco.R;
import com.velraria.cinco.drawables.CircleProgressBarDrawable;

import java.util.List;

public class SliderFeedRecyclerViewAdapter extends RecyclerView.Adapter<SliderFeedRecyclerViewAdapter.SliderViewHolder> {

    private Context mContext;
    private List<String> attachmentUrls;

    public SliderFeedRecyclerViewAdapter(Context mContext, List<String> attachmentUrls) {
        this.mContext = mContext;
        this.attachmentUrls = attachmentUrls;

    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.slider_simpledrawee, parent, false);

        return new SliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {


        LoadImage(holder.simpleDraweeView,Uri.parse(attachmentUrls.get(position)),true);
    }

    @Override
    public int getItemCount() {
        return attachmentUrls.size();
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.source_photo_drawee)
        public SimpleDraweeView simpleDraweeView;

        public SliderViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills simpleDraweeView through
            // SliderFeedRecyclerViewAdapter$SliderViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);

        }
    }

    public void LoadImage(final SimpleDraweeView view, Uri uri, final boolean updateSize) {
        // Any exception while building the controller or the progress drawable is only printed, so
        // the view keeps whatever it showed before.
        try {
            // Both the intermediate and the final image callbacks resize, so a progressive image
            // can change the view's ratio more than once while it loads.
            BaseControllerListener controllerListener = new BaseControllerListener() {
                @Override
                public void onFinalImageSet(String id, Object imageInfo, Animatable anim)
                {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (!updateSize) {
                        updateViewSize((ImageInfo) imageInfo, view);
                    }
                }

                @Override
                public void onIntermediateImageSet(String id, Object imageInfo) {
                    super.onIntermediateImageSet(id, imageInfo);
                    if (!updateSize) {
                        updateViewSize((ImageInfo) imageInfo, view);
                    }
                }
            };

            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setOldController(view.getController())
                    .setTapToRetryEnabled(true)
                    .setControllerListener(controllerListener)
                    .setUri(uri)
                    .build();


            view.setController(controller);

            CircleProgressBarDrawable circleProgressBarDrawable = new CircleProgressBarDrawable();
            // The progress arc uses colorPrimary on a white background.
            circleProgressBarDrawable.setColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorPrimary, null));
            circleProgressBarDrawable.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.white, null));
            view.getHierarchy().setProgressBarImage(circleProgressBarDrawable);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateViewSize(ImageInfo imageInfo, SimpleDraweeView simpleDraweeView) {
        // A null ImageInfo leaves the view unchanged. Otherwise the view fills its parent's width
        // and the ratio sets its height: a 1200x800 image gives 1.5, so a 360-pixel-wide view
        // becomes 240 pixels tall. The float cast keeps the fraction that integer division would
        // drop.
        if (imageInfo != null) {
            try {
                simpleDraweeView.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
                simpleDraweeView.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
                simpleDraweeView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
