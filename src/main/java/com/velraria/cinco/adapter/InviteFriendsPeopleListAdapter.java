/*
 * Lists contacts for referral invites, each row showing a name, a contact value, an Invite button
 * and an avatar. Tapping the row or the button logs an analytics event through CleverTapUtils and
 * marks the contact invited, which dims the button on its next bind. It then passes the contact
 * and its country code to the InviteParticularUserForReferral callback. shareOnWhatsapp, a
 * separate step, builds a watermarked profile image and an invite text from DefaultPreferences and
 * opens WhatsApp after a short delay. The data list belongs to the caller, and add and addAll
 * append to it.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.interfaces.InviteParticularUserForReferral;
import com.velraria.cinco.model.ReferralContactListModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.utils.avatargen.AvatarConstants;
import com.velraria.cinco.utils.avatargen.AvatarGenerator;
import com.velraria.cinco.widget.CustomButton;

import iknow.android.utils.UnitConverter;

import java.util.List;

public class InviteFriendsPeopleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ReferralContactListModel> data;
    InviteParticularUserForReferral inviteParticularUserForReferral;
    private LayoutInflater inflater;
    Context mContext;
    FrescoImageLoader frescoImageLoader;
    DefaultPreferences defaultPreferences;
    /**
     * Chooses which analytics call a tap makes; see inviteRemindClick.
     */
    boolean isInviteLiveShow = false;


    public InviteFriendsPeopleListAdapter(List<ReferralContactListModel> data,
                                          InviteParticularUserForReferral inviteParticularUserForReferral, Context mContext, boolean isInviteLiveShow) {
        this.data = data;
        this.inviteParticularUserForReferral = inviteParticularUserForReferral;
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        frescoImageLoader = new FrescoImageLoader(mContext);
        defaultPreferences = new DefaultPreferences(mContext);
        this.isInviteLiveShow = isInviteLiveShow;
    }


    /**
     * Redraws every row, for use after the caller has changed the shared list in place.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    /**
     * Appends and reports the insert at the new last index; addAll repeats this once for each
     * item.
     */
    public void add(ReferralContactListModel feedMetaData) {
        data.add(feedMetaData);
        notifyItemInserted(data.size() - 1);
    }

    public void addAll(List<ReferralContactListModel> data) {
        for (ReferralContactListModel referralContactListModel : data) {
            add(referralContactListModel);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows use the single invite layout.
        View v = inflater.inflate(R.layout.invite_people_row, parent, false);
        return new InviteViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ReferralContactListModel referralContactListModel = data.get(position);
        InviteViewHolder inviteViewHolder = (InviteViewHolder) holder;
        inviteViewHolder.refUser.setText(referralContactListModel.getSOCIAL_CONTACT_NAME());
        inviteViewHolder.refContact.setText(referralContactListModel.getSOCIAL_CONTACT());
        inviteViewHolder.refAction.setText(mContext.getResources().getString(R.string.invite));
        inviteViewHolder.refContact.setText(referralContactListModel.getSOCIAL_CONTACT());
        inviteViewHolder.refContact.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.dull_black, null));
        // An invited contact's button is dimmed to 30% opacity but keeps its listener, so tapping
        // again logs the event and calls the callback once more.
        if (referralContactListModel.getInvited()) {
            inviteViewHolder.refAction.setAlpha((float) 0.3);
        } else {
            inviteViewHolder.refAction.setAlpha((float) 1.0);
        }
        // The row and the button share the same handler, so a tap anywhere on the row counts as an
        // invite.
        inviteViewHolder.rootLayout.setOnClickListener(view -> inviteRemindClick(position, referralContactListModel, holder));
        inviteViewHolder.refAction.setOnClickListener(view -> inviteRemindClick(position, referralContactListModel, holder));
        // Avatar order: a non-empty photo URL is loaded by Fresco. Otherwise a circle avatar of
        // 100 dp, converted to pixels, is drawn from the contact name. With no name either, the
        // circle shows "+".
        if (!TextUtils.isEmpty(referralContactListModel.getPHOTO())) {
            FrescoImageLoader frescoImageLoader = new FrescoImageLoader(mContext);
            frescoImageLoader.LoadImage(inviteViewHolder.refAvatar, Uri.parse(referralContactListModel.getPHOTO()), false);
        } else if (referralContactListModel.getSOCIAL_CONTACT_NAME() != null && !referralContactListModel.getSOCIAL_CONTACT_NAME().equals("")) {
            inviteViewHolder.refAvatar.setImageDrawable(AvatarGenerator.avatarImage(mContext, UnitConverter.dpToPx(100), AvatarConstants.getCIRCLE(), referralContactListModel.getSOCIAL_CONTACT_NAME()));
        } else {
            inviteViewHolder.refAvatar.setImageDrawable(AvatarGenerator.avatarImage(mContext, UnitConverter.dpToPx(100), AvatarConstants.getCIRCLE(), "+"));
        }

    }

    private void inviteRemindClick(int position, ReferralContactListModel referralContactListModel, RecyclerView.ViewHolder holder) {
        // On the live-show screen, inviteOnIESScreen is logged only when the button text is
        // exactly "Invite". The text comes from R.string.invite, so whether it matches depends on
        // that string's value in the current locale. In every other case buttonClick is logged
        // with the button's text.
        if (isInviteLiveShow && ((InviteViewHolder) holder).refAction.getText().toString().equals("Invite")) {
            CleverTapUtils.inviteOnIESScreen("Live Show Screen", "invite", "event");
        } else
            CleverTapUtils.buttonClick("Invite Earn Screen", ((InviteViewHolder) holder).refAction.getText().toString());

        // The model is flagged before notifyItemChanged, so the rebind it triggers already draws
        // the button at 0.3 alpha.
        referralContactListModel.setInvited(true);
        notifyItemChanged(position);
        if (inviteParticularUserForReferral != null) {
            // The country code falls back to an empty string when the model's code is null or
            // empty, so the callback never gets null for it.
            String countryCode = "";
            if (referralContactListModel.getCONTACT_COUNTRY_CODE() != null) {
                if (referralContactListModel.getCONTACT_COUNTRY_CODE().length() > 0)
                    countryCode = referralContactListModel.getCONTACT_COUNTRY_CODE();
            }
            inviteParticularUserForReferral.personSelected(referralContactListModel.getSOCIAL_CONTACT(), countryCode);
        }
    }

    /**
     * Posts the share work 200 ms later on a Handler created without an explicit Looper, so the
     * caller must be on a thread that has one, such as the main thread.
     */
    public void shareOnWhatsapp() {

        new Handler().postDelayed(() -> {
            // Preferences are created again inside the delayed block, so the name, photo and share
            // link are read at the moment the share runs.
            defaultPreferences = new DefaultPreferences(mContext);
            String userName = defaultPreferences.getValueString("FIRSTNAME");
            String photoUrl = defaultPreferences.getValueString("PHOTO");
            Uri imageUri = GeneralUtils.generateProfileWaterMarkNew(mContext, userName, photoUrl);
            String text = mContext.getResources().getString(R.string.velraria_app_invite, defaultPreferences.getValueString("PROFILE_SHARE_LINK"));
            // Html.fromHtml turns the formatted invite string into plain text, and that text is
            // used for the share content.
            String shareContentData = Html.fromHtml(text).toString();
             new ShareIntent(mContext, imageUri.toString(), shareContentData).openWhatsApp(shareContentData, imageUri);
        }, 200);

    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class, and stay package-visible so that class can assign them.
     */
    public class InviteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        SimpleDraweeView refAvatar;
        @BindView(R.id.username)
        AppCompatTextView refUser;
        @BindView(R.id.contact)
        AppCompatTextView refContact;
        @BindView(R.id.action)
        CustomButton refAction;
        @BindView(R.id.root_layout)
        ConstraintLayout rootLayout;

        public InviteViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
