/*
 * Shows a list of PeoplesMetaData in a RecyclerView as people rows, with an optional invite header
 * that appears only when the element at index 0 is null. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. A people row
 * shows name, avatar, location, two badge slots, a streak indicator, and a description whose
 * format depends on tabName in leaderboard mode. Its follow button runs a BackgroundTask whose
 * callbacks update the element's IS_FOLLOWED flag and the optional OnFollowListerner. The header's
 * buttons call a connectFbSyncContactsInterface or share an invite message that embeds
 * profileDynamicLink, and screenName should be set before rows are tapped because the click
 * handlers read it then.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtelin.androidsdk.core.Attributes;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.activity.StreakDetailsActivity;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.dialog.BadgeDialog;
import com.velraria.cinco.dialog.StreakDialog;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.interfaces.connectFbSyncContactsInterface;
import com.velraria.cinco.model.BadgeModel;
import com.velraria.cinco.model.EarningBadgeModel;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Implements FetchDynamicLink so its own onSuccess and onFailure store into profileDynamicLink;
 * generateProfileDynamicLink passes an anonymous callback with the same effect.
 */
public class PeoplesResultRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FetchDynamicLink {

    /**
     * View type for a normal person row; getItemViewType returns it for every position except a
     * null element at index 0.
     */
    private static final int TYPE_ITEM = 1;
    /**
     * View type for the invite header, chosen only when data.get(0) is null.
     */
    private static final int TYPE_INVITE = 0;
    /**
     * The caller's list object, held by reference; add and addAll append to it, and the follow
     * callbacks change IS_FOLLOWED on its elements.
     */
    List<PeoplesMetaData> data;
    FrescoImageLoader frescoImageLoader;
    DefaultPreferences defaultPreferences;
    Context mContext;
    /**
     * Overwritten on every bind with the bound row's badge details, so it holds the last bound
     * row's value rather than any particular row's.
     */
    EarningBadgeModel earningBadgeModel;
    /**
     * Set only by the two-argument-plus-interface constructor; the header's connect and sync
     * buttons call it.
     */
    connectFbSyncContactsInterface connectFbSyncContactsInterface;
    /**
     * Compared case-insensitively with "socialSuggestions" to pick the header title; any other
     * value gives "Top Suggestion for You".
     */
    private String suggestionType = "socialSuggestions";
    /**
     * Selects the description format in leaderboard mode; only the leaderboard constructor sets
     * it, so elsewhere it stays empty.
     */
    private String tabName = "";
    private final LayoutInflater inflater;
    /**
     * When false, row taps still record the ProfileClicked event but do not open the profile
     * screen.
     */
    private boolean enableClick = true;
    /**
     * Holds the holder most recently created for the invite header.
     */
    private InviteViewHolder inviteViewHolder;
    private OnFollowListerner onFollowListerner;
    /**
     * screenName is read inside click handlers at tap time and passed to events; showId is used
     * only by the ticket-follow event.
     */
    private String screenName = "", showId = "";
    /**
     * Empty until a link callback runs; shareOnWhatsapp embeds whatever value it holds when its
     * delayed task runs.
     */
    private String profileDynamicLink = "";
    /**
     * Turns on rank numbers and tab-specific descriptions and keeps location hidden.
     */
    private boolean shouldShowLeaderboard = false;
    private static final String TAG = "PeopleResult";


    /**
     * Plain constructor: no leaderboard, no header callback interface, and no link generation, so
     * profileDynamicLink stays empty unless onSuccess or onFailure is called.
     */
    public PeoplesResultRecyclerAdapter(List<PeoplesMetaData> data, Context context) {
        this.data = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
        frescoImageLoader = new FrescoImageLoader(mContext);
        defaultPreferences = new DefaultPreferences(context);
    }

    /**
     * Header-capable constructor; it starts generateProfileDynamicLink right away so the link can
     * be ready before the share button is tapped.
     */
    public PeoplesResultRecyclerAdapter(List<PeoplesMetaData> data, Context context, com.velraria.cinco.interfaces.connectFbSyncContactsInterface connectFbSyncContactsInterface) {
        this.data = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
        frescoImageLoader = new FrescoImageLoader(mContext);
        defaultPreferences = new DefaultPreferences(context);
        this.connectFbSyncContactsInterface = connectFbSyncContactsInterface;
        generateProfileDynamicLink();
    }


    /**
     * Leaderboard constructor; it does not set the header interface or start link generation.
     */
    public PeoplesResultRecyclerAdapter(List<PeoplesMetaData> data, Context context, boolean shouldShowLeaderboard, String tabName) {
        this.data = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
        frescoImageLoader = new FrescoImageLoader(mContext);
        defaultPreferences = new DefaultPreferences(context);
        this.shouldShowLeaderboard = shouldShowLeaderboard;
        this.tabName = tabName;
    }

