/*
 * Shows privacy settings inside a SettingsProfile2 host: a switch for story tag mentions, a row
 * that opens a dialog to choose who can comment, and a button that opens the blocked-users list.
 * On view creation it reads the saved tag flag and the saved comment option from
 * DefaultPreferences and shows them. Toggling the switch sends a GET request through
 * CustomVolleyRequest and saves the flag the reply reports. Picking a comment option sends a
 * Retrofit call and, on success, saves the index, updates the label and refreshes
 * savedWhoCanComment.
 */
package com.velraria.cinco.fragments.settingsallfragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.google.gson.JsonObject;
import com.velraria.cinco.R;
import com.velraria.cinco.SettingsProfile2;
import com.velraria.cinco.UniversalTabviewActivity;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.SyncUserDetails;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivacySettingsFragment extends Fragment {

    private static final String TAG = "PrivacySettingsFragment";
    @BindView(R.id.switch_settings_privacy_allow_tag_mentions)
    public SwitchCompat switchPrivacyAllowTagMentions;
    @BindView(R.id.btn_settings_privacy_blocked_users)
    public Button btnPrivacyBlockedUsers;
    @BindView(R.id.layout_settings_privacy_allow_comments)
    public RelativeLayout layoutPrivacyAllowComments;
    @BindView(R.id.selected_allow_comment)
    public AppCompatTextView selectedAllowComment;

    /**
     * These three labels are filled from string resources in setOptionsForCommentOptionsDialog,
     * which runs when the view is created.
     */
    String everyone = "";
    String peopleYouFollow = "";
    String onlyMe = "";
    /**
     * Set in onAttach. Every later step that builds preferences, dialogs or requests depends on
     * it.
     */
    Context context;
    View rootview;
    private Unbinder unbinder;
    DefaultPreferences defaultPreferences;
    /**
     * Holds the labels in the order everyone, people you follow, only me. An option's index here
     * is the same number sent to the server and saved under COMMENT_ALLOW_TYPE_ID.
     */
    String[] allowCommentOptions;
    /**
     * Stores the index of the saved comment option, 0 by default. selectWhoCanComment uses it to
     * pick which radio child starts checked.
     */
    int savedWhoCanComment = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.settings_privacy, container, false);
        unbinder = ButterKnife.bind(this, rootview);
        return rootview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onAttach has already run by this point, so context is set. The cast on the next line
        // throws if the host is not a SettingsProfile2.
        defaultPreferences = new DefaultPreferences(context);
        ButterKnife.bind((SettingsProfile2) context);
        // Must run before checkWhoCanPostComments, because that method indexes allowCommentOptions
        // and the array is null until it is built here.
        setOptionsForCommentOptionsDialog();
        checkTagMentionStatus();
        checkWhoCanPostComments();
        ((SettingsProfile2) context).setTitle(getResources().getString(R.string.privacy_and_safety));
    }

    private void setOptionsForCommentOptionsDialog() {
        everyone = getResources().getString(R.string.everyone);
        peopleYouFollow = getResources().getString(R.string.people_you_follow);
        onlyMe = getResources().getString(R.string.only_me);
        allowCommentOptions = new String[]{everyone, peopleYouFollow, onlyMe};
    }

    public void checkWhoCanPostComments() {
        SyncUserDetails syncUserDetails = new SyncUserDetails(context);
        // A missing or non-numeric value parses to the default of 0. For example, a stored "2"
        // shows the only-me label, while "5" fails the bound check and leaves the label text
        // unchanged.
        savedWhoCanComment = GeneralUtils.parseWithDefault(defaultPreferences.getValueString("COMMENT_ALLOW_TYPE_ID"), 0);
        if (savedWhoCanComment < allowCommentOptions.length) {
            int textPosition = GeneralUtils.parseWithDefault(defaultPreferences.getValueString("COMMENT_ALLOW_TYPE_ID"), 0);
            selectedAllowComment.setText(allowCommentOptions[textPosition]);
        }
    }

    public void checkTagMentionStatus() {
        SyncUserDetails syncUserDetails = new SyncUserDetails(context);
        int tagMentionStatus = GeneralUtils.parseWithDefault(defaultPreferences.getValueString("IS_USER_STORY_TAGGING_ENABLE"), 0);
        // The checked state is set before the listener is attached, so showing the saved flag
        // sends no request.
        switchPrivacyAllowTagMentions.setChecked(tagMentionStatus != 0);
        // Each toggle sends one request. The request carries no on or off value, and the stored
        // flag follows the action in the reply; a reply against the switch sends it again.
        switchPrivacyAllowTagMentions.setOnCheckedChangeListener((v, isOnOff) -> updateTagMentionStatus());
    }

    /**
     * The URL is built from the saved cid. The reply comes back later through mentionResponse, so
     * the method returns before the flag is saved.
     */
    public void updateTagMentionStatus() {
        String enableDisableMentionURL = Config.getEnableDisableUserMentionUrl(defaultPreferences.getValueString("cid"));
        ServerResponse mentionResponse = response -> {
            try {
                // A null or empty reply is ignored, and the saved flag stays unchanged.
                if ((response != null) && (response.length() > 0)) {
                    JSONObject mentionResult = new JSONObject(response);
                    // success is compared as a string ignoring case, so a reply whose success is
                    // anything other than true changes nothing.
                    if ((GeneralUtils.getJsonString(mentionResult, "success")).equalsIgnoreCase("true")) {
                        JSONObject resultObject = mentionResult.getJSONObject("result");
                        String resultString = GeneralUtils.getJsonString(resultObject, "action");
                        // Only these two actions, compared case-insensitively, change the flag.
                        // Any other action keeps it. The server flips its flag: when the switch
                        // showed a stale flag, the flip went against the user's choice, so the
                        // request is sent once more while the switch is still shown.
                        if (resultString.equalsIgnoreCase("turnOnNotify")) {
                            defaultPreferences.SavePreferences("IS_USER_STORY_TAGGING_ENABLE", "1");
                            // The null check matters because unbind sets this field to null once
                            // the view is destroyed, and a reply can arrive after that.
                            if (switchPrivacyAllowTagMentions != null && !switchPrivacyAllowTagMentions.isChecked())
                                updateTagMentionStatus();
                        } else if (resultString.equalsIgnoreCase("turnOffNotify")) {
                            defaultPreferences.SavePreferences("IS_USER_STORY_TAGGING_ENABLE", "0");
                            if (switchPrivacyAllowTagMentions != null && switchPrivacyAllowTagMentions.isChecked())
                                updateTagMentionStatus();
                        }
                    }
                }
            } catch (JSONException e) {
                // A reply that is not valid JSON is only logged, and the saved flag stays
                // unchanged.
                e.printStackTrace();
            }
        };
        CustomVolleyRequest mentionRequest = new CustomVolleyRequest(context, mentionResponse);
        mentionRequest.simpleStringRquestion(Request.Method.GET, enableDisableMentionURL, null);
    }

    /**
     * The binding class sends clicks on the switch here, but the method does nothing. The request
     * is sent by the checked-change listener set in checkTagMentionStatus.
     */
    @OnClick(R.id.switch_settings_privacy_allow_tag_mentions)
    public void allowTagMentions() {
    }

    @OnClick({R.id.layout_settings_privacy_allow_comments, R.id.txt_allow_comments})
    public void selectWhoCanComment() {
        try {
            // The dialog is built again on each click. Any failure while building it is caught
            // below, and then no dialog is shown.
            Dialog dialog = new Dialog(context, R.style.myCustomdialogstyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.who_can_comment);
            RadioGroup optionGroup = dialog.findViewById(R.id.who_can_comment_radio_group);
            optionGroup.clearCheck();
            optionGroup.setSelected(true);
            ((RadioButton) optionGroup.getChildAt(savedWhoCanComment)).setChecked(true);
            // The listener is attached after the saved option has been pre-checked, so that
            // pre-check sends no request. Tapping the option that is already checked causes no
            // change, so the dialog then closes only by cancelling.
            optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Maps the radio ids to 0, 1 and 2 in the same order as allowCommentOptions.
                    // An unknown id leaves -1, so no request is sent, but the dialog is still
                    // dismissed.
                    int pos = -1;
                    if (checkedId == R.id.radio_btn_everyone) {
                        pos = 0;
                    } else if (checkedId == R.id.radio_btn_people_you_follow) {
                        pos = 1;
                    } else if (checkedId == R.id.radio_btn_only_me) {
                        pos = 2;
                    }
                    if ((pos != -1) && (pos <= 2)) {
                        callAPItoChangeUserCommentSettings(pos);
                    }
                    if (dialog != null) dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_settings_privacy_blocked_users)
    public void seeBlockedUsers() {
        try {
            // Opens the shared tab activity in BLOCKING mode, with the text to show when the list
            // is empty.
            Intent intent = new Intent(context, UniversalTabviewActivity.class);
            intent.putExtra("action", "BLOCKING");
            intent.putExtra("noPostTitleString", "Your Block User List is Empty");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if it is called twice, so the reference is set to null after the first
        // call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Sends the saved cid and xtoken, the action "set" and the index as a string. Nothing is saved
     * until the server replies.
     */
    public void callAPItoChangeUserCommentSettings(int pos) {
        DefaultPreferences defPref = new DefaultPreferences(context);
        Call<JsonObject> mCall = null;
        String cId = defPref.getValueString("cid");
        ApiClient apiClient = ApiClient.getmInstance();
        mCall = apiClient.getApi().changeUserCommentSettings(cId, defPref.getValueString("xtoken"), "set", String.valueOf(pos));
        final int finalPos = pos;
        // enqueue runs the call asynchronously, and Retrofit on Android delivers these callbacks
        // on the main thread, where views can be updated.
        mCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Retrofit returns a null body for unsuccessful HTTP replies, so in that case
                // nothing is saved and no toast is shown.
                if (response.body() != null) {
                    try {
                        JsonObject mObject = response.body();
                        Log.d(TAG, "Response: " + response.body());
                        // message is read before success is checked, so the server's message is
                        // shown as a toast whether the change succeeded or not. A missing field
                        // throws and is caught below.
                        String message = mObject.get("message").getAsString();
                        if (mObject.get("success").getAsBoolean()) {
                            // For example, if pos is 2, this saves "2" and shows the only-me
                            // label. checkWhoCanPostComments then reads it back, so
                            // savedWhoCanComment becomes 2 and the next dialog starts with that
                            // option checked.
                            defPref.SavePreferences("COMMENT_ALLOW_TYPE_ID", String.valueOf(finalPos));
                            selectedAllowComment.setText(allowCommentOptions[finalPos]);
                            checkWhoCanPostComments();
                        }
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure is only logged. The label, the preference and
                // savedWhoCanComment all stay as they were.
                Log.d(TAG, "callAPItoChangeUserCommentSettings-failed");
            }
        });
    }
}
