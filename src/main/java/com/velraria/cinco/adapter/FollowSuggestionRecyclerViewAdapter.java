/*
 * Shows a list of people to follow, where every entry but the last is a suggestion card and the
 * last entry is drawn as a view-all card. The item view type is the layout resource id itself, so
 * getItemViewType, onCreateViewHolder and the inflate call share one value. Binding fills
 * suggestion cards from PeoplesMetaData, runs follow requests through BackgroundTask, and reports
 * follows and dismissals by adapter position to the one OnFollowListerner set last. The adapter
 * keeps the caller's list reference, and the isChangeBackground flag switches both card types to
 * black backgrounds.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButton;

import java.util.ArrayList;
import java.util.List;

public class FollowSuggestionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, used directly; its last element is always shown as the view-all card,
     * whatever it holds.
     */
    private final List<PeoplesMetaData> suggestionList;
    private final Context context;
    private String screenName;
    private final DefaultPreferences defaultPreferences;
    /**
     * Suggestion cards read this at bind time but view-all holders read it at construction time,
     * so it should be set before the adapter creates any holders.
     */
    private boolean isChangeBackground=false;
    private static final int FOLLOW_SUGGESTION_ITEM_ROW = R.layout.follow_suggestion_item_row;
    private static final int VIEW_ALL_ITEM = R.layout.view_all_item;

    private OnFollowListerner onFollowListerner;

    public void setOnFollowListerner(OnFollowListerner onFollowListerner) {
        this.onFollowListerner = onFollowListerner;
    }

    public void isChangeBackground(boolean changeBackground) {
        isChangeBackground = changeBackground;
    }


    /**
     * Called with the current adapter position both after a successful follow and when the close
     * button is tapped; the callback gets no hint which of the two happened.
     */
    public interface OnFollowListerner {
        void onFollow(int position);
    }

    public FollowSuggestionRecyclerViewAdapter(List<PeoplesMetaData> suggestionList, Context context,String screenName) {
        this.suggestionList = suggestionList;
        this.context = context;
        this.screenName=screenName;
        defaultPreferences = new DefaultPreferences(context);
    }

    /**
     * Only notifies; the entry must already be gone from the shared list, otherwise the item count
     * and the notification disagree.
     */
    public void notifyRemove(int pos) {
        notifyItemRemoved(pos);
    }

    /**
     * Finds the entry by equals, removes its first match and announces removal at the index it
     * held, e.g. removing the entry at index 3 of 6 notifies position 3 and leaves 5 items.
     */
    public void removeViewAllItem(PeoplesMetaData peoplesMetaData) {

        int index = suggestionList.indexOf(peoplesMetaData);
        suggestionList.remove(peoplesMetaData);
        notifyItemRemoved(index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType is a layout id from getItemViewType, so VIEW_ALL_ITEM can be inflated directly;
        // any other value gets a suggestion row.
        if (viewType==VIEW_ALL_ITEM){

            return new ViewAllItemViewHolder(layoutInflater.inflate(VIEW_ALL_ITEM, parent, false));
        }else {

        return new FSRAViewHolder(layoutInflater.inflate(FOLLOW_SUGGESTION_ITEM_ROW, parent, false));
        }

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only suggestion cards are bound here; view-all holders set up their content and
        // listeners once, in their constructor.
        if (holder instanceof FSRAViewHolder){
            final FSRAViewHolder fsraViewHolder = (FSRAViewHolder) holder;
            final PeoplesMetaData peoplesMetaData = suggestionList.get(position);

            String profilePhoto = peoplesMetaData.getPHOTO();
            String firstname = peoplesMetaData.getFIRSTNAME();
            String storeis;
            String userDesc = peoplesMetaData.getUSER_DESC();
            String isFollow = peoplesMetaData.getIS_FOLLOWED();

            // A non-empty count is parsed as a long and formatted, with " View" for counts up to 1
            // and " Views" above, so "1" gives the formatted 1 plus " View" and "12" gives the
            // formatted 12 plus " Views".
            if (!peoplesMetaData.getUSER_VIDEO_VIEW_COUNT().isEmpty()) {
                if (Long.parseLong(peoplesMetaData.getUSER_VIDEO_VIEW_COUNT()) <= 1) {
                    storeis = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(peoplesMetaData.getUSER_VIDEO_VIEW_COUNT())) + " View";
                } else {
                    storeis = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(peoplesMetaData.getUSER_VIDEO_VIEW_COUNT())) + " Views";
                }
            } else {
                fsraViewHolder.stories.setVisibility(View.INVISIBLE);
                storeis = "";
            }

            // Dark styling is only applied here, never undone, so a recycled card keeps it; the
            // close button is hidden in this mode.
            if (isChangeBackground) {
                fsraViewHolder.closeButton.setVisibility(View.INVISIBLE);
                fsraViewHolder.itemRoot.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_background));
                fsraViewHolder.itemRoot.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
                fsraViewHolder.userDesc.setTextColor(ContextCompat.getColor(context, R.color.white));
                fsraViewHolder.userName.setTextColor(ContextCompat.getColor(context, R.color.white));
                fsraViewHolder.stories.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            // A recycled card may still show the follow animation with its card hidden from an
            // earlier follow, so both are reset before the new data goes in.
            fsraViewHolder.lottieAnimationView.cancelAnimation();
            fsraViewHolder.lottieAnimationView.setVisibility(View.GONE);
            fsraViewHolder.userCard.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(profilePhoto)) {
                fsraViewHolder.profilePhoto.setImageURI(Uri.parse(profilePhoto));
            }

            // The name is parsed as HTML, so markup and entities in it are rendered rather than
            // shown literally.
            fsraViewHolder.userName.setText(Html.fromHtml(firstname));


            fsraViewHolder.userDesc.setVisibility(View.VISIBLE);
            // A null or empty description is replaced by a fixed invitation; both branches end the
            // text with a newline and a space.
            if (userDesc == null || userDesc.isEmpty()) {
                fsraViewHolder.userDesc.setText(TextUtils.concat("Follow me on Velraria", "\n", " "));
            } else {
                fsraViewHolder.userDesc.setText(TextUtils.concat(Html.fromHtml(userDesc), "\n", " "));
            }
            fsraViewHolder.stories.setVisibility(View.VISIBLE);
            fsraViewHolder.stories.setText(storeis);

            // Only "Y" or "N", in any case, set the button; any other value leaves the state from
            // the card's previous binding.
            if (isFollow.equalsIgnoreCase("Y")) {
                fsraViewHolder.userFollowButton.SetFollowing(true);
                fsraViewHolder.userFollowButton.SetFollow(false);
            } else if (isFollow.equalsIgnoreCase("N")) {
                fsraViewHolder.userFollowButton.SetFollowing(false);
                fsraViewHolder.userFollowButton.SetFollow(true);
            }


            // The analytics event is sent on every tap, with fixed screen and event names in dark
            // mode and the adapter's screen name otherwise, even when no request follows.
            fsraViewHolder.userFollowButton.setOnClickListener(v -> {
                if (!isChangeBackground){
                    CleverTapUtils.followFromOthersSuggestion(screenName,"FOLLOW",defaultPreferences.getValueString("USERID"),
                            peoplesMetaData.getUSERID());
                }else {
                    CleverTapUtils.followFromOthersSuggestion("Home Screen Following tab",
                            "Following_screen_nfx_follow", defaultPreferences.getValueString(
                                    "USERID"), peoplesMetaData.getUSERID());
                }

                    // The followed state is read from the model at tap time, not from the value
                    // captured during bind, so after a successful follow further taps start no
                    // request.
                    if (peoplesMetaData.getIS_FOLLOWED().equalsIgnoreCase("N")) {
                    new BackgroundTask(context, new SimpleSet() {
                        @Override
                        public void simpleSet(String operation) {

                        }

                        @Override
                        public void ArraySet(final ArrayList<String> value) {

                            // The first element names the action that resulted. Only "follow"
                            // plays the animation and reports the row's current adapter position.
                            if (!value.get(0).isEmpty()) {
                                if (value.get(0).equalsIgnoreCase("unfollow")) {
                                    fsraViewHolder.userFollowButton.SetFollow(true);
                                peoplesMetaData.setIS_FOLLOWED("N");
                                }
                                if (value.get(0).equalsIgnoreCase("follow")) {
                                    fsraViewHolder.userFollowButton.SetFollowing(true);
                                    peoplesMetaData.setIS_FOLLOWED("Y");
                                    fsraViewHolder.userCard.setVisibility(View.INVISIBLE);
                                    fsraViewHolder.lottieAnimationView.setVisibility(View.VISIBLE);
                                    fsraViewHolder.lottieAnimationView.playAnimation();
                                    // getAdapterPosition is used instead of the bound position
                                    // because rows may have moved while the request ran;
                                    // NO_POSITION means the card left the list and nothing is
                                    // reported.
                                    int currentPos = fsraViewHolder.getAdapterPosition();
                                    if (onFollowListerner != null && currentPos != RecyclerView.NO_POSITION) {
                                        onFollowListerner.onFollow(currentPos);
                                    }
                                }
                            }
                        }
                    }).followUnFollow(fsraViewHolder.userFollowButton, "portfolioId", peoplesMetaData.getUSERID(), "");
                }
            });
        // Dismissal reports through the same follow callback, using the live position for the same
        // reason as the follow response.
        fsraViewHolder.closeButton.setOnClickListener(v->{
            int currentPos = fsraViewHolder.getAdapterPosition();
            if (onFollowListerner!=null && currentPos != RecyclerView.NO_POSITION)
            onFollowListerner.onFollow(currentPos);

        });

        // Opens the tapped person's profile; otherUser is false only when the suggested id equals
        // the signed-in id stored under USERID in preferences.
        fsraViewHolder.itemView.setOnClickListener(v -> {
            Intent intent=new Intent(context,UserProfile.class);
            intent.putExtra("USERID",peoplesMetaData.getUSERID());
            if (!peoplesMetaData.getUSERID().equals(defaultPreferences.getValueString("USERID"))){
                intent.putExtra("otherUser",true);

            }else {
                intent.putExtra("otherUser",false);
            }
            context.startActivity(intent);
        });

        }



    }

    @Override
    public int getItemCount() {
        return suggestionList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the view-all card: with 5 entries, positions 0 to 3 are suggestions
        // and 4 is view-all, and a one-entry list shows only the view-all card.
        if(position==(suggestionList.size()-1)){
            return VIEW_ALL_ITEM;
        }else {
            return FOLLOW_SUGGESTION_ITEM_ROW;
        }
    }

    public class FSRAViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.close)
        public AppCompatImageView closeButton;
        @BindView(R.id.profilePhoto)
        public SimpleDraweeView profilePhoto;
        @BindView(R.id.userName)
        AppCompatTextView userName;
        @BindView(R.id.userDesc)
        public AppCompatTextView userDesc;
        @BindView(R.id.stories)
        public CustomTextView stories;
        @BindView(R.id.userFollowButton)
        public FollowButton userFollowButton;
        @BindView(R.id.userCard)
        public LinearLayout userCard;
        @BindView(R.id.lottieAnimation)
        public LottieAnimationView lottieAnimationView;
        @BindView(R.id.item_root)
        public RelativeLayout itemRoot;

        public FSRAViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewAllItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profilePhoto)
        public AppCompatImageView profilePhoto;
        @BindView(R.id.viewAll)
        AppCompatTextView viewAll;
        @BindView(R.id.stories)
        AppCompatTextView stories;
        @BindView(R.id.item_root)
        public ConstraintLayout itemRoot;

        public ViewAllItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Styling is chosen once here, so later flag changes do not reach existing view-all
            // holders; the dark variant tints the background black and uses the light icon, the
            // default uses dull black text and the dark icon.
            if (isChangeBackground){
            itemRoot.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_background));
            itemRoot.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
                profilePhoto.setImageResource(R.drawable.ic_group_people);
            }else {
                stories.setTextColor(ContextCompat.getColor(context, R.color.dull_black));
                profilePhoto.setImageResource(R.drawable.ic_group_people_dark);

            }
            // A tap anywhere on the card starts the contact sync check without an analytics event;
            // only the view-all text logs one first.
            itemRoot.setOnClickListener(v -> {

                new ShareIntent(context).checkSyncContacts();
            });
            viewAll.setOnClickListener(v -> {
                // The two profile screens log the profile event name and every other screen logs
                // the following-screen name; the person id argument is null in both.
                if(screenName.equals("Other Profile Screen")||screenName.equals("Own Profile Screen")){
                    CleverTapUtils.followFromOthersSuggestion(screenName,"OthersProfile_nfx_view_all",defaultPreferences.getValueString("USERID"),null);

                }else {


                    CleverTapUtils.followFromOthersSuggestion(screenName,
                        "FollowingScreen_nfx_view_all", defaultPreferences.getValueString(
                                "USERID"), null );

                }
                new ShareIntent(context).checkSyncContacts();
            });

        }
    }
}