    /**
     * Changes only the header title text, applied the next time the header binds.
     */
    public void setSuggestionType(String suggestionType) {
        this.suggestionType = suggestionType;
    }

    /**
     * Read when a row is tapped, so a change takes effect without rebinding.
     */
    public void setEnableClick(boolean enableClick) {
        this.enableClick = enableClick;
    }


    /**
     * Optional; the follow callbacks check for null before notifying it.
     */
    public void setOnFollowListerner(OnFollowListerner onFollowListerner) {
        this.onFollowListerner = onFollowListerner;
    }

    /**
     * Redraws every row; use after the shared list has been changed in place.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    /**
     * Appends and notifies a single insertion at the new last index; for example, a list of 4
     * becomes 5 and index 4 is announced.
     */
    public void add(PeoplesMetaData peoplesMetaData) {
        data.add(peoplesMetaData);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Goes through add, so each element sends its own insertion notice instead of one range
     * notice.
     */
    public void addAll(List<PeoplesMetaData> peoplesMetaData) {
        for (PeoplesMetaData peoplesMetadata : peoplesMetaData) {
            add(peoplesMetadata);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (data == null) ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // Built from the element's hashCode through Objects.hash, so equal elements get the same
        // id.
        return Objects.hash(data.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // Person rows use search_peoples_row; the invite header uses its own layout.
        if (viewType == TYPE_ITEM) {
            v = inflater.inflate(R.layout.search_peoples_row, parent, false);
            return new FeedViewHolder(v);
        } else if (viewType == TYPE_INVITE) {
            v = inflater.inflate(R.layout.whatsapp_fb_synccontacts_invite, parent, false);
            // The new header holder is also kept in inviteViewHolder.
            inviteViewHolder = new InviteViewHolder(v);
            return inviteViewHolder;
        }
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        // Only a null element at position 0 is treated as the header.
        if (position == 0 && data.get(position) == null)
            return TYPE_INVITE;
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The holder's class decides which binding branch runs, matching the type chosen in
        // getItemViewType.
        if (holder instanceof FeedViewHolder) {
            final PeoplesMetaData peoplesMetaData = data.get(position);
            Log.d(TAG, "onBindViewHolder: " + data.size());
            // Stores this row's earning badge details in the shared field before the badge section
            // reads it again.
            earningBadgeModel = peoplesMetaData.getEARNING_BADGE_DETAILS();
            // Leaderboard mode shows a 1-based rank, so position 0 shows "1" and position 9 shows
            // "10", and hides location.
            if (shouldShowLeaderboard) {
                ((FeedViewHolder) holder).sNo.setVisibility(View.VISIBLE);
                ((FeedViewHolder) holder).sNo.setText(String.valueOf(position + 1));
                ((FeedViewHolder) holder).location.setVisibility(View.GONE);
                // Counts of 1 or less, 0 included, use the singular; for example "1" gives "
                // Story" and "7" gives " Stories".
                String videoCountStr = Integer.parseInt(peoplesMetaData.getUSER_FEED_COUNT()) <= 1 ? " Story" : " Stories";
                // Digits are pulled out of the view count with GeneralUtils.getDigitFromString
                // before parsing, and the result chooses " View" or " Views" in the same way.
                String viewStr = Long.parseLong(GeneralUtils.getDigitFromString(peoplesMetaData.getUSER_VIDEO_VIEW_COUNT())) <= 1 ? " View" : " Views";
                // A tabName that matches no case leaves the description text as it was.
                switch (tabName) {
                    // These six tabs share the stories-and-views format, with both numbers passed
                    // through GeneralUtils.formatNumberInLacAndCr.
                    case "Rising Creator":
                    case "Gold Star":
                    case "Silver Star":
                    case "Bronze Star":
                    case "Diamond Star":
                    case "Top Creator":
                        ((FeedViewHolder) holder).description.setText(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(peoplesMetaData.getUSER_FEED_COUNT())) + videoCountStr + ", " + GeneralUtils.formatNumberInLacAndCr(Long.parseLong(peoplesMetaData.getUSER_VIDEO_VIEW_COUNT())) + " " + viewStr);
                        break;

                    case "Top Gifter":
                        // Gift count of 1 or less reads "Gift Given", and above that "Gifts
                        // Given"; the raw string is shown without formatting.
                        if (Integer.parseInt(peoplesMetaData.getTOTAL_GIFT_GIVEN()) <= 1) {
                            ((FeedViewHolder) holder).description.setText(peoplesMetaData.getTOTAL_GIFT_GIVEN() + " Gift Given");
                        } else {
                            ((FeedViewHolder) holder).description.setText(peoplesMetaData.getTOTAL_GIFT_GIVEN() + " Gifts Given");
                        }
                        break;
                    // This tab hides the description completely.
                    case "Top Earning Creator":
                        ((FeedViewHolder) holder).description.setVisibility(View.GONE);
                        break;
                    case "Creation Streaks":
                        Log.d("checkTag", "onBindViewHolder: here");
                        // " Loves" is used only for a non-empty count above 1; an empty count or a
                        // count of 0 or 1 gives " Love".
                        String lovesCountStr = (!peoplesMetaData.getTOTAL_STREAK_LOVE().isEmpty() && Integer.parseInt(peoplesMetaData.getTOTAL_STREAK_LOVE()) > 1) ? " Loves" : " Love";
                        // Defaults to 0 so that an empty TOTAL_STREAK is not parsed.
                        int dayStreakCount = 0;
                        if (!peoplesMetaData.getTOTAL_STREAK().isEmpty()) {
                            dayStreakCount = Integer.parseInt(peoplesMetaData.getTOTAL_STREAK());
                        }
                        // If either value is empty the text falls back to "0 Day Streak, 0 Love";
                        // otherwise, for example, streak "5" with love "1200" shows "5 Day Streak,
                        // " plus getIndianCurrencyFormat("1200") plus " Loves".
                        if (peoplesMetaData.getTOTAL_STREAK().isEmpty() || peoplesMetaData.getTOTAL_STREAK_LOVE().isEmpty()) {
                            ((FeedViewHolder) holder).description.setText("0 " + "Day Streak, " + "0 Love");
                        } else {
                            ((FeedViewHolder) holder).description.setText(peoplesMetaData.getTOTAL_STREAK() + " Day Streak, " + GeneralUtils.getIndianCurrencyFormat(peoplesMetaData.getTOTAL_STREAK_LOVE()) + lovesCountStr);
                        }
                        break;
                    case "Top Live Creator":
                        // Default shown when time spent is missing, zero or not parseable.
                        String audMinStr = "0 Aud min";
                        try {
                            // TOTAL_TIME_SPENT is treated as milliseconds and shown in whole
                            // minutes; values at or below zero keep the default.
                            if (peoplesMetaData.getTOTAL_TIME_SPENT() != null && !peoplesMetaData.getTOTAL_TIME_SPENT().isEmpty() && Double.parseDouble(peoplesMetaData.getTOTAL_TIME_SPENT()) > 0) {
                                // Whole milliseconds before the decimal point are kept, because
                                // Long.parseLong rejects a decimal string; for example "125000.7"
                                // becomes 125000 ms, which is 2 minutes.
                                if (peoplesMetaData.getTOTAL_TIME_SPENT().contains(".")) {
                                    audMinStr = GeneralUtils.getIndianCurrencyFormat(String.valueOf(TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(peoplesMetaData.getTOTAL_TIME_SPENT().split("\\.")[0])))) + " Aud min";
                                } else {
                                    audMinStr = GeneralUtils.getIndianCurrencyFormat(String.valueOf(TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(peoplesMetaData.getTOTAL_TIME_SPENT())))) + " Aud min";
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String liveDetailsStr = "0 Live, ";
                        // A missing, empty or non-positive live count keeps "0 Live, "; otherwise
                        // the raw count is shown.
                        if (peoplesMetaData.getTOTAL_LIVE() != null && !peoplesMetaData.getTOTAL_LIVE().isEmpty() && Integer.parseInt(peoplesMetaData.getTOTAL_LIVE()) > 0) {
                            liveDetailsStr = peoplesMetaData.getTOTAL_LIVE() + " Live, ";
                        }
                        ((FeedViewHolder) holder).description.setText(liveDetailsStr + audMinStr);
                        break;
                    case "Top Referrers":
                        // Text is set only when the referral amount is above zero. Otherwise the
                        // description is cleared.
                        if (!peoplesMetaData.getTOTAL_REFERRERS().isEmpty() && peoplesMetaData.getTOTAL_REFERRAL_AMOUNT() != null && (Double.parseDouble(peoplesMetaData.getTOTAL_REFERRAL_AMOUNT()) > 0)) {
                            ((FeedViewHolder) holder).description.setText(peoplesMetaData.getTOTAL_REFERRERS() + " Referrals" + ", " + "\u20B9" + " " + GeneralUtils.formatDecimalNumber(peoplesMetaData.getTOTAL_REFERRAL_AMOUNT()) + " Earned");
                        } else {
                            ((FeedViewHolder) holder).description.setText("");
                        }
                        break;
                }
            } else {
                // Outside leaderboard mode the description is USER_DESC rendered as HTML, and it
                // is hidden when that is null or empty.
                if (peoplesMetaData.getUSER_DESC() != null && peoplesMetaData.getUSER_DESC().length() > 0) {
                    ((FeedViewHolder) holder).description.setVisibility(View.VISIBLE);
                    try {
                        ((FeedViewHolder) holder).description.setText(Html.fromHtml(peoplesMetaData.getUSER_DESC()));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    ((FeedViewHolder) holder).description.setVisibility(View.GONE);
                }
            }
            ((FeedViewHolder) holder).Name.setText(peoplesMetaData.getFIRSTNAME().trim());
            ((FeedViewHolder) holder).followButton.setVisibility(View.VISIBLE);
            try {
                // An empty city clears the text, so a recycled row shows no earlier user's city.
                if (!peoplesMetaData.getCITY_NAME().isEmpty()) {
                    ((FeedViewHolder) holder).location.setText(Html.fromHtml(peoplesMetaData.getCITY_NAME()));
                } else {
                    ((FeedViewHolder) holder).location.setText("");
                }
                // Any location containing "Awesome City" is hidden; in leaderboard mode location
                // is only shown again outside that mode, so it stays hidden.
                if (((FeedViewHolder) holder).location.getText().toString().contains("Awesome City")) {
                    ((FeedViewHolder) holder).location.setVisibility(View.GONE);
                } else if (!shouldShowLeaderboard) {
                    ((FeedViewHolder) holder).location.setVisibility(View.VISIBLE);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            ((FeedViewHolder) holder).followButton.setVisibility(View.VISIBLE);
            // Hides the follow button on the signed-in user's own row, comparing
            // case-insensitively with USERID from preferences.
            if (peoplesMetaData.getUSERID().equalsIgnoreCase(new DefaultPreferences(mContext).getValueString("USERID"))) {
                ((FeedViewHolder) holder).followButton.setVisibility(View.GONE);
            }
            if (peoplesMetaData.getPHOTO() != null && peoplesMetaData.getPHOTO().length() > 0) {
                // Avatar is loaded at 100 by 100 through Fresco; a missing photo uses the default
                // drawable so recycled rows do not keep another user's image.
                frescoImageLoader.loadSmallImages(((FeedViewHolder) holder).Avatar, 100, 100, Uri.parse(peoplesMetaData.getPHOTO()));
            } else {
                ((FeedViewHolder) holder).Avatar.setImageResource(R.drawable.defaultavatar);
            }

            // The earning badge shows only when ISBADGESASSIGNED is 1 and the first badge's
            // CREATORLEVEL is not "1"; Objects.equals lets a null level count as different from
            // "1".
            if (peoplesMetaData != null && peoplesMetaData.getEARNING_BADGE_DETAILS() != null) {
                earningBadgeModel = peoplesMetaData.getEARNING_BADGE_DETAILS();
                if (earningBadgeModel != null && earningBadgeModel.getISBADGESASSIGNED() == 1) {
                    if (Objects.equals(earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL(), "1")) {
                        ((FeedViewHolder) holder).earningUserBadge.setVisibility(View.GONE);
                    } else {
                        // One pixel size from the _20sdp dimension is used as both width and
                        // height of the badge image.
                        int heightInPixel = mContext.getResources().getDimensionPixelSize(R.dimen._20sdp);
                        ((FeedViewHolder) holder).earningUserBadge.setVisibility(View.VISIBLE);
                        // Only the first entry of BADGEDETAILS is used for the icon, name,
                        // description and level.
                        final String URL1 = earningBadgeModel.getBADGEDETAILS().get(0).getBADGEICON();
                        String BADGENAME = earningBadgeModel.getBADGEDETAILS().get(0).getBADGENAME();
                        String BADGEDESC = earningBadgeModel.getBADGEDETAILS().get(0).getBADGEDESC();
                        String CREATORLEVEL = earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL();
                        new FrescoImageLoader(mContext).loadSmallImages(((FeedViewHolder) holder).earningUserBadge, heightInPixel, heightInPixel, Uri.parse(URL1));

                        // Copies captured by the click lambda below.
                        String finalBADGENAME = BADGENAME;
                        String finalBADGEDESC = BADGEDESC;
                        String finalCREATORLEVEL = CREATORLEVEL;
                        if (earningBadgeModel != null) {
                            ((FeedViewHolder) holder).earningUserBadge.setOnClickListener(view -> {
                                // This reads the badge details of this row's user at click time.
                                String creator_level = "CREATOR_LEVEL " + peoplesMetaData.getEARNING_BADGE_DETAILS().getBADGEDETAILS().get(0).getCREATORLEVEL();
                                // The event label is "CREATOR_LEVEL " followed by the level, so
                                // level "3" gives "CREATOR_LEVEL 3".
                                CleverTapUtils.buttonClickedEarningBadge(screenName, "BUTTON_CLICKED", creator_level);
                                // Opens the badge dialog with this row's badge details, icon URI,
                                // first name, description and level.
                                new BadgeDialog(mContext, peoplesMetaData.getEARNING_BADGE_DETAILS(), finalBADGENAME, Uri.parse(URL1), peoplesMetaData.getFIRSTNAME(), finalBADGEDESC, finalCREATORLEVEL,"").show();
                            });
                        }
                    }
                } else {
                    ((FeedViewHolder) holder).earningUserBadge.setVisibility(View.GONE);
                }
            } else {
                ((FeedViewHolder) holder).earningUserBadge.setVisibility(View.GONE);
            }

            // The comparison is against a float, so only an exact value of 1 shows badges. The slot
            // is hidden first, so a recycled row keeps no earlier user's badge.
            ((FeedViewHolder) holder).userBadge.setVisibility(View.GONE);
            if (peoplesMetaData.getIS_BADGES_ASSIGNED() == 1f) {
                int heightInPixel = mContext.getResources().getDimensionPixelSize(R.dimen._20sdp);
                // Only the first badge is considered; an empty list leaves the slot hidden by the
                // earlier reset.
                List<BadgeModel> badgeModels = peoplesMetaData.getBADGE_DETAILS();
                if (badgeModels.size() > 0) {
                    BadgeModel badgeModel = badgeModels.get(0);
                    // GOLD badges are never shown in this slot. Other types make the slot visible,
                    // but it is hidden again unless APPROVAL is "1", which sets the icon and click
                    // handler.
                    if (!badgeModel.getBADGE_TYPE().equals("GOLD")) {
                        final String URL = badgeModel.getBADGE_ICON();
                        ((FeedViewHolder) holder).userBadge.setVisibility(View.VISIBLE);
                        if (badgeModel.getAPPROVAL().equals("1")) {
                            new FrescoImageLoader(mContext).loadSmallImages(((FeedViewHolder) holder).userBadge, heightInPixel, heightInPixel, Uri.parse(URL));
                            ((FeedViewHolder) holder).userBadge.setOnClickListener(v -> {
                                // The dialog gets the first badge, the user's name and the photo
                                // URI.
                                new BadgeDialog(v.getContext(), badgeModels.get(0), peoplesMetaData.getFIRSTNAME(), Uri.parse(peoplesMetaData.getPHOTO()), false).show();
                            });
                        } else {
                            ((FeedViewHolder) holder).userBadge.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                ((FeedViewHolder) holder).userBadge.setVisibility(View.GONE);
            }
            // The flame and count show only when STREAK_CREATION_COUNT parses to above zero; for
            // example "0" hides both and "4" shows "4".
            if (peoplesMetaData.getSTREAK_DATA() != null) {
                if (peoplesMetaData.getSTREAK_DATA().getSTREAK_CREATION_COUNT() != null && !peoplesMetaData.getSTREAK_DATA().getSTREAK_CREATION_COUNT().isEmpty() && Integer.parseInt(peoplesMetaData.getSTREAK_DATA().getSTREAK_CREATION_COUNT()) > 0) {
                    ((FeedViewHolder) holder).flameUserNameIcon.setVisibility(View.VISIBLE);
                    ((FeedViewHolder) holder).streakCount.setText(peoplesMetaData.getSTREAK_DATA().getSTREAK_CREATION_COUNT());
                    ((FeedViewHolder) holder).streakCount.setVisibility(View.VISIBLE);
                } else {
                    ((FeedViewHolder) holder).flameUserNameIcon.setVisibility(View.GONE);
                    ((FeedViewHolder) holder).streakCount.setVisibility(View.GONE);
                }

            } else {
                ((FeedViewHolder) holder).flameUserNameIcon.setVisibility(View.GONE);
                ((FeedViewHolder) holder).streakCount.setVisibility(View.GONE);
            }
            ((FeedViewHolder) holder).flameUserNameIcon.setOnClickListener(view -> {
                // Listeners are attached whether or not the icons are visible;
                // openStreakScreenOrDialog does nothing when STREAK_DATA is null.
                openStreakScreenOrDialog(peoplesMetaData);
            });
            ((FeedViewHolder) holder).streakCount.setOnClickListener(view -> {
                openStreakScreenOrDialog(peoplesMetaData);
            });

            ((FeedViewHolder) holder).root.setOnClickListener(v -> {
                // The ProfileClicked event is recorded before the enableClick check, so it fires
                // even when navigation is turned off.
                Attributes attributes = new Attributes();
                attributes.putAttribute("ProfileName", peoplesMetaData.getFIRSTNAME());
                attributes.putAttribute("ProfileUserId", peoplesMetaData.getUSERID());
                CleverTapUtils.ixtelinEvents("ProfileClicked", screenName, attributes);
                if (!enableClick) {
                    return;
                }
                // Opens UserProfile for this row's user, always tagged with the leaderboard screen
                // name.
                Intent shareIntent = new Intent(mContext, UserProfile.class);
                shareIntent.putExtra("USERID", peoplesMetaData.getUSERID());
                shareIntent.putExtra("SCREENNAME", "Leaderboard_Profile_Screen");
                // otherUser is false only when the row's id equals the stored USERID, ignoring
                // case.
                shareIntent.putExtra("otherUser", !peoplesMetaData.getUSERID().equalsIgnoreCase(new DefaultPreferences(mContext).getValueString("USERID")));
                mContext.startActivity(shareIntent);
            });

            // "Y" hides the button, "N" puts it in follow state, and any other value leaves it
            // visible in its current state.
            String Follow = peoplesMetaData.getIS_FOLLOWED();
            if (Follow.equals("Y")) {
                ((FeedViewHolder) holder).followButton.setVisibility(View.GONE);
            }
            if (Follow.equals("N")) {
                ((FeedViewHolder) holder).followButton.SetFollow(true);
            }

            ((FeedViewHolder) holder).followButton.setOnClickListener(view -> {
                // The generic follow event fires on every tap; at most one of the two specific
                // events follows.
                CleverTapUtils.ixtelinEvents("follow", screenName, null);
                // The ticket event fires only off the find-friends screen, when the button label
                // is "Follow" and screenName is non-empty.
                if (screenName.equals("Find Friends Screen")) {
                    CleverTapUtils.commonFollowEvent("Find Friends Screen", "NFX", defaultPreferences.getValueString("USERID"), peoplesMetaData.getUSERID(), null);
                } else if (((FeedViewHolder) holder).followButton.getViewTextView().getText().equals("Follow") && screenName != null && !TextUtils.isEmpty(screenName)) {
                    CleverTapUtils.bookingRevenueShowTicketGoldFollowed(screenName, "Show_PBLSS_Follow", defaultPreferences.getValueString("USERID"), showId, peoplesMetaData.getUSERID());
                }
                final FeedViewHolder Holder = (FeedViewHolder) holder;
                // Progress is shown before the request, and the BackgroundTask callbacks then set
                // the final button state.
                Holder.followButton.SetProgress(true);
                BackgroundTask backgroundTask = new BackgroundTask(mContext, new SimpleSet() {
                    @Override
                    public void simpleSet(String value) {
                        // Sets IS_FOLLOWED to "N" while the button reports isFollow() true, and to
                        // "Y" otherwise.
                        if (((FeedViewHolder) holder).followButton.isFollow()) {
                            peoplesMetaData.setIS_FOLLOWED("N");
                        } else {
                            peoplesMetaData.setIS_FOLLOWED("Y");
                        }
                    }

                    @Override
                    public void ArraySet(ArrayList<String> value) {
                        // The first list entry names the action the request carried out.
                        String action = value.get(0);
                        // An unfollow result resets the button to follow state and tells the
                        // listener.
                        if (action.equalsIgnoreCase("unfollow")) {
                            peoplesMetaData.setIS_FOLLOWED("N");
                            ((FeedViewHolder) holder).followButton.SetFollow(true);
                            if (onFollowListerner != null) {
                                onFollowListerner.isUnFollow(peoplesMetaData.getUSER_ID());
                            }
                        }
                        // A follow result hides the button, matching how an already-followed row
                        // is bound.
                        if (action.equalsIgnoreCase("follow")) {
                            peoplesMetaData.setIS_FOLLOWED("Y");
                            ((FeedViewHolder) holder).followButton.setVisibility(View.GONE);
                            if (onFollowListerner != null) {
                                onFollowListerner.isFollow(peoplesMetaData.getUSER_ID());
                            }
                        }
                    }
                });
                // Sends the request with the literal key "portfolioId", the row's user id and
                // first name, and the button itself.
                backgroundTask.followUnFollow(Holder.followButton, "portfolioId", peoplesMetaData.getUSERID(), peoplesMetaData.getFIRSTNAME());
            });
        } else if (holder instanceof InviteViewHolder) {

            // The header title appears only when the list holds rows besides the header, so a size
            // of 1 hides it.
            if (data.size() > 1) {
                ((InviteViewHolder) holder).followUrFrndsTxt.setVisibility(View.VISIBLE);
                ((InviteViewHolder) holder).followUrFrndsTxt.setText(suggestionType.equalsIgnoreCase("socialSuggestions") ? mContext.getString(R.string.follow_your_friends) : "Top Suggestion for You");
            } else {
                ((InviteViewHolder) holder).followUrFrndsTxt.setVisibility(View.GONE);
            }

            // When the connected flag in preferences is set, the connect button shows the
            // connected label and its layout is hidden; otherwise it shows find_friends and the
            // layout is visible.
            if (defaultPreferences.getValueBoolean("KEY_PREF_FACEBOOK_CONNECTED", false)) {
                ((InviteViewHolder) holder).btnFb.setText(mContext.getResources().getString(R.string.connected));
                ((InviteViewHolder) holder).connectFbLayout.setVisibility(View.GONE);
            } else {
                ((InviteViewHolder) holder).btnFb.setText(mContext.getResources().getString(R.string.find_friends));
                ((InviteViewHolder) holder).connectFbLayout.setVisibility(View.VISIBLE);
            }


            ((InviteViewHolder) holder).btnWA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareOnWhatsapp();
                }
            });

            ((InviteViewHolder) holder).btnFb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap is passed on only while the label equals find_friends, that is, only
                    // when not yet connected.
                    if (((InviteViewHolder) holder).btnFb.getText().equals(mContext.getResources().getString(R.string.find_friends)))
                        connectFbSyncContactsInterface.connectFacebook(((InviteViewHolder) holder));
                }
            });

            ((InviteViewHolder) holder).btnSc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The sync tap is always passed on with this header holder.
                    connectFbSyncContactsInterface.syncContacts(((InviteViewHolder) holder));
                }
            });

        }
    }

