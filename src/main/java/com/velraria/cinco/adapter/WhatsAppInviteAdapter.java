/*
 * Shows a list of contacts as invite rows and sends an invitation through WhatsApp when a row's
 * button is tapped. onCreateViewHolder inflates the people-search row layout, and the holder sets
 * the parts that never change. onBindViewHolder fills in the name, number and avatar and resets
 * the button each time a row is reused. A tap builds a send intent aimed at the WhatsApp package,
 * with the stored profile share link in the text, then records the invite through BackgroundTask
 * with the tag "WA".
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.model.ServerContactsModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButton;

import java.util.List;

public class WhatsAppInviteAdapter extends RecyclerView.Adapter<WhatsAppInviteAdapter.WSViewHolder> {

    DefaultPreferences defaultPreferences;
    /**
     * Kept by reference rather than copied, so getItemCount and binding follow whatever the
     * caller's list holds; changes to it show only after a notify call on this adapter.
     */
    private List<ServerContactsModel> contactList;
    private Context mContext;
    private FrescoImageLoader frescoImageLoader;

    public WhatsAppInviteAdapter(Context mContext, List<ServerContactsModel> contactList) {
        this.mContext = mContext;
        this.contactList = contactList;
        frescoImageLoader = new FrescoImageLoader(mContext);
        defaultPreferences = new DefaultPreferences(mContext);
    }

    @NonNull
    @Override
    public WSViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.search_peoples_row, viewGroup, false);

        return new WSViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WSViewHolder holder, final int position) {

        final ServerContactsModel contactsMetaData = contactList.get(position);
        // The button is restyled on every bind because RecyclerView reuses holders; this returns a
        // reused row's button to the invite text with the plus icon and no tick.
        holder.followButton.setInitText(mContext.getString(R.string.invite));
        holder.followButton.getBackgroundLayout().setBackgroundResource(R.drawable.followbtnbg);
        holder.followButton.getViewTextView().setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        holder.followButton.getTick().setVisibility(View.GONE);
        holder.followButton.getPlus().setVisibility(View.VISIBLE);

        holder.Name.setText(contactsMetaData.getCONTACT_NAME());
        // The description line shows the raw contact number, the same value openWhatsapp later
        // uses as the phone number.
        holder.description.setText(contactsMetaData.getCONTACT());

        String photo = contactsMetaData.getPHOTO();

        // Values of four characters or fewer, such as the text "null", fall back to the bundled
        // default avatar; longer ones are loaded through Fresco at 100 by 100.
        if (photo != null && photo.length() > 4) {
            frescoImageLoader.loadSmallImages(holder.Avatar, 100, 100, Uri.parse(photo));
        } else {
            holder.Avatar.setImageResource(R.drawable.defaultavatar);
        }

        // A new listener is set on each bind so that it captures the contact at this position, not
        // one from the holder's earlier use.
        holder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWhatsapp(contactsMetaData);
                BackgroundTask backgroundTask = new BackgroundTask(mContext);
                backgroundTask.InviteCount("WA");
            }
        });
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    /**
     * If startActivity throws, for instance when no activity accepts the intent, the error is only
     * logged and the user sees nothing.
     */
    public void openWhatsapp(ServerContactsModel serverContactsModel) {

        String number = serverContactsModel.getCONTACT();
        String shareLink = defaultPreferences.getValueString("PROFILE_SHARE_LINK");
        // The invite text is a string resource with the share link filled into its placeholder;
        // Html.fromHtml below turns any markup in it into plain text.
        String openWhatsAppAfterPressingInviteBtnforWaContacts = mContext.getString(R.string.velraria_app_invite, shareLink);

        String mobile = number.replace("+", "").replace(" ", "");
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", mobile + "@s.whatsapp.net"); //phone number without "+" prefix
        sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(openWhatsAppAfterPressingInviteBtnforWaContacts).toString());
        // setAction replaces the MAIN action passed to the constructor, so the intent that is
        // started is ACTION_SEND.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");

        try {
            mContext.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens an api.whatsapp.com send URL with ACTION_VIEW, carrying the stripped number and a
     * fixed message as query parameters; exceptions are logged only.
     */
    public void openWhatsApp1(ServerContactsModel serverContactsModel) {
        String number = serverContactsModel.getCONTACT();
        String mobile = number.replace("+", "").replace(" ", "");

        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            String message = "Join, World's Largest Interest Based Network. \n\n" +
                    "Here's the link to download Quillio " +
                    "https://link.example/app\\n" +
                    "\n\nOnce you Join, follow me \uD83D\uDE42";
            i.setData(Uri.parse("http://api.whatsapp.com/send?" + "phone=" + mobile + "&text=" + message));
            mContext.startActivity(i);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; the binding class
     * fills its public fields.
     */
    public class WSViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        public SimpleDraweeView Avatar;

        @BindView(R.id.username)
        public CustomTextView Name;

        @BindView(R.id.user_description)
        public CustomTextView description;

        @BindView(R.id.location)
        public CustomTextView location;

        @BindView(R.id.customfollowbtn)
        public FollowButton followButton;

        @BindView(R.id.whatsAppIcon)
        public AppCompatImageView whataAppIcon;

        public WSViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Location is hidden and the WhatsApp badge is shown once here, because
            // onBindViewHolder never changes either of them.
            location.setVisibility(View.GONE);
            // The marquee scrolls only while the view is single-line and selected; it repeats
            // three times and then stops.
            Name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            Name.setSingleLine(true);
            Name.setSelected(true);
            Name.setMarqueeRepeatLimit(3);
            whataAppIcon.setVisibility(View.VISIBLE);

        }
    }
}
