/*
 * Activity where the user types a feedback or help message and sends it to the server as a GET
 * request. onCreate loads preferences and reads which screen opened it, along with an order or
 * transaction id from that screen. It then colours the status bar and wires views and listeners.
 * The send button is tinted grey while the message is empty and primary-coloured once it has text.
 * On send, sendFeedback builds a URL that depends on the opening screen, queues the request and at
 * once shows a confirmation dialog whose button closes the activity.
 */
package com.velraria.cinco;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.preferences.DefaultPreferences;

public class FeedBackForm extends VelrariaBaseActivity implements View.OnClickListener {
    @BindView(R.id.title)
    AppCompatTextView title;
    private Button sendFeedbackButton;
    private LinearLayout close_feedback;
    private EditText from_text, content_area;
    private String from_details, userEmail;
    private DefaultPreferences defaultPreferences;
    private GradientDrawable gradientDrawable;
    /**
     * Caller tag from the intent. getIntentData can set it to null when the extra is absent, so
     * every later use tests for null first.
     */
    private String previousActivity = "";
    /**
     * Filled only when the caller is ORDER_DETAILS_ACTIVITY, and sent only in that case; otherwise
     * it stays empty.
     */
    private String orderId = "";
    /**
     * Filled and sent only when the caller is TRANSACTION_DETAILS_ACTIVITY.
     */
    private String transactionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_form);
        ButterKnife.bind(this);
        // Preferences must exist before initViews reads the stored name. getIntentData must run
        // before initViews because the title choice depends on previousActivity.
        defaultPreferences = new DefaultPreferences(this);
        getIntentData();
        changeStatusBarColor();
        initViews();
    }

    /**
     * Reads the caller tag and, for the two detail screens, the matching id extra. Any other tag
     * leaves both ids empty.
     */
    private void getIntentData() {
        previousActivity = getIntent().getStringExtra("previousActivity");
        try {
            if (previousActivity != null) {
                if (previousActivity.equals("ORDER_DETAILS_ACTIVITY")) {
                    orderId = getIntent().getStringExtra("orderId");
                } else if (previousActivity.equals("TRANSACTION_DETAILS_ACTIVITY")) {
                    transactionId = getIntent().getStringExtra("transactionId");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void initViews() {
        sendFeedbackButton = findViewById(R.id.activity_feeback_send_button_next);
        close_feedback = findViewById(R.id.close_feedback);
        from_text = findViewById(R.id.from);
        content_area = findViewById(R.id.content_area);
        userEmail = defaultPreferences.getValueString("EMAIL2");
        from_details = defaultPreferences.getValueString("NAME");
        // Prefills the sender field with the stored name only when a non-empty one is saved;
        // otherwise the layout's own text stays.
        if (from_details != null && from_details.length() > 0) {
            from_text.setText(from_details);
        }
        // Both detail screens get the "need help" title; every other caller, or none, gets the
        // feedback title.
        if (previousActivity != null && (previousActivity.equals("ORDER_DETAILS_ACTIVITY") || previousActivity.equals("TRANSACTION_DETAILS_ACTIVITY"))) {
            title.setText(getResources().getString(R.string.need_help));
        } else {
            title.setText(getResources().getString(R.string.report_share_feedback_short));
        }

        // Keeps the button's own background drawable so later setColor calls recolour the button
        // in place. The cast requires the layout to give the button a GradientDrawable background.
        gradientDrawable = (GradientDrawable) sendFeedbackButton.getBackground();
        sendFeedbackButton.setClickable(false);
        gradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.lighter_gray, null));
        initListeners();
    }

    public void initListeners() {
        sendFeedbackButton.setOnClickListener(this);
        close_feedback.setOnClickListener(this);
        // Focus goes to the message area so typing starts there.
        content_area.requestFocus();
        content_area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit. Any non-empty text, even spaces alone, turns the button
                // primary-coloured; clearing the field reverts it to grey.
                if (editable.length() > 0) {
                    sendFeedbackButton.setClickable(true);
                    gradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                } else {
                    sendFeedbackButton.setClickable(false);
                    gradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.lighter_gray, null));
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.activity_feeback_send_button_next:
                // Re-checks the text on tap, so an empty message shows an inline error instead of
                // being sent.
                String reason = content_area.getText().toString();
                if (reason != null && reason.length() > 0) {
                    //hide the keyboard
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Uses the tapped button's window token to close the soft keyboard before the
                    // dialog appears.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    sendFeedback(reason);
                } else {
                    content_area.setError("Can't be empty.");
                }
                break;
            case R.id.close_feedback:
                // Closes the form without sending anything.
                finish();
                break;
            default:
                break;
        }


    }

    public void changeStatusBarColor() {
        Window window = getWindow();
        // Translucent status is cleared and system-bar background drawing enabled; both are needed
        // for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark_Red));
    }

    /**
     * Builds a dialog from the feedback_alert layout. Its dismiss button closes both the dialog
     * and this activity.
     */
    public void ShowAlert() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.feedback_alert, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setView(dialogView);
        Button dismiss = dialogView.findViewById(R.id.dismiss_alert);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog.show();
    }


    /**
     * Chooses the URL by caller. MAINACTIVITY, or no caller at all, sends the stored cid, the
     * "feedback" action and the text. ORDER_DETAILS_ACTIVITY and TRANSACTION_DETAILS_ACTIVITY also
     * pass their id with an ORDER or TRANSACTION type.
     */
    public void sendFeedback(String reason) {
        ServerResponse responseCallback = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                if (response != null && response.length() > 0) {
                }
            }
        };
        String feedbackUrl = "";
        if (previousActivity != null && !previousActivity.isEmpty()) {
            switch (previousActivity) {
                case "MAINACTIVITY":
                    feedbackUrl = new Config().getFollowunfollowUrl(defaultPreferences.getValueString("cid"), "feedback", reason);
                    break;
                case "ORDER_DETAILS_ACTIVITY":
                    feedbackUrl = new Config().getFollowunfollowUrl(defaultPreferences.getValueString("cid"), "feedback", reason, orderId, "ORDER");
                    break;
                case "TRANSACTION_DETAILS_ACTIVITY":
                    feedbackUrl = new Config().getFollowunfollowUrl(defaultPreferences.getValueString("cid"), "feedback", reason, transactionId, "TRANSACTION");
                    break;
            }
        } else {
            feedbackUrl = new Config().getFollowunfollowUrl(defaultPreferences.getValueString("cid"), "feedback", reason);
        }
        // The request is queued and the dialog shown straight away, without waiting for the server
        // reply.
        new CustomVolleyRequest(this, responseCallback).simpleStringRquestion(Request.Method.GET, feedbackUrl, null);
        ShowAlert();
    }

}
