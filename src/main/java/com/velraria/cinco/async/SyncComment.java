/*
 * Loads a post's comments from the server one page at a time, turns each JSON comment into a
 * CommentMetaData through reflective setters, and shows them in a RecyclerView. Both FetchComments
 * overloads send a GET request. The request's callback parses the reply, reports paging to the
 * PaginationListener and updates the given views; the second overload also drives a shimmer
 * placeholder and a be-the-first prompt. mCommentMetaDataList is kept across calls and backs the
 * adapter, so page 1 must be loaded on the same instance before any later page, whose comments are
 * inserted at the top. alertBottomSheet shows an edit sheet holding one comment's text.
 */
package com.velraria.cinco.async;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.CommentRecyclerViewAdapter;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.CommentOpsListener;
import com.velraria.cinco.interfaces.PaginationListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.CommentMetaData;
import com.velraria.cinco.model.CommentReplyTagModel;
import com.velraria.cinco.model.PaginationModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.widget.LoadCommentWidgetView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SyncComment {
	private String PostId;
	private LinearLayout rootLayout;
	private LinearLayout addLayout;
	private String totalPages;
	private String currentPage;
	private int pageNo = 0;
	private LoadCommentWidgetView loadCommentWidgetView;
	private CommentOpsListener commentOpsListener;
	private SimpleDraweeView userAvatar;
	private EditText bottomSheetCommentEditText;
	private Button buttomUpdate;
	private Button buttomCancel;
	private String userId;
	private DefaultPreferences defaultPreferences;
	private Dialog bottomSheet;
	private CommentRecyclerViewAdapter commentRecyclerViewAdapter;
	/**
	 * Holds only the comments parsed from a page above 1. It is recreated on each fetch and then
	 * merged into the front of the shared list.
	 */
	private List<CommentMetaData> mReverseCommentMetaDataList;
	/**
	 * Shared list the adapter displays. It is cleared and refilled on page 1 and grown at the
	 * front on later pages, but never reassigned, so the adapter built on page 1 keeps seeing it.
	 */
	private List<CommentMetaData> mCommentMetaDataList;
	Uri uri;
	private FrescoImageLoader frescoImageLoader;

	Context mContext;
	/**
	 * Creates the preference and image helpers and the empty comment lists that the fetch methods
	 * reuse.
	 */
	public SyncComment(Context context) {
		mContext = context;
		defaultPreferences = new DefaultPreferences(mContext);
		frescoImageLoader = new FrescoImageLoader(mContext);
		mCommentMetaDataList = new ArrayList<>();
		mReverseCommentMetaDataList =new ArrayList<>();

	}

	/**
	 * Shows the loading widget with a spinner, then requests page pageNo of POST_ID's comments. On
	 * success, page 1 replaces the list and builds a fresh adapter, while any other page inserts
	 * its comments before the ones already shown. commentRecyclerViewAdapter must already exist
	 * from a page-1 call when pageNo is above 1.
	 */
	public void FetchComments(RecyclerView recyclerView,final String POST_ID, final LinearLayout addLayout, final LinearLayout rootLayout, final List<CommentMetaData> commentMetaDataList, final String PostCreatId, final LoadCommentWidgetView loadCommentWidgetView, final PaginationListener paginationListener, final int pageNo, CommentOpsListener commentOpsListener) {
		this.PostId = POST_ID;
		this.addLayout = addLayout;
		this.rootLayout = rootLayout;
		rootLayout.setVisibility(View.VISIBLE);
		this.loadCommentWidgetView = loadCommentWidgetView;

		this.loadCommentWidgetView.setVisibility(View.VISIBLE);
		this.loadCommentWidgetView.setText("Loading Comments");
		this.loadCommentWidgetView.showProgressBar(true);
		this.loadCommentWidgetView.showUpArrowImage(false);

		// A new list per call keeps a later page's batch from mixing with a batch collected by an
		// earlier request.
		mReverseCommentMetaDataList = new ArrayList<>();
		final CustomVolleyRequest mCustomVolllyRequest = new CustomVolleyRequest(mContext, new ServerResponse() {
			@Override
			public void ServerReponse(String response) {
				try {
					// Only a non-empty reply is parsed. A success flag other than "true" (compared
					// ignoring case) leaves the views as they are.
					if (response != null && response.length() > 0) {
						JSONObject mmainJsonObject = new JSONObject(response);
						String success = mmainJsonObject.optString("success");
						if (success.equalsIgnoreCase("true")) {

							// getJSONArray throws when "result" is missing or is not an array,
							// which ends in the outer catch and the failure text.
							JSONArray feedcommentArrayJsonArray = mmainJsonObject.getJSONArray("result");
							//Saving response values and handling pagination
							try {
								// Page 1 is a full reload, so comments from earlier loads are
								// dropped before the new ones are added.
								if (pageNo == 1) {
									mCommentMetaDataList.clear();
									mReverseCommentMetaDataList.clear();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							try {
								String current_page = mmainJsonObject.optString("currentPage");
								String total_page = mmainJsonObject.optString("totalPages");
								// The listener receives the server's page strings plus the page
								// number that was requested.
								paginationListener.getPaginationListener(new PaginationModel(total_page, current_page, pageNo));
								// The pages are compared as strings. With currentPage "3" and
								// totalPages "3" there is nothing earlier to load and the widget
								// is hidden; "1" of "3" keeps it visible.
								if (current_page.equals(total_page)) {
									loadCommentWidgetView.setVisibility(View.GONE);
								} else {
									loadCommentWidgetView.setVisibility(View.VISIBLE);
								}
								// The widget switches from its loading state to the load-more
								// prompt, whichever page came back.
								loadCommentWidgetView.setText("Load Previous Comments");
								loadCommentWidgetView.showProgressBar(false);
								loadCommentWidgetView.showUpArrowImage(true);
							} catch (Exception e) {
								e.printStackTrace();
							}
							if (feedcommentArrayJsonArray != null && feedcommentArrayJsonArray.length() > 0) {
								rootLayout.setVisibility(View.VISIBLE);
								addLayout.setVisibility(View.GONE);
								for (int i = 0; i < feedcommentArrayJsonArray.length(); i++) {

									JSONObject feedcommentJsonObject = feedcommentArrayJsonArray.getJSONObject(i);

									CommentMetaData mCommentMetaData = new CommentMetaData();
									if (feedcommentJsonObject != null) {

										// Each JSON key is passed to the model's matching "set<KEY>" method
										for (Iterator<String> iterator = feedcommentJsonObject.keys(); iterator.hasNext(); ) {
											String key = iterator.next();
											// Arrays are read only for USER_TAGGED, whose objects
											// each become a CommentReplyTagModel. Other arrays,
											// and nested objects in the next branch, are ignored.
											if (feedcommentJsonObject.get(key) instanceof JSONArray) {
												if (key.equals("USER_TAGGED")) {
													JSONArray jsonArray = feedcommentJsonObject.getJSONArray(key);
													int size = jsonArray.length();
													List<CommentReplyTagModel> tagList = new ArrayList<>();
													for (int j = 0; j < size; j++) {
														CommentReplyTagModel tempObject = new CommentReplyTagModel();
														JSONObject mainObject = jsonArray.getJSONObject(j);
														for (Iterator<String> mIterator = mainObject.keys(); mIterator.hasNext(); ) {
															String nkey = mIterator.next();
															String value = mainObject.optString(nkey);
															// Tag field names map straight onto setter names
															// with case kept, so a key ID needs setID(String). A
															// key without such a setter only prints a stack
															// trace, and the tag keeps its other fields.
															String tempkey = "set" + nkey;
															try {
																// getMethod finds public methods only, here one
																// taking a single String.
																Method method = tempObject.getClass().getMethod(tempkey, String.class);
																method.invoke(tempObject, value);
															} catch (NoSuchMethodException e) {
																e.printStackTrace();
															} catch (SecurityException e) {
																e.printStackTrace();
															} catch (IllegalAccessException e) {
																e.printStackTrace();
															} catch (IllegalArgumentException e) {
																e.printStackTrace();
															} catch (InvocationTargetException e) {
																e.printStackTrace();
															}

														}
														tagList.add(tempObject);
													}
													mCommentMetaData.setUSER_TAGGED(tagList);

												}
											} else if (feedcommentJsonObject.get(key) instanceof JSONObject) {
											} else {
												// optString turns any scalar into text, so a numeric
												// value 42 reaches its setter as "42". A missing
												// setter just prints, and that field stays unset.
												String value = feedcommentJsonObject.optString(key);
												String methodkey = "set" + key;
												try {
													Method method = mCommentMetaData.getClass().getMethod(methodkey, String.class);
													method.invoke(mCommentMetaData, value);
												} catch (NoSuchMethodException e) {
													e.printStackTrace();
												} catch (SecurityException e) {
													e.printStackTrace();
												} catch (IllegalAccessException e) {
													e.printStackTrace();
												} catch (IllegalArgumentException e) {
													e.printStackTrace();
												} catch (InvocationTargetException e) {
													e.printStackTrace();
												}
											}

										}

									}
									// Page 1 comments go straight into the shared list in server
									// order. Later pages are collected separately so they can be
									// inserted as one block.
									if (pageNo == 1) {
										mCommentMetaDataList.add(mCommentMetaData);
									} else {
										mReverseCommentMetaDataList.add(mCommentMetaData);
									}


								}
								if (pageNo == 1) {
									// The adapter wraps the shared list itself, so later prepends
									// reach it once UpDateList is called.
									commentRecyclerViewAdapter = new CommentRecyclerViewAdapter(mCommentMetaDataList, mContext, PostCreatId);
									commentRecyclerViewAdapter.setCommentOpsListener(commentOpsListener);
									RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
									recyclerView.setLayoutManager(mLayoutManager);
									recyclerView.setAdapter(commentRecyclerViewAdapter);
									// Posting the scroll lets the new adapter lay out first. The
									// target is the last item, for example position 9 of 10
									// comments.
									recyclerView.post(new Runnable() {
										@Override
										public void run() {
											recyclerView.smoothScrollToPosition(mCommentMetaDataList.size() - 1);
										}
									});
								} else {
									// Inserting at index 0 keeps the batch's own order: batch [c,
									// d] placed before shown [a, b] gives [c, d, a, b].
									mCommentMetaDataList.addAll(0, mReverseCommentMetaDataList);
									commentRecyclerViewAdapter.UpDateList();
									recyclerView.post(new Runnable() {
										@Override
										public void run() {
											// Scrolls to the top, where the inserted comments now
											// sit.
											recyclerView.smoothScrollToPosition(0);
										}
									});

								}
							} else {

								// An empty result hides the whole comment section, whatever was
								// shown before.
								rootLayout.setVisibility(View.GONE);
							}

						}


					} else {
						// A failed or unparsable reply arrives as null.
						loadCommentWidgetView.showProgressBar(false);
						loadCommentWidgetView.setText("Unable to load comments");
					}
				} catch (Exception e) {
					// Parsing errors are printed, and the loading widget stops its progress and
					// shows a failure message.
					e.printStackTrace();
					loadCommentWidgetView.showProgressBar(false);
					loadCommentWidgetView.setText("Unable to load comments");
				}

			}
		});

		Config mConfig = new Config();
		// The URL is the feed comment address for the stored cid and this post, with paging
		// parameters appended; for example, pageNo 2 adds "&page=2&pagination=Y".
		mCustomVolllyRequest.simpleStringRquestion(Request.Method.GET, (mConfig.getFeedCommentUrl(new DefaultPreferences(mContext).getValueString("cid"), POST_ID)) + "&page=" + pageNo + "&pagination=Y", null);
	}

	/**
	 * Follows the same flow as the overload above, but hides the shimmer placeholder once a reply
	 * arrives. It shows bethefirst when there are no comments or the reply does not report
	 * success, and it leaves loadCommentWidgetView's visibility unchanged.
	 */
	public void FetchComments(RecyclerView recyclerView,String POST_ID, final LinearLayout shimmerCmtFrameLayout, final TextView bethefirst,final LinearLayout addLayout, final LinearLayout rootLayout, List<CommentMetaData> commentMetaDataList, final String PostCreatId, final LoadCommentWidgetView loadCommentWidgetView, final PaginationListener paginationListener, final int pageNo, CommentOpsListener commentOpsListener) {
		this.PostId = POST_ID;
		this.addLayout = addLayout;
		this.rootLayout = rootLayout;
		this.loadCommentWidgetView = loadCommentWidgetView;
		mReverseCommentMetaDataList = new ArrayList<>();
		final CustomVolleyRequest mCustomVolllyRequest = new CustomVolleyRequest(mContext, new ServerResponse() {
			@Override
			public void ServerReponse(String response) {

				try {
					if (response != null && response.length() > 0) {
						JSONObject mmainJsonObject = new JSONObject(response);
						String success = mmainJsonObject.optString("success");
						if (success.equalsIgnoreCase("true")) {
							//Saving response values and handling pagination
							try {
								if (pageNo == 1) {
									mCommentMetaDataList.clear();
									mReverseCommentMetaDataList.clear();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							// Paging is reported before the result array is read, so the listener
							// hears of the page even if parsing then fails.
							try {
								String current_page = mmainJsonObject.optString("currentPage");
								String total_page = mmainJsonObject.optString("totalPages");
								paginationListener.getPaginationListener(new PaginationModel(total_page, current_page, pageNo));
								loadCommentWidgetView.setText("Load Previous Comments");
								loadCommentWidgetView.showProgressBar(false);
								loadCommentWidgetView.showUpArrowImage(true);
							} catch (Exception e) {
								e.printStackTrace();
							}

							JSONArray feedcommentArrayJsonArray = mmainJsonObject.getJSONArray("result");
							// When comments are present, every placeholder view is hidden and the
							// section is shown.
							if (feedcommentArrayJsonArray != null && feedcommentArrayJsonArray.length() > 0) {
								rootLayout.setVisibility(View.VISIBLE);
								addLayout.setVisibility(View.GONE);
								shimmerCmtFrameLayout.setVisibility(View.GONE);
								bethefirst.setVisibility(View.GONE);
								for (int i = 0; i < feedcommentArrayJsonArray.length(); i++) {

									JSONObject feedcommentJsonObject = feedcommentArrayJsonArray.getJSONObject(i);

									CommentMetaData mCommentMetaData = new CommentMetaData();
									if (feedcommentJsonObject != null) {

										// Each JSON key is passed to the model's matching "set<KEY>" method
										for (Iterator<String> iterator = feedcommentJsonObject.keys(); iterator.hasNext(); ) {
											String key = iterator.next();
											if (feedcommentJsonObject.get(key) instanceof JSONArray) {
												if (key.equals("USER_TAGGED")) {
													JSONArray jsonArray = feedcommentJsonObject.getJSONArray(key);
													int size = jsonArray.length();
													List<CommentReplyTagModel> tagList = new ArrayList<>();
													for (int j = 0; j < size; j++) {
														CommentReplyTagModel tempObject = new CommentReplyTagModel();
														JSONObject mainObject = jsonArray.getJSONObject(j);
														for (Iterator<String> mIterator = mainObject.keys(); mIterator.hasNext(); ) {
															String nkey = mIterator.next();
															String value = mainObject.optString(nkey);
															String tempkey = "set" + nkey;
															try {
																Method method = tempObject.getClass().getMethod(tempkey, String.class);
																method.invoke(tempObject, value);
															} catch (NoSuchMethodException e) {
																e.printStackTrace();
															} catch (SecurityException e) {
																e.printStackTrace();
															} catch (IllegalAccessException e) {
																e.printStackTrace();
															} catch (IllegalArgumentException e) {
																e.printStackTrace();
															} catch (InvocationTargetException e) {
																e.printStackTrace();
															}

														}
														tagList.add(tempObject);
													}
													mCommentMetaData.setUSER_TAGGED(tagList);

												}
											} else if (feedcommentJsonObject.get(key) instanceof JSONObject) {
											} else {
												String value = feedcommentJsonObject.optString(key);
												String methodkey = "set" + key;
												try {
													Method method = mCommentMetaData.getClass().getMethod(methodkey, String.class);
													method.invoke(mCommentMetaData, value);
												} catch (NoSuchMethodException e) {
													e.printStackTrace();
												} catch (SecurityException e) {
													e.printStackTrace();
												} catch (IllegalAccessException e) {
													e.printStackTrace();
												} catch (IllegalArgumentException e) {
													e.printStackTrace();
												} catch (InvocationTargetException e) {
													e.printStackTrace();
												}
											}

										}

									}
									if (pageNo == 1) {
										mCommentMetaDataList.add(mCommentMetaData);
									} else {
										mReverseCommentMetaDataList.add(mCommentMetaData);
									}


								}
								if (pageNo == 1) {
									commentRecyclerViewAdapter = new CommentRecyclerViewAdapter(mCommentMetaDataList, mContext, PostCreatId);
									commentRecyclerViewAdapter.setCommentOpsListener(commentOpsListener);
									RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
									recyclerView.setLayoutManager(mLayoutManager);
									recyclerView.setAdapter(commentRecyclerViewAdapter);
									recyclerView.post(new Runnable() {
										@Override
										public void run() {
											recyclerView.smoothScrollToPosition(mCommentMetaDataList.size() - 1);
										}
									});
								} else {
									mCommentMetaDataList.addAll(0, mReverseCommentMetaDataList);
									commentRecyclerViewAdapter.UpDateList();
									recyclerView.post(new Runnable() {
										@Override
										public void run() {
											recyclerView.smoothScrollToPosition(0);
										}
									});

								}
							} else {

								shimmerCmtFrameLayout.setVisibility(View.GONE);
								bethefirst.setVisibility(View.VISIBLE);
							}

						} else {
							shimmerCmtFrameLayout.setVisibility(View.GONE);
							bethefirst.setVisibility(View.VISIBLE);
						}


					} else {
						// A null or empty reply ends loading with the failure text and shows no
						// prompt.
						shimmerCmtFrameLayout.setVisibility(View.GONE);
						loadCommentWidgetView.showProgressBar(false);
						loadCommentWidgetView.setText("Unable to load comments");
					}
				} catch (Exception e) {
					e.printStackTrace();
					shimmerCmtFrameLayout.setVisibility(View.GONE);
					loadCommentWidgetView.showProgressBar(false);
					loadCommentWidgetView.setText("Unable to load comments");
				}

			}
		});

		Config mConfig = new Config();
		mCustomVolllyRequest.simpleStringRquestion(Request.Method.GET, mConfig.getFeedCommentUrl(new DefaultPreferences(mContext).getValueString("cid") + "&page=" + pageNo + "&pagination=Y", POST_ID), null);
	}


	/**
	 * Shows a non-cancelable edit sheet prefilled with the comment and the author's photo, so only
	 * its two buttons close it, both by dismissing. userPhoto must not be null, because Uri.parse
	 * rejects null.
	 */
	public void alertBottomSheet(String comment, String userPhoto, final String commentID) {
		bottomSheet = new BottomSheetDialog(mContext);
		bottomSheet.setContentView(R.layout.comment_edit);
		bottomSheet.setCancelable(false);
		bottomSheet.show();

		userAvatar = bottomSheet.findViewById(R.id.useravater);
		bottomSheetCommentEditText = bottomSheet.findViewById(R.id.comment);
		buttomUpdate = bottomSheet.findViewById(R.id.update);
		buttomCancel = bottomSheet.findViewById(R.id.cancel);
		frescoImageLoader.loadSmallImages(userAvatar, Uri.parse(userPhoto));
		bottomSheetCommentEditText.setText(comment);
		buttomUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String Comment = bottomSheetCommentEditText.getText().toString().trim();
				bottomSheet.dismiss();
			}
		});
		buttomCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				bottomSheet.dismiss();

			}
		});

	}

	public void deleteCommentAlert() {
	}

}
