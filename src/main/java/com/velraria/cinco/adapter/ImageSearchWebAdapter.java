/*
 * Shows web image search results, where the backing list can hold SearchImageModel,
 * PixabayImageSearchModel and GifImageModel objects side by side. All rows share one layout with a
 * single drawee view. onBindViewHolder checks each item's runtime class to pick which URL getter
 * to use, then sends that URL to a FrescoImageLoader that the adapter creates once. The list
 * passed to the constructor is used directly, so add and addAll grow the caller's own list and
 * announce each new item at its end.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.model.GifImageModel;
import com.velraria.cinco.model.PixabayImageSearchModel;
import com.velraria.cinco.model.SearchImageModel;
import com.velraria.cinco.utils.GeneralUtils;

import java.util.List;

public class ImageSearchWebAdapter extends RecyclerView.Adapter<ImageSearchWebAdapter.ImageViewHolder> {


    public static final int TYPE_SEARCH_IMAGES_WEB_VELRARIA = 1;
    public static final int TYPE_TENOR_GIF = 2;
    public static final int TYPE_PIXABY_IMAGE = 3;

    private Context mContext;

    /**
     * Items that are none of the three checked model classes still get a row, but binding requests
     * no new image for them.
     */
    private List<Object> searchImagesWebs;

    private LayoutInflater layoutInflater;

    private FrescoImageLoader frescoImageLoader;

    GeneralUtils generalUtils;


    public ImageSearchWebAdapter(Context mContext, List<Object> searchImagesWebs) {
        this.mContext = mContext;
        this.searchImagesWebs = searchImagesWebs;
        layoutInflater = LayoutInflater.from(mContext);
        frescoImageLoader = new FrescoImageLoader(mContext);
        generalUtils = new GeneralUtils();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.web_search_image_row, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.imageView.setVisibility(View.VISIBLE);
        // Only one branch of this instanceof chain can match an item, and that branch decides
        // which field supplies the URL: the resource URL, the Pixabay preview URL or the GIF
        // thumbnail URL.
        Object object = searchImagesWebs.get(position);
        if (object instanceof SearchImageModel) {
            SearchImageModel searchImageModel = (SearchImageModel) searchImagesWebs.get(position);
            // Any exception while parsing or loading, such as a null URL, is printed and
            // swallowed, so one bad item leaves its row without a new image instead of breaking
            // the bind.
            try {
                frescoImageLoader.LoadImageOriginalPhoto(holder.imageView, Uri.parse(searchImageModel.getRESOURCE_URL()), false, true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (object instanceof PixabayImageSearchModel) {
            PixabayImageSearchModel pixabayImageSearchModel = (PixabayImageSearchModel) searchImagesWebs.get(position);
            try {
                frescoImageLoader.LoadImageOriginalPhoto(holder.imageView, Uri.parse(pixabayImageSearchModel.getPreviewURL()), false, true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (object instanceof GifImageModel) {
            GifImageModel gifImageModel = (GifImageModel) searchImagesWebs.get(position);
            try {
                frescoImageLoader.LoadImageOriginalPhoto(holder.imageView, Uri.parse(gifImageModel.getGIF_THUMB_URL()), false, true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        holder.imageView.setVisibility(View.VISIBLE);
    }


    @Override
    public int getItemCount() {
        return searchImagesWebs.size();
    }

    /**
     * Appends the item and reports the insert at the new last index; with 4 items already present,
     * the new one lands at index 4 and position 4 is notified.
     */
    public void add(Object searchImageModel) {
        searchImagesWebs.add(searchImageModel);
        notifyItemInserted(searchImagesWebs.size() - 1);
    }

    /**
     * Each item goes through add, so adding N items sends N separate insert notices. The
     * synchronized lock is on the adapter object.
     */
    public synchronized void addAll(List<Object> searchData) {
        for (Object searchImageModel : searchData) {
            add(searchImageModel);
        }
    }

    /**
     * Holds the row's drawee view, found once here so that binding does not search the layout
     * again.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.source_photo_drawee);
        }
    }
}
