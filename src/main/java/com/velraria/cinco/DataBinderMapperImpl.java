/*
 * Tells the data-binding runtime which binding class to build for each of thirteen app layouts,
 * and translates between layout tags, resource ids and bindable-property ids. A layout resource id
 * is first reduced to a local index from 1 to 13. The root view's tag is then checked against the
 * expected "layout/<name>_0" string before the matching BindingImpl is constructed. Two
 * reverse-lookup tables live in nested classes that load on first use, and collectDependencies
 * returns further mappers. The tag strings in getDataBinder and InnerLayoutIdLookup must stay
 * identical.
 */
package com.velraria.cinco;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.cinco.databinding.BookingAnalyticDialogBindingImpl;
import com.velraria.cinco.databinding.FeedimageviewBindingImpl;
import com.velraria.cinco.databinding.FullScreenFeedDetailBindingImpl;
import com.velraria.cinco.databinding.FullScreenFeedImageBindingImpl;
import com.velraria.cinco.databinding.FullScreenFeedUserDetailsBindingImpl;
import com.velraria.cinco.databinding.FullScreenFeedVideoBindingImpl;
import com.velraria.cinco.databinding.HomeFeedsBackupBindingImpl;
import com.velraria.cinco.databinding.HomeFeedsBindingImpl;
import com.velraria.cinco.databinding.IncludeFullscreenControlBindingImpl;
import com.velraria.cinco.databinding.NewCreationWithPromptRvImageBindingImpl;
import com.velraria.cinco.databinding.NewCreationWithPromptRvVideoBindingImpl;
import com.velraria.cinco.databinding.PromotedButtonBindingImpl;
import com.velraria.cinco.databinding.ShimmerHomeFeedsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts". Each value must be unique and match a case in getDataBinder.
   */
  private static final int LAYOUT_BOOKINGANALYTICDIALOG = 1;

  private static final int LAYOUT_FEEDIMAGEVIEW = 2;

  private static final int LAYOUT_FULLSCREENFEEDDETAIL = 3;

  private static final int LAYOUT_FULLSCREENFEEDIMAGE = 4;

  private static final int LAYOUT_FULLSCREENFEEDUSERDETAILS = 5;

  private static final int LAYOUT_FULLSCREENFEEDVIDEO = 6;

  private static final int LAYOUT_HOMEFEEDS = 7;

  private static final int LAYOUT_HOMEFEEDSBACKUP = 8;

  private static final int LAYOUT_INCLUDEFULLSCREENCONTROL = 9;

  private static final int LAYOUT_NEWCREATIONWITHPROMPTRVIMAGE = 10;

  private static final int LAYOUT_NEWCREATIONWITHPROMPTRVVIDEO = 11;

  private static final int LAYOUT_PROMOTEDBUTTON = 12;

  private static final int LAYOUT_SHIMMERHOMEFEEDS = 13;

  /**
   * Maps each R.layout id to its local index; it is filled once in the static block below and
   * sized for its thirteen entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_analytic_dialog, LAYOUT_BOOKINGANALYTICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedimageview, LAYOUT_FEEDIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_feed_detail, LAYOUT_FULLSCREENFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_feed_image, LAYOUT_FULLSCREENFEEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_feed_user_details, LAYOUT_FULLSCREENFEEDUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_feed_video, LAYOUT_FULLSCREENFEEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_feeds, LAYOUT_HOMEFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_feeds_backup, LAYOUT_HOMEFEEDSBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fullscreen_control, LAYOUT_INCLUDEFULLSCREENCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_creation_with_prompt_rv_image, LAYOUT_NEWCREATIONWITHPROMPTRVIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_creation_with_prompt_rv_video, LAYOUT_NEWCREATIONWITHPROMPTRVVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promoted_button, LAYOUT_PROMOTEDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_home_feeds, LAYOUT_SHIMMERHOMEFEEDS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.home_feeds yields 7 (LAYOUT_HOMEFEEDS), while an id absent from the
    // table yields 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Returning null for an unknown layout signals that this mapper has no binding for it. A known
    // layout never reaches the final return, because each of the thirteen cases either returns or
    // throws.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding, so this is
      // treated as an error rather than as a layout this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOOKINGANALYTICDIALOG: {
          // The tag must equal this exact string, including the _0 suffix. Any other tag on a root
          // inflated from this layout throws in the matching case instead of binding.
          if ("layout/booking_analytic_dialog_0".equals(tag)) {
            return new BookingAnalyticDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_analytic_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDIMAGEVIEW: {
          if ("layout/feedimageview_0".equals(tag)) {
            return new FeedimageviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedimageview is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENFEEDDETAIL: {
          if ("layout/full_screen_feed_detail_0".equals(tag)) {
            return new FullScreenFeedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_feed_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENFEEDIMAGE: {
          if ("layout/full_screen_feed_image_0".equals(tag)) {
            return new FullScreenFeedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_feed_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENFEEDUSERDETAILS: {
          if ("layout/full_screen_feed_user_details_0".equals(tag)) {
            return new FullScreenFeedUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_feed_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENFEEDVIDEO: {
          if ("layout/full_screen_feed_video_0".equals(tag)) {
            return new FullScreenFeedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_feed_video is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFEEDS: {
          if ("layout/home_feeds_0".equals(tag)) {
            return new HomeFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_feeds is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFEEDSBACKUP: {
          if ("layout/home_feeds_backup_0".equals(tag)) {
            return new HomeFeedsBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_feeds_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFULLSCREENCONTROL: {
          if ("layout/include_fullscreen_control_0".equals(tag)) {
            return new IncludeFullscreenControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fullscreen_control is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCREATIONWITHPROMPTRVIMAGE: {
          if ("layout/new_creation_with_prompt_rv_image_0".equals(tag)) {
            return new NewCreationWithPromptRvImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_creation_with_prompt_rv_image is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCREATIONWITHPROMPTRVVIDEO: {
          if ("layout/new_creation_with_prompt_rv_video_0".equals(tag)) {
            return new NewCreationWithPromptRvVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_creation_with_prompt_rv_video is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTEDBUTTON: {
          if ("layout/promoted_button_0".equals(tag)) {
            return new PromotedButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promoted_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERHOMEFEEDS: {
          if ("layout/shimmer_home_feeds_0".equals(tag)) {
            return new ShimmerHomeFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_home_feeds is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts whose root yields several views; a null or empty array gives null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // None of the thirteen layouts has a case here. A known layout's first view must still carry a
    // tag or the call throws, but the result is null either way, and an unknown layout skips the
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverses the tag check in getDataBinder: "layout/promoted_button_0" returns
    // R.layout.promoted_button, while a null or unlisted tag returns 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; without it, a missing key would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in InnerBrLookup, so 3 gives "itemClickListener". Any id outside 0 to 5
    // gives null, because SparseArray.get returns null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns two further mappers, the androidx base-adapters one and one from an external library
    // package; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable property ids: id 0 is "_all", and ids 1 to 5 are the property names in alphabetical
   * order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "feedMetaData");
      sKeys.put(2, "imageData");
      sKeys.put(3, "itemClickListener");
      sKeys.put(4, "videoData");
      sKeys.put(5, "watchNowGif");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId. Its thirteen keys are the same strings
   * getDataBinder accepts, and its values are the same ids held in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/booking_analytic_dialog_0", R.layout.booking_analytic_dialog);
      sKeys.put("layout/feedimageview_0", R.layout.feedimageview);
      sKeys.put("layout/full_screen_feed_detail_0", R.layout.full_screen_feed_detail);
      sKeys.put("layout/full_screen_feed_image_0", R.layout.full_screen_feed_image);
      sKeys.put("layout/full_screen_feed_user_details_0", R.layout.full_screen_feed_user_details);
      sKeys.put("layout/full_screen_feed_video_0", R.layout.full_screen_feed_video);
      sKeys.put("layout/home_feeds_0", R.layout.home_feeds);
      sKeys.put("layout/home_feeds_backup_0", R.layout.home_feeds_backup);
      sKeys.put("layout/include_fullscreen_control_0", R.layout.include_fullscreen_control);
      sKeys.put("layout/new_creation_with_prompt_rv_image_0", R.layout.new_creation_with_prompt_rv_image);
      sKeys.put("layout/new_creation_with_prompt_rv_video_0", R.layout.new_creation_with_prompt_rv_video);
      sKeys.put("layout/promoted_button_0", R.layout.promoted_button);
      sKeys.put("layout/shimmer_home_feeds_0", R.layout.shimmer_home_feeds);
    }
  }
}
