/*
 * Shows a survey: an invitation dialog first, then the survey fragment, and optionally a success
 * fragment afterwards. onCreate reads intent extras, builds a SurveyConfig from the "uiJson",
 * "uuid" and "name" extras, and positions the layout. With no dialog config it goes straight to
 * the survey fragment; otherwise it fills and styles the dialog and wires yes, no and close. Yes
 * swaps the survey fragment into the container and hides the dialog. The fragment last committed
 * supplies the location reported in the back-button event, and every finish clears the SurveyUtils
 * active flag.
 */
package com.ixtelin.androidsdk.plugins.survey;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.plugins.survey.fragments.SuccessFragment;
import com.ixtelin.androidsdk.plugins.survey.fragments.SurveyDialogFragment;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyActivity extends Activity {

    /**
     * Both fragments shown here are stored through this type, so their getLocation value becomes
     * the "where" attribute of the back-button event.
     */
    public static interface SurveyFragment {
        public String getLocation();
    }

    /**
     * Holds the invitation dialog and is set to GONE as soon as either fragment is shown.
     */
    private View mainLayout;
    /**
     * Assigned in onCreate; every method below dereferences it, so none may run before the config
     * has been parsed.
     */
    private SurveyConfig surveyConfig;
    /**
     * Sent as the "survey_id" attribute on every logged event; it stays null if parsing failed
     * before it was assigned.
     */
    private String surveyId;
    /**
     * Null while the dialog is still showing, which makes the back-button event fall back to
     * "Dialog".
     */
    private SurveyActivity.SurveyFragment currentFragment;

    /**
     * Called either directly from onCreate when there is no dialog config, or from the yes button.
     * The extras are the intent's own bundle, so the key added here stays in it for later reads.
     */
    private void showSurveyFragment(Bundle extras) {
        if (surveyConfig.isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (surveyConfig.isBackgroundDimmed()) {
            Drawable background = getResources().getDrawable(R.drawable.screen_background_dark_transparent);
            getWindow().getDecorView().setBackground(background);
        }
        mainLayout.setVisibility(View.GONE);
        try {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            SurveyDialogFragment fragment = new SurveyDialogFragment();
            extras.putString("layoutType", surveyConfig.getLayoutType());
            fragment.setArguments(extras);
            // Assigned before the commit, so a back press reports this fragment's location even if
            // the transaction has not run yet.
            currentFragment = fragment;
            ft.replace(R.id.apx_main_fragment, fragment);
            ft.commit();
        } catch (Exception e) {
            // If the transaction throws, the activity closes, unless it is already finishing or
            // destroyed; a failure inside finish itself is swallowed.
            if (!isDestroyed() && !isFinishing()) {
                try {
                    finish();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Public so other code can switch to the success screen. Unlike showSurveyFragment, it does
     * not touch the dim background, so any dimming set earlier stays in place.
     */
    public void showSuccessFragment() {
        if (surveyConfig.isFullScreen())
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mainLayout.setVisibility(View.GONE);
        try {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // onCreate has already finished the activity when extras were absent or empty, so this
            // bundle is expected to be non-null here.
            Bundle extras = getIntent().getExtras();
            // optString returns an empty string for a missing key; resolveColor also receives the
            // colour resource to pair with that value.
            extras.putInt("bgColor", SurveyUtils.resolveColor(surveyConfig.optString("success_message_bg_color"), R.color.apx_success_message_bg_color));
            extras.putInt("textColor", SurveyUtils.resolveColor(surveyConfig.optString("success_message_text_color"), R.color.apx_color_white));
            extras.putString("message", surveyConfig.getSuccessMessage());
            extras.putInt("iconColor", SurveyUtils.resolveColor(surveyConfig.optString("success_message_icon_color"), R.color.apx_success_message_icon_color));
            SuccessFragment fragment = new SuccessFragment();
            fragment.setArguments(extras);
            currentFragment = fragment;
            ft.replace(R.id.apx_main_fragment, fragment);
            ft.commit();
        } catch (Exception e) {
            if (!isDestroyed() && !isFinishing()) {
                try {
                    finish();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Applies colours and the icon from the dialog JSON to views that onCreate has already found
     * and filled with text. It is only called when getDialogConfig returned non-null.
     */
    public void setupDialog(SurveyConfig config, TextView yes, TextView no, TextView text, ImageView image) {
        JSONObject dialog = config.getDialogConfig();
        Resources resources = getResources();
        LinearLayout rectangle = findViewById(R.id.apx_dialog_layout);
        rectangle.setBackgroundResource(R.drawable.apx_dialog_background);
        // The cast requires apx_dialog_background to inflate as a GradientDrawable; the colour is
        // then applied to that shape rather than replacing it.
        GradientDrawable rectangleShape = (GradientDrawable) rectangle.getBackground();
        // set dialog background
        int background_color = SurveyUtils.resolveColor(dialog.optString("dialog_background_color"), R.color.apx_color_white);
        SurveyUtils.applyBackgroundColor(background_color, rectangleShape);
        // set title color here by default
        int title_color = SurveyUtils.resolveColor(dialog.optString("title_color"), R.color.apx_default_question_text_color);
        int yes_bg_color = SurveyUtils.resolveColor(dialog.optString("yes_button_bg_color"), R.color.apx_blue_color);
        int yes_text_color = SurveyUtils.resolveColor(dialog.optString("yes_button_text_color"), R.color.apx_color_white);
        int no_text_color = SurveyUtils.resolveColor(dialog.optString("no_button_text_color"), R.color.apx_blue_color);
        // A fresh drawable is loaded from resources before tinting and is then set as the yes
        // button background.
        VectorDrawable yes_bg = (VectorDrawable) resources.getDrawable(R.drawable.apx_yes_bg);
        SurveyUtils.applyTint(yes_bg_color, yes_bg);
        yes.setBackground(yes_bg);
        SurveyUtils.applyTextColor(yes_text_color, yes);
        SurveyUtils.applyTextColor(no_text_color, no);
        SurveyUtils.applyTextColor(title_color, text);
        // set image here
        switch (dialog.optString("icon_name", "survey_icon")) {
            case "question":
                image.setBackgroundColor(resources.getColor(R.color.apx_color_white));
                Drawable questionDrawable = resources.getDrawable(R.drawable.apx_ic_question);
                // This cast requires the image's parent to be a LinearLayout; width and height are
                // set to the drawable's intrinsic pixel size so it is not stretched.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
                params.width = questionDrawable.getIntrinsicWidth();
                params.height = questionDrawable.getIntrinsicHeight();
                image.setLayoutParams(params);
                image.setAdjustViewBounds(true);
                image.setBackground(questionDrawable);
                break;
            case "none":
                image.setVisibility(View.GONE);
                break;
            case "survey_icon":
                image.setBackgroundResource(R.drawable.apx_dialog_image);
                break;
            default:
                // any other icon name is loaded from the app's assets
                InputStream inputStream = null;
                try {
                    inputStream = getAssets().open(dialog.optString("icon_name", "survey_icon"));

                    image.setAdjustViewBounds(true);
                    Drawable drawable = Drawable.createFromStream(inputStream, null);
                    image.setBackground(drawable);
                } catch (IOException e) {
                    // If the asset cannot be opened, the image is hidden instead of showing an
                    // empty box.
                    image.setVisibility(View.GONE);
                } finally {
                    // Runs on both the success and failure paths, so an opened asset stream is
                    // always closed.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
        }
    }

    @Override
    public void finish() {
        super.finish();
        SurveyUtils.setSurveyActive(false);
        // No enter animation is used; the outgoing activity slides down.
        overridePendingTransition(0, R.anim.apx_slide_down_exit);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        String loc = "Dialog";
        if (currentFragment != null) {
            loc = currentFragment.getLocation();
        }
        Attributes surveyBackButtonClick = new Attributes();
        surveyBackButtonClick.putAttribute("survey_id", surveyId);
        surveyBackButtonClick.putAttribute("where", loc);
        IxtelinSDK.logAppEvent("apx_survey_back_button_pressed", surveyBackButtonClick);
        overridePendingTransition(0, R.anim.apx_slide_down_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With absent or empty extras, nothing can be configured, so the activity closes before
        // any layout is inflated.
        if (getIntent().getExtras() == null || getIntent().getExtras().size() < 1) {
            finish();
            return;
        }
        overridePendingTransition(0, R.anim.apx_slide_down_exit);
        setContentView(R.layout.ixtelin_activity);
        LinearLayout surveyActivity = findViewById(R.id.apx_survey_layout);
        Bundle extras = getIntent().getExtras();
        mainLayout = findViewById(R.id.apx_main_layout);
        // getInt returns 0 for missing keys. setFlags uses the same value as flags and mask, so
        // only those bits are set.
        getWindow().getDecorView().setSystemUiVisibility(extras.getInt("flags"));
        getWindow().setFlags(extras.getInt("window_flags"), extras.getInt("window_flags"));
        try {
            // Any JSONException from parsing or from the getString calls below is caught at the
            // end and closes the activity.
            surveyConfig = new SurveyConfig(extras.getString("uiJson"), extras.getString("uuid"), extras.getString("name"));
            JSONObject dialog = surveyConfig.getDialogConfig();
            FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            String layout = surveyConfig.getLayoutType();
            // "center" fades in and takes 90% of the real screen width; for example, 1080 px gives
            // Math.round(972.0) = 972. "bottom" pins the layout to the bottom, and any other value
            // keeps the layout's own parameters.
            if (layout.equals("center")) {
                parms.gravity = Gravity.CENTER;
                WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics ();
                display.getRealMetrics(outMetrics);
                int w_width = outMetrics.widthPixels;
                parms.width = (int) Math.round(w_width * 0.9);
                surveyActivity.setLayoutParams(parms);
            } else if (layout.equals("bottom")) {
                parms.gravity = Gravity.BOTTOM;
                surveyActivity.setLayoutParams(parms);
            }
            this.surveyId = surveyConfig.getSurveyId();
            // With no dialog section, the invitation is skipped and the survey opens at once. No
            // launch event is logged on this path.
            if (dialog == null) {
                showSurveyFragment(extras);
                return;
            }
            // One attribute set is shared by the launch event and all three click events.
            final Attributes params = new Attributes();
            params.putAttribute("survey_id", this.surveyId);
            // getString throws if any of these keys is missing, so a dialog config must define
            // yes_text, no_text and title.
            String yes_text = dialog.getString("yes_text");
            String no_text = dialog.getString("no_text");
            String heading_text = dialog.getString("title");
            TextView yes = mainLayout.findViewById(R.id.apx_dialog_yes_button);
            yes.setText(yes_text);
            TextView no = mainLayout.findViewById(R.id.apx_dialog_no_button);
            no.setText(no_text);

            TextView heading = mainLayout.findViewById(R.id.apx_dialog_text);
            heading.setText(heading_text);

            // set survey image or failover
            ImageView image = mainLayout.findViewById(R.id.apx_dialog_image);

            ImageView cancel = mainLayout.findViewById(R.id.apx_dialog_close_icon);
            // The close icon colour is read from the top-level config rather than the dialog
            // object, with black as the fallback resource.
            String icon_color = surveyConfig.optString("cancel_button_color");
            int iconColor = SurveyUtils.resolveColor(icon_color, R.color.apx_black_color);
            cancel.setColorFilter(iconColor);

            setupDialog(surveyConfig, yes, no, heading, image);

            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IxtelinSDK.logAppEvent("apx_survey_dialog_yes_clicked", params);
                    // The intent extras are passed on, so the survey fragment receives the same
                    // bundle, plus layoutType.
                    showSurveyFragment(extras);
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IxtelinSDK.logAppEvent("apx_survey_dialog_no_clicked", params);
                    finish();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IxtelinSDK.logAppEvent("apx_survey_dialog_close_icon_clicked", params);
                    finish();
                }
            });

            // Centered dialogs fade in over 400 ms; every other layout slides up over 500 ms.
            Animation slideUp;
            if (layout.equals("center")) {
                slideUp = new AlphaAnimation(0, 1);
                slideUp.setDuration(400);
                slideUp.setInterpolator(new AccelerateInterpolator());
            } else {
                slideUp = AnimationUtils.loadAnimation(this, R.anim.apx_slide_up_entry);
                slideUp.setDuration(500);
            }
            mainLayout.startAnimation(slideUp);
            if (surveyConfig.isBackgroundDimmed()) {
                Drawable background = getResources().getDrawable(R.drawable.screen_background_dark_transparent);
                getWindow().getDecorView().setBackground(background);
            }
            // Logged only after the dialog has been fully built and its listeners attached.
            IxtelinSDK.logAppEvent("apx_survey_dialog_launched", params);
        } catch (JSONException je) {
            finish();
        }

    }
}
