/*
 * Bottom sheet that shows a user's creation streak count and sends its single action button either
 * to story creation or to a leaderboard tab. onCreate binds the name, count and description. When
 * the IS_NEED_TO_SHOW_OWN_RANK preference is true, it swaps the button label for the create-story
 * text. The click handler tells the two modes apart by comparing the label against that same text,
 * logs a CleverTap button event, starts the matching activity and then dismisses.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velraria.cinco.R
import com.velraria.cinco.activity.LeaderboardActivity
import com.velraria.cinco.camera.VelrariaSquareCameraActivity
import com.velraria.cinco.databinding.StreakDialogBinding
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.Utils

class StreakDialog(
    val mContext: Context,
    val userName:String,
    private val streakCount:String,
    internal val streakLeaderBoardId: String
) : BottomSheetDialog(mContext,R.style.myCustomdialogstyleTransparent) {

    private lateinit var binding: StreakDialogBinding

    /**
     * Lazy, so the preferences object is built only when onCreate first reads it.
     */
    private val defaultPreferences by lazy {
        DefaultPreferences(mContext)
    }
    override fun onStart() {
        super.onStart()
        window?.attributes?.let {
            it.gravity = Gravity.BOTTOM
        }
        // Assigning the attributes back is what makes the window apply the gravity change;
        // mutating the returned object alone does not.
        window?.attributes = window?.attributes
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = window?.attributes
        setCanceledOnTouchOutside(true)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StreakDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply{
            // this@StreakDialog is needed because, inside binding.apply, userName resolves to the
            // binding's view.
            userName.text = "${this@StreakDialog.userName} is"
            streakTitle.text = mContext.getString(R.string.streak_count_title, streakCount)
            // Parses the HTML markup held in the string resource into styled text.
            description.text = Html.fromHtml(mContext.getString(R.string.creation_streak_recognizes_those_who_create_stories_everyday_create_story_to_start_your_streak))
            if (defaultPreferences.getValueBoolean("IS_NEED_TO_SHOW_OWN_RANK",false))
                checkRank.text = "+ ${mContext.getString(R.string.create_story_streak)}"
        }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.checkRank.setOnClickListener {
            // The label doubles as the mode flag, so it must match exactly the text set in
            // onCreate; changing either format breaks the routing.
            if (binding.checkRank.text.toString()=="+ ${mContext.getString(R.string.create_story_streak)}"){
                CleverTapUtils.buttonClick("Other Profile Screen","Create Story")
                mContext.startActivity(Intent(mContext, VelrariaSquareCameraActivity::class.java))
            }else{
                CleverTapUtils.buttonClick("Other Profile Screen", "Checkrank_streak")
                Utils.getActivity(mContext).let { activity ->
                    activity.startActivity(Intent(activity, LeaderboardActivity::class.java)
                        .apply {
                            putExtra("action","leaderbord")
                            // Together with the action extra, streakLeaderBoardId picks which
                            // leaderboard tab opens.
                            putExtra("TAB_ID",streakLeaderBoardId)
                        })
                }
            }
            // Runs after either branch has started its activity.
            this.dismiss()
        }
    }
}