    /**
     * Does nothing without STREAK_DATA; the signed-in user's own row opens StreakDetailsActivity,
     * and other rows open StreakDialog. Unlike the follow-button check, this id comparison is
     * case-sensitive.
     */
    private void openStreakScreenOrDialog(PeoplesMetaData peoplesMetaData) {
        if (peoplesMetaData.getSTREAK_DATA() != null) {
            if (defaultPreferences.getValueString("USERID").equals(peoplesMetaData.getUSERID())) {
                Intent intent = new Intent(mContext, StreakDetailsActivity.class);
                intent.putExtra("streak_data", peoplesMetaData.getSTREAK_DATA());
                // Passes the streak data, the hours until it expires and the row's user id as
                // extras.
                intent.putExtra("streak_time_to_expire", peoplesMetaData.getSTREAK_DATA().getEXPIRED_HOURS());
                intent.putExtra("portfolioId", peoplesMetaData.getUSERID());
                mContext.startActivity(intent);
            } else {
                // The dialog gets the name, the creation count and the leaderboard tab id from
                // STREAK_DATA.
                new StreakDialog(mContext, peoplesMetaData.getFIRSTNAME(), peoplesMetaData.getSTREAK_DATA().getSTREAK_CREATION_COUNT(), peoplesMetaData.getSTREAK_DATA().getLB_TAB_ID()).show();
            }
        }
    }

