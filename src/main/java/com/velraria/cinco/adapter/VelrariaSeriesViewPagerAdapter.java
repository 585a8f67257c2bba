/*
 * Builds the pages of a ViewPager, one per FeedMetaData post. Each page shows either plain text or
 * the post's first attachment as an image, a YouTube embed, a link preview or a video cover with a
 * play button. The hosting context must be a SeriesMainActivity that implements
 * SeriesAdapterMethods. Transparent back and forward views on each page pass taps, long presses
 * and finger releases to that activity, which handles slide changes. LoadImage clears the
 * activity's isImageLoaded flag before a request and sets it again, together with onImageLoaded,
 * once the final image is shown. destroyItem releases any YouTube player that instantiateItem
 * started before the page view is removed.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Parcelable;
import android.text.Html;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.drawables.CircleProgressBarDrawable;
import com.velraria.cinco.interfaces.SeriesAdapterMethods;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.nojotoseries.SeriesMainActivity;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.YoutubePlayerControl;
import com.pierfrancescosoffritti.youtubeplayer.AbstractYouTubeListener;
import com.pierfrancescosoffritti.youtubeplayer.YouTubePlayerView;

import java.util.List;

public class VelrariaSeriesViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<FeedMetaData>feedMetaDatas;
    private LayoutInflater layoutInflater;
    private FrescoImageLoader frescoImageLoader;
    private YoutubePlayerControl youtubePlayerControl;


    /**
     * The Fresco loader and YouTube control are made once and shared by all pages; the list is
     * read by position and its size is not cached.
     */
    public VelrariaSeriesViewPagerAdapter(Context mContext, List<FeedMetaData> feedMetaDatas){
        this.mContext = mContext;
        this.feedMetaDatas = feedMetaDatas;
        layoutInflater = LayoutInflater.from(mContext);
        frescoImageLoader = new FrescoImageLoader(this.mContext);
        youtubePlayerControl = new YoutubePlayerControl(this.mContext);
    }

    @Override
    public int getCount() {
        return feedMetaDatas.size();
    }

    /**
     * instantiateItem returns the inflated page view itself as the key, so a plain equality test
     * is enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = layoutInflater.inflate(R.layout.velraria_series_viewpager_row, container, false);
        SimpleExoPlayerView exoVideoPlayer = (SimpleExoPlayerView) view.findViewById(R.id.fb_video_player);
        final FrameLayout videoFrameLayout = (FrameLayout)view.findViewById(R.id.velraria_video_framelayout);
        final ImageView playButton = (ImageView)view.findViewById(R.id.play_button);
        final SimpleDraweeView videoCoverDrawee = (SimpleDraweeView)view.findViewById(R.id.video_cover);
        ProgressBar videoLoadingProgress = (ProgressBar) view.findViewById(R.id.video_loading_progressbar);
        final SimpleDraweeView mainSimpleDrawee = (SimpleDraweeView) view.findViewById(R.id.velraria_series_drawee_main);
        final SimpleDraweeView simpleDraweeViewMeta = (SimpleDraweeView) view.findViewById(R.id.source_photo_drawee_meta);
        final LinearLayout onlyPostContentLayout = (LinearLayout)view.findViewById(R.id.onlyPostContentLayout);
        final LinearLayout postContentLayout = (LinearLayout)view.findViewById(R.id.post_content_layout);
        final LinearLayout lnkContentLayout = (LinearLayout)view.findViewById(R.id.link_content_layout);
        final TextView postContentText = (TextView)view.findViewById(R.id.post_content_text);
        final TextView onlyPostContent = (TextView) view.findViewById(R.id.onlyPostContent);
        final TextView jsoupTitle = (TextView)view.findViewById(R.id.jsoup_title);
        final TextView jsoupDesc = (TextView)view.findViewById(R.id.jsoup_desc);
        final TextView jsoupLink = (TextView)view.findViewById(R.id.jsoup_link);
        final YouTubePlayerView fullscreenVideo = (YouTubePlayerView) view.findViewById(R.id.youtube_player_view);
        final View viewBack = view.findViewById(R.id.viewback);
        final View viewForward = view.findViewById(R.id.viewforward);

        // getPOST_ATTACHMENTS() must return a non-null list. When it has items, only element 0 is
        // used and later attachments are ignored.
        final FeedMetaData mObject = feedMetaDatas.get(position);
        String postContent = mObject.getPOST_CONTENT();
        if(mObject != null && mObject.getPOST_ATTACHMENTS().size() > 0){
            if(postContent != null && postContent.length() > 0) {
                postContentLayout.setVisibility(View.VISIBLE);
                try {
                    // Newlines become <br> before Html.fromHtml because HTML parsing would
                    // otherwise fold them into spaces.
                    postContentText.setText(Html.fromHtml(postContent.replace("\n", "<br>")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if(mObject != null && mObject.getPOST_ATTACHMENTS().size() > 0){
                PostAttachments attachmentObject = mObject.getPOST_ATTACHMENTS().get(0);
                String paType = attachmentObject.getPOST_ATTACHMENT_TYPE();
                String paThumb = attachmentObject.getPOST_ATTACHMENT_THUMB_URL();
                String paUrl = attachmentObject.getPOST_ATTACHMENT_URL();
                String paIsMeta = attachmentObject.getIS_META_INFO();
                String paMetaImage = attachmentObject.getMETA_IMAGE();
                String paMetaTitle = attachmentObject.getMETA_TITLE();
                String paMetaDescription = attachmentObject.getMETA_DESCRIPTION();
                // A URL of four characters or fewer, including an empty one, is skipped, and the
                // image area stays as the layout defines it.
                if(paType.equals("IMAGE") && paUrl.length() > 4){
                    videoFrameLayout.setVisibility(View.GONE);
                    LoadImage(mainSimpleDrawee, Uri.parse(paUrl), position);
                }
                if(paType.equals("LINK") && paUrl.length() > 4) {
                    // Embed links play in the page's YouTube view; any other link becomes a
                    // metadata preview only if IS_META_INFO is "Y".
                    if (paUrl.contains("youtube.com/embed")) {
                        fullscreenVideo.setVisibility(View.VISIBLE);
                        videoFrameLayout.setVisibility(View.GONE);
                        String[] videokey =  paUrl.replace("/", "").split("embed");
                        videokey[1] = videokey[1].replace("/", "");
                        final Uri youtubeThumbImage = Uri.parse("http://img.youtube.com/vi/" + videokey[1]+ "/0.jpg");
                        // The tag marks this page as holding an initialized player, so destroyItem
                        // calls release only for such pages.
                        fullscreenVideo.setTag(R.id.youtube_player_view, Boolean.TRUE);
                        fullscreenVideo.initialize(new AbstractYouTubeListener() {
                            @Override
                            public void onReady() {
                                // The video is cued once the player reports ready, using the
                                // extracted id and a start offset of 0.
                                fullscreenVideo.cueVideo(videokey[1], 0);

                            }
                        }, true);
                    }
                    if(!paUrl.contains("youtube.com/embed")) {
                        if (paIsMeta.equals("Y")) {
                            // Any failure while filling the preview, such as a null title or image
                            // URL, is caught and logged, so some preview fields may stay empty or
                            // unset.
                            try {
                                lnkContentLayout.setVisibility(View.VISIBLE);
                                videoFrameLayout.setVisibility(View.GONE);
                                jsoupDesc.setText(Html.fromHtml(paMetaDescription));
                                frescoImageLoader.LoadImage(simpleDraweeViewMeta, Uri.parse(paMetaImage), true);
                                jsoupTitle.setText(Html.fromHtml(paMetaTitle));
                                jsoupLink.setText(paUrl);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Video posts do not play inline; the cover uses the thumbnail URL and the play
                // button opens the post details screen.
                if(paType.equals("VIDEO")) {
                    videoFrameLayout.setVisibility(View.VISIBLE);
                    lnkContentLayout.setVisibility(View.GONE);
                    fullscreenVideo.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                    LoadImage(videoCoverDrawee, Uri.parse(paThumb), position);
                    playButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            viewPostDetails(position);
                        }
                    });
                    // Brought to the front so the button draws above the cover image loaded into
                    // the same frame.
                    playButton.bringToFront();
                }
            }
        }
        else if(postContent != null && postContent.length() > 0){
            postContentLayout.setVisibility(View.GONE);
            onlyPostContentLayout.setVisibility(View.VISIBLE);
            try {
                onlyPostContent.setText(Html.fromHtml(postContent.replace("\n", "<br>")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        viewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any YouTube video on the page is paused before stepping back, so its sound does
                // not carry over to the previous slide.
                fullscreenVideo.pauseVideo();
                ((SeriesAdapterMethods)mContext).previousSlideChange();
            }
        });
        viewForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SeriesAdapterMethods)mContext).nextSlideChange();
            }
        });
        // Returning true uses up the long press, so a held finger does not also count as a click
        // that moves to the next slide.
        viewForward.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ((SeriesAdapterMethods)mContext).longPress();
                return true;
            }
        });

        final GestureDetector detector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                Log.e("","Longpress detected");
            }
        });

        viewForward.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // ACTION_UP arrives after every touch, so longPressRelease is called for short
                // taps as well as after long presses.
                if(event.getAction() == MotionEvent.ACTION_UP)
                {
                    ((SeriesAdapterMethods)mContext).longPressRelease();
                }
                // Returning false lets the view's own click and long-click handling still run on
                // the same touch stream.
                return false;
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page view passed in is the one instantiateItem returned, so its YouTube view can be
        // looked up directly.
        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ((View) object).findViewById(R.id.youtube_player_view);
        if (youTubePlayerView != null && youTubePlayerView.getTag(R.id.youtube_player_view) != null) {
            youTubePlayerView.release();
        }
        container.removeView((View) object);
    }

    /**
     * Loads imageUri into the given drawee and reports when the final image is shown. The position
     * argument is accepted but not used in the body.
     */
    public void LoadImage(final SimpleDraweeView simpleDraweeView, Uri imageUri, final int position){
        try {
            ((SeriesMainActivity)mContext).isImageLoaded = false;
            DraweeController draweeController;
            ControllerListener controllerListener = new ControllerListener<ImageInfo>() {
                @Override
                public void onSubmit(String id, Object callerContext) {

                }

                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    ((SeriesMainActivity)mContext).isImageLoaded = true;
                    ((SeriesAdapterMethods)mContext).onImageLoaded();
                }

                @Override
                public void onIntermediateImageSet(String id, ImageInfo imageInfo) {

                }

                @Override
                public void onIntermediateImageFailed(String id, Throwable throwable) {

                }

                @Override
                public void onFailure(String id, Throwable throwable) {

                }

                @Override
                public void onRelease(String id) {

                }
            };

            // Passing the old controller lets Fresco reuse it for the drawee. Tap-to-retry lets
            // the user reload after a failure, and animated images start on their own.
            draweeController = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setOldController(simpleDraweeView.getController())
                    .setTapToRetryEnabled(true)
                    .setUri(imageUri)
                    .setControllerListener(controllerListener)
                    .build();
            simpleDraweeView.setController(draweeController);
            // A circular progress drawable in the primary color on white is shown while the
            // request loads.
            CircleProgressBarDrawable drawable = new CircleProgressBarDrawable();
            drawable.setColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorPrimary, null));
            drawable.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.white, null));
            simpleDraweeView.getHierarchy().setProgressBarImage(drawable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void viewPostDetails(int position){
        // The post is looked up again by position, and its object and POST_ID are both passed to
        // the details screen.
        GeneralUtils.openPostDetailsWithRelatedStories(mContext,  feedMetaDatas.get(position), feedMetaDatas.get(position).getPOST_ID());
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    /**
     * No adapter state is kept, so returning null means the pager saves nothing for this adapter
     * and restoreState has nothing to read.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

}
