/*
 * Pairs a survey question with the context its page is built in, as a holder with final fields;
 * the survey fragment passes one to the pager adapter for each page.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.Context;

import com.ixtelin.androidsdk.plugins.survey.model.Question;

/**
 * A question with the context its page is built in.
 */
class QuestionItem {

    private final Context context;
    private final Question question;

    QuestionItem(Context context, Question question) {
        this.context = context;
        this.question = question;
    }

    Context getContext() {
        return context;
    }

    Question getQuestion() {
        return question;
    }
}