    /**
     * Records the invite click right away, then builds and shares the message 200 ms later on the
     * Handler of the calling thread's Looper.
     */
    public void shareOnWhatsapp() {
        CleverTapUtils.inviteFriendsClick("Find Friends Screen", "Invite_Friends_Whatsapp");

        new Handler().postDelayed(() -> {
            String UserName="", UserImage="";

            // Reads a fresh DefaultPreferences so the stored name and photo are current.
            defaultPreferences = new DefaultPreferences(mContext);

            UserName = defaultPreferences.getValueString("FIRSTNAME");
            UserImage = defaultPreferences.getValueString("PHOTO");

            // Builds a watermarked profile image URI from the signed-in user's name and photo.
            Uri bmpUris = GeneralUtils.generateProfileWaterMarkNew(mContext, UserName, UserImage);

            // Inserts profileDynamicLink into the invite string, then renders the HTML to plain
            // text; the link is empty if no callback has run yet.
            String msg = mContext.getResources().getString(R.string.velraria_app_invite, profileDynamicLink);
            String text = Html.fromHtml(msg).toString();

            ShareIntent shareIntent = new ShareIntent(mContext, bmpUris.toString(), text);
            shareIntent.openWhatsApp(text, bmpUris);
        }, 200);
    }
    /**
     * Builds a URL from WITHOUT_DYNAMIC_PROFILE_LINK with UTM parameters and requests a dynamic
     * link; success stores the returned link, and failure falls back to the plain preference link.
     */
    private void generateProfileDynamicLink() {
        String afterRedirectionUrl = GeneralUtils.getUtmUrlLink(defaultPreferences.getValueString("WITHOUT_DYNAMIC_PROFILE_LINK"),"Velraria_Invite_friends_WA","profile_sharing", "Velraria_App_Download_ProfileSharin");
        GeneralUtils.getDynamicVideoOrImageLink(GeneralUtils.getUtmUrlLink(defaultPreferences.getValueString("WITHOUT_DYNAMIC_PROFILE_LINK"),"App_Share", "Whatsapp", "Profile_share", "IMAGE", "Own Profile Screen"), new FetchDynamicLink() {
            @Override
            public void onSuccess(String dynamicLink) {
                profileDynamicLink = dynamicLink;
            }

            @Override
            public void onFailure(String error) {
                profileDynamicLink = defaultPreferences.getValueString("WITHOUT_DYNAMIC_PROFILE_LINK");
            }
        });
    }

