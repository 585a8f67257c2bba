/*
 * Feeds a RecyclerView with challenge cards from a list of ChallengesModelData, choosing per row
 * between a video-header holder and a plain card. getItemViewType picks the type from each item's
 * header-video flag, onCreateViewHolder inflates the matching layout, and onBindViewHolder either
 * hands video rows to the holder's own onBind or fills the card fields and click handlers itself.
 * Tapping a card opens ChallengesView with that single challenge, and avatar or creator-name taps
 * go through openUserProfile. The share button renders the card to an image and sends it with a
 * text through ShareIntent. The list is kept by reference, so callers change it and then call
 * updateList.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.ChallengesView;
import com.velraria.cinco.R;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.holder.BaseChallengeViewHolder;
import com.velraria.cinco.holder.ChallengeVideoViewHolder;
import com.velraria.cinco.interfaces.ChallengeNameChangeListerner;
import com.velraria.cinco.model.ChallengesModelData;
import com.velraria.cinco.model.InterestTagChallangesModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.widget.AutoResizeTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChallengesAdapter extends RecyclerView.Adapter<BaseChallengeViewHolder<? extends ChallengesModelData>> {
    private Context mContext;
    private ChallengeNameChangeListerner challengeNameChangeListerner;
    /**
     * Held by reference from the constructor; getItemCount and every bind read it directly, so the
     * caller must call updateList after changing it.
     */
    private List<ChallengesModelData> challengesModelData;
    private int lastPosition=0;
    /**
     * Layout for the plain card type only; the video type always inflates challenges_rows_video.
     * The three-argument constructor replaces this default.
     */
    private int resourceId = R.layout.challenges_rows;
    /**
     * Scale animation loaded once per adapter and reused by every row's share button.
     */
    private Animation animation;
    private final static int TYPE_ITEM = 1;
    private final static int TYPE_VIDEO = 2;

    public ChallengesAdapter(List<ChallengesModelData> list, Context mContext) {
        this.challengesModelData = list;
        this.mContext = mContext;
        animation = new AnimationUtils().loadAnimation(mContext, R.anim.scale);

    }

    public ChallengesAdapter(List<ChallengesModelData> list, Context mContext, int resourceid) {
        this.challengesModelData = list;
        this.mContext = mContext;
        this.resourceId = resourceid;
        animation = new AnimationUtils().loadAnimation(mContext, R.anim.scale);
    }


    public void setListerner(ChallengeNameChangeListerner listerner) {
        this.challengeNameChangeListerner = listerner;
    }

    @Override
    public int getItemViewType(int position) {
        boolean myActivity = isVideo(challengesModelData, position);
        if (myActivity) {
            return TYPE_VIDEO;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * True only when the item's IS_CHALLENGE_HEADER_VIDEO is exactly "Y"; the comparison is
     * case-sensitive, so "y" or any other value gives the plain card type.
     */
    public boolean isVideo(List<ChallengesModelData> feedItemArrayList, int position) {

        if (feedItemArrayList.get(position).getIS_CHALLENGE_HEADER_VIDEO().equals("Y")) {
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    public BaseChallengeViewHolder<? extends ChallengesModelData> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Video rows get their own holder and fixed layout, and plain rows use resourceId with
        // challengesViewHolder, so changing resourceId only affects the plain card.
        if (viewType == TYPE_VIDEO) {
            return new ChallengeVideoViewHolder(
                    LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.challenges_rows_video, parent, false));
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);

            return new challengesViewHolder(view);
        }
        return null;
    }

    /**
     * Redraws every row without touching the list, so the caller must already have edited the
     * shared list.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseChallengeViewHolder feedListRowHolder, int position) {

        // Video holders bind themselves through onBind; plain cards are filled here instead.
        if (feedListRowHolder instanceof ChallengeVideoViewHolder) {
            ((ChallengeVideoViewHolder) feedListRowHolder).onBind(position, challengesModelData.get(position));
            return;
        } else if (feedListRowHolder instanceof challengesViewHolder) {
            if (position == 0) {
                ((challengesViewHolder) feedListRowHolder).what_challenge_layout.setVisibility(View.GONE);
            } else {
                ((challengesViewHolder) feedListRowHolder).what_challenge_layout.setVisibility(View.GONE);
            }

            // Local copy of the row's model, declared final so the click listeners below capture
            // this row's item rather than reading the list again later.
            final ChallengesModelData challengesModelData = this.challengesModelData.get(position);
            FrescoImageLoader frescoImageLoader = new FrescoImageLoader(mContext);
            frescoImageLoader.LoadImageOriginalPhoto(((challengesViewHolder) feedListRowHolder).challenges_cover_photo, Uri.parse(challengesModelData.getCHALLENGE_HEADER_IMG()), true, true);
            ((challengesViewHolder) feedListRowHolder).userHashTag.setText(challengesModelData.getHASHTAGS());
            ((challengesViewHolder) feedListRowHolder).rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped challenge is wrapped in a one-item ArrayList so it travels as a
                    // list; the cast succeeds because ArrayList implements Serializable, and the
                    // model objects themselves must be serializable for the bundle to be written.
                    List<ChallengesModelData> challengesModelDataList = new ArrayList<>();

                    challengesModelDataList.add(challengesModelData);


                    Intent intent = new Intent(mContext, ChallengesView.class);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CHALLENGES_SERIALIZABLE", (Serializable) challengesModelDataList);
                    bundle.putString("challengeId", challengesModelData.getCHALLENGE_ID());

                    // The whole Bundle, holding both the list and challengeId, is attached under
                    // the same CHALLENGES_SERIALIZABLE key, so the receiver has to read the Bundle
                    // extra first and then the entries inside it.
                    intent.putExtra("CHALLENGES_SERIALIZABLE", bundle);
                    mContext.startActivity(intent);
                }
            });
            ((challengesViewHolder) feedListRowHolder).challengeCreatorName.setText(challengesModelData.getFIRSTNAME());
            ((challengesViewHolder) feedListRowHolder).challengeName.setText(challengesModelData.getCHALLENGE_NAME());
            ((challengesViewHolder) feedListRowHolder).challengeBrief.setText(challengesModelData.getCHALLENGE_DETAIL());

            ((challengesViewHolder) feedListRowHolder).creatorAvatar.setImageURI(Uri.parse(challengesModelData.getPHOTO()));
            ((challengesViewHolder) feedListRowHolder).lay_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Plays the shared scale animation on the tapped view, then captures the whole
                    // card, meaning rootView and not just the button, as a bitmap URI to send with
                    // the text.
                    view.startAnimation(animation);
                    Uri uri = new GeneralUtils().getBitmapUriFromView(mContext, ((challengesViewHolder) feedListRowHolder).rootView);
                    // Only spaces in the challenge name are encoded for the link part, so "Morning
                    // Run" becomes "Morning%20Run"; the quoted name in the first sentence stays as
                    // typed.
                    String text = "I am Challenging you to Express on \"" + challengesModelData.getCHALLENGE_NAME() + "\" \n"
                            + "Read about it: http://challenges.example/challenge" + "/" + challengesModelData.getCHALLENGE_ID() + "/" + challengesModelData.getCHALLENGE_NAME().replaceAll(" ", "%20") + "\n"
                            + "Download ExampleApp Accept the Challenge " + ": app.example/get";
                    new ShareIntent(mContext).openWhatsApp(text, uri);
                }
            });
            ((challengesViewHolder) feedListRowHolder).creatorAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Avatar and creator-name taps both pass the creator's PERSON_ID to
                    // openUserProfile.
                    openUserProfile(challengesModelData.getPERSON_ID());
                }
            });
            ((challengesViewHolder) feedListRowHolder).challengeCreatorName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openUserProfile(challengesModelData.getPERSON_ID());
                }
            });

            List<InterestTagChallangesModel> list = new ArrayList<>();
            list = challengesModelData.getINTEREST_TAG();
            // Joins each tag's CLUB_NAME with ", ", adding the separator only once the buffer
            // already holds a name; tags Art and Music give "Art, Music". A null or empty tag list
            // leaves the buffer empty, which clears text left over from a recycled row.
            StringBuffer responseText = new StringBuffer();
            if (list != null && list.size() > 0) {

                for (int i = 0; i < list.size(); i++) {
                    InterestTagChallangesModel data = list.get(i);
                    if (responseText.length() > 0)
                        responseText.append(", ");
                    responseText.append(data.getCLUB_NAME());
                }
            }
            // The joined names go through Html.fromHtml, so markup in club names is rendered; any
            // exception is printed and the row keeps whatever text it had before.
            try {
                ((challengesViewHolder) feedListRowHolder).interest_name_textview.setText(Html.fromHtml("" + responseText));
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return challengesModelData.size();
    }

    /**
     * Holder for the plain card type; the view ids looked up here must exist in the layout named
     * by resourceId, because onBindViewHolder calls methods on these fields directly.
     */
    public class challengesViewHolder extends BaseChallengeViewHolder {
        public SimpleDraweeView challenges_cover_photo;
        public RelativeLayout rootView;
        public AutoResizeTextView challengeName;
        public TextView challengeBrief;
        public TextView userHashTag;
        public AutoResizeTextView challengeCreatorName;
        public AutoResizeTextView challengeDuration;
        public SimpleDraweeView creatorAvatar;
        public LinearLayout what_challenge_layout;
        public LinearLayout lay_share;
        public ImageView likeIcon;
        public ImageView shareIcon;
        public TextView comments_count;
        public TextView likes_count;
        public TextView interest_name_textview;

        public challengesViewHolder(View view) {
            super(view);
            challenges_cover_photo = view.findViewById(R.id.challenges_cover_photo);
            rootView = view.findViewById(R.id.root_challenges_layout);
            challengeName = view.findViewById(R.id.fragment_challenges_name_challenge_textview);
            challengeBrief = view.findViewById(R.id.fragment_challenges_desc_challenge_textview);
            userHashTag = view.findViewById(R.id.fragment_challenges_usehasgtag_challenge_textview);
            challengeCreatorName = view.findViewById(R.id.fragment_challenges_post_by_textview);
            challengeDuration = view.findViewById(R.id.fragment_challenges_time_textview);
            likeIcon = view.findViewById(R.id.awsme_icon);
            lay_share = view.findViewById(R.id.lay_share);
            creatorAvatar = view.findViewById(R.id.fragment_challenges_post_by_avatar_simpledrawee);
            interest_name_textview = view.findViewById(R.id.interest_name_textview);
            what_challenge_layout = view.findViewById(R.id.what_challenge_layout);
        }

        // Binding for this holder is done in the adapter's onBindViewHolder
        @Override
        public void onBind(int position, ChallengesModelData iItem) {
        }

    }

    /**
     * Compares the id with the USERID stored in DefaultPreferences, ignoring case; a match passes
     * otherUser false and any other id passes true. Both branches send the id itself under USERID
     * to UserProfile.
     */
    public void openUserProfile(String personId) {

        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        String userId = defaultPreferences.getValueString("USERID");

        if (personId.equalsIgnoreCase(userId)) {

            Intent intent = new Intent(mContext, UserProfile.class);
            intent.putExtra("USERID", personId);
            intent.putExtra("otherUser", false);
            mContext.startActivity(intent);


        } else {

            Intent intent = new Intent(mContext, UserProfile.class);
            intent.putExtra("USERID", personId);
            intent.putExtra("otherUser", true);
            mContext.startActivity(intent);

        }
    }
}
