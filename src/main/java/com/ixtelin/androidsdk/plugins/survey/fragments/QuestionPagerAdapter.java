/*
 * Builds and drives the pages of a survey pager. Each added QuestionItem gets a page whose card
 * shows the question text plus, depending on its type, a list of choice options, a rating row, a
 * yes/no pair or a text field. Colors are read from the SurveyConfig once, at construction: some
 * go into this adapter's fields and some into static OptionView fields that every option uses.
 * Option clicks, rating clicks and typing in a required text field decide whether the shared
 * submit button is enabled and which color it shows. A rating may also reveal a follow-up text
 * prompt, or launch a redirect and then click submit. questions and cardViews are parallel lists,
 * so addQuestion must run before the page at that position is instantiated.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyConfig;
import com.ixtelin.androidsdk.plugins.survey.SurveyUtils;
import com.ixtelin.androidsdk.plugins.survey.model.ChoiceOption;
import com.ixtelin.androidsdk.plugins.survey.model.ChoiceQuestion;
import com.ixtelin.androidsdk.plugins.survey.model.Question;
import com.ixtelin.androidsdk.plugins.survey.model.RatingQuestion;
import com.ixtelin.androidsdk.plugins.survey.model.TextQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One adapter serves all pages and holds one submit button and one set of style values, so every
 * page's clicks act on the same button and the same style fields.
 */
class QuestionPagerAdapter extends BaseQuestionAdapter {
    /**
     * Passed as the tag to every Logger.e call in this class.
     */
    private static final String LOG_TAG = "d";
    /**
     * Questions in the order they were added; a pager position indexes straight into this list.
     */
    private final List<QuestionItem> questions;
    /**
     * Card view of each page, at the same index as its question; the slot is null until
     * instantiateItem fills it and again after destroyItem.
     */
    private final List<LinearLayout> cardViews;
    private final Resources resources;
    private final Button submitButton;
    /**
     * Keys are "f" or "t" followed by a rating item's tag; selectEmoji uses the looked-up color to
     * tint the selected numbered or stylized item. The "f" keys run 1 to 5 and the "t" keys 1 to
     * 11.
     */
    private final HashMap<String, Integer> colorMap;
    /**
     * Built once in the constructor from the selected and unselected emoji styles; selectEmoji
     * applies one of them to a stylized item's background when it changes state.
     */
    private final Resources.Theme selectedTheme;
    private final Resources.Theme unselectedTheme;
    /**
     * Reloaded on every addYesNoQuestion call, so these always hold the drawables loaded for the
     * most recently built yes/no page.
     */
    private VectorDrawable yesSelectedBg;
    private VectorDrawable noSelectedBg;
    private VectorDrawable whiteBg;

    /**
     * Both submit colors come from loadStyle; every method that enables the submit button paints
     * it with the active color, and every method that disables it uses the inactive one.
     */
    private int submitInactiveColor;
    private int submitActiveColor;
    private int questionTextColor;
    private int questionBgColor;

    /**
     * Written by a yes/no click listener just before updateYesNoColors reads them. They are fields
     * rather than locals, so the last click on any yes/no page sets them.
     */
    private int yesTextColor;
    private int noTextColor;

    /**
     * loadStyle runs first so that the OptionView static colors and every color field are set
     * before any page is built.
     */
    QuestionPagerAdapter(Resources resources, SurveyConfig config, Button submitButton) {
        questions = new ArrayList<>();
        cardViews = new ArrayList<>();
        this.resources = resources;
        this.submitButton = submitButton;
        loadStyle(config);

        colorMap = new HashMap<>();
        colorMap.put("t1", Color.parseColor("#E5510A"));
        colorMap.put("t2", Color.parseColor("#EF6421"));
        colorMap.put("t3", Color.parseColor("#EA731D"));
        colorMap.put("t4", Color.parseColor("#EA8F4D"));
        colorMap.put("t5", Color.parseColor("#F1B052"));
        colorMap.put("t6", Color.parseColor("#F8C94F"));
        colorMap.put("t7", Color.parseColor("#F6DE4F"));
        colorMap.put("t8", Color.parseColor("#D7D55A"));
        colorMap.put("t9", Color.parseColor("#B7CF6A"));
        colorMap.put("t10", Color.parseColor("#A3CF6A"));
        colorMap.put("t11", Color.parseColor("#7BB65C"));

        // Five-point scale colors
        colorMap.put("f1", Color.parseColor("#E5510A"));
        colorMap.put("f2", Color.parseColor("#EA731D"));
        colorMap.put("f3", Color.parseColor("#F8C94F"));
        colorMap.put("f4", Color.parseColor("#A3CF6A"));
        colorMap.put("f5", Color.parseColor("#7BB65C"));

        // Both themes are made from these resources and kept for the adapter's lifetime;
        // applyStyle with false does not override attributes already set in the theme.
        unselectedTheme = resources.newTheme();
        unselectedTheme.applyStyle(R.style.ApxEmojiUnselected, false);
        selectedTheme = resources.newTheme();
        selectedTheme.applyStyle(R.style.ApxEmojiSelected, false);
    }