    /**
     * Same effect as the anonymous success callback in generateProfileDynamicLink.
     */
    @Override
    public void onSuccess(String dynamicLink) {
        profileDynamicLink = dynamicLink;
    }

    /**
     * Falls back to the stored plain profile link, as the anonymous failure callback does.
     */
    @Override
    public void onFailure(String error) {
        profileDynamicLink = defaultPreferences.getValueString("WITHOUT_DYNAMIC_PROFILE_LINK");
    }


    /**
     * Looks up each row view once, and makes the name a single line that ends with an ellipsis
     * when too long.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView Avatar, userBadge, earningUserBadge;
        CustomTextView Name, description, location;
        FollowButton followButton;
        LinearLayout root;
        AppCompatTextView sNo, streakCount;
        AppCompatImageView flameUserNameIcon;

        public FeedViewHolder(View v) {
            super(v);
            Avatar = (SimpleDraweeView) v.findViewById(R.id.avatar);
            userBadge = (SimpleDraweeView) v.findViewById(R.id.userBadge);
            earningUserBadge = (SimpleDraweeView) v.findViewById(R.id.earningUserBadge);
            Name = (CustomTextView) v.findViewById(R.id.username);
            location = (CustomTextView) v.findViewById(R.id.location);
            description = (CustomTextView) v.findViewById(R.id.user_description);
            root = (LinearLayout) v.findViewById(R.id.mainRootLayout);
            followButton = (FollowButton) v.findViewById(R.id.customfollowbtn);
            sNo = (AppCompatTextView) v.findViewById(R.id.sNo);
            Name.setEllipsize(TextUtils.TruncateAt.END);
            Name.setSingleLine(true);
            flameUserNameIcon = (AppCompatImageView) v.findViewById(R.id.flameUserNameIcon);
            streakCount = (AppCompatTextView) v.findViewById(R.id.streakCount);
        }
    }

    /**
     * Fields are public so the connect and sync callbacks, which receive this holder, can reach
     * the buttons.
     */
    public class InviteViewHolder extends RecyclerView.ViewHolder {

