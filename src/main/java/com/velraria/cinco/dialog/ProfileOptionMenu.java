/*
 * Shows a bottom-sheet menu of actions for a user profile: report, block, copy the profile link,
 * invite, and an optional horizontal row of share targets. onCreate inflates the layout, binds the
 * annotated fields, finds the action buttons and registers this object as their single click
 * listener. onClick then dispatches by view id, and every action dismisses the menu. Blocking
 * first asks for confirmation in a separate AlertDialog, then calls ProfileRepository, and
 * depending on the static LiveActivity.isFromLiveComment flag it either finishes the hosting
 * Activity or reports back through blockUserCallback.
 */
package com.velraria.cinco.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.adapter.ShareIntentChooserRecyclerViewAdapter;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.ProfileRepository;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.DoubleVectorButton;

import java.util.ArrayList;
import java.util.List;

public class ProfileOptionMenu extends BottomSheetDialog implements View.OnClickListener {
    private DoubleVectorButton reportProfileButtom;
    private DoubleVectorButton blockProfileButton;
    private DoubleVectorButton copyProfileButton;
    private DoubleVectorButton inviteProfileButton;
    private Context mContext;
    SimpleSet simpleSet;
    @BindView(R.id.shareTo)
    CustomTextView shareTo;
    String portfolioId;
    boolean otherUser = false;
    private String personName;
    private View generateBitmapView;
    String porfolioUrl = "";
    String photoUrl = "";
    String inviteMessage = "";
    String photo = "";
    @BindView(R.id.btn_cancel)
    public CustomTextView cancel;
    @BindView(R.id.intent_share_chooser_rv)
    public RecyclerView intentChooserRecyclerView;
    /**
     * Read only in onCreate: true builds the share row, false hides the shareTo label. Only the
     * first constructor sets it, so the other two always hide the row.
     */
    private boolean showShareOptions = false;
    private String personId;
    private String eventId;
    private String screenName;
    ServerResponse blockServerResponse;

    private DefaultPreferences defaultPreferences;
    String textToBeCopy;
    /**
     * Set only by the constructor that takes it; blockUserComment calls it on success, so the
     * live-comment block path needs that constructor.
     */
    private UserProfileDialog.LiveFollowUnFollow blockUserCallback;

    /**
     * Stores the sharing data that showDialog uses and the ids passed on to the report dialog; it
     * leaves blockUserCallback unset and uses the default bottom-sheet theme.
     */
    public ProfileOptionMenu(Context context, SimpleSet simpleSet, String portfolioId, String personName, View generateBitmapView, String porfolioUrl, String photoUrl, String inviteMessage, String photo, boolean showShareOptions, String personId, String eventId, String screenName) {
        super(context);
        this.simpleSet = simpleSet;
        this.portfolioId = portfolioId;
        this.mContext = context;
        this.personName = personName;
        this.generateBitmapView = generateBitmapView;
        this.porfolioUrl = porfolioUrl;
        this.photoUrl = photoUrl;
        this.inviteMessage = inviteMessage;
        this.photo = photo;
        this.showShareOptions = showShareOptions;
        this.personId = personId;
        this.eventId = eventId;
        this.screenName = screenName;
    }

    /**
     * Passes only the context to the superclass and stores none of the arguments, so every field
     * keeps its declared default.
     */
    public ProfileOptionMenu(Context context, SimpleSet simpleSet, String userid, String firstname, LinearLayout profileTopView) {
        super(context);
    }