    /**
     * Picks the container for the scale type, hides the other two, and collects the clickable
     * items in score order. Returns a null pair for an unknown type. The chosen container is not
     * made visible here; addRatingQuestion does that after checking the pair.
     */
    private Pair<LinearLayout, LinearLayout[]> findEmojiLayouts(LinearLayout oneTen, LinearLayout stylized, LinearLayout classic, String scaleType, int scale) {
        LinearLayout emojiLayout = oneTen;
        // A ten-point scale has eleven items, for scores 0 through 10, so its array gets one extra
        // slot. Any other scale sizes the array to the scale itself.
        LinearLayout[] emojis = new LinearLayout[(scale == 10) ? 11 : scale];

        // Each branch fills the array from index 0 upward, so emojis[0] is always the lowest
        // score.
        switch (scaleType) {
            case "numbers":
                stylized.setVisibility(View.GONE);
                classic.setVisibility(View.GONE);

                // With scale 5 only the one-to-five number items are used; any other scale takes
                // the zero-to-ten set.
                if (scale == 5) {
                    int i = 0;

                    emojis[i++] = oneTen.findViewById(R.id.apx_one);
                    emojis[i++] = oneTen.findViewById(R.id.apx_two);
                    emojis[i++] = oneTen.findViewById(R.id.apx_three);
                    emojis[i++] = oneTen.findViewById(R.id.apx_four);
                    emojis[i++] = oneTen.findViewById(R.id.apx_five);

                } else {

                    int i = 0;
                    emojis[i++] = oneTen.findViewById(R.id.apx_zero);
                    emojis[i++] = oneTen.findViewById(R.id.apx_one);
                    emojis[i++] = oneTen.findViewById(R.id.apx_two);
                    emojis[i++] = oneTen.findViewById(R.id.apx_three);
                    emojis[i++] = oneTen.findViewById(R.id.apx_four);
                    emojis[i++] = oneTen.findViewById(R.id.apx_five);
                    emojis[i++] = oneTen.findViewById(R.id.apx_six);
                    emojis[i++] = oneTen.findViewById(R.id.apx_seven);
                    emojis[i++] = oneTen.findViewById(R.id.apx_eight);
                    emojis[i++] = oneTen.findViewById(R.id.apx_nine);
                    emojis[i++] = oneTen.findViewById(R.id.apx_ten);

                }

                break;

            // Stylized and classic share the same shape: five named faces for scale 5, otherwise
            // eleven from very unhappy to the third very-happy face.
            case "stylized":
                classic.setVisibility(View.GONE);
                oneTen.setVisibility(View.GONE);

                emojiLayout = stylized;

                if (scale == 5) {
                    int i = 0;
                    emojis[i++] = stylized.findViewById(R.id.apx_very_unhappy);
                    emojis[i++] = stylized.findViewById(R.id.apx_unhappy);
                    emojis[i++] = stylized.findViewById(R.id.apx_nor_happy_unhappy);
                    emojis[i++] = stylized.findViewById(R.id.apx_happy);
                    emojis[i++] = stylized.findViewById(R.id.apx_very_happy);
                } else {
                    int i = 0;
                    emojis[i++] = stylized.findViewById(R.id.apx_very_unhappy);
                    emojis[i++] = stylized.findViewById(R.id.apx_unhappy_one);
                    emojis[i++] = stylized.findViewById(R.id.apx_unhappy_two);
                    emojis[i++] = stylized.findViewById(R.id.apx_unhappy_three);
                    emojis[i++] = stylized.findViewById(R.id.apx_apathy);
                    emojis[i++] = stylized.findViewById(R.id.apx_happy_one);
                    emojis[i++] = stylized.findViewById(R.id.apx_happy_two);
                    emojis[i++] = stylized.findViewById(R.id.apx_happy_three);
                    emojis[i++] = stylized.findViewById(R.id.apx_veryhappy_one);
                    emojis[i++] = stylized.findViewById(R.id.apx_veryhappy_two);
                    emojis[i++] = stylized.findViewById(R.id.apx_veryhappy_three);


                }

                break;

            case "classic":
                stylized.setVisibility(View.GONE);
                oneTen.setVisibility(View.GONE);
                emojiLayout = classic;

                LinearLayout veryUnhappy = (LinearLayout) classic.findViewById(R.id.apx_classic_very_unhappy);

                if (scale == 5) {
                    int i = 0;
                    emojis[i++] = veryUnhappy;
                    emojis[i++] = (LinearLayout) classic.findViewById(R.id.apx_classic_unhappy);
                    emojis[i++] = (LinearLayout) classic.findViewById(R.id.apx_classic_nor_happy_unhappy);
                    emojis[i++] = (LinearLayout) classic.findViewById(R.id.apx_classic_happy);
                    emojis[i++] = (LinearLayout) classic.findViewById(R.id.apx_classic_very_happy);
                } else {
                    int i = 0;
                    emojis[i++] = veryUnhappy;
                    emojis[i++] = (LinearLayout) classic.findViewById(R.id.apx_classic_unhappy_one);
                    emojis[i++] = (LinearLayout) classic.findViewById(R.id.apx_classic_unhappy_two);
                    emojis[i++] = (LinearLayout) classic.findViewById(R.id.apx_classic_unhappy_three);
                    emojis[i++] = (LinearLayout) classic.findViewById(R.id.apx_classic_apathy);
                    emojis[i++] = (LinearLayout) classic.findViewById(R.id.apx_classic_happy_one);
                    emojis[i++] = (LinearLayout) classic.findViewById(R.id.apx_classic_happy_two);
                    emojis[i++] = (LinearLayout) classic.findViewById(R.id.apx_classic_happy_three);
                    emojis[i++] = (LinearLayout) classic.findViewById(R.id.apx_classic_veryhappy_one);
                    emojis[i++] = (LinearLayout) classic.findViewById(R.id.apx_classic_veryhappy_two);
                    emojis[i++] = (LinearLayout) classic.findViewById(R.id.apx_classic_veryhappy_three);
                }
                break;

            // Nulling both halves lets addRatingQuestion return early and leave the rating layout
            // without click listeners.
            default:
                emojiLayout = null;
                emojis = null;
                break;
        }

        return new Pair<>(emojiLayout, emojis);
    }

