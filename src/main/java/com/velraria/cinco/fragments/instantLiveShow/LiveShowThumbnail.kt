/*
 * Runs on the main thread because it builds an Intent and starts an activity, both of which need
 * the UI thread. It copies the fragment's current fields and the two passed-in strings into the
 * intent extras.
 */
package com.velraria.cinco.fragments.instantLiveShow

import android.content.Intent
import com.velraria.cinco.activity.InstantLiveShowWaitingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands the saved cover and the show details to InstantLiveShowWaitingActivity, which uploads the
 * instant show. Its RESULT_OK for request 1123 closes the creation sheet.
 */
internal suspend fun updateLiveShowThumbnail(fragment: InstantLiveShowCreationFragment, dateDB: String, timeDB: String) =
    withContext(Dispatchers.Main) {
        // Inside with(fragment), names such as mContext, showThumb and selectCategoryId are the
        // fragment's own members, so each extra holds the value the fragment has at this moment.
        with(fragment) {
            val intent = Intent(mContext, InstantLiveShowWaitingActivity::class.java)
            // The values for "calledFrom" and "isInstantLive" are fixed strings; every other extra
            // comes from the fragment or from the parameters.
            intent.putExtra("calledFrom", "InstantLive")
            intent.putExtra("filepath", showThumb)
            intent.putExtra("eventTitle", showName)
            // The two strings are passed unchanged: timeDB goes under "showTime" and dateDB under
            // "eventStartDateTime".
            intent.putExtra("showTime", timeDB)
            intent.putExtra(InstantLiveShowCreationFragment.PRICE_OF_LIVE_SHOW, freeOrAmount)
            intent.putExtra("eventStartDateTime", dateDB)
            intent.putExtra("categoryId", selectCategoryId)
            intent.putExtra("topicId", selectTopicId)
            intent.putExtra("languageId", selectedLanguageId)
            intent.putExtra("isInstantLive", "1")
            // Because the fragment starts the activity, its result comes back to the fragment's
            // own onActivityResult under code 1123.
            startActivityForResult(intent, 1123)
        }
    }