    /**
     * Applies the myCustomdialogstyle theme and keeps the block callback but no sharing data, so
     * showShareOptions stays false.
     */
    public ProfileOptionMenu(Context context, SimpleSet simpleSet, String portfolioId, String personName, UserProfileDialog.LiveFollowUnFollow blockUserCallback) {
        super(context, R.style.myCustomdialogstyle);
        this.simpleSet = simpleSet;
        this.portfolioId = portfolioId;
        this.mContext = context;
        this.personName = personName;
        this.blockUserCallback = blockUserCallback;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start: the window fills the screen, and its default background is replaced
        // with a transparent one so only the layout itself is drawn.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: the layout must be set before ButterKnife.bind looks up shareTo,
        // cancel and intentChooserRecyclerView, and binding must come before initView because
        // initListeners uses cancel.
        setContentView(R.layout.profile_option_menu);
        ButterKnife.bind(this);
        initView();
        // dialog to share profile content
        if (showShareOptions) {
            showDialog();
        }
        // don't show dialog to share options,
        else {
            shareTo.setVisibility(View.GONE);
        }
    }

    public void initView() {
        // Runs once, from onCreate. Until then the four button fields are null, so the setVisible
        // and setBlockUnblockLabel methods work only after the dialog has been shown.
        defaultPreferences = new DefaultPreferences(getContext());
        reportProfileButtom = findViewById(R.id.layout_report_profile);
        blockProfileButton = findViewById(R.id.layout_block_profile);
        copyProfileButton = findViewById(R.id.layout_copy_profile_link);
        inviteProfileButton = findViewById(R.id.layout_invite);
        initListeners();
    }