    /**
     * Called once for every item of a rating group after a click. The item whose id equals the
     * clicked id is marked selected, restyled, and the submit button is enabled; every other item
     * is returned to its unselected look. Selection is recorded on the view tag, and the tag's
     * number also drives the tint lookup and the follow-up ranges.
     */
    private void selectEmoji(final ViewGroup vg, final LinearLayout rating, final RatingQuestion question, final int id, boolean isScale10) {
        boolean containFm = question.hasFollowUps();
        String scaleType = question.getScaleType();
        if (vg.getId() == id) {

            // A leading "-" on the tag marks the item as selected
            String tag = (String) vg.getTag();
            // Clicking the item that is already selected changes nothing, so its styling and any
            // open follow-up prompt stay as they are.
            if (tag.startsWith("-")) return;

            // The prefix is added only after the unprefixed tag was captured above, so the color
            // lookup and the follow-up range check below still see the bare number.
            vg.setTag("-" + vg.getTag());
            if (scaleType.equals("numbers")) {
                TextView num = (TextView) vg.getChildAt(0);
                Drawable drawable = num.getBackground();
                String txt = num.getText().toString();
                // The key is the scale prefix plus the tag. For example, a five-point item tagged
                // "3" gets "f3", and the MULTIPLY mode tints the item's existing background with
                // that color.
                drawable.setColorFilter(colorMap.get((!isScale10 ? "f" : "t") + tag), PorterDuff.Mode.MULTIPLY);
                num.setTextColor(resources.getColor(android.R.color.black));
                num.setText(txt);

            } else if (scaleType.equals("stylized")) {
                LinearLayout linearLayout = (LinearLayout) vg.getChildAt(0);
                Drawable drawable = linearLayout.getBackground();
                drawable.setColorFilter(colorMap.get((!isScale10 ? "f" : "t") + tag), PorterDuff.Mode.MULTIPLY);
                drawable.applyTheme(selectedTheme);
                linearLayout.setBackground(drawable);

            } else {
                // Classic items are marked by a selected-background drawable with 5dp of padding;
                // deselection removes the background but keeps the same padding, so the item does
                // not shift.
                vg.getChildAt(0).setBackground(resources.getDrawable(R.drawable.apx_selected_emoji_bg));
                int padding = SurveyUtils.dpToPx(resources.getDisplayMetrics().densityDpi, 5.0);
                vg.getChildAt(0).setPadding(padding, padding, padding, padding);
            }
            // Any rating pick makes the answer valid, so the button is enabled even before a
            // follow-up is filled in.
            submitButton.setEnabled(true);
            SurveyUtils.setBackgroundColor(submitActiveColor, submitButton);

            if (containFm) {
                JSONArray fm = question.getFollowUps();
                if (fm == null) {
                    fm = new JSONArray();
                }
                LinearLayout fmLayout = rating.findViewById(R.id.apx_nps_question);
                EditText editText = fmLayout.findViewById(R.id.apx_text_response);
                // The prompt is hidden and the keyboard dismissed first, so a score that falls in
                // no follow-up range leaves no stale prompt from an earlier pick.
                fmLayout.setVisibility(View.GONE);
                SurveyUtils.hideKeyboard(editText.getContext(), editText);
                try {
                    for (int i = 0; i < fm.length(); i++) {
                        JSONObject object = fm.getJSONObject(i);
                        int min = object.getInt("min");
                        int max = object.getInt("max");
                        String qid = object.getString("qid");
                        // Each follow-up entry is matched by inclusive range. For example, a tag
                        // of "7" matches an entry with min 7 and max 10 but not one with min 0 and
                        // max 6, and the entry's qid names the follow-up object on the question.
                        int tagValue = Integer.parseInt(tag);
                        if (tagValue >= min && tagValue <= max) {
                            // Only the first entry whose range holds the score is applied, because
                            // the loop breaks after it. A follow-up type other than question or
                            // redirection does nothing further.
                            JSONObject followUp = question.getJSONObject(qid);
                            String type = followUp.getString("type");
                            if (type.equals("question")) {
                                ((TextView) fmLayout.findViewById(R.id.apx_rating_question)).setText(followUp.getString("question"));
                                editText.setFocusable(true);
                                editText.requestFocus();
                                SurveyUtils.showKeyboard(editText.getContext(), editText);
                                // The follow-up text field is always set up as not required, so it
                                // never adds a watcher that would disable submit.
                                setupTextResponse(followUp.getJSONObject("text_config"), (LinearLayout) fmLayout.findViewById(R.id.apx_text_based_question), false);

                                fmLayout.setVisibility(View.VISIBLE);
                            } else if (type.equals("redirection")) {
                                fmLayout.setVisibility(View.GONE);
                                // A redirection starts its intent and then clicks submit, so the
                                // survey moves on without the user pressing the button.
                                handleRedirection(followUp);
                                submitButton.performClick();
                            }
                            break;
                        }
                    }
                } catch (JSONException e) {
                    // Missing keys, an unparsable tag and the exception handleRedirection throws
                    // for an unsupported action all end here: they are logged, and the item stays
                    // selected.
                    Logger.e(LOG_TAG, e.getMessage(), null);
                } catch (Exception e) {
                    Logger.e(LOG_TAG, e.getMessage(), null);
                }

            }
        } else {

            // Removing the first "-" restores the bare number, so a later reselection builds the
            // right key again. An unselected tag passes through unchanged.
            String tag = (String) vg.getTag();
            if (tag.startsWith("-")) {
                vg.setTag(tag.substring(tag.indexOf("-") + 1));
            }

            if (scaleType.equals("numbers")) {
                TextView num = (TextView) vg.getChildAt(0);
                String text = num.getText().toString();
                // The number's background is replaced with a fresh circle drawable rather than
                // having its filter cleared, which drops the tint set on selection.
                num.setBackground(resources.getDrawable(R.drawable.apx_num_circle));
                num.setTextColor(Color.parseColor("#646A6E"));
                num.setText(text);
            } else if (scaleType.equals("stylized")) {
                LinearLayout linearLayout = (LinearLayout) vg.getChildAt(0);
                Drawable drawable = linearLayout.getBackground();
                // The stylized background is the same drawable that was tinted on selection, so
                // clearing its filter and applying the unselected theme restores it in place.
                drawable.applyTheme(unselectedTheme);
                drawable.clearColorFilter();
                linearLayout.setBackground(drawable);
            } else {
                vg.getChildAt(0).setBackground(null);
                int padding = SurveyUtils.dpToPx(resources.getDisplayMetrics().densityDpi, 5.0);
                vg.getChildAt(0).setPadding(padding, padding, padding, padding);
            }
        }
    }

