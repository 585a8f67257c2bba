/*
 * Shows a list of phone contacts in a RecyclerView. Each row has an avatar, a name, the contact
 * value and a FollowButton, whose label and look come from two model fields: the registered user
 * ID and the followed flag. A contact whose ID is 0 gets an invite action that sends an invitation
 * request. A registered contact gets follow and unfollow through BackgroundTask, and tapping the
 * row opens UserProfile. Position 0 can instead use a separate header view type, toggled by
 * setShowFbFriends. The caller's list is held by reference, so add, addAll and the no-argument
 * updateList all act on or refresh that same list.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.fragments.FacebookSuggestionListViewHolder;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.ServerContactsModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButton;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type codes returned by getItemViewType, from which onCreateViewHolder picks the layout
     * and holder. getItemViewType only ever returns one of these two values, so the null fallback
     * in onCreateViewHolder is not reached.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    LayoutInflater layoutInflater;
    FrescoImageLoader frescoImageLoader;
    Context mContext;
    List<ServerContactsModel> contactsMetaDatas;
    private DefaultPreferences defaultPreferences;
    /**
     * While true, position 0 is created as a header holder instead of a contact row; it starts as
     * false.
     */
    private boolean isShowingFbSuggestion = false;

    /**
     * Keeps the given list itself rather than a copy, and builds the inflater, preferences and
     * image loader once so every bind reuses them.
     */
    public ContactListAdapter(List<ServerContactsModel> contactsMetaDatas, Context mContext) {
        this.contactsMetaDatas = contactsMetaDatas;
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        defaultPreferences = new DefaultPreferences(this.mContext);
        frescoImageLoader = new FrescoImageLoader(this.mContext);
    }

    /**
     * notifyItemChanged(0) makes the RecyclerView ask getItemViewType again for position 0, so the
     * first slot switches between header and contact row.
     */
    public void setShowFbFriends(boolean isShowFbFriends) {
        this.isShowingFbSuggestion = isShowFbFriends;
        notifyItemChanged(0); // will notify change on header
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View v = layoutInflater.inflate(R.layout.search_peoples_row, parent, false);
            return new contactViewPager(v);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.social_invite_horizontal_recyclerview, parent, false);
            return new FacebookSuggestionListViewHolder(view);
        }
        return null;
    }

    /**
     * Swaps in a new list and redraws every row; the previous list is not touched after this.
     */
    public void updateList(List<ServerContactsModel> contactsMetaDatas) {
        this.contactsMetaDatas = contactsMetaDatas;
        notifyDataSetChanged();
    }

    /**
     * For callers that changed the shared list directly and only need a full redraw.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and notifies just that index; for example, a list of 5 becomes 6 and
     * position 5 is reported as inserted.
     */
    public void add(ServerContactsModel feedMetaData) {
        contactsMetaDatas.add(feedMetaData);
        notifyItemInserted(contactsMetaDatas.size() - 1);
    }

    /**
     * Adds items one at a time through add, so each item fires its own insert notification; an
     * empty list changes nothing.
     */
    public void addAll(List<ServerContactsModel> feedMetaData) {

        for (ServerContactsModel model : feedMetaData) {
            add(model);
        }
    }

    /**
     * Position 0 is a header only while isShowingFbSuggestion is set; every other case, including
     * position 0 with the flag off, is a contact row.
     */
    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position) && isShowingFbSuggestion) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    /**
     * Only contact rows are bound here, and the header holder gets nothing. Rows are recycled, so
     * the button's look is set again by whichever state branch matches.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof contactViewPager) {

            final ServerContactsModel contactsMetaData = contactsMetaDatas.get(position);
            // The ID must be a numeric string, since Integer.parseInt throws NumberFormatException
            // otherwise. A value of 0 marks an unregistered contact and a positive value marks a
            // registered one.
            final int registeredUserId = Integer.parseInt(contactsMetaData.getREGISTERED_CONTACT_USER_ID());

            ((contactViewPager) holder).followButton.setVisibility(View.VISIBLE);

            // Unregistered and not yet invited: invite label, followbtnbg background,
            // primary-colour text and the plus icon.
            if (!contactsMetaData.isSent() && registeredUserId == 0) {
                ((contactViewPager) holder).followButton.setInitText(mContext.getString(R.string.invite));
                ((contactViewPager) holder).followButton.getBackgroundLayout().setBackgroundResource(R.drawable.followbtnbg);
                ((contactViewPager) holder).followButton.getViewTextView().setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                ((contactViewPager) holder).followButton.getTick().setVisibility(View.GONE);
                ((contactViewPager) holder).followButton.getPlus().setVisibility(View.VISIBLE);
            }

            // Unregistered but already invited: followingbtnbg background, white text and the tick
            // icon.
            if (contactsMetaData.isSent() && registeredUserId == 0) {
                ((contactViewPager) holder).followButton.setInitText("Invited");
                ((contactViewPager) holder).followButton.getBackgroundLayout().setBackgroundResource(R.drawable.followingbtnbg);
                ((contactViewPager) holder).followButton.getViewTextView().setTextColor(mContext.getResources().getColor(R.color.white));
                ((contactViewPager) holder).followButton.getTick().setVisibility(View.VISIBLE);
                ((contactViewPager) holder).followButton.getPlus().setVisibility(View.GONE);
            }

            // Registered and followed ("Y"): following label with the tick style. The flag must be
            // non-null because equals is called on it. With a negative ID, or a flag other than Y
            // or N, none of the four branches run and the button keeps whatever state the recycled
            // view had.
            if (contactsMetaData.getIS_FOLLOWED_CONTACT().equals("Y") && registeredUserId > 0) {
                ((contactViewPager) holder).followButton.setInitText(mContext.getString(R.string.following));
                ((contactViewPager) holder).followButton.getViewTextView().setTextColor(mContext.getResources().getColor(R.color.white));
                ((contactViewPager) holder).followButton.getBackgroundLayout().setBackgroundResource(R.drawable.followingbtnbg);
                ((contactViewPager) holder).followButton.getTick().setVisibility(View.VISIBLE);
                ((contactViewPager) holder).followButton.getPlus().setVisibility(View.GONE);
            }

            if (contactsMetaData.getIS_FOLLOWED_CONTACT().equals("N") && registeredUserId > 0) {
                ((contactViewPager) holder).followButton.setInitText(mContext.getString(R.string.follow));
                ((contactViewPager) holder).followButton.getViewTextView().setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                ((contactViewPager) holder).followButton.getBackgroundLayout().setBackgroundResource(R.drawable.followbtnbg);
                ((contactViewPager) holder).followButton.getTick().setVisibility(View.GONE);
                ((contactViewPager) holder).followButton.getPlus().setVisibility(View.VISIBLE);
            }

            ((contactViewPager) holder).Name.setText(contactsMetaData.getCONTACT_NAME());
            ((contactViewPager) holder).description.setText(contactsMetaData.getCONTACT());

            String url = contactsMetaData.getPHOTO();

            // Strings of four characters or fewer count as no photo, so "" or "null" show the
            // default avatar; longer strings are loaded at 100x100.
            if (url != null && url.length() > 4) {
                frescoImageLoader.loadSmallImages(((contactViewPager) holder).Avatar, 100, 100, Uri.parse(url));
            } else {
                ((contactViewPager) holder).Avatar.setImageResource(R.drawable.defaultavatar);
            }

            ((contactViewPager) holder).followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The ID and the model are captured when the row is bound, so the click acts
                    // on the contact that was shown at bind time.
                    if (registeredUserId == 0) {
                        // A contact already marked sent ignores the tap; otherwise the button
                        // shows progress while the invitation request runs.
                        if (!contactsMetaData.isSent()) {
                            ((contactViewPager) holder).followButton.SetProgress(true, "Sending");
                            // The invitation URL is built from the stored "cid" preference plus
                            // the contact value and name.
                            String invitationUrl = new Config().getInvitationUrl(defaultPreferences.getValueString("cid"), contactsMetaData.getCONTACT(), contactsMetaData.getCONTACT_NAME());
                            ServerResponse serverResponse = new ServerResponse() {
                                @Override
                                public void ServerReponse(String response) {
                                    // A null response leaves isSent false, so the contact can
                                    // still be invited. Otherwise the model is marked sent, so the
                                    // next bind shows the invited state.
                                    if (response != null) {
                                        ((contactViewPager) holder).followButton.setFinalText("Sent");
                                        contactsMetaData.setSent(true);
                                    }
                                }
                            };

                            new CustomVolleyRequest(mContext, serverResponse).simpleStringRquestion(0, invitationUrl, null);
                        }

                    } else {
                        ((contactViewPager) holder).followButton.SetProgress(true);

                        // Registered contact: BackgroundTask.followUnFollow is handed the button,
                        // and the callback below writes the outcome back to the model.
                        new BackgroundTask(mContext, new SimpleSet() {
                            @Override
                            public void simpleSet(String value) {

                                // The flag becomes "N" when the button reports isFollow() and "Y"
                                // otherwise, so onBindViewHolder reads the updated flag when the
                                // row is rebound.
                                if (((contactViewPager) holder).followButton.isFollow()) {
                                    contactsMetaData.setIS_FOLLOWED_CONTACT("N");
                                } else {
                                    contactsMetaData.setIS_FOLLOWED_CONTACT("Y");
                                }
                            }

                            @Override
                            public void ArraySet(ArrayList<String> value) {

                            }
                        }).followUnFollow(((contactViewPager) holder).followButton, "portfolioId", contactsMetaData.getREGISTERED_CONTACT_USER_ID(), contactsMetaData.getCONTACT_NAME());

                    }

                }
            });

            ((contactViewPager) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The profile opens only for registered contacts that are not followed; taps
                    // on any other row do nothing.
                    if (contactsMetaData.getIS_FOLLOWED_CONTACT().equals("N") && registeredUserId > 0) {
                        // The two branches differ only in the otherUser extra: it is false when
                        // the contact's ID equals the stored "USERID" ignoring case, and true for
                        // anyone else. Both log the same analytics event first.
                        if (contactsMetaData.getREGISTERED_CONTACT_USER_ID().equalsIgnoreCase(new DefaultPreferences(mContext).getValueString("USERID"))) {
                            VelrariaApplication.getInstance().trackEvent("Profile Screen", "Open Screen", "Event to open " + contactsMetaData.getCONTACT() + "\'s" + " profile screen");
                            Intent intent = new Intent(mContext, UserProfile.class);
                            intent.putExtra("USERID", contactsMetaData.getREGISTERED_CONTACT_USER_ID());
                            intent.putExtra("otherUser", false);
                            mContext.startActivity(intent);
                        } else {
                            VelrariaApplication.getInstance().trackEvent("Profile Screen", "Open Screen", "Event to open " + contactsMetaData.getCONTACT() + "\'s" + " profile screen");
                            Intent intent = new Intent(mContext, UserProfile.class);
                            intent.putExtra("USERID", contactsMetaData.getREGISTERED_CONTACT_USER_ID());
                            intent.putExtra("otherUser", true);
                            mContext.startActivity(intent);
                        }
                    }

                }
            });
        }
    }

    /**
     * Counts only the list items; no extra slot is added for the header.
     */
    @Override
    public int getItemCount() {
        return contactsMetaDatas.size();
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Holds the row's views, which are looked up once per inflated row so binding avoids repeated
     * findViewById calls.
     */
    public class contactViewPager extends RecyclerView.ViewHolder {

        SimpleDraweeView Avatar;
        CustomTextView Name, location, description;
        FollowButton followButton;
        LinearLayout root;

        public contactViewPager(View v) {
            super(v);

            Avatar = (SimpleDraweeView) v.findViewById(R.id.avatar);
            Name = (CustomTextView) v.findViewById(R.id.username);
            location = (CustomTextView) v.findViewById(R.id.location);
            description = (CustomTextView) v.findViewById(R.id.user_description);
            root = (LinearLayout) v.findViewById(R.id.root);
            followButton = (FollowButton) v.findViewById(R.id.customfollowbtn);

            // A marquee only scrolls while the view is selected, hence setSelected(true); the name
            // scrolls at most three times.
            Name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            Name.setSingleLine(true);
            Name.setSelected(true);
            Name.setMarqueeRepeatLimit(3);
        }
    }

}