    public void initListeners() {
        reportProfileButtom.setOnClickListener(this);
        blockProfileButton.setOnClickListener(this);
        copyProfileButton.setOnClickListener(this);
        inviteProfileButton.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * This method is used to display share options  for profile image.
     */

    public void showDialog() {
        // Asks GeneralUtils for ResolveInfo entries based on photoUrl. It then gives the adapter
        // that list, the invite message, portfolio URL and screen name, along with this sheet and
        // the person's name, and lays the list out horizontally.
        List<ResolveInfo> resolveInfoList = GeneralUtils.getResolveInfoList(mContext, photoUrl, false);
        ShareIntentChooserRecyclerViewAdapter adapter = new ShareIntentChooserRecyclerViewAdapter(mContext, resolveInfoList, inviteMessage, porfolioUrl, photoUrl, "", screenName);
        adapter.setBottomSheetDialog(this);
        adapter.setPostCreatorName(personName);
        adapter.setShareClickOnUserProfile(true, screenName);
        intentChooserRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        intentChooserRecyclerView.setAdapter(adapter);
    }

    public void setVisibleReport(boolean visibility) {
        // GONE rather than INVISIBLE lets the remaining rows close up; the other visibility
        // setters follow the same pattern.
        if (visibility)
            reportProfileButtom.setVisibility(View.VISIBLE);
        else
            reportProfileButtom.setVisibility(View.GONE);
    }

    public void setVisibleInvite(boolean visibility) {
        if (visibility)
            inviteProfileButton.setVisibility(View.VISIBLE);
        else
            inviteProfileButton.setVisibility(View.GONE);
    }

    public void setVisibleBlock(boolean visibility) {
        if (visibility)
            blockProfileButton.setVisibility(View.VISIBLE);
        else
            blockProfileButton.setVisibility(View.GONE);
    }

    public void setBlockUnblockLabel(String label) {
        blockProfileButton.setText(label);
    }

    public void setCopyProfile(boolean visibility) {
        if (visibility)
            copyProfileButton.setVisibility(View.VISIBLE);
        else
            copyProfileButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // For block, the confirmation AlertDialog is built on the context and stays up after this
        // sheet is dismissed, and its buttons still use this object's fields. For invite, the
        // sheet is dismissed before ShareIntent.checkSyncContacts runs.
        switch (view.getId()) {

            case R.id.layout_report_profile:
                reportProfile();
                dismiss();
                break;

            case R.id.btn_cancel:
                dismiss();
                break;

            case R.id.layout_block_profile:
                blockAlert(portfolioId);
                dismiss();
                break;

            case R.id.layout_copy_profile_link:
                copyToClipBoard(portfolioId);
                dismiss();
                break;

            case R.id.layout_invite:
                dismiss();
                ShareIntent shareIntent = new ShareIntent(mContext);
                shareIntent.checkSyncContacts();
                break;
        }
    }

    public void reportProfile() {
        // With no connection, only a toast is shown and no report dialog opens. Otherwise the
        // report dialog gets portfolioId, personId, eventId and screenName, plus a SimpleSet whose
        // two methods do nothing, so any result from it is ignored here.
        if (!new Connection(getContext()).isConnectingToInternet()) {
            Toast.makeText(getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
        } else {
            ReportPostDialog reportAbuse = new ReportPostDialog(getContext(), portfolioId,
                    new SimpleSet() {
                        @Override
                        public void ArraySet(ArrayList<String> currentlist) {

                        }

                        @Override
                        public void simpleSet(String value) {

                        }
                    }, "reportAbusePortfolioId", "U", personId, eventId, screenName);
            reportAbuse.show();
        }

    }

    public void blockAlert(String portfolioId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // Set the alert dialog title
        builder.setTitle(getContext().getString(R.string.block_pop_title, personName));

        // Display a message on alert dialog
        builder.setMessage(getContext().getString(R.string.block_pop_subtitle));

        // Set a positive button and its click listener on alert dialog
        builder.setPositiveButton(getContext().getString(R.string.block), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                defaultPreferences = new DefaultPreferences(getContext());
                dialog.cancel();
                // isFromLiveComment is a static flag on LiveActivity. It is reset to false before
                // blocking so that a later block started elsewhere takes the blockUser path.
                if (LiveActivity.isFromLiveComment) {
                    Log.d("TAG", "onClisassack: here in line no 320" + LiveActivity.isFromLiveComment);
                    LiveActivity.isFromLiveComment = false;
                    blockUserComment(portfolioId);
                } else {
                    blockUser();
                }
            }
        });
        // Set a negative button and its click listener on alert dialog
        builder.setNegativeButton(getContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Just dismiss the alert dialog after be clicked
                dialog.cancel();
            }
        });

        // display the alert dialog
        builder.show();
    }

    public void blockUser() {
        // The loader stays up for the duration of the request; the callback dismisses it before
        // checking the result, so it goes away on both success and failure.
        CustomProgressLoader progressLoader = new CustomProgressLoader(mContext);
        progressLoader.show();
        ProfileRepository.blockUserProfile(getContext(), portfolioId, success -> {
            progressLoader.dismiss();
            if (success) {
                // When the blocked profile matches the id stored under CURRENT_HOST_ID, the
                // IS_PROFILE_BOLCKED preference is saved as the string "true".
                if (defaultPreferences.getValueString(Variables.CURRENT_HOST_ID).equals(portfolioId)) {
                    defaultPreferences.SavePreferences(Variables.IS_PROFILE_BOLCKED, "true");
                }
                // After the toast, mContext is cast to Activity and finished, so on this path
                // mContext must be an Activity.
                Toast.makeText(getContext(), getContext().getString(R.string.blocked_successfully), Toast.LENGTH_SHORT).show();
                ((Activity) mContext).finish();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.blocked_unsuccessfully), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the same block request as blockUser, but on success it leaves the screen open and
     * passes the blocked id and personName to blockUserCallback, which must be non-null here.
     */
    public void blockUserComment(String portfolioId) {
        CustomProgressLoader progressLoader = new CustomProgressLoader(mContext);
        progressLoader.show();
        Log.d("TAG", "onClisassack: here in line no 320" + LiveActivity.isBrodCaster);
        ProfileRepository.blockUserProfile(getContext(), portfolioId, success -> {
            progressLoader.dismiss();
            if (success) {
                blockUserCallback.onBlockUserComment(portfolioId, personName);
                Toast.makeText(getContext(), getContext().getString(R.string.blocked_successfully), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.blocked_unsuccessfully), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void copyToClipBoard(String text) {

        try {
            // Copies porfolioUrl as a plain-text clip labelled "Velraria text". Any exception,
            // such as a null clipboard service, is printed and swallowed, and onClick still
            // dismisses the menu.
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Velraria text", porfolioUrl);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), "This profile's sharable link has copied into clipboard.", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
