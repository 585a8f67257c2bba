package com.ixtelin.androidsdk.plugins.survey.fragments;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Base of the pager adapters that show one survey question per page.
 */
abstract class BaseQuestionAdapter extends PagerAdapter {
}
