/*
 * Binds a list of comment records to rows inflated from feed_comment_row, showing each author's
 * name, text, time, avatar and like state. Taps on the avatar or name open a profile screen. Reply
 * and more taps are passed to an optional CommentOpsListener. A like tap updates the row and the
 * record at once, sends a GET request, then corrects both from the server's reply. A long press
 * opens CommentOpsDialog, and a non-empty result asks the listener to refresh. The adapter shares
 * its list and record objects with the caller, so changes to the list must be followed by
 * UpDateList or UpdateListAtFirst.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.CommentOpsDialog;
import com.velraria.cinco.interfaces.CommentOpsListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.CommentMetaData;
import com.velraria.cinco.model.CommentReplyTagModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommentRecyclerViewAdapter extends RecyclerView.Adapter<CommentRecyclerViewAdapter.DetailViewHolder> {

    /**
     * Holds the caller's list by reference, and positions index straight into it. Like taps change
     * the records inside it, so the caller sees the new like count and flag.
     */
    List<CommentMetaData> postDetailsContentMetaDataList;
    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Compared with the stored USERID on long press to decide the isTagged flag passed to
     * CommentOpsDialog.
     */
    private String postCreatorId = "";
    /**
     * Optional. Every use is null-checked, so without a listener the reply, more and refresh
     * actions do nothing.
     */
    private CommentOpsListener commentOpsListener;

    public void setCommentOpsListener(CommentOpsListener commentOpsListener) {
        this.commentOpsListener = commentOpsListener;
    }

    /**
     * The context is kept for preferences, the dialog, profile launches and the animation. The
     * inflater is made from it once and reused for every row.
     */
    public CommentRecyclerViewAdapter(List<CommentMetaData> postDetailsContentMetaDataList, Context mContext, String postCreatorId) {
        this.postDetailsContentMetaDataList = postDetailsContentMetaDataList;
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.postCreatorId = postCreatorId;
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself once the holder is
        // returned.
        View v = layoutInflater.inflate(R.layout.feed_comment_row, parent, false);
        return new DetailViewHolder(v);
    }

    /**
     * Rebinds every visible row. Use this after any change to the list other than a single insert
     * at the front.
     */
    public void UpDateList() {
        notifyDataSetChanged();
    }

    /**
     * Only signals one insertion at index 0. The caller must already have put the new record at
     * the front of the list, or rows and records go out of step.
     */
    public void UpdateListAtFirst() {
        notifyItemInserted(0);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {

        // The record is final so the listeners set below capture it. A recycled holder is rebound
        // and gets new listeners for its new record.
        final CommentMetaData commentMetaData = postDetailsContentMetaDataList.get(position);

        holder.commentbody.setText(commentMetaData.getCOMMENT_CONTENTS());
        holder.username.setText(commentMetaData.getFIRSTNAME());

        GeneralUtils generalUtils = new GeneralUtils();
        String timeago = generalUtils.getTimeAgo(commentMetaData.getCREATED_AT());
        String is_awesome = commentMetaData.getIS_AWSM();
        final String awesome_count = commentMetaData.getCOMMENT_AWESOME_COUNT();

        // A null, empty or literal "null" time all show the "1s" placeholder. Any other value is
        // shown as it is.
        if (commentMetaData.getCOMMENT_TIME() == null) {
            holder.commenttime.setText("1s");
        } else if (commentMetaData.getCOMMENT_TIME().isEmpty()) {
            holder.commenttime.setText("1s");
        } else if (commentMetaData.getCOMMENT_TIME().equals("null")) {
            holder.commenttime.setText("1s");
        } else {
            holder.commenttime.setText(commentMetaData.getCOMMENT_TIME());
        }
        holder.avatar.setImageURI(Uri.parse(commentMetaData.getPHOTO()));
        // Only the exact value "Y" shows the filled heart; any other value shows the outline.
        if (is_awesome.equals("Y")) {
            holder.likeCommentImageView.setImageResource(R.drawable.ic_love_icon_vector);
        } else {
            holder.likeCommentImageView.setImageResource(R.drawable.ic_love_icon_outline_vector);
        }
        GeneralUtils.setCommentLikesDetails(mContext,holder.comment_love_count_textview,awesome_count,holder.commentLikeLayout);

        // Both branches start UserProfile with the author's PERSON_ID. The only difference is
        // otherUser: false when it matches the stored USERID (case-insensitive), true otherwise.
        holder.avatar.setOnClickListener(v -> {
            if (commentMetaData.getPERSON_ID().equalsIgnoreCase(new DefaultPreferences(mContext).getValueString("USERID"))) {
                VelrariaApplication.getInstance().trackEvent("Profile Screen", "Open Screen", "Event to open " + commentMetaData.getUSERNAME() + "'s profile screen");
                Intent gototeacherintent = new Intent(mContext, UserProfile.class);
                gototeacherintent.putExtra("USERID", commentMetaData.getPERSON_ID());
                gototeacherintent.putExtra("otherUser", false);
                mContext.startActivity(gototeacherintent);
            } else {
                VelrariaApplication.getInstance().trackEvent("Profile Screen", "Open Screen", "Event to open " + commentMetaData.getUSERNAME() + "'s profile screen");
                Intent gototeacherintent = new Intent(mContext, UserProfile.class);
                gototeacherintent.putExtra("USERID", commentMetaData.getPERSON_ID());
                gototeacherintent.putExtra("otherUser", true);
                mContext.startActivity(gototeacherintent);
            }
        });

        // Same profile launch as the avatar tap, so the name and the avatar behave alike.
        holder.username.setOnClickListener(view -> {
            if (commentMetaData.getPERSON_ID().equalsIgnoreCase(new DefaultPreferences(mContext).getValueString("USERID"))) {
                VelrariaApplication.getInstance().trackEvent("Profile Screen", "Open Screen", "Event to open " + commentMetaData.getUSERNAME() + "'s profile screen");
                Intent gototeacherintent = new Intent(mContext, UserProfile.class);
                gototeacherintent.putExtra("USERID", commentMetaData.getPERSON_ID());
                gototeacherintent.putExtra("otherUser", false);
                mContext.startActivity(gototeacherintent);
            } else {
                VelrariaApplication.getInstance().trackEvent("Profile Screen", "Open Screen", "Event to open " + commentMetaData.getUSERNAME() + "'s profile screen");
                Intent gototeacherintent = new Intent(mContext, UserProfile.class);
                gototeacherintent.putExtra("USERID", commentMetaData.getPERSON_ID());
                gototeacherintent.putExtra("otherUser", true);
                mContext.startActivity(gototeacherintent);
            }
        });
        holder.commentReplyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag model carries the author's id, first name and photo so the listener can
                // address the reply to them.
                CommentReplyTagModel commentReplyTagModel = new CommentReplyTagModel(commentMetaData.getPERSON_ID(), commentMetaData.getFIRSTNAME(), commentMetaData.getPHOTO());
                if (commentOpsListener != null) {
                    commentOpsListener.addReply(commentReplyTagModel);
                }
            }
        });
        // Passes both the tag model and the full record, so the listener can act on the comment
        // itself as well as its author.
        holder.moreInComment.setOnClickListener(v -> {
            CommentReplyTagModel commentReplyTagModel = new CommentReplyTagModel(commentMetaData.getPERSON_ID(), commentMetaData.getFIRSTNAME(), commentMetaData.getPHOTO());
            if (commentOpsListener != null) {
                commentOpsListener.moreInComment(commentReplyTagModel, commentMetaData);
            }
        });

        holder.commentLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The likers list opens only when the stored count parses to more than zero. A
                // count that is not a number throws NumberFormatException here.
                if(Integer.parseInt(commentMetaData.getCOMMENT_AWESOME_COUNT())>0) {
                    GeneralUtils generalUtils1 = new GeneralUtils();
                    generalUtils1.openCommentLikes(mContext,commentMetaData.getCOMMENT_ID());
                }
            }
        });

        holder.likeCommentImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates the row and record before the server answers. Example: flag "Y" with
                // count "3" becomes outline, "2" and "N". Flag "Y" with count "0" keeps "0" but
                // still flips to "N". Flag "N" with "5" becomes filled, "6" and "Y".
                if(commentMetaData.getIS_AWSM().equals("Y")){
                    int likes = Integer.parseInt(commentMetaData.getCOMMENT_AWESOME_COUNT());
                    holder.likeCommentImageView.setImageResource(R.drawable.ic_love_icon_outline_vector);
                    if(likes>0) {
                        likes = likes - 1;
                        GeneralUtils.setCommentLikesDetails(mContext,holder.comment_love_count_textview, likes+"",holder.commentLikeLayout);
                        commentMetaData.setCOMMENT_AWESOME_COUNT(likes+"");
                    }
                    commentMetaData.setIS_AWSM("N");
                }else {
                    int likes = Integer.parseInt(commentMetaData.getCOMMENT_AWESOME_COUNT());
                    holder.likeCommentImageView.setImageResource(R.drawable.ic_love_icon_vector);
                    likes = likes + 1;
                    GeneralUtils.setCommentLikesDetails(mContext,holder.comment_love_count_textview, likes+"",holder.commentLikeLayout);
                    commentMetaData.setCOMMENT_AWESOME_COUNT(likes+"");
                    commentMetaData.setIS_AWSM("Y");
                }

                // Corrects the optimistic state from the reply. A null, empty or unparsable reply,
                // or one whose success is not "true", leaves the optimistic values in place,
                // because the exception is swallowed.
                ServerResponse communityPostsResponse = new ServerResponse() {
                    @Override
                    public void ServerReponse(String data) {
                        try {
                            if (data !=null && data.length()>0)
                            {
                                JSONObject jsonObject = new JSONObject(data);
                                if(jsonObject.optString("success").equalsIgnoreCase("true"))
                                {
                                    JSONObject resultObj = jsonObject.optJSONObject("result");
                                    // awsmCount is read before the action is checked. If action is
                                    // neither "awsm" nor "unawsm", only the count text is updated;
                                    // the record and the icon keep their optimistic values.
                                    String awsmCount = resultObj.optString("awsmCount");

                                    if (resultObj.optString("action").equalsIgnoreCase("unawsm")){
                                        commentMetaData.setCOMMENT_AWESOME_COUNT(awsmCount);
                                        holder.likeCommentImageView.setImageResource(R.drawable.ic_love_icon_outline_vector);
                                        commentMetaData.setIS_AWSM("N");
                                    }

                                    if (resultObj.optString("action").equalsIgnoreCase("awsm")){
                                        commentMetaData.setCOMMENT_AWESOME_COUNT(awsmCount);
                                        holder.likeCommentImageView.setImageResource(R.drawable.ic_love_icon_vector);
                                        commentMetaData.setIS_AWSM("Y");
                                    }
                                    GeneralUtils.setCommentLikesDetails(mContext,holder.comment_love_count_textview, awsmCount,holder.commentLikeLayout);
                                }
                            }
                        }
                        catch (Exception e)
                        {

                        }
                    }
                };
                CustomVolleyRequest communityPostsRequest = new CustomVolleyRequest(mContext, communityPostsResponse);
                Config config = new Config();
                String apiEndPoint = new DefaultPreferences(mContext).getValueString("cid");
                // The URL is built from the stored "cid" value, the comment id and the "commentId"
                // key. Liking and unliking send the same request, and the action field in the
                // reply tells which one the server applied.
                String apiURL = config.getAWSMUrl(apiEndPoint,commentMetaData.getCOMMENT_ID(),"commentId");

                // 0 is the GET request method
                communityPostsRequest.simpleStringRquestion(0, apiURL, null);
                // The scale animation runs on the tapped icon once the request has been sent, so
                // it does not wait for the reply.
                v.startAnimation(holder.animation);
            }
        });

        // Runs after the plain setText above, so when tags are present the styled version replaces
        // the plain text.
        highLightCommentUser(commentMetaData.getCOMMENT_CONTENTS(),commentMetaData.getUSER_TAGGED(),holder.commentbody);

        holder.commentbody.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Uses the USERID field, while the tap handlers use PERSON_ID. isTagged is true
                // only when the viewer is neither this comment's author nor the post's creator.
                String commentUserID = commentMetaData.getUSERID();
                String commentId = commentMetaData.getCOMMENT_ID();
                boolean isTagged = false;
                if(!commentUserID.equals(new DefaultPreferences(mContext).getValueString("USERID"))&& !postCreatorId.equals(new DefaultPreferences(mContext).getValueString("USERID"))){
                    isTagged = true;
                }
                CommentOpsDialog commentOpsDialog = new CommentOpsDialog(mContext, new SimpleSet() {
                    @Override
                    public void simpleSet(String data) {
                        // Only a non-empty result from the dialog triggers refreshComment(true).
                        // Null or empty results change nothing.
                        if (data!=null&&data.length()>0){
                            if(commentOpsListener!=null){
                                commentOpsListener.refreshComment(true);
                            }
                        }
                    }

                    @Override
                    public void ArraySet(ArrayList<String> data) {

                    }
                },commentMetaData.getCOMMENT_CONTENTS(),commentId,isTagged);
                commentOpsDialog.show();
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so the count stays in step with whatever the caller has
        // changed.
        return postDetailsContentMetaDataList.size();
    }


    /**
     * Does nothing unless the text is non-null and the tag list is non-empty. For each tag, the
     * span runs from the parsed OFF_SET to that offset plus the trimmed name's length. Example:
     * text "hi Ana", offset "3", name "Ana " gives 3..6, and 6 is not past the length 6, so the
     * span is applied. setText runs after each tag, so the last call shows every span. An
     * unparsable offset stops the loop, but spans already set stay on screen.
     */
    public void highLightCommentUser(String commentString, List<CommentReplyTagModel> taggedUserList,TextView  commentBody) {
        try {
            if(commentString!=null && taggedUserList!=null && !taggedUserList.isEmpty()){
            SpannableStringBuilder spannable = new SpannableStringBuilder(commentString);
            for (CommentReplyTagModel mentions : taggedUserList) {
                String mentionsTaggedName = mentions.getTAGGED_NAME().trim();
                int startOffset = Integer.parseInt(mentions.getOFF_SET());
                int endOffset = startOffset + mentionsTaggedName.length();
                String userId = mentions.getPERSON_ID();

                // An offset of -1 means the tag has no position. It is logged and skipped.
                if (startOffset != -1) {
                    // A tag whose end runs past the text is logged and skipped rather than
                    // throwing from setSpan.
                    if (commentString.length() >= endOffset) {
                        // A single empty state set makes the colour black in every state.
                        ColorStateList myStateList = new ColorStateList(new int[][]{new int[]{}},new int[]{Color.BLACK});

                        // The null family and -1 size keep the TextView's own font and size; only
                        // bold weight and black colour are applied.
                        TextAppearanceSpan highlightSpan=
                                new TextAppearanceSpan(null, Typeface.BOLD, -1, myStateList, null);

                        spannable.setSpan(
                                new ClickableSpan(){
                                      @Override
                                      public void updateDrawState(TextPaint ds) {// override updateDrawState
                                        super.updateDrawState(ds);
                                        // Removes ClickableSpan's default link underline while
                                        // keeping its other drawing.
                                        ds.setUnderlineText(false); // set to false to remove underline
                                      }
                                      @Override
                                      public void onClick(View widget) {
                                          // A tapped tag opens the profile in the same way as the
                                          // avatar. A null id makes the tap do nothing.
                                          if (userId != null) {
                                              if (userId.equalsIgnoreCase(new DefaultPreferences(mContext).getValueString("USERID"))) {
                                                  Intent gototeacherintent = new Intent(mContext, UserProfile.class);
                                                  gototeacherintent.putExtra("USERID", userId);
                                                  gototeacherintent.putExtra("otherUser", false);
                                                  mContext.startActivity(gototeacherintent);
                                              } else {
                                                  Intent gototeacherintent = new Intent(mContext, UserProfile.class);
                                                  gototeacherintent.putExtra("USERID", userId);
                                                  gototeacherintent.putExtra("otherUser", true);
                                                  mContext.startActivity(gototeacherintent);
                                              }
                                          }
                                      }
                                  }, startOffset, endOffset,

                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // set color
                        spannable.setSpan(highlightSpan, startOffset, endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The ClickableSpans respond only because the holder sets
                        // LinkMovementMethod on this TextView.
                        commentBody.setText(spannable, TextView.BufferType.SPANNABLE);
                    } else {
                        Log.w("Mentions Sample", "Mention lost. [" + mentions.toString() + "]");
                    }
                } else {
                    Log.w("Mentions @ -1", "Mention lost. [" + mentions.toString() + "]");
                }
            }

        }
        } catch(NumberFormatException e){
            e.printStackTrace();
        }
    }

    /**
     * An inner, non-static class so the constructor can use the adapter's context to load the
     * animation.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView commentbody,commentbody1 ,username, commenttime,comment_love_count_textview;
        public SimpleDraweeView avatar;
        public AppCompatImageView likeCommentImageView;

        public RelativeLayout commentRootLayout;

        private LinearLayout commentReplyLayout,commentLikeLayout;

        LinearLayout moreInComment;
        /**
         * Loaded once for each holder and reused on every like tap for that row.
         */
        Animation animation;
        public DetailViewHolder(View itemView) {
            super(itemView);
            commentRootLayout = itemView.findViewById(R.id.comment_root_layout);
            commentbody =  itemView.findViewById(R.id.commentbody);
            username =  itemView.findViewById(R.id.username);
            commenttime =  itemView.findViewById(R.id.commenttime);
            avatar =  itemView.findViewById(R.id.avatar);
            likeCommentImageView =  itemView.findViewById(R.id.like_comment_imageview);
            comment_love_count_textview =  itemView.findViewById(R.id.comment_love_count_textview);
            moreInComment = itemView.findViewById(R.id.moreInComment);
            commentLikeLayout = itemView.findViewById(R.id.comment_like_layout);
            commentReplyLayout = itemView.findViewById(R.id.comment_reply_layout);

            AnimationUtils animationUtils = new AnimationUtils();
            animation = AnimationUtils.loadAnimation(mContext, R.anim.scale);
            // LinkMovementMethod passes taps inside the text to the ClickableSpans added by
            // highLightCommentUser. Without it, tag taps do nothing.
            if (commentbody != null) {
                commentbody.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