    /**
     * Walks every item in the rating container and lets selectEmoji select the one with the
     * clicked id and deselect the rest.
     */
    private void applyEmojiGroups(LinearLayout parent, int id, RatingQuestion question, LinearLayout qRating) {

        int count = parent.getChildCount();
        int scale = question.getScale();
        for (int i = 0; i < count; i++) {
            ViewGroup v = (ViewGroup) parent.getChildAt(i);
            int cCount = v.getChildCount();
            // On a ten-point scale the container's children are rows that hold the items, so it
            // goes one level deeper. On other scales the children are the items themselves.
            if (scale == 10) {
                for (int j = 0; j < cCount; j++) {
                    ViewGroup vg = (ViewGroup) v.getChildAt(j);
                    selectEmoji(vg, qRating, question, id, true);
                }
            } else {
                selectEmoji(v, qRating, question, id, false);
            }

        }
    }

    /**
     * Toggles the option whose tag equals the clicked option id; in single mode every other option
     * is unchecked. Then it sets the submit button from the final state.
     */
    private void updateOptionChecks(LinearLayout container, Object tag, QuestionItem item, boolean single) {
        int count = container.getChildCount();
        OptionView optionView;
        boolean isSelected = false;
        for (int i = 0; i < count; i++) {
            optionView = (OptionView) container.getChildAt(i);
            // The clicked option flips rather than being forced on, so clicking a checked option
            // clears it, in single mode too.
            if (optionView.getTag().equals(tag)) {
                optionView.setChecked(!optionView.isChecked());
            } else if (single) {
                optionView.setChecked(false);
            }
        }

        // The check state is read again after all toggles, so the result covers options that were
        // checked by earlier clicks.
        for (int i = 0; i < count; i++) {
            optionView = (OptionView) container.getChildAt(i);
            if (optionView.isChecked()) isSelected = true;
        }

        int color;
        // The button is enabled when any option is checked or the question is optional. For
        // example, on a required single-choice question, clicking A enables it; clicking A again
        // unchecks it and disables the button.
        if (isSelected || !item.getQuestion().isRequired()) {
            color = submitActiveColor;
            submitButton.setEnabled(true);
        } else {
            color = submitInactiveColor;
            submitButton.setEnabled(false);
        }
        SurveyUtils.setBackgroundColor(color, submitButton);
    }

