/*
 * Feeds a RecyclerView in which position 0 shows the full post as a video, image or text header,
 * and every later position shows a small grid tile for a related post. getItemViewType picks the
 * type from the first attachment, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder hands headers to their own holders while drawing grid tiles itself. A tile gets
 * its thumbnail and overlay icons from the first attachment, a click listener that opens the post
 * or video, and a like toggle that updates the model at once and then applies the server's answer.
 * The item list is the caller's own list, and add and addAll append to it and notify.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.velraria.cinco.R;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.holder.BaseViewHolder;
import com.velraria.cinco.holder.ImageViewHolder;
import com.velraria.cinco.holder.TextViewHolder;
import com.velraria.cinco.holder.VideoViewHolder2;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.AutoResizeTextView;

import java.util.List;

import org.json.JSONObject;

public class PostDetailsRelatedGridAdapter extends RecyclerView.Adapter<BaseViewHolder<? extends FeedMetaData>> {

	/**
	 * View type codes returned by getItemViewType; only position 0 can get one of the three header
	 * codes.
	 */
	public static final int TYPE_HEADER_WITH_VIDEO = 0;
	public static final int TYPE_HEADER_WITH_IMAGE = 1;
	public static final int TYPE_HEADER_WITH_TEXT = 2;
	public static final int TYPE_ITEM = 3;

	private Context mContext;
	private LayoutInflater layoutInflater;
	/**
	 * Caller's list, stored without copying, so appends made through add are visible to the caller
	 * and vice versa.
	 */
	private List<FeedMetaData> feedMetaDatas;
	private boolean showUserPhoto = true;
	private FrescoImageLoader frescoImageLoader;
	/**
	 * Passed to the video and image headers on every bind, so it must be set before those rows
	 * bind to take effect; the text header never receives it.
	 */
	public String screenName = null;

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public PostDetailsRelatedGridAdapter(List<FeedMetaData> paintingItems, Context context) {
		this.feedMetaDatas = paintingItems;
		this.mContext = context;
		layoutInflater = LayoutInflater.from(this.mContext);
		frescoImageLoader = new FrescoImageLoader(this.mContext);

		// This is a static AppCompat switch, so it affects the whole process rather than only this
		// adapter.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		if (viewType == TYPE_HEADER_WITH_VIDEO) {

			View view = layoutInflater.inflate(R.layout.post_details_row_item_with_related_post_video, parent, false);

			return new VideoViewHolder2(view);

		} else if (viewType == TYPE_HEADER_WITH_IMAGE) {

			View view = layoutInflater.inflate(R.layout.post_details_row_item_with_related_post, parent, false);

			return new ImageViewHolder(view);

		} else if (viewType == TYPE_HEADER_WITH_TEXT) {

			View view = layoutInflater.inflate(R.layout.post_details_row_item_with_related_post_with_text, parent, false);

			return new TextViewHolder(view);

		} else if (viewType == TYPE_ITEM) {

			// Grid tiles reuse the challenge_inspiration_row layout; spannedGridViewHolder finds
			// its views by the ids of that layout.
			View view = layoutInflater.inflate(R.layout.challenge_inspiration_row, parent, false);

			return new spannedGridViewHolder(view);
		}

		return null;
	}

	public void add(FeedMetaData paintingItem) {

		// The new item always lands at the end, so its index is size minus one: a list of 4
		// becomes 5 and position 4 is announced.
		feedMetaDatas.add(paintingItem);

		// You notify the Adapter that an item was inserted
		notifyItemInserted(feedMetaDatas.size() - 1);

	}

	public void addAll(List<FeedMetaData> networkListModels) {

		// Each item goes through add, so three new items produce three separate single-item insert
		// notifications.
		for (FeedMetaData feedMetaData : networkListModels) {
			add(feedMetaData);
		}
	}

	/**
	 * For changes the caller made to the shared list directly, which the adapter cannot detect on
	 * its own.
	 */
	public void updateList() {
		// You now notify the Adapter that the list has changed
		notifyDataSetChanged();
	}

	private boolean isPositionHeader(int position) {
		return position == 0;
	}

	@Override
	public int getItemViewType(int position) {

		// The video test runs first, so a first attachment that passes both tests becomes a video
		// header; for example type "IMAGE" with a URL containing ".wav" passes isVideo and never
		// reaches the image test.
		if (isPositionHeader(position) && isVideo(feedMetaDatas, position)) {
			return TYPE_HEADER_WITH_VIDEO;

		} else if (isPositionHeader(position) && isImage(feedMetaDatas, position)) {
			return TYPE_HEADER_WITH_IMAGE;

		} else if (isPositionHeader(position) && feedMetaDatas.get(position).getPOST_ATTACHMENTS().size() == 0) {

			// Reached only when position 0 has an empty attachment list; a non-empty list that
			// matched neither test above falls through to TYPE_ITEM instead.
			return TYPE_HEADER_WITH_TEXT;

		} else {
			return TYPE_ITEM;
		}

	}

	/**
	 * Looks only at the first attachment. A null or empty list yields false, but position itself
	 * is not range-checked and must be a valid index.
	 */
	public boolean isVideo(List<FeedMetaData> dataSet, int position) {

		boolean isVideoAttachment = false;

		if (dataSet != null && dataSet.size() > 0) {

			FeedMetaData feedMetaData = dataSet.get(position);

			if (feedMetaData.getPOST_ATTACHMENTS() != null && feedMetaData.getPOST_ATTACHMENTS().size() > 0) {

				PostAttachments att = feedMetaData.getPOST_ATTACHMENTS().get(0);

				// True for type "VIDEO" with ".mp4" in the URL, or for ".wav" in the URL whatever
				// the type; type "VIDEO" with a ".mov" URL gives false.
				if ((att.getPOST_ATTACHMENT_TYPE().equals("VIDEO") && att.getPOST_ATTACHMENT_URL().contains(".mp4")) || att.getPOST_ATTACHMENT_URL().contains(".wav"))
					isVideoAttachment = true;
			}
		}

		return isVideoAttachment;
	}

	/**
	 * Same lookup as isVideo, but matches on type alone: "IMAGE" or "LINK" qualifies without
	 * checking the URL.
	 */
	public boolean isImage(List<FeedMetaData> dataSet, int position) {

		boolean isImageAttachment = false;

		if (dataSet != null && dataSet.size() > 0) {

			FeedMetaData feedMetaData = dataSet.get(position);

			if (feedMetaData.getPOST_ATTACHMENTS() != null && feedMetaData.getPOST_ATTACHMENTS().size() > 0) {

				PostAttachments att = feedMetaData.getPOST_ATTACHMENTS().get(0);

				if ((att.getPOST_ATTACHMENT_TYPE().equals("IMAGE")) || att.getPOST_ATTACHMENT_TYPE().equals("LINK"))
					isImageAttachment = true;
			}
		}

		return isImageAttachment;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, final int position) {

		// Header holders get null delete and follow listeners and have setRootClickable(false)
		// applied; only the video and image headers receive screenName.
		if (holder instanceof VideoViewHolder2) {

			FeedMetaData feedMetaData = feedMetaDatas.get(position);
			VideoViewHolder2 videoViewHolder = ((VideoViewHolder2) holder);
			videoViewHolder.onBind(position, feedMetaData, null, null);
			videoViewHolder.setRootClickable(false);
			videoViewHolder.setScreenName(screenName);

		} else if (holder instanceof ImageViewHolder) {

			FeedMetaData feedMetaData = feedMetaDatas.get(position);
			ImageViewHolder imageViewHolder = ((ImageViewHolder) holder);
			imageViewHolder.onBind(position, feedMetaData, null, null);
			imageViewHolder.setRootClickable(false);
			imageViewHolder.setScreenName(screenName);

		} else if (holder instanceof TextViewHolder) {

			FeedMetaData feedMetaData = feedMetaDatas.get(position);
			TextViewHolder textViewHolder = ((TextViewHolder) holder);
			textViewHolder.onBind(position, feedMetaData, null, null);
			textViewHolder.setRootClickable(false);

		} else {

			// Grid tile path: the thumbnail URL defaults to "" and the other values to null, and
			// all are filled from the first attachment only when one exists.
			String thumbnailImageUrl_Drawer = "";
			String full_image_URL_drawer = null;
			String POST_ATTACHMENT_TYPE = null;
			String IS_META_INFO = null;
			String META_IMAGE = null;
			String IS_POST_ATTACHMENT_THUMB_SM = null;
			String POST_ATTACHMENT_THUMB_SM_URL = null;
			List<String> _IMAGE_SIZES = null;
			String _POST_ATTACHMENT_BASE_URL = null;
			String _IMAGE_EXTENSION = null;

			FeedMetaData feedMetaData = feedMetaDatas.get(position);

			if (feedMetaData.getPOST_ATTACHMENTS() != null && feedMetaData.getPOST_ATTACHMENTS().size() > 0) {
				PostAttachments attachment = feedMetaData.getPOST_ATTACHMENTS().get(0);
				thumbnailImageUrl_Drawer = attachment.getPOST_ATTACHMENT_THUMB_URL();
				full_image_URL_drawer = attachment.getPOST_ATTACHMENT_URL();
				POST_ATTACHMENT_TYPE = attachment.getPOST_ATTACHMENT_TYPE();
				attachment.getIS_PREVIEW();
				IS_META_INFO = attachment.getIS_META_INFO();
				attachment.getMETA_TITLE();
				attachment.getMETA_DESCRIPTION();
				META_IMAGE = attachment.getMETA_IMAGE();
				IS_POST_ATTACHMENT_THUMB_SM = attachment.getIS_POST_ATTACHMENT_THUMB_SM();
				POST_ATTACHMENT_THUMB_SM_URL = attachment.getPOST_ATTACHMENT_THUMB_SM_URL();

				_IMAGE_SIZES = attachment.getIMAGE_SIZES();
				_POST_ATTACHMENT_BASE_URL = attachment.getPOST_ATTACHMENT_BASE_URL();
				_IMAGE_EXTENSION = attachment.getIMAGE_EXTENSION();
			}

			//feed Grid post holder
			if (feedMetaData != null && feedMetaData.getPOST_ATTACHMENTS().size() > 0) {

				((spannedGridViewHolder) holder).postOnlyContent.setVisibility(View.GONE);

				// Requires a URL longer than 4 characters, so "a.jpg" (5) passes while "x.gi" (4)
				// does not.
				if (full_image_URL_drawer != null && full_image_URL_drawer.length() > 4 && POST_ATTACHMENT_TYPE.equals("IMAGE")) {

					((spannedGridViewHolder) holder).youtubePlayButton.setVisibility(View.GONE);
					((spannedGridViewHolder) holder).youtubePlayButton.cancelAnimation();

					//set thumbnail image
					String _path_Drawer = full_image_URL_drawer;

					// When sizes, base URL and extension are all present, a non-empty path from
					// Utils.getImagePathGridLayout replaces the full URL; an empty result keeps
					// the full URL.
					if (_IMAGE_SIZES.size() > 0 && !TextUtils.isEmpty(_POST_ATTACHMENT_BASE_URL) && !TextUtils.isEmpty(_IMAGE_EXTENSION)) {
						String imagePathArt = Utils.getImagePathGridLayout(_IMAGE_SIZES, _POST_ATTACHMENT_BASE_URL, _IMAGE_EXTENSION);

						if (!TextUtils.isEmpty(imagePathArt)) {
							_path_Drawer = imagePathArt;
						}
					}

					Uri imageUri = Uri.parse(_path_Drawer);
					try {
						// With the small-thumbnail flag "Y" and a non-empty small URL, both URIs
						// go to a new FrescoImageLoader; otherwise LoadImage is called with true,
						// so the view is not resized. Exceptions thrown here are printed and
						// skipped, leaving the view's previous image.
						if (IS_POST_ATTACHMENT_THUMB_SM.equals("Y") && POST_ATTACHMENT_THUMB_SM_URL.length() > 0) {

							FrescoImageLoader fresco = new FrescoImageLoader(this.mContext);
							fresco.LoadImage(((spannedGridViewHolder) holder).simpleDraweeView, imageUri, Uri.parse(POST_ATTACHMENT_THUMB_SM_URL), true, false);
						} else {
							LoadImage(((spannedGridViewHolder) holder).simpleDraweeView, imageUri, true);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// A plain substring test, so "gif" anywhere in the path (even in a folder
					// name) shows the icon, while a mixed-case "Gif" does not.
					if (_path_Drawer.contains("gif") || _path_Drawer.contains("GIF")) {
						((spannedGridViewHolder) holder).gifIcon.setVisibility(View.VISIBLE);
					} else {
						((spannedGridViewHolder) holder).gifIcon.setVisibility(View.GONE);
					}
				}

				// A separate if rather than else-if, so after the IMAGE branch runs, the chain
				// below still reaches its final else, which hides the already-hidden play button
				// again.
				if (full_image_URL_drawer != null && full_image_URL_drawer.length() > 4 && POST_ATTACHMENT_TYPE.equals("LINK")) {
					((spannedGridViewHolder) holder).gifIcon.setVisibility(View.GONE);

					if (full_image_URL_drawer.contains("youtube.com/embed")) {

						((spannedGridViewHolder) holder).youtubePlayButton.setVisibility(View.VISIBLE);
						((spannedGridViewHolder) holder).youtubePlayButton.playAnimation();

						full_image_URL_drawer = full_image_URL_drawer.replace("/", "");
						String[] embed_code = full_image_URL_drawer.split("embed");
						//video id follows "embed"
						embed_code[1] = embed_code[1].replace("/", "");
						String videoThumb = "http://img.youtube.com/vi/" + embed_code[1] + "/mqdefault.jpg";
						LoadImage(((spannedGridViewHolder) holder).simpleDraweeView, Uri.parse(videoThumb), true);

					} else if (full_image_URL_drawer.contains("vimeo")) {

						((spannedGridViewHolder) holder).youtubePlayButton.setVisibility(View.GONE);
						((spannedGridViewHolder) holder).youtubePlayButton.cancelAnimation();

						String[] embed_code = full_image_URL_drawer.split("video/");
						String videoThumb = "http://res.cloudinary.com/demo/image/vimeo/" + embed_code[1] + ".jpg";
						Uri.parse(videoThumb);

					} else if (POST_ATTACHMENT_TYPE.equals("LINK") && IS_META_INFO.equals("Y")) {

						((spannedGridViewHolder) holder).youtubePlayButton.setVisibility(View.GONE);
						((spannedGridViewHolder) holder).youtubePlayButton.cancelAnimation();

						// A meta image longer than 3 characters is loaded; otherwise the tile
						// shows the link icon drawable.
						if (META_IMAGE != null && META_IMAGE.length() > 3) {
							LoadImage(((spannedGridViewHolder) holder).simpleDraweeView, Uri.parse(META_IMAGE), true);
						} else {
							((spannedGridViewHolder) holder).simpleDraweeView.setImageResource(R.drawable.ic_action_link);
						}
					}
				} else if (full_image_URL_drawer != null && full_image_URL_drawer.length() > 4 && POST_ATTACHMENT_TYPE.equals("VIDEO")) {
					((spannedGridViewHolder) holder).gifIcon.setVisibility(View.GONE);

					// For videos the tile loads the attachment's thumbnail URL, not the video URL,
					// and only for ".mp4" links.
					if (full_image_URL_drawer.contains(".mp4")) {

						((spannedGridViewHolder) holder).youtubePlayButton.setVisibility(View.VISIBLE);

						// Same small-thumbnail choice as the image branch, but both paths start
						// from the thumbnail URL.
						if (IS_POST_ATTACHMENT_THUMB_SM.equals("Y") && POST_ATTACHMENT_THUMB_SM_URL.length() > 0) {

							FrescoImageLoader fresco = new FrescoImageLoader(this.mContext);
							fresco.LoadImage(((spannedGridViewHolder) holder).simpleDraweeView, Uri.parse(thumbnailImageUrl_Drawer), Uri.parse(POST_ATTACHMENT_THUMB_SM_URL), true, false);
						} else {
							LoadImage(((spannedGridViewHolder) holder).simpleDraweeView, Uri.parse(thumbnailImageUrl_Drawer), true);
						}

						((spannedGridViewHolder) holder).youtubePlayButton.playAnimation();
					}
				} else {
					((spannedGridViewHolder) holder).youtubePlayButton.setVisibility(View.GONE);
					((spannedGridViewHolder) holder).youtubePlayButton.cancelAnimation();
				}

			} else {

				((spannedGridViewHolder) holder).gifIcon.setVisibility(View.GONE);
				((spannedGridViewHolder) holder).postOnlyContent.setVisibility(View.VISIBLE);
				try {
					// HTML collapses raw newlines, so each "\n" becomes "<br>" first: "a\nb"
					// renders on two lines. Any exception, such as null content, is printed and
					// the previous text stays.
					String html = feedMetaData.getPOST_CONTENT().replace("\n", "<br>");
					((spannedGridViewHolder) holder).postOnlyContent.setText(Html.fromHtml(html));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// Constant-first equals tolerates a null type, which is the case when the post has no
			// attachments. Listeners are set again on every bind so a recycled holder opens its
			// current item, not an earlier one.
			if ("VIDEO".equals(POST_ATTACHMENT_TYPE)) {

				final FeedMetaData currentFeedItems = feedMetaData;
				((spannedGridViewHolder) holder).rootLayout.setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							// Connectivity is checked on each click; when offline, a toast is
							// shown and nothing opens.
							boolean isConnectedToInternet = (new Connection(mContext)).isConnectingToInternet();

							if (!isConnectedToInternet) {
								Toast.makeText(mContext, "No internet connection.", Toast.LENGTH_LONG).show();
								return;
							}

							GeneralUtils.openVideoListDark(mContext, currentFeedItems);
						}
					}
				);
			} else {

				final FeedMetaData currentFeedItems = feedMetaData;
				((spannedGridViewHolder) holder).rootLayout.setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							boolean isConnectedToInternet = (new Connection(mContext)).isConnectingToInternet();

							if (!isConnectedToInternet) {
								Toast.makeText(mContext, "No internet connection.", Toast.LENGTH_LONG).show();
								return;
							}

							// Passes the post together with its id and a true flag to open details
							// with related stories.
							GeneralUtils.openPostDetailsWithRelatedStories(mContext, currentFeedItems, currentFeedItems.getPOST_ID(), true);
						}
					}
				);
			}

			try {
				// "Y" checks the button and "N" unchecks it; any other value leaves the state from
				// the holder's previous bind.
				if (feedMetaData.getAWSM().isEmpty() == false) {
					if (feedMetaData.getAWSM().equalsIgnoreCase("Y"))
						((spannedGridViewHolder) holder).loveSparkButton.setChecked(true);
				}

				if (feedMetaData.getAWSM().isEmpty() == false) {
					if (feedMetaData.getAWSM().equalsIgnoreCase("N"))
						((spannedGridViewHolder) holder).loveSparkButton.setChecked(false);
				}
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			}

			// Captured so the listener and the server callback both work on the item bound now,
			// even after the holder is recycled.
			final FeedMetaData currentFeedItems = feedMetaData;

			((spannedGridViewHolder) holder).loveClickView.setOnClickListener(
				v -> {

					boolean isConnectedToInternet = (new Connection(mContext)).isConnectingToInternet();

					if (!isConnectedToInternet) {
						Toast.makeText(mContext, "No internet connection.", Toast.LENGTH_LONG).show();
						return;
					}

					// The toggle is applied locally only once connectivity is confirmed. The count
					// must be a decimal integer string, or parseInt throws here.
					int awsmCount = Integer.parseInt(currentFeedItems.getAWESOME_COUNT());

					// Optimistic toggle: with AWSM "Y" and count "12" the item becomes "N" and
					// "11"; otherwise it becomes "Y" and "13", and only a like plays the
					// animation.
					if (currentFeedItems.getAWSM().equalsIgnoreCase("Y")) {

						((spannedGridViewHolder) holder).loveSparkButton.setChecked(false);
						currentFeedItems.setAWSM("N");
						currentFeedItems.setAWESOME_COUNT("" + (awsmCount - 1));

					} else {

						((spannedGridViewHolder) holder).loveSparkButton.setChecked(true);
						currentFeedItems.setAWSM("Y");
						currentFeedItems.setAWESOME_COUNT("" + (awsmCount + 1));
						((spannedGridViewHolder) holder).loveSparkButton.playAnimation();
					}

					//analytics
					VelrariaApplication.getInstance().trackEvent("awsm", "Click Love", "Click Love/UnLove '" + currentFeedItems.getPOST_CONTENT() + "' post.");

					// On a "true" success, the server's action and count replace the local values
					// in the model. The button follows only if the holder still shows this same
					// item; a malformed or failed response leaves the optimistic state as it is,
					// since every exception is caught.
					ServerResponse serverResponse = new ServerResponse() {

						@Override
						public void ServerReponse(String result) {
							try {
								if (result != null && result.length() > 0) {

									JSONObject jb = new JSONObject(result);

									String success = jb.optString("success");
									if (success.equalsIgnoreCase("true")) {
										JSONObject resultJ = jb.optJSONObject("result");

										String awsmCount = resultJ.optString("awsmCount");
										String action = resultJ.optString("action");

										int boundPos = holder.getAdapterPosition();
										// The holder may have been rebound to another post while
										// the request ran; requiring a valid position, a bounds
										// check and the same object reference keeps the answer off
										// that other post's button.
										boolean sameItem = boundPos != RecyclerView.NO_POSITION && boundPos < feedMetaDatas.size() && feedMetaDatas.get(boundPos) == currentFeedItems;

										if (action.equalsIgnoreCase("unawsm")) {
											currentFeedItems.setAWESOME_COUNT(awsmCount);
											//color for awsm button
											if (sameItem)
												((spannedGridViewHolder) holder).loveSparkButton.setChecked(false);
											currentFeedItems.setAWSM("N");
										}

										if (action.equalsIgnoreCase("awsm")) {
											currentFeedItems.setAWESOME_COUNT(awsmCount);
											//color for awsm button
											if (sameItem)
												((spannedGridViewHolder) holder).loveSparkButton.setChecked(true);
											currentFeedItems.setAWSM("Y");
										}
									}
								}
							} catch (Exception e) {
							}
						}
					};

					CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, serverResponse);

					DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
					String userID = defaultPreferences.getValueString("cid");
					// The request URL is built from the user id stored under "cid", the post id
					// and the literal "feedId".
					String requestURL = new Config().getAWSMUrl(userID, currentFeedItems.getPOST_ID(), "feedId");

					customVolleyRequest.simpleStringRquestion(0, requestURL, null);
				}
			);
		}

	}

	/**
	 * Four fields are bound by ButterKnife through the generated binding class, and the other
	 * three are looked up by id here. All tile drawing happens in the adapter's onBindViewHolder.
	 */
	public class spannedGridViewHolder extends BaseViewHolder {

		public SimpleDraweeView simpleDraweeView;
		private RelativeLayout rootLayout;
		private AutoResizeTextView postOnlyContent;

		@BindView(R.id.lottie_animation)
		public LottieAnimationView youtubePlayButton;

		@BindView(R.id.gif_icon)
		public AppCompatImageView gifIcon;

		@BindView(R.id.likeButton)
		public SparkButton loveSparkButton;

		@BindView(R.id.clickView)
		public View loveClickView;

		public spannedGridViewHolder(View view) {
			super(view);
			// Must follow super(view); the annotated fields are null until this call returns.
			ButterKnife.bind(this, view);

			simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.source_photo_drawee);
			postOnlyContent = (AutoResizeTextView) view.findViewById(R.id.postOnlyContent);
			rootLayout = (RelativeLayout) view.findViewById(R.id.root_layout);
		}

		/**
		 * Left empty because onBindViewHolder fills tiles directly; calling it changes nothing.
		 */
		@Override
		public void onBind(int position, FeedMetaData model, FeedDeleteListener feedDeleteListener, RecyclerViewFollowButtonListener recyclerViewFollowButtonListener) {

		}
	}

	@Override
	public int getItemCount() {
		return feedMetaDatas.size();
	}

	public void isShowUserPhoto(boolean val) {
		this.showUserPhoto = val;
	}

	/**
	 * Fresco plays animated images automatically, retries on tap, and reuses the view's current
	 * controller through setOldController. When hideControllerBuilder is false, each intermediate
	 * and final image resizes the view; when it is true, the view keeps its layout size.
	 * Exceptions are printed and the view keeps its previous controller.
	 */
	public void LoadImage(final SimpleDraweeView view, Uri uri, final boolean hideControllerBuilder) {
		try {
			BaseControllerListener controllerListener = new BaseControllerListener() {

				@Override
				public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
					super.onFinalImageSet(id, imageInfo, animatable);
					if (!hideControllerBuilder) {
						updateViewSize((ImageInfo) imageInfo, view);
					}
				}

				@Override
				public void onIntermediateImageSet(String id, Object imageInfo) {
					super.onIntermediateImageSet(id, imageInfo);
					if (!hideControllerBuilder) {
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

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets width to match parent and height to wrap, then fixes the height through the aspect
	 * ratio: a 1200×800 image gives 1.5, so a view 300 px wide becomes 200 px tall. A null
	 * imageInfo leaves the view unchanged.
	 */
	public void updateViewSize(ImageInfo imageInfo, SimpleDraweeView viewF) {
		if (imageInfo != null) {
			try {
				viewF.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
				viewF.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
				viewF.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
