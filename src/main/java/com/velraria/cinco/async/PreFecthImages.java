/*
 * Warms the Fresco disk cache with the images of a list of feed posts. The AsyncTask's
 * doInBackground hands the list and context from the constructor to prefetchPhotos. That method
 * walks every post and its attachments and queues a disk-cache prefetch for each IMAGE attachment
 * and, when flagged, for its small thumbnail. One PrefetchSubscriber instance is shared by all
 * these requests and counts their outcomes.
 */
package com.velraria.cinco.async;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.utils.Utils;

import java.util.List;

public class PreFecthImages extends AsyncTask<String, String, String> {

    List<FeedMetaData> data;

    private Context context;


    public PreFecthImages(List<FeedMetaData> data, Context context){
        this.data = data;
        this.context = context;
    }

    @Override
    protected String doInBackground(String... strings) {

        prefetchPhotos(data,context);
        // The task produces no result, so onPostExecute receives null; outcomes arrive through the
        // subscriber instead.
        return null;
    }



    /**
     * Prefetches the image attachments of the given feed posts (and their small thumbnails,
     * when present) into the Fresco disk cache.
     */
    public void prefetchPhotos(List<FeedMetaData> data, Context context){
        // A single subscriber serves every request, so its counters add up across the whole list.
        PrefetchSubscriber subscriber = new PrefetchSubscriber();
        for(int i=0; i < data.size(); i++){

            List<PostAttachments> post_ATTACHMENTS = data.get(i).getPOST_ATTACHMENTS();


            if(post_ATTACHMENTS!=null && post_ATTACHMENTS.size()>0){
                for (int j=0; j<post_ATTACHMENTS.size(); j++){
                    PostAttachments postAttachments = post_ATTACHMENTS.get(j);

                    String POST_ATTACHMENT_TYPE = postAttachments.getPOST_ATTACHMENT_TYPE();
                    String POST_ATTACHMENT_URL = postAttachments.getPOST_ATTACHMENT_URL();


                    String IS_POST_ATTACHMENT_THUMB_SM = postAttachments.getIS_POST_ATTACHMENT_THUMB_SM();
                    String POST_ATTACHMENT_THUMB_SM_URL = postAttachments.getPOST_ATTACHMENT_THUMB_SM_URL();
                    List<String> IMAGE_SIZES = postAttachments.getIMAGE_SIZES();


                    // When size variants exist, the URL that Utils.getImagePath builds from them,
                    // the base URL and the extension replaces the plain attachment URL. The
                    // thumbnail URL is not affected.
                    if(IMAGE_SIZES!=null && IMAGE_SIZES.size()>0){
                        POST_ATTACHMENT_URL = Utils.getImagePath(IMAGE_SIZES,postAttachments.getPOST_ATTACHMENT_BASE_URL(),postAttachments.getIMAGE_EXTENSION());
                    }
                    // Putting the constant first keeps a null type from throwing; attachments of
                    // any other type are skipped.
                    if("IMAGE".equals(POST_ATTACHMENT_TYPE)){

                        // The thumbnail is queued before the full image, and only when the flag is
                        // exactly "Y" and its URL is non-empty.
                        if(IS_POST_ATTACHMENT_THUMB_SM.equals("Y") && POST_ATTACHMENT_THUMB_SM_URL.length()>0){
                            ImageRequest imageRequests =  ImageRequest.fromUri(Uri.parse(POST_ATTACHMENT_THUMB_SM_URL));
                            // prefetchToDiskCache fills only the disk cache, not the decoded
                            // memory cache, and the null argument is the caller context. Callbacks
                            // are delivered through UiThreadImmediateExecutorService, so they run
                            // on the UI thread.
                            Fresco.getImagePipeline()
                                    .prefetchToDiskCache(imageRequests, null)
                                    .subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
                        }

                        ImageRequest imageRequest =  ImageRequest.fromUri(Uri.parse(POST_ATTACHMENT_URL));
                        Fresco.getImagePipeline()
                                .prefetchToDiskCache(imageRequest, null)
                                .subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
                    }

                }
            }

        }


    }

    /**
     * Counts finished prefetches. Because the callbacks run on the UI thread, the counters are
     * touched only from that thread.
     */
    private class PrefetchSubscriber extends BaseDataSubscriber<Void> {
        private int mSuccessful = 0;
        private int mFailed = 0;

        @Override
        protected void onNewResultImpl(DataSource<Void> dataSource) {
            mSuccessful += 1;
            updateDisplay();
        }

        @Override
        protected void onFailureImpl(DataSource<Void> dataSource) {
            mFailed += 1;
            updateDisplay();
        }

        private void updateDisplay() {
        }
    }

}
