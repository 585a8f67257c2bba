/*
 * Builds one option row of a choice question in code: a mark view and a text view laid out
 * horizontally. update() redraws the whole row each time the checked state changes. update() reads
 * the shared static colours when it runs, so they must be set before options are created or
 * toggled for the row to use them. Single-choice questions get an oval mark and all other types a
 * square one.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.plugins.survey.SurveyUtils;
import com.ixtelin.androidsdk.plugins.survey.model.ChoiceOption;
import com.ixtelin.androidsdk.plugins.survey.model.Question;

/**
 * One option of a choice question: a round (single choice) or square (multiple choice) mark and
 * the option's text. The colours are shared by all options and set by the adapter from the
 * survey's style; "border" options are outlined, others filled.
 */
class OptionView extends LinearLayout {

    /**
     * Static, so one value is shared by every option view in the process; a change shows on a row
     * only when it next updates.
     */
    static int optionTextColorActive;
    static int optionTextColorInactive;
    static int optionBgActive;
    static int optionBgInactive;
    static int radioColorActive;
    static int radioColorInactive;
    /**
     * Any value other than "border" leaves the row filled with no outline.
     */
    static String optionBgType = "border";

    private final View mark;
    private final TextView text;
    private final boolean single;
    private boolean checked;

    OptionView(Context context, ChoiceOption option, Question question) {
        super(context);
        // Single choice sets only the mark's shape; nothing in this class unchecks the other
        // options.
        single = question.getType() == Question.SINGLE_CHOICE;
        int density = getResources().getDisplayMetrics().densityDpi;
        int padding = SurveyUtils.dpToPx(density, 12);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(padding, padding, padding, padding);
        mark = new View(context);
        // An 18 dp square mark, with a 12 dp gap between it and the text.
        int size = SurveyUtils.dpToPx(density, 18);
        LayoutParams markParams = new LayoutParams(size, size);
        markParams.setMarginEnd(padding);
        addView(mark, markParams);
        text = new TextView(context);
        text.setText(option.getText());
        // Width 0 with weight 1 lets the text take all the space left after the mark, so long text
        // wraps instead of pushing past the row.
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = SurveyUtils.dpToPx(density, 8);
        setLayoutParams(params);
        // Draws the unchecked state once both children exist.
        update();
    }

    boolean isChecked() {
        return checked;
    }

    void setChecked(boolean checked) {
        this.checked = checked;
        update();
    }

    /**
     * New drawables are built on every call instead of changing the old ones.
     */
    private void update() {
        int density = getResources().getDisplayMetrics().densityDpi;
        int stroke = SurveyUtils.dpToPx(density, 2);
        GradientDrawable markShape = new GradientDrawable();
        markShape.setShape(single ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        markShape.setStroke(stroke, checked ? radioColorActive : radioColorInactive);
        // Colour 0 is fully transparent, so an unchecked mark shows only its outline.
        markShape.setColor(checked ? radioColorActive : 0);
        mark.setBackground(markShape);
        text.setTextColor(checked ? optionTextColorActive : optionTextColorInactive);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(SurveyUtils.dpToPx(density, 6));
        int bg = checked ? optionBgActive : optionBgInactive;
        if ("border".equals(optionBgType)) {
            // The row outline is half the mark's stroke, using integer division: 2 px at 160 dpi
            // gives a 1 px outline, and 3 px at 240 dpi also gives 1 px.
            background.setStroke(stroke / 2, checked ? radioColorActive : radioColorInactive);
        }
        background.setColor(bg);
        setBackground(background);
    }
}
