/*
 * Shows a list of live-show tiles. Position 0 is always a "go live" tile bound through
 * DemoLiveViewHolder, and every other position shows one FeedMetaData entry through
 * ShowLiveViewHolder. getItemViewType picks the holder type, onCreateViewHolder inflates the same
 * layout for both types, and onBindViewHolder fills whichever views that holder looked up. Tapping
 * a live tile sets the static isFromPulseLive flag, which all instances share, and then enters the
 * show. Tapping the go-live avatar runs a permission dialog and, on success, opens the instant
 * live show creation dialog; that path casts the stored context to AppCompatActivity.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.PermissionFragment;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.model.AccountModel;
import com.velraria.cinco.model.FeedEventData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.VelrariaAnimationUtils;

import java.util.List;
import java.util.Objects;

public class ShowLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<FeedMetaData> data;
    private final DefaultPreferences defaultPreferences;
    private FrescoImageLoader frescoImageLoader;
    private String photo;
    /**
     * Static, so one value is shared by every adapter instance; the live-tile click in
     * onBindViewHolder sets it to true, and nothing in this class sets it back to false.
     */
    public static boolean isFromPulseLive;

    public static boolean isIsFromPulseLive() {
        return isFromPulseLive;
    }

    public static void setIsFromPulseLive(boolean isFromPulseLive) {
        ShowLiveAdapter.isFromPulseLive = isFromPulseLive;
    }

    Context context;
    List<AccountModel> accountModelList;

    public ShowLiveAdapter(List<FeedMetaData> feedMetaDatas, Context mContext) {
        this.data = feedMetaDatas;
        this.context = mContext;
        defaultPreferences = new DefaultPreferences(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Both view types inflate the same layout; the type only decides which holder class looks
        // up its views.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pulse_item_layout, viewGroup, false);


        // viewType comes from getItemViewType: 1 (position 0) builds the go-live holder and 0
        // builds a live-show holder.
        if (viewType == 0) {


            return new ShowLiveViewHolder(view);

        } else {
            return new DemoLiveViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched for every position, including 0, so the list's first entry is taken up by the
        // go-live tile and is never drawn as a live show by this adapter.
        final FeedMetaData data = this.data.get(position);
        if (holder instanceof ShowLiveViewHolder) {


            ShowLiveViewHolder showLiveHolder = (ShowLiveViewHolder) holder;

            String splitUserName = CommonExtensionsKt.splitUserName(data.getFIRSTNAME());


            // The co-host layout is used only when COHOST_DETAILS and its TOTAL_COHOST are both
            // present; for a name part "X" and TOTAL_COHOST 2, the label reads "X + 2".
            if (data.getCOHOST_DETAILS() != null && data.getCOHOST_DETAILS().getTOTAL_COHOST() != null) {
                showLiveHolder.animationView.setAnimation(R.raw.liveanimation);
                showLiveHolder.tvLive.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                showLiveHolder.tvLive.setSingleLine(true);
                // The marquee scrolls only while the TextView is selected, and a repeat limit of
                // -1 keeps it scrolling without end.
                showLiveHolder.tvLive.setSelected(true);
                showLiveHolder.tvLive.setMarqueeRepeatLimit(-1);
                showLiveHolder.tvLive.setText(splitUserName + " + " + data.getCOHOST_DETAILS().getTOTAL_COHOST());
                //second animation
                showLiveHolder.itemView.findViewById(R.id.forSecondImage).setVisibility(View.VISIBLE);
                // Each branch gives both containers an explicit visibility because holders are
                // recycled; a row first bound as co-host and later reused for a solo host would
                // otherwise keep the co-host layout.
                showLiveHolder.itemView.findViewById(R.id.livePic).setVisibility(View.GONE);

                showLiveHolder.secondAnimationView.setVisibility(View.VISIBLE);


                FrescoImageLoader fImgLoader =new FrescoImageLoader(context);
                // In co-host mode the host's PHOTO goes to secondivPulseImage1, while the pulse
                // animation runs on secondivPulseImage_, which holds the co-host photo.
                fImgLoader.LoadImageWithResize(showLiveHolder.secondivPulseImage1, Uri.parse(data.getPHOTO()), Uri.parse(data.getPHOTO()), true, false);
                VelrariaAnimationUtils.scaleUpAnimPulse(context, showLiveHolder.secondivPulseImage_);

                // With no co-host photo, secondivPulseImage_ is still animated and its image is
                // cleared.
                if (data.getCOHOST_DETAILS().getPHOTO() != null && !data.getCOHOST_DETAILS().getPHOTO().isEmpty()) {

                    new FrescoImageLoader(context).LoadImageWithResize(showLiveHolder.secondivPulseImage_, Uri.parse(data.getCOHOST_DETAILS().getPHOTO()), Uri.parse(data.getCOHOST_DETAILS().getPHOTO()), true, false);

                } else {
                    showLiveHolder.secondivPulseImage_.setImageURI((Uri) null);
                }


            } else {
                showLiveHolder.tvLive.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                showLiveHolder.tvLive.setSingleLine(true);
                showLiveHolder.tvLive.setSelected(true);
                showLiveHolder.tvLive.setMarqueeRepeatLimit(-1);
                // The solo layout animates ivPulseImage_ and fills it with the host's PHOTO, and
                // the label holds only the name part.
                VelrariaAnimationUtils.scaleUpAnimPulse(context, showLiveHolder.ivPulseImage_);
                showLiveHolder.itemView.findViewById(R.id.livePic).setVisibility(View.VISIBLE);
                showLiveHolder.itemView.findViewById(R.id.forSecondImage).setVisibility(View.GONE);

                showLiveHolder.tvLive.setText(splitUserName);
                FrescoImageLoader fImgLoader =new FrescoImageLoader(context);
                fImgLoader.LoadImageWithResize(showLiveHolder.ivPulseImage_, Uri.parse(data.getPHOTO()), Uri.parse(data.getPHOTO()), true, false);

            }

            showLiveHolder.createnlivetv.setText(R.string.live);
            if (data.getCOHOST_DETAILS() != null) {
                data.getCOHOST_DETAILS().getPHOTO();
                if (data.getCOHOST_DETAILS().getPHOTO() != null && !data.getCOHOST_DETAILS().getPHOTO().isEmpty()) {
                }
            }

            showLiveHolder.itemView.setOnClickListener(view -> {
                // A tap does nothing unless the entry has at least one event; only the first
                // event's id and title are used to enter the show, and the flag is raised before
                // that call.
                if (data.getEVENT_DATA() != null && !data.getEVENT_DATA().isEmpty()) {
                    setIsFromPulseLive(true);

                    FeedEventData feedEventData = data.getEVENT_DATA().get(0);

                    // The same tag string is passed both to directEnterInLiveShow and to the
                    // pulse_open analytics event.
                    String genHashtag = "F O L S";

                    String broadcastOrConsume;
                    // The show opens as "broadcast" when isOwnSession returns true for the entry's
                    // PERSON_ID, and as "consume" otherwise.
                    if (GeneralUtils.isOwnSession(context, data.getPERSON_ID())) {
                        broadcastOrConsume = "broadcast";
                    } else {
                        broadcastOrConsume = "consume";
                    }
                    GeneralUtils.directEnterInLiveShow(context, broadcastOrConsume, feedEventData.getLIVE_EVENT_ID(),
                            feedEventData.getEVENT_TITLE(), data.getPOST_ID(), null,
                            null, data, genHashtag, true);
                    CleverTapUtils.sendPulsType(genHashtag,"pulse_open","LIVE_SHOW");

                }
            });
        } else {
            DemoLiveViewHolder demoHolder = (DemoLiveViewHolder) holder;


            VelrariaAnimationUtils.scaleUpAnimPulse(context, demoHolder.ivPulseImage_);

            demoHolder.tvLive.setText(R.string.go_Live);
            demoHolder.animationView.setAnimation(R.raw.livewhite);
            // The go-live caption uses a fixed 11sp size.
            demoHolder.createnlivetv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

            RoundingParams params = RoundingParams.fromCornersRadius(5f);
            params.setBorder(Color.parseColor("#FFFFFF"), 5f);
            // The avatar is drawn as a circle with a 5-pixel white border.
            params.setRoundAsCircle(true);

            demoHolder.ivPulseImage_.getHierarchy().setRoundingParams(params);


            demoHolder.ivPulseImage_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This cast requires the adapter's context to be an AppCompatActivity; any
                    // other Context throws ClassCastException when the avatar is tapped.
                    CommonExtensionsKt.launchDialogFragment(
                            (AppCompatActivity) context,
                            PermissionFragment.newInstance(
                                    GeneralUtils.requiredPermissionForLiveAndCreateStories(), perms -> {

                                        // A null list counts as success: the create event is
                                        // logged and the creation dialog opens. A list of one
                                        // entry gets the singular message, and any other list gets
                                        // the plural one, including an empty non-null list.
                                        if (perms == null) {
                                            CleverTapUtils.sendPulsType("F O L S", "pulse_create","LIVE_SHOW");

                                            CommonExtensionsKt.launchDialogFragment(
                                                    (AppCompatActivity) context,
                                                    InstantLiveShowCreationFragment.newInstance(context, obj -> null)
                                            );
                                        } else if (perms.size() == 1) {

                                            Toast.makeText(context, "Please allow permission", Toast.LENGTH_SHORT).show();

                                        } else {
                                            Toast.makeText(context, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                                        }

                                        // The listener must return a value, and null is returned
                                        // on every path.
                                        return null;
                                    }
                            )
                    );

                }
            });

            // The go-live avatar shows the URI stored under PHOTO in preferences; any exception
            // while reading, parsing or setting it falls back to the default avatar drawable.
            DefaultPreferences preferences = new DefaultPreferences(context);

            try {

                String photo = preferences.getValueString("PHOTO");
                final Uri uri = Uri.parse(photo);
                demoHolder.ivPulseImage_.setImageURI(uri);

            } catch (Exception e) {
                demoHolder.ivPulseImage_.setImageResource(R.drawable.defaultavatar);
                e.printStackTrace();
            }


        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Objects.hash with one argument equals 31 plus that item's hashCode (31 for null), so two
        // entries with equal hashCode get the same id.
        return Objects.hash(data.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the go-live tile (type 1), and every other position is a live show
        // (type 0); an empty list shows no go-live tile at all, since getItemCount is the list
        // size.
        if (position == 0) {
            return 1;
        }
        return 0;
    }


    /**
     * Looks up both the solo views and the co-host container views once per inflated row;
     * onBindViewHolder then decides which set is visible.
     */
    public class ShowLiveViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView ivPulseImage_;
        private TextView tvLive;
        private TextView createnlivetv;
        private LottieAnimationView animationView;
        private LottieAnimationView animationView1;

        private ConstraintLayout forSecondImage;
        private SimpleDraweeView secondivPulseImage_;
        private SimpleDraweeView secondivPulseImage1;
        private LottieAnimationView secondAnimationView;
        private LottieAnimationView secondanimationView1;


        public ShowLiveViewHolder(View itemView) {
            super(itemView);
            ivPulseImage_ = (SimpleDraweeView) itemView.findViewById(R.id.ivPulseImage_);
            tvLive = (TextView) itemView.findViewById(R.id.tvLive);
            createnlivetv = (TextView) itemView.findViewById(R.id.createnlivetv);
            animationView = (LottieAnimationView) itemView.findViewById(R.id.animationView);


            forSecondImage = (ConstraintLayout) itemView.findViewById(R.id.forSecondImage);
            secondivPulseImage_ = (SimpleDraweeView) itemView.findViewById(R.id.ivPulseImage_2);
            secondivPulseImage1 = (SimpleDraweeView) itemView.findViewById(R.id.ivPulseImage2);
            secondAnimationView = (LottieAnimationView) itemView.findViewById(R.id.animationView_2);
        }
    }

    /**
     * Looks up only the four views the go-live tile binds, from the same layout that
     * ShowLiveViewHolder uses.
     */
    public class DemoLiveViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView ivPulseImage1;
        private SimpleDraweeView ivPulseImage_;
        private TextView tvLive;
        private TextView createnlivetv;
        private LottieAnimationView animationView;


        public DemoLiveViewHolder(View itemView) {
            super(itemView);
            ivPulseImage_ = (SimpleDraweeView) itemView.findViewById(R.id.ivPulseImage_);
            tvLive = (TextView) itemView.findViewById(R.id.tvLive);
            createnlivetv = (TextView) itemView.findViewById(R.id.createnlivetv);
            animationView = (LottieAnimationView) itemView.findViewById(R.id.animationView);


        }
    }
}