        public CustomButton btnWA;
        public CustomButton btnFb;
        public CustomButton btnSc;
        public ConstraintLayout connectFbLayout;
        public AppCompatTextView followUrFrndsTxt;

        public InviteViewHolder(View v) {
            super(v);
            connectFbLayout = (ConstraintLayout) v.findViewById(R.id.connect_fb_layout);
            btnWA = (CustomButton) v.findViewById(R.id.invite_now_whatsapp);
            btnFb = (CustomButton) v.findViewById(R.id.find_friends_fb);
            btnSc = (CustomButton) v.findViewById(R.id.find_friends_sc);
            followUrFrndsTxt = (AppCompatTextView) v.findViewById(R.id.follow_ur_frnds_txt);
        }
    }

    /**
     * Set these before taps, since the follow and profile handlers read them at click time.
     */
    public void setScreenNameAndShowId(String screenName, String showId) {
        this.screenName = screenName;
        this.showId = showId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Formats a duration as hours, minutes within the hour and seconds within the minute; for
     * example 3,725,000 ms gives "01, 02, 05".
     */
    private String convertTimeTo(Long milliseconds) {

        return String.format("%02d, %02d, %02d",
                TimeUnit.MILLISECONDS.toHours(milliseconds),
                TimeUnit.MILLISECONDS.toMinutes(milliseconds) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) % TimeUnit.MINUTES.toSeconds(1));
    }

    /**
     * Notified only after the follow request reports "follow" or "unfollow", with the row's user
     * id.
     */
    public interface OnFollowListerner {
        void isFollow(String userID);

        void isUnFollow(String userID);
    }

}
