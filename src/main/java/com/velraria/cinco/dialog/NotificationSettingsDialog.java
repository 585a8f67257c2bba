/*
 * Activity screen with two switches: a notification-sound switch kept only in local preferences,
 * and a tag-mention switch that mirrors the stored IS_USER_STORY_TAGGING_ENABLE value and changes
 * through a server request. onCreate binds the views and builds the preferences helper. It then
 * attaches the sound switch listener before loading that switch's saved state. For the tag switch
 * it loads the state first and attaches the listener afterwards. Both switches report ON/OFF
 * events through CleverTapUtils, and the back button finishes the activity.
 */
package com.velraria.cinco.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.R;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.SyncUserDetails;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationSettingsDialog extends VelrariaBaseActivity {

   /**
    * Created in onCreate. Every listener and setup method below reads it, so none of them may run
    * before onCreate.
    */
   DefaultPreferences defaultPreferences;

    @BindView(R.id.activity_settings_switch_notification_sound)
    public SwitchCompat notificationSoundSwitch;
    @BindView(R.id.activity_settings_switch_tag_block_unblock)
    public SwitchCompat allowTagMention;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_settings_dailog);
        ButterKnife.bind(this);
        // Must exist before the three setup calls below, because each of them reads or writes
        // preferences.
        defaultPreferences = new DefaultPreferences(this);
         setUpDialog();
         setupNotificationSoundSwitch();
        checkTagMentionStatus();
    }

    /**
     * A missing key defaults to true, and the value read is written straight back. On a first run
     * the key is therefore stored as true and the switch starts on.
     */
    public void setupNotificationSoundSwitch() {
        if (defaultPreferences.getValueBoolean("NOTIFICATION_SOUND", true)) {
            notificationSoundSwitch.setChecked(true);
            defaultPreferences.SavePreferencesBoolean("NOTIFICATION_SOUND", true);
        } else {
            notificationSoundSwitch.setChecked(false); ;
            defaultPreferences.SavePreferencesBoolean("NOTIFICATION_SOUND",false);
        }
    }
    public void setUpDialog(){
        // Each toggle logs an analytics event and persists the new value at once; no other step is
        // needed to apply the setting.
        notificationSoundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CleverTapUtils.notificationSoundTagOnOff("Notification Screen", "tag", "ON");

                    defaultPreferences.SavePreferencesBoolean("NOTIFICATION_SOUND",true);
                } else {
                    CleverTapUtils.notificationSoundTagOnOff("Notification Screen", "tag", "OFF");
                    defaultPreferences.SavePreferencesBoolean("NOTIFICATION_SOUND",false);
                }
            }
        });
    }

    @OnClick(R.id.back_button)
    public void OnClickButton(View view){
       finish();
    }


    public void checkTagMentionStatus() {
        CommonExtensionsKt.logE(this, "IS_USER_STORY_TAGGING_ENABLE: "+defaultPreferences.getValueString("IS_USER_STORY_TAGGING_ENABLE"));
        new SyncUserDetails(this);
        CommonExtensionsKt.logE(this, "after SyncUserDetails IS_USER_STORY_TAGGING_ENABLE: "+defaultPreferences.getValueString("IS_USER_STORY_TAGGING_ENABLE"));
        // The stored string is parsed with 0 passed in as the fallback. A result of zero leaves
        // the switch off and any other number turns it on, so "1" shows on.
        if(GeneralUtils.parseWithDefault(defaultPreferences.getValueString("IS_USER_STORY_TAGGING_ENABLE"),0)==0) {
            CleverTapUtils.notificationSoundTagOnOff("Notification Screen", "notification sound", "OFF");
            allowTagMention.setChecked(false);
        }else {
            CleverTapUtils.notificationSoundTagOnOff("Notification Screen", "notification sound", "ON");
            allowTagMention.setChecked(true);
        }

        // Attached only after the initial setChecked above, so loading the stored state does not
        // fire a server request.
        allowTagMention.setOnCheckedChangeListener((compoundButton, b) -> {

            // The new switch value is not sent. The server's reply decides the stored state, and
            // a reply against the switch sends the request again.
            updateTagMentionStatus();

        });

    }

    public void updateTagMentionStatus() {

        // The request URL is built from the stored cid value.
        String url = Config.getEnableDisableUserMentionUrl(defaultPreferences.getValueString("cid"));
        ServerResponse serverResponse = response -> {
            try {
                // A null or empty reply is ignored, and both the preference and the switch stay
                // unchanged.
                if (response != null && response.length() > 0) {
                    JSONObject object =new JSONObject(response);
                    // The preference changes only on success with action turnOnNotify or
                    // turnOffNotify. Any other reply leaves it and the switch as they are. The
                    // server flips its flag: when the switch showed a stale flag, the flip went
                    // against the user's choice, so the request is sent once more.
                    if (GeneralUtils.getJsonString(object,"success").equalsIgnoreCase("true")){
                        JSONObject jsonObject = object.getJSONObject("result");
                        String action=GeneralUtils.getJsonString(jsonObject,"action");
                        // Example: the stored flag is 0 and the user turns the switch on, but the
                        // reply is turnOffNotify. The code stores 0, sees the switch checked and
                        // sends again. A second reply of turnOnNotify stores 1, and since the
                        // switch is checked nothing more is sent.
                        if (action.equalsIgnoreCase("turnOnNotify")){
                            defaultPreferences.SavePreferences("IS_USER_STORY_TAGGING_ENABLE","1");
                            if (!allowTagMention.isChecked())
                                updateTagMentionStatus();
                        }else if (action.equalsIgnoreCase("turnOffNotify")){
                            defaultPreferences.SavePreferences("IS_USER_STORY_TAGGING_ENABLE","0");
                            if (allowTagMention.isChecked())
                                updateTagMentionStatus();
                        }

                    }
                }
            } catch (JSONException e) {
                // A malformed reply is only printed, and the stored state and switch stay as they
                // were.
                e.printStackTrace();
            }
        };
        CustomVolleyRequest customVolleyRequest=new CustomVolleyRequest(this,serverResponse);
        customVolleyRequest.simpleStringRquestion(0, url, null);
    }
}
