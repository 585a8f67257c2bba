/*
 * Builds the survey's page stack in code from the "uiJson", "uuid", "name" and "layoutType"
 * arguments. The parsed questions feed a ViewPager whose adapter builds one card per question and
 * changes the shared submit button's state. submit() reads the current card's answer from its
 * views and appends it to responses, then logs a per-question event. It then moves to the next
 * page, or logs the completed survey and hands over to the success screen. The pager position and
 * the button state move forward together inside submit().
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyActivity;
import com.ixtelin.androidsdk.plugins.survey.SurveyConfig;
import com.ixtelin.androidsdk.plugins.survey.SurveyUtils;
import com.ixtelin.androidsdk.plugins.survey.model.Question;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The survey itself: one question per page and a submit button that records the page's answer
 * and moves on; after the last question the answers are logged and the success screen shows.
 * Pages change only through the button.
 */
public class SurveyDialogFragment extends Fragment implements SurveyActivity.SurveyFragment {

    /**
     * Filled once in onCreateView; each index matches the pager's page position.
     */
    private final List<Question> questions = new ArrayList<>();
    /**
     * Holds one {question_id, answer} object per submitted page, in order; the whole array is sent
     * in the completion event.
     */
    private final JSONArray responses = new JSONArray();
    private SurveyConfig config;
    private ViewPager pager;
    private QuestionPagerAdapter adapter;
    private Button submitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = getArguments();
        // Missing arguments, a bad JSON string or a bad question finish the activity and return an
        // empty placeholder view, so nothing below runs.
        try {
            config = new SurveyConfig(args.getString("uiJson"), args.getString("uuid"), args.getString("name"));
            JSONArray list = config.getJSONArray("questions");
            for (int i = 0; i < list.length(); i++) {
                questions.add(Question.fromJSON(list.getJSONObject(i)));
            }
        } catch (JSONException | NullPointerException e) {
            getActivity().finish();
            return new View(context);
        }
        int density = getResources().getDisplayMetrics().densityDpi;
        // "full" fills the screen from the top, "bottom" wraps its content at the bottom, and any
        // other value wraps it in the centre.
        String layoutType = args.getString("layoutType", "center");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = SurveyUtils.dpToPx(density, 16);
        root.setPadding(padding, padding, padding, padding);
        boolean full = "full".equals(layoutType);
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                full ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                "bottom".equals(layoutType) ? Gravity.BOTTOM : full ? Gravity.TOP : Gravity.CENTER));

        submitButton = new Button(context);
        submitButton.setText(config.optString("submit_text", "Submit"));
        submitButton.setTextColor(Color.WHITE);
        submitButton.setOnClickListener(v -> submit());
        // The adapter gets this same button instance, so it can change the button's state from
        // inside the cards.
        adapter = new QuestionPagerAdapter(getResources(), config, submitButton);
        // Both touch handlers return false, so the pager never intercepts or consumes a touch:
        // swiping is off and touches go on to the cards.
        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return false;
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return false;
            }
        };
        pager.setId(View.generateViewId());
        for (Question question : questions) {
            adapter.addQuestion(new QuestionItem(context, question));
        }
        // pages are never destroyed, so the adapter keeps every question and card
        pager.setOffscreenPageLimit(Math.max(1, questions.size()));
        pager.setAdapter(adapter);
        // Outside "full" the pager is fixed at 60% of the display height, for example 1200 px on a
        // 2000 px tall display. In "full" mode, height 0 with weight 1 makes it take whatever
        // space the button leaves.
        int pagerHeight = full ? 0 : (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pagerHeight, full ? 1 : 0));
        root.addView(submitButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Sets the first page's button state before any submit happens.
        updateSubmitButton(0);
        return root;
    }

    @Override
    public String getLocation() {
        // Pages are counted from 1 in the location name; before the view exists, page 1 is
        // reported.
        return "Question " + (pager == null ? 1 : pager.getCurrentItem() + 1);
    }

    /**
     * Optional questions, and yes/no ones (checked on submit), start with the button enabled;
     * the adapter enables it for the others once they are answered.
     */
    private void updateSubmitButton(int position) {
        // Positions past the last question are ignored, which also covers an empty question list.
        if (position >= questions.size()) {
            return;
        }
        Question question = questions.get(position);
        // For example, a required text question starts disabled, while a required yes/no question
        // starts enabled.
        boolean enabled = !question.isRequired() || question.getType() == Question.YES_NO;
        submitButton.setEnabled(enabled);
        // An empty or invalid config colour falls back to the green colour resources through
        // parseColor.
        SurveyUtils.setBackgroundColor(enabled
                ? SurveyUtils.parseColor(config.optString("submit_active_color"), R.color.apx_submit_button_bg_color_green)
                : SurveyUtils.parseColor(config.optString("submit_inactive_color"), R.color.apx_submit_button_bg_color_green_inactive),
                submitButton);
    }

    private void submit() {
        // Only this method changes the pager's page, so the current item is the page the button
        // state was set for.
        int position = pager.getCurrentItem();
        if (position >= questions.size()) {
            return;
        }
        Question question = questions.get(position);
        // The answer is read back from the card's views rather than from stored state, so it
        // matches what is on screen at submit time.
        String answer = readAnswer(question, adapter.getCardView(position));
        // A required question with no answer stays on its page and logs no event; an optional one
        // is recorded with an empty answer.
        if (answer == null && question.isRequired()) {
            return;
        }
        try {
            responses.put(new JSONObject().put("question_id", question.getId()).put("answer", answer == null ? "" : answer));
        } catch (JSONException ignored) {
            // strings only
        }
        // Each answered page logs its own event before the pager moves on, with the same
        // empty-string substitution for a missing answer.
        Attributes attributes = new Attributes();
        attributes.putAttribute("survey_id", config.getSurveyId());
        attributes.putAttribute("question_id", question.getId());
        attributes.putAttribute("answer", answer == null ? "" : answer);
        IxtelinSDK.logAppEvent("apx_survey_question_answered", attributes);
        // For example, with three questions, submits on pages 0 and 1 move forward, and the submit
        // on page 2 falls through to completion.
        if (position + 1 < questions.size()) {
            pager.setCurrentItem(position + 1);
            updateSubmitButton(position + 1);
            return;
        }
        Attributes completed = new Attributes();
        completed.putAttribute("survey_id", config.getSurveyId());
        // All collected answers are sent as a single attribute holding the JSON array as a string.
        completed.putAttribute("responses", responses.toString());
        IxtelinSDK.logAppEvent("apx_survey_completed", completed);
        Activity activity = getActivity();
        // Outside SurveyActivity there is no success screen to show, so the activity just
        // finishes; a detached fragment does nothing.
        if (activity instanceof SurveyActivity) {
            ((SurveyActivity) activity).showSuccessFragment();
        } else if (activity != null) {
            activity.finish();
        }
    }

    /**
     * The page's answer as text (option ids and ratings as JSON), or null when unanswered.
     */
    private String readAnswer(Question question, LinearLayout card) {
        if (card == null) {
            return null;
        }
        // The free-text field is read only while it is shown, so a hidden field counts as empty
        // text.
        EditText textResponse = card.findViewById(R.id.apx_text_response);
        String text = textResponse == null || !textResponse.isShown() ? "" : textResponse.getText().toString().trim();
        switch (question.getType()) {
            case Question.SINGLE_CHOICE:
            case Question.MULTIPLE_CHOICE:
                JSONArray chosen = new JSONArray();
                ViewGroup options = card.findViewById(R.id.apx_options);
                // Each checked OptionView adds its tag to the list; the loop condition also
                // handles a card with no options container.
                for (int i = 0; options != null && i < options.getChildCount(); i++) {
                    View option = options.getChildAt(i);
                    if (option instanceof OptionView && ((OptionView) option).isChecked()) {
                        chosen.put(option.getTag());
                    }
                }
                // For example, two checked options give a JSON array string of their two tags, and
                // no checked option gives null.
                return chosen.length() > 0 ? chosen.toString() : null;
            case Question.RATING:
                String rating = findSelectedRating(card);
                if (rating == null) {
                    return null;
                }
                try {
                    // A rating becomes, for example, {"rating":"4","text":"great"}; the text is
                    // empty when the field is hidden or blank.
                    return new JSONObject().put("rating", rating).put("text", text).toString();
                } catch (JSONException e) {
                    // If building the JSON fails, the bare rating value is returned instead.
                    return rating;
                }
            case Question.TEXT:
                // Whitespace-only input was trimmed to empty above, so it counts as unanswered.
                return text.isEmpty() ? null : text;
            case Question.YES_NO:
                TextView yes = card.findViewById(R.id.apx_yes_text);
                TextView no = card.findViewById(R.id.apx_no_text);
                // the chosen side's text turns white
                if (yes != null && yes.getCurrentTextColor() == Color.WHITE) {
                    // Yes is checked before no, so if both read white the answer is yes.
                    return "yes";
                }
                return no != null && no.getCurrentTextColor() == Color.WHITE ? "no" : null;
            default:
                // Other types give null, which blocks submission when the question is required.
                return null;
        }
    }

    /**
     * The selected rating item carries its value as tag with a leading "-".
     */
    private static String findSelectedRating(View view) {
        // Depth-first search: the view itself is checked before its children, and the first match
        // in child order wins.
        if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("-")) {
            // Strips the marker, so a tag of "-4" gives "4".
            return ((String) view.getTag()).substring(1);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String value = findSelectedRating(((ViewGroup) view).getChildAt(i));
                if (value != null) {
                    return value;
                }
            }
        }
        // Null means no view in the subtree carries the marker, so no rating is selected.
        return null;
    }
}