    /**
     * Applies the current yes/no colors to both labels and tints both icon vectors the same color
     * as their labels.
     */
    private void updateYesNoColors(TextView noText, TextView yesText, ImageView noIcon, ImageView yesIcon) {
        noText.setTextColor(noTextColor);
        SurveyUtils.setVectorColor(noTextColor, (VectorDrawable) noIcon.getDrawable());

        yesText.setTextColor(yesTextColor);
        SurveyUtils.setVectorColor(yesTextColor, (VectorDrawable) yesIcon.getDrawable());
    }

    /**
     * Each value falls back to the given color resource when the config's string is absent or does
     * not parse. The OptionView fields are static, so these values apply to every OptionView
     * created afterwards, on any page.
     */
    private void loadStyle(SurveyConfig config) {
        questionTextColor = SurveyUtils.parseColor(config.optString("question_text_color"),
                R.color.apx_default_question_text_color);

        submitActiveColor = SurveyUtils.parseColor(config.optString("submit_active_color"),
                R.color.apx_submit_button_bg_color_green);

        submitInactiveColor = SurveyUtils.parseColor(config.optString("submit_inactive_color"),
                R.color.apx_submit_button_bg_color_green_inactive);


        OptionView.optionTextColorActive = SurveyUtils.parseColor(config.optString("option_text_color_active"),
                R.color.apx_option_text_color_active);

        OptionView.optionTextColorInactive = SurveyUtils.parseColor(config.optString("option_text_color_inactive"),
                R.color.apx_color_white);

        OptionView.optionBgActive = SurveyUtils.parseColor(config.optString("option_bg_color_active"),
                R.color.apx_color_white);

        OptionView.optionBgInactive = SurveyUtils.parseColor(config.optString("option_bg_color_inactive"),
                R.color.apx_option_bg_color_inactive);

        OptionView.radioColorInactive = SurveyUtils.parseColor(config.optString("radio_color_inactive"),
                R.color.apx_radio_inactive_color);

        OptionView.radioColorActive = SurveyUtils.parseColor(config.optString("radio_color_active"),
                R.color.apx_blue_color);

        questionBgColor = SurveyUtils.parseColor(config.optString("question_background_color"),
                R.color.apx_color_white);

        // The background type defaults to "border" when the config has no option_bg_type.
        OptionView.optionBgType = config.optString("option_bg_type", "border");
    }

    /**
     * Sets the question text and color, then fills the page by question type. Choice questions add
     * options into the existing scroll view; the other handled types replace the scroll view with
     * their own layout. An unhandled type leaves only the question text.
     */
    private void bindQuestion(QuestionItem item, View page) {
        LinearLayout optionsContainer = (LinearLayout) page.findViewById(R.id.apx_options);
        TextView question = (TextView) page.findViewById(R.id.apx_question);
        SurveyUtils.setTextColor(questionTextColor, question);
        question.setText(item.getQuestion().getQuestionText());

        ScrollView scrollView = (ScrollView) page.findViewById(R.id.apx_scroll_view);

        switch (item.getQuestion().getType()) {
            case Question.SINGLE_CHOICE:
            case Question.MULTIPLE_CHOICE:
                addOptions(item, optionsContainer);
                break;

            case Question.RATING:
                addRatingQuestion(item, scrollView, page);
                break;

            case Question.YES_NO:
                addYesNoQuestion(item, scrollView, page);
                break;

            case Question.TEXT:
                addTextQuestion(item, scrollView, page);
                break;
        }
    }

