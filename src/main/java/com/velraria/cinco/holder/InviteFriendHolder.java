/*
 * A feed row offering three ways to invite friends: Messenger, WhatsApp, and a generic share.
 * onBind attaches one shared click listener to the three layouts and creates the preferences
 * object that the listener reads later. On a click, the handler does four things in order. It
 * builds a ShareIntent from a fixed image URL and an invite string filled with the stored profile
 * share link. It sends that intent through the chosen channel. It plays the scale animation on the
 * matching icon. Finally, it asks BackgroundTask to record the invite under that channel's label.
 */
package com.velraria.cinco.holder;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.velraria.cinco.R;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.ShareIntent;

public class InviteFriendHolder extends BaseViewHolder<FeedMetaData> {

    /**
     * The fields below are set by InviteFriendHolder_ViewBinding from these ids; each must exist
     * in the row layout or binding throws.
     */
    @BindView(R.id.invite_fb_layout)
    public LinearLayout inviteOnFb;
    @BindView(R.id.invite_wa_layout)
    public LinearLayout inviteOnWhatsApp;
    @BindView(R.id.invite_other_layout)
    public LinearLayout inviteOthers;
    @BindView(R.id.fb_icon)
    public AppCompatImageView fbIcon;
    @BindView(R.id.wa_icon)
    public AppCompatImageView waIcon;
    @BindView(R.id.share_icon)
    public AppCompatImageView shareIcon;
    DefaultPreferences defaultPreferences;
    /**
     * Loaded once per holder and shared by all three icons, so a new tap restarts the same
     * animation object.
     */
    Animation scaleAnimation;
    public InviteFriendHolder(View itemView) {
        super(itemView);
        new AnimationUtils();
        // Uses the R.anim.scale resource with the item view's context, so it is ready before any
        // bind or click.
        scaleAnimation = AnimationUtils.loadAnimation(itemView.getContext(),R.anim.scale);
    }


    /**
     * Listeners are attached before defaultPreferences is assigned, but both happen in this one
     * call, so any click sees a non-null preferences object.
     */
    @Override
    public void onBind(int position, FeedMetaData items, FeedDeleteListener feedDeleteListener,
                       RecyclerViewFollowButtonListener followListener) {
        inviteOnFb.setOnClickListener(onClickListener);
        inviteOnWhatsApp.setOnClickListener(onClickListener);
        inviteOthers.setOnClickListener(onClickListener);
        // Recreated on every bind; the click handler reads PROFILE_SHARE_LINK from it at tap time,
        // not at bind time.
        defaultPreferences = new DefaultPreferences(itemView.getContext());

    }

    /**
     * A single listener serves all three layouts and dispatches on the clicked view's id; an id
     * outside the three cases does nothing.
     */
    public View.OnClickListener onClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                //fb invite
                case R.id.invite_fb_layout:
                    // The invite text is the velraria_app_invite string formatted with the saved
                    // PROFILE_SHARE_LINK value, paired with the fixed image URL.
                    ShareIntent shareIntent=new ShareIntent(itemView.getContext(),"https://media.cdn.example/resources/images/other/invite-friends_18.png",itemView.getContext().getString(R.string.velraria_app_invite, defaultPreferences.getValueString("PROFILE_SHARE_LINK")));
                    shareIntent.shareOnMessenger();
                    fbIcon.startAnimation(scaleAnimation);
                    // Each case reports a distinct label to BackgroundTask: MESSENGER here, OTHER
                    // and WA below.
                    new BackgroundTask(itemView.getContext()).InviteCount("MESSENGER");
                    break;
                case R.id.invite_other_layout:
                    ShareIntent shareIntent2=new ShareIntent(itemView.getContext(),"https://media.cdn.example/resources/images/other/invite-friends_18.png",itemView.getContext().getString(R.string.velraria_app_invite, defaultPreferences.getValueString("PROFILE_SHARE_LINK")));
                    // The generic option goes through getUriOfPhoto rather than a channel-specific
                    // share method.
                    shareIntent2.getUriOfPhoto();
                    shareIcon.startAnimation(scaleAnimation);
                    new BackgroundTask(itemView.getContext()).InviteCount("OTHER");
                    break;
                case R.id.invite_wa_layout:
                    ShareIntent shareIntent3=new ShareIntent(itemView.getContext(),"https://media.cdn.example/resources/images/other/invite-friends_18.png",itemView.getContext().getString(R.string.velraria_app_invite, defaultPreferences.getValueString("PROFILE_SHARE_LINK")));
                    shareIntent3.shareOnWhatsapp();
                    waIcon.startAnimation(scaleAnimation);
                    // The label WA is what the invite counter receives for WhatsApp taps.
                    new BackgroundTask(itemView.getContext()).InviteCount("WA");
                    break;
            }
        }
    };
}
