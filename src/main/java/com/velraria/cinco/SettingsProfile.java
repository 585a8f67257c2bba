/*
 * Presents the settings screen: it wires rows and switches to actions, mirrors two toggles into
 * DefaultPreferences, and opens web pages, in-app screens, the store listing or a mail draft on
 * tap. onCreate binds views first and then builds defaultPreferences, because every later setup
 * step reads the bound fields or the preferences. The notification-sound switch writes its state
 * straight to the NOTIFICATION_SOUND key. The tag-mention switch only triggers a server request,
 * and the reply decides the stored IS_USER_STORY_TAGGING_ENABLE flag. Most rows are dispatched by
 * the single onClick switch, while a few buttons get their own anonymous listeners in
 * initListener.
 */
package com.velraria.cinco;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.velraria.cinco.activity.ConnectedAccounts;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.SyncUserDetails;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomListItems;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, and each id registered in initListener has a matching
 * case in onClick's switch.
 */
public class SettingsProfile extends VelrariaBaseActivity implements View.OnClickListener {

    /**
     * These fields are assigned by ButterKnife.bind in onCreate and are null before that call, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.activity_settings_btn_version)
    public CustomListItems versionName;
    @BindView(R.id.activity_settings_switch_notification_sound)
    public SwitchCompat notificationSoundSwitch;
    @BindView(R.id.activity_settings_switch_tag_block_unblock)
    public SwitchCompat allowTagMention;
    @BindView(R.id.activity_settings_btn_search_profile)
    public Button googlePortfolioButton;
    @BindView(R.id.activity_settings_btn_blog)
    public Button velrariaBlogButton;
    @BindView(R.id.activity_settings_btn_facebook_event)
    public Button velrariaEventCalenderButton;
    @BindView(R.id.activity_settings_btn_feedback)
    public Button shareFeedbackButton;
    @BindView(R.id.activity_settings_btn_youtube_page)
    public Button youtubeChannelButton;
    @BindView(R.id.server)
    public Button changeServer;


    private Toolbar toolbar;
    /**
     * Created in onCreate before any method reads or writes a key; the listeners set up in
     * initListener also use it whenever they fire.
     */
    public DefaultPreferences defaultPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        // Must run before initListener and the setup calls, which all use the bound fields.
        ButterKnife.bind(this);
        toolbar = (Toolbar) findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.settings));
        defaultPreferences = new DefaultPreferences(this);
        // Listeners are attached before the switch is initialised, so setChecked in
        // setupNotificationSoundSwitch also fires the sound listener, which rewrites the same
        // value.
        initListener();
        setupNotificationSoundSwitch();
        setUpVersionName();
        checkTagMentionStatus();

    }

    public void initListener() {
        // The server button is set to GONE here, so a tap cannot reach its bound click handler
        // while it stays hidden.
        changeServer.setVisibility(View.GONE);
        // Each id here is dispatched by onClick below; an id added here without a case there does
        // nothing.
        findViewById(R.id.activity_settings_btn_privacy_policy).setOnClickListener(this);
        findViewById(R.id.activity_settings_btn_about_us).setOnClickListener(this);
        findViewById(R.id.activity_settings_btn_contact_us).setOnClickListener(this);
        findViewById(R.id.activity_settings_btn_faq).setOnClickListener(this);
        findViewById(R.id.activity_settings_btn_terms).setOnClickListener(this);
        findViewById(R.id.activity_settings_btn_logout).setOnClickListener(this);
        findViewById(R.id.activity_settings_btn_rate_playstore).setOnClickListener(this);
        findViewById(R.id.activity_settings_btn_deactive_account).setOnClickListener(this);
        findViewById(R.id.activity_settings_btn_invite).setOnClickListener(this);
        findViewById(R.id.activity_settings_btn_detailed_profile).setOnClickListener(this);
        findViewById(R.id.activity_settings_btn_change_password).setOnClickListener(this);
        findViewById(R.id.activity_settings_btn_facebook_group).setOnClickListener(this);
        findViewById(R.id.activity_settings_btn_facebook_page).setOnClickListener(this);
        findViewById(R.id.activity_settings_btn_insta_page).setOnClickListener(this);
        findViewById(R.id.activity_settings_connected_accounts).setOnClickListener(this);
        findViewById(R.id.activity_settings_btn_blocked).setOnClickListener(this);

        notificationSoundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Fires on user taps and on programmatic setChecked, and stores the new state
                // under NOTIFICATION_SOUND either way.
                if (b) {
                    defaultPreferences.SavePreferencesBoolean("NOTIFICATION_SOUND", true);
                } else {
                    defaultPreferences.SavePreferencesBoolean("NOTIFICATION_SOUND", false);
                }
            }
        });

        googlePortfolioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs a web search for the stored NAME plus a fixed suffix; any failure, such as
                // no app handling web search, is swallowed without feedback.
                try {
                    Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                    intent.putExtra(SearchManager.QUERY, defaultPreferences.getValueString("NAME") + " ExampleApp");
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
        // External pages go through openUrl, which prints and drops any error.
        velrariaEventCalenderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl("https://www.facebook.com/pg/ExampleApp/events/?ref=page_internal");
            }
        });
        velrariaBlogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl("https://blog.app.example/");
            }
        });
        youtubeChannelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl("https://www.youtube.com/exampleapp");
            }
        });

        shareFeedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingsProfile.this, FeedBackForm.class));
            }
        });
    }

    @OnClick(R.id.server)
    public void changeServerBaseUrl(View view) {
        // Both choices perform the same steps with different hosts: save the base URL, wipe every
        // stored preference (so the user's session values are gone), restart from SplashScreen on
        // the Home tab, and close this screen without animation.
        new AlertDialog.Builder(this)
                .setMessage("Change App Server")
                .setNegativeButton(
                        "app.example",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                GeneralUtils.saveBaseUrl("https://app.example");
                                defaultPreferences.clearPreferences();
                                dialog.dismiss();
                                Intent refresh = new Intent(SettingsProfile.this, SplashScreen.class);
                                refresh.putExtra("tab_name", "Home");
                                startActivity(refresh);
                                Utils.getActivity(SettingsProfile.this).overridePendingTransition(R.anim.stay, R.anim.stay);
                                Utils.getActivity(SettingsProfile.this).finish();

                            }
                        })
                .setPositiveButton(
                        "dev.app.example",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                GeneralUtils.saveBaseUrl("https://dev.app.example");
                                defaultPreferences.clearPreferences();
                                dialog.dismiss();
                                Intent refresh = new Intent(SettingsProfile.this, SplashScreen.class);
                                refresh.putExtra("tab_name", "Home");
                                startActivity(refresh);
                                Utils.getActivity(SettingsProfile.this).overridePendingTransition(R.anim.stay, R.anim.stay);
                                Utils.getActivity(SettingsProfile.this).finish();

                            }
                        }).create().show();

    }

    @Override
    public void onClick(View view) {
        // Web-content rows open WebViewActivity through openClass with a URL and a title, and most
        // in-app screens slide in from the right while this one stays put.
        switch (view.getId()) {
            case R.id.activity_settings_btn_contact_us:
                openClass("https://app.example/guidelines.php", WebViewActivity.class, this, "Guidelines");
                // The animation call must follow startActivity so that it applies to this
                // transition.
                overridePendingTransition(R.anim.right_in, R.anim.stay);
                break;
            case R.id.activity_settings_btn_change_password:
                startActivity(new Intent(SettingsProfile.this, ChangePassword.class));
                overridePendingTransition(R.anim.right_in, R.anim.stay);
                break;
            case R.id.activity_settings_btn_about_us:
                startActivity(new Intent(SettingsProfile.this, About2.class));
                overridePendingTransition(R.anim.right_in, R.anim.stay);
                break;
            case R.id.activity_settings_btn_faq:
                openClass("https://app.example/appapi/ExampleApp_FAQ_App.html", WebViewActivity.class, this, "FAQ");
                overridePendingTransition(R.anim.right_in, R.anim.stay);
                break;
            case R.id.activity_settings_btn_logout:
                Intent activityIntent = new Intent(this, Login.class);
                // CLEAR_TASK together with NEW_TASK empties the whole back stack before Login
                // starts, so Back from Login cannot return here; LOGOUT=true is passed along for
                // Login.
                activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                activityIntent.putExtra("LOGOUT", true);
                startActivity(activityIntent);
                finish();
                break;
            case R.id.activity_settings_btn_terms:
                openClass("https://app.example/termsCondition.php", WebViewActivity.class, this, "Terms & conditions");
                overridePendingTransition(R.anim.right_in, R.anim.stay);
                break;
            case R.id.activity_settings_btn_privacy_policy:
                openClass("https://app.example/privacyPolicy.php", WebViewActivity.class, this, "Privacy & Policy");
                overridePendingTransition(R.anim.right_in, R.anim.stay);
                break;
            case R.id.activity_settings_btn_rate_playstore:
                rateUs();
                break;
            case R.id.activity_settings_btn_deactive_account:
                showDeactivateAlert();
                break;
            case R.id.activity_settings_btn_invite:
                new ShareIntent(this).checkSyncContacts();

                break;
            case R.id.activity_settings_btn_detailed_profile:
                Intent intent = new Intent(this, EditMyPortfolio.class);
                // EditMyPortfolio receives SHOWDETAILS=true.
                intent.putExtra("SHOWDETAILS", true);
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.stay);
                break;
            case R.id.activity_settings_btn_facebook_group:
                openUrl("https://www.facebook.com/groups/ExampleAppTeam/");

                break;
            case R.id.activity_settings_btn_facebook_page:
                openUrl("https://www.facebook.com/ExampleApp/?ref=br_rs");
                break;
            case R.id.activity_settings_btn_insta_page:
                openUrl("https://www.instagram.com/exampleapp/");
                break;
            case R.id.activity_settings_btn_blocked:
                // The activity receives action BLOCKING together with the empty-list message
                // string.
                Intent blockUserIntent = new Intent(this, UniversalTabviewActivity.class);
                blockUserIntent.putExtra("action", "BLOCKING");
                blockUserIntent.putExtra("noPostTitleString", "Your Block User List is Empty");
                startActivity(blockUserIntent);
                break;
            case R.id.activity_settings_connected_accounts:
                startActivity(new Intent(SettingsProfile.this, ConnectedAccounts.class));
                break;
        }
    }

    /**
     * Starts cls with the URL and title extras; the context argument only builds the Intent, and
     * startActivity always runs on this activity.
     */
    public void openClass(String url, Class<?> cls, Context context, String title) {
        Intent openActivity = new Intent(context, cls);
        openActivity.putExtra("URL", url);
        openActivity.putExtra("title", title);
        startActivity(openActivity);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_blank, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar Up closes the screen, and super is still called afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);

    }

    /**
     * Delegates to GeneralUtils.chromeTabs; any exception is printed and dropped, so a failed open
     * leaves the user here with no message.
     */
    public void openUrl(String url) {
        try {

            GeneralUtils.chromeTabs(this, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void rateUs() {
        // Uses this app's own package name, so the link always targets its own listing.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // To count with Play market backstack, After pressing back button,
        // to taken back to our application, we need to add following flags to intent.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // The market scheme is tried first; when no installed app handles it, the
        // ActivityNotFoundException branch opens the same listing over http instead.
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Opens a chooser with a plain-text message that has its recipient, subject and body filled
     * in, and the user still has to send it. If starting the chooser throws, the error is printed
     * and a toast shows the address instead.
     */
    public void openGmail() {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);

            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"team@app.example"});
            i.putExtra(Intent.EXTRA_SUBJECT, "Deactivate my Account");
            i.putExtra(Intent.EXTRA_TEXT, "Please provide you Account Details Below:");
            startActivity(Intent.createChooser(i, "Sending Email"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Please email us at team @app.example", Toast.LENGTH_LONG).show();
        }

    }

    // Create an alert Dialogs
    public void showDeactivateAlert() {
        // Yes does not deactivate anything by itself: it only closes the dialog and opens the mail
        // draft from openGmail. Cancel only closes the dialog.
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
        builder.setMessage("Do you really want to deactivate your account?");

        //set positive button Yes Message
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        //When click on Yes
                        dialog.cancel();
                        openGmail();
                    }
                });
        //set Negative button Cancel Message
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        //When Click on Cancel
                        dialog.cancel();

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void setupNotificationSoundSwitch() {
        // A missing key counts as enabled, and the value read is written back, so after this call
        // the key is always stored.
        if (defaultPreferences.getValueBoolean("NOTIFICATION_SOUND", true)) {
            notificationSoundSwitch.setChecked(true);
            defaultPreferences.SavePreferencesBoolean("NOTIFICATION_SOUND", true);
        } else {
            notificationSoundSwitch.setChecked(false);
            defaultPreferences.SavePreferencesBoolean("NOTIFICATION_SOUND", false);
        }

    }

    public void setUpVersionName() {
        try {
            // Flag 0 asks for no extra package details; only versionName is used.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // The version appears as the row's counter text without an arrow, and tapping the row
            // starts the store rating flow.
            versionName.setCounter(version);
            versionName.setShowArrow(false);
            versionName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rateUs();
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void checkTagMentionStatus() {
        new SyncUserDetails(this);

        // A flag that reads as 0 (the default handed to parseWithDefault) unchecks the switch, and
        // any other number checks it. This runs before the listener is attached, so restoring the
        // state sends no request.
        if(GeneralUtils.parseWithDefault(defaultPreferences.getValueString("IS_USER_STORY_TAGGING_ENABLE"),0) == 0){
            allowTagMention.setChecked(false);
        }else{
            allowTagMention.setChecked(true);
        }

        // The new checked value is not sent. Each change sends the same request, and the stored
        // flag follows whatever action the server reports; a reply against the switch sends it again.
        allowTagMention.setOnCheckedChangeListener((compoundButton, b) -> {
            updateTagMentionStatus();
        });

    }

    public void updateTagMentionStatus() {

        // The URL is built from the stored cid alone, and the request carries no on/off value.
        // Example: the user turns the switch on while the server holds off, so the reply is
        // turnOnNotify, "1" is stored, and the loop stops. If the server already held on, the
        // reply is turnOffNotify and "0" is stored; the switch is still checked, so a second
        // request follows and its turnOnNotify reply ends the loop.
        String enableDisableUserMentionUrl = Config.getEnableDisableUserMentionUrl(defaultPreferences.getValueString("cid"));
        ServerResponse serverResponse = response -> {
            try {
                // A null or empty reply, a success value other than true (in any case), or an
                // unknown action leaves both the preferences and the switch unchanged.
                if (response != null) {
                    if (response.length() > 0) {
                        JSONObject jsonObject = new JSONObject(response);
                        String successString = GeneralUtils.getJsonString(jsonObject, "success");
                        if (successString.equalsIgnoreCase("true")) {
                            // getJSONObject throws JSONException when result is absent, and the
                            // catch below only prints it.
                            JSONObject resultObject = jsonObject.getJSONObject("result");
                            String action = GeneralUtils.getJsonString(resultObject, "action");
                            // The server flips its flag. When the switch showed a stale flag, the flip
                            // went against the user's choice, so the request is sent once more.
                            if (action.equalsIgnoreCase("turnOnNotify")) {
                                defaultPreferences.SavePreferences("IS_USER_STORY_TAGGING_ENABLE", "1");
                                if (!allowTagMention.isChecked())
                                    updateTagMentionStatus();
                            } else if (action.equalsIgnoreCase("turnOffNotify")) {
                                defaultPreferences.SavePreferences("IS_USER_STORY_TAGGING_ENABLE", "0");
                                if (allowTagMention.isChecked())
                                    updateTagMentionStatus();
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        };

        // Sends a GET with no body, and serverResponse above handles the reply.
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(this, serverResponse);
        customVolleyRequest.simpleStringRquestion(Request.Method.GET, enableDisableUserMentionUrl, null);


    }

    @OnClick(R.id.server)
    public void changeServer(View view) {
    }
}