    private void addOptions(final QuestionItem item, final LinearLayout container) {

        // Multiple choice uses the same option list, but updateOptionChecks leaves other options
        // alone.
        final boolean single = item.getQuestion().getType() == Question.SINGLE_CHOICE;

        List<ChoiceOption> choices = ((ChoiceQuestion) item.getQuestion()).getOptions();
        int length = choices.size();
        int[] pos = new int[length];
        int k = 0;
        // Positions of fixed options are collected in ascending order, which the removal loop
        // below relies on.
        for (int i = 0; i < length; i++) {

            ChoiceOption c = choices.get(i);
            if (c.isFixed()) {
                pos[k++] = i;
            }
        }

        // Fixed options are taken out before shuffling and appended at the end
        List<ChoiceOption> fixedOptions = new ArrayList<>();
        for (int i = 0; i < k; i++) {
            // Each earlier removal shifts later items left by one, hence the minus i. For example,
            // with fixed B and D in [A,B,C,D,E], pos is {1,3}: removing index 1 takes B, then
            // 3-1=2 takes D.
            fixedOptions.add(choices.remove(pos[i] - i));
        }

        // Only the non-fixed options are shuffled; the fixed ones keep their original relative
        // order when added back.
        if (((ChoiceQuestion) item.getQuestion()).isShuffled()) {
            Collections.shuffle(choices);
        }

        for (int i = 0; i < k; i++) {
            choices.add(fixedOptions.get(i));
        }
        int count = choices.size();
        // One listener serves every option. The clicked view's tag, which is the option id,
        // identifies which option to toggle.
        final View.OnClickListener viewClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateOptionChecks(container, v.getTag(), item, single);
            }
        };
        OptionView optionView;
        for (int i = 0; i < count; i++) {

            final ChoiceOption option = choices.get(i);
            optionView = new OptionView(item.getContext(), option, item.getQuestion());
            // updateOptionChecks compares tags with equals, so the ids should be distinct for a
            // click to toggle just one option.
            optionView.setTag(option.getId());
            optionView.setOnClickListener(viewClickListener);
            container.addView(optionView);
        }
    }

    /**
     * Swaps the page's scroll view for a rating layout, shows the container for the question's
     * scale type, and gives each item a listener that passes its view id to applyEmojiGroups.
     */
    private void addRatingQuestion(final QuestionItem item, final ScrollView scrollView, View page) {

        int scale = ((RatingQuestion) item.getQuestion()).getScale();
        // Scale 10 uses its own layout, which groups items into rows; every other scale uses the
        // single-row layout.
        final LinearLayout ratingLayout = (LinearLayout) View.inflate(item.getContext(),
                (scale == 10) ? R.layout.apx_layout_rating_ten_scale : R.layout.apx_layout_rating, null);

        LinearLayout questionLayout = (LinearLayout) page.findViewById(R.id.apx_question_layout);
        // The scroll view is removed before the rating layout is added, so the question layout
        // holds only the rating content.
        questionLayout.removeView(scrollView);
        questionLayout.addView(ratingLayout);

        String scaleType = ((RatingQuestion) item.getQuestion()).getScaleType();

        LinearLayout stylizedLayout = ratingLayout.findViewById(R.id.stylized_layout);
        LinearLayout oneTenLayout = ratingLayout.findViewById(R.id.numbers_layout);
        LinearLayout classicLayout = ratingLayout.findViewById(R.id.classic_layout);

        Pair<LinearLayout, LinearLayout[]> pair = findEmojiLayouts(oneTenLayout, stylizedLayout, classicLayout, scaleType, scale);

        // An unknown scale type leaves the rating layout in place but not clickable.
        if (pair.first == null || pair.second == null) return;

        pair.first.setVisibility(View.VISIBLE);

        // The listener scans pair.first, the visible container, so only items inside it can be
        // selected.
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RatingQuestion question = (RatingQuestion) item.getQuestion();
                applyEmojiGroups(pair.first, v.getId(), question, ratingLayout);
            }
        };

        LinearLayout[] emojiGroups = pair.second;
        for (LinearLayout linearLayout : emojiGroups) {
            linearLayout.setOnClickListener(listener);
        }

    }

    /**
     * Starts the follow-up's uri with its intent action, or reports it as a client event in a
     * React Native host. A missing uri or action is logged here; an unsupported action is thrown
     * to the caller.
     */
    private void handleRedirection(JSONObject fmQuestion) throws Exception {
        try {
            String uri = fmQuestion.getString("uri");
            String intentAction = fmQuestion.getString("intent_action");
            // Only send and view actions are accepted; any other action stops here before any
            // intent is built.
            if (!intentAction.equals(Intent.ACTION_SEND) && !intentAction.equals(Intent.ACTION_VIEW)) {
                throw new Exception("Unknown Intent action: " + intentAction);
            }

            SDKController sdkController = SDKController.getInstance();
            Context context = sdkController.getContext();

            // In a React Native host no activity is started; the uri goes out as an attribute of
            // the apx_redirection client event.
            if (sdkController.isRNApp()) {
                Attributes attributes = new Attributes();
                attributes.putAttribute("url", uri);
                IxtelinSDK.logClientEvent("apx_redirection", attributes);
                return;
            }

            Intent intent = new Intent(intentAction, Uri.parse(uri));
            // The SDK context is not necessarily an activity, and starting an activity from a
            // non-activity context needs the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            List<ResolveInfo> resInfos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            String packageName = context.getPackageName();

            // Prefer an activity of the host app if it handles the intent
            for (int i = 0; i < resInfos.size(); i++) {
                // Pinning the component to the host app's own matching activity skips any chooser
                // between apps; if none matches, the intent stays implicit.
                if (resInfos.get(i).activityInfo.packageName.equals(packageName)) {
                    intent.setComponent(new ComponentName(packageName, resInfos.get(i).activityInfo.name));
                    break;
                }
            }

            // resolveActivity guards startActivity, so an intent no activity handles is logged
            // instead of being started.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                Logger.e(LOG_TAG, "Failed to get the matching intent", null);
            }

        } catch (JSONException e) {
            Logger.e(LOG_TAG, e.getMessage(), null);
        }
    }


    // Text response

    private void setupTextResponse(JSONObject jsonObject, LinearLayout textQuestion, boolean required) {
        // Configures a text field from a text_config object. It resets the text and tag, and sets
        // the hint, colors and length limit. Only a required field gets a watcher that ties the
        // submit button to the text being non-empty.
        final EditText responseEdit = (EditText) textQuestion.findViewById(R.id.apx_text_response);
        // The text is cleared on every call, so a follow-up prompt shown again starts empty.
        responseEdit.setText("");
        // A watcher is added on each call with required set, and nothing removes it.
        if (required) {
            responseEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int color;
                    if (responseEdit.getText().length() > 0) {
                        color = submitActiveColor;
                        submitButton.setEnabled(true);
                    } else {
                        color = submitInactiveColor;
                        submitButton.setEnabled(false);
                    }
                    SurveyUtils.setBackgroundColor(color, submitButton);
                }
            });
        }
        try {
            // The config id is stored as an Integer tag; a config without an id leaves the tag as
            // it was.
            responseEdit.setTag(jsonObject.getInt("id"));
        } catch (JSONException e) {
            // ignored
        }

        // With a null default, optString gives null only when the key is absent, so an empty
        // placeholder still sets an empty hint.
        String placeholder = jsonObject.optString("placeholder", null);
        if (placeholder != null) {
            responseEdit.setHint(placeholder);
            // The hint color is applied only when the value has at least seven characters, the
            // length of a "#RRGGBB" string. Shorter values keep the layout's hint color.
            if (jsonObject.optString("placeholder_text_color").length() >= 7) {
                try {
                    responseEdit.setHintTextColor(SurveyUtils.parseColor(jsonObject.optString("placeholder_text_color"),
                            R.color.apx_default_question_desc_color));
                } catch (IllegalArgumentException e) {
                    Logger.e(LOG_TAG, "Failed to set the hint color", null);
                }
            }
        }
        // The field's background is cast to GradientDrawable and recolored in place, with light
        // grey as the fallback.
        SurveyUtils.setGradientColor(SurveyUtils.parseColor(jsonObject.optString("background_color"),
                R.color.apx_light_grey_color),
                (GradientDrawable) responseEdit.getBackground());

        SurveyUtils.setTextColor(SurveyUtils.parseColor(jsonObject.optString("text_color"),
                R.color.apx_black_color),
                responseEdit);

        // Input is capped at max_characters, or 1,000 when the key is missing. The new filter
        // array replaces any filters set earlier on the field.
        int maxChars = jsonObject.optInt("max_characters", 1_000);
        responseEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxChars)});

    }


    /**
     * Builds the text-answer layout and puts it in place of the scroll view. If the question has
     * no text config, the page keeps its empty scroll view and no text field is shown.
     */
    private void addTextQuestion(final QuestionItem item, final ScrollView scrollView, View page) {

        final LinearLayout textQuestion = (LinearLayout) View.inflate(
                item.getContext(),
                R.layout.apx_layout_text_based_question,
                null);

        // The required flag is passed through, so only required text questions gate the submit
        // button on non-empty input.
        JSONObject jsonObject = ((TextQuestion) item.getQuestion()).getTextConfig();
        if (jsonObject != null) {
            setupTextResponse(jsonObject, textQuestion, item.getQuestion().isRequired());

            LinearLayout questionLayout = (LinearLayout) page.findViewById(R.id.apx_question_layout);
            questionLayout.removeView(scrollView);
            questionLayout.addView(textQuestion);
        }
    }

    /**
     * Builds the yes/no pair. A click gives the chosen side its selected background and light
     * text, and gives the other side the plain background and dark text. These listeners never
     * touch the submit button.
     */
    private void addYesNoQuestion(final QuestionItem item, final ScrollView scrollView, View page) {
        final LinearLayout yesNoLayout = (LinearLayout) View.inflate(item.getContext(),
                R.layout.apx_yes_or_no_option_layout, null);

        final LinearLayout noLayout = yesNoLayout.findViewById(R.id.apx_no_layout);
        final LinearLayout yesLayout = yesNoLayout.findViewById(R.id.apx_yes_layout);

        final TextView noText = noLayout.findViewById(R.id.apx_no_text);
        final TextView yesText = yesLayout.findViewById(R.id.apx_yes_text);

        final ImageView yesIcon = yesLayout.findViewById(R.id.apx_yes_icon);
        final ImageView noIcon = noLayout.findViewById(R.id.apx_no_icon);
        final int white = Color.parseColor("#FFFFFF");
        final int black = Color.parseColor("#000000");

        // The drawables are reloaded here on each call, overwriting the fields used by earlier
        // yes/no pages.
        noSelectedBg = (VectorDrawable) resources.getDrawable(R.drawable.apx_no_bg_selected);
        yesSelectedBg = (VectorDrawable) resources.getDrawable(R.drawable.apx_yes_bg_selected);
        whiteBg = (VectorDrawable) resources.getDrawable(R.drawable.apx_white_bg);

        noLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag records that this side was chosen, by storing the question id on it; the
                // other side's is cleared.
                noLayout.setTag(item.getQuestion().getId());
                yesLayout.setTag(null);
                Drawable drawable = noSelectedBg;
                noLayout.setBackground(drawable);

                drawable = whiteBg;
                yesLayout.setBackground(drawable);

                // The two color fields are set first because updateYesNoColors reads them rather
                // than taking parameters.
                noTextColor = white;
                yesTextColor = black;

                updateYesNoColors(noText, yesText, noIcon, yesIcon);
            }
        });

        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yesLayout.setTag(item.getQuestion().getId());
                noLayout.setTag(null);
                Drawable drawable = yesSelectedBg;
                yesLayout.setBackground(drawable);

                drawable = whiteBg;
                noLayout.setBackground(drawable);

                noTextColor = black;
                yesTextColor = white;

                updateYesNoColors(noText, yesText, noIcon, yesIcon);
            }
        });

        // The scroll view goes before the yes/no layout is added, as for the rating and text
        // types.
        LinearLayout questionLayout = (LinearLayout) page.findViewById(R.id.apx_question_layout);
        questionLayout.removeView(scrollView);
        questionLayout.addView(yesNoLayout);

    }

    @Override
    public int getCount() {
        return questions.size();
    }

    /**
     * Inflates a question page, attaches it to the pager container, tints a fresh card background,
     * binds the question and records the card. The inflated page is both returned and compared in
     * isViewFromObject.
     */
    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        final View questionPage = LayoutInflater.from(container.getContext())
                .inflate(R.layout.apx_layout_question,
                        container, false);

        container.addView(questionPage);

        final LinearLayout cardView = questionPage.findViewById(R.id.apx_card_view);
        // The background drawable is fetched and tinted with the configured question background
        // color before being set on the card.
        final GradientDrawable drawable = (GradientDrawable) resources.getDrawable(R.drawable.apx_question_bg);
        SurveyUtils.setGradientColor(questionBgColor, drawable);
        cardView.setBackground(drawable);

        bindQuestion(questions.get(position), questionPage);
        // set needs a slot already at this position, which addQuestion creates; a position beyond
        // the added questions throws.
        cardViews.set(position, cardView);

        return questionPage;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The question stays, so the count and later indices keep their places; only this card
        // slot is nulled until the page is made again.
        cardViews.set(position, null);
    }

    /**
     * Adds a null card slot together with the question so the two lists stay the same length, then
     * asks the pager to refresh.
     */
    void addQuestion(QuestionItem questionItem) {
        cardViews.add(null);
        questions.add(questionItem);
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Returns null for an index outside the list and for a page that is not currently
     * instantiated.
     */
    LinearLayout getCardView(int index) {

        if (index >= cardViews.size() || index < 0) return null;

        return cardViews.get(index);
    }
}
