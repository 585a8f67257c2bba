/*
 * A RecyclerView adapter that shows up to four people as cards, each with a photo, first name,
 * description, video view count and follow button. The adapter-level binding field is written in
 * onCreateViewHolder and read by the inner holder as it is built, so inflating and building the
 * holder must happen together. Tapping follow sends a request through BackgroundTask, and its
 * callback updates both the button and the model. Tapping a card opens UserProfile. The remove
 * methods change the backing list in place and then notify the adapter.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.UserProfile
import com.velraria.cinco.async.BackgroundTask
import com.velraria.cinco.databinding.FullScreenNFXItemBinding
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils

class FullScreenNFXItemAdapter(val mContext: Context, val list: List<PeoplesMetaData>): RecyclerView.Adapter<FullScreenNFXItemAdapter.FullScreenNFXItemViewHolder>(){

    /**
     * Holds the most recently inflated layout. Each new holder copies it at construction, so a
     * holder must be built before the next inflate overwrites this field.
     */
    private lateinit var binding: FullScreenNFXItemBinding
    /**
     * Created on first use. It supplies the current user's "USERID" for the analytics event and
     * for the profile check.
     */
    internal val defaultPreferences : DefaultPreferences by lazy { DefaultPreferences(mContext) }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullScreenNFXItemViewHolder {
        binding = FullScreenNFXItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return  FullScreenNFXItemViewHolder()
    }

    override fun onBindViewHolder(holder: FullScreenNFXItemViewHolder, position: Int) {
        holder.onBind(position, list[position])
    }

    // At most four people are shown
    override fun getItemCount(): Int {
        // For example, a list of 6 gives 4 rows and a list of 2 gives 2.
        return if (list.size < 4) list.size else 4
    }



    /**
     * Only notifies the adapter, so the caller must already have taken the item out of list.
     */
    fun notifyRemove(position: Int) {
        notifyItemRemoved(position)
    }

    /**
     * The index is read before removal because the item can no longer be found once it is removed.
     */
    fun removeViewAllItem(peoplesMetaData: PeoplesMetaData) {
        val index = list.indexOf(peoplesMetaData)
        (list as MutableCollection<PeoplesMetaData>).remove(peoplesMetaData)
        notifyItemRemoved(index)
    }

    fun removeAllViews() {
        (list as MutableList<PeoplesMetaData>).removeAll(list)
        // Every position changes here, so the whole data set is refreshed.
        notifyDataSetChanged()
    }

    /**
     * Declared inner so it can read the adapter's binding, mContext and defaultPreferences.
     */
    inner class FullScreenNFXItemViewHolder : RecyclerView.ViewHolder(binding.root) {

        /**
         * Keeps this holder's own views after later inflations replace the adapter field.
         */
        private val holderBinding: FullScreenNFXItemBinding = binding

        fun onBind(position: Int, peoplesMetaData: PeoplesMetaData) {
            holderBinding.apply {
                val USER_DESC = peoplesMetaData.getUSER_DESC()
                val isFollowed = peoplesMetaData.getIS_FOLLOWED()
                profilePhoto.setImageURI(peoplesMetaData.getPHOTO())
                userName.setText(peoplesMetaData.getFIRSTNAME())
                // HTML in the description is rendered. Both branches append a newline and a space.
                if (USER_DESC.isNotEmpty()) userDesc.setText(TextUtils.concat(Html.fromHtml(USER_DESC), "\n", " "))
                else userDesc.setText(TextUtils.concat("Follow me on Velraria", "\n", " "))


                val viewCount = if (peoplesMetaData.getUSER_VIDEO_VIEW_COUNT().isNotEmpty())
                    // The count must be a decimal string within Long range, or parsing throws. A
                    // value of 0 or 1 gets the singular, so "1" shows as "1 View".
                    if (java.lang.Long.parseLong(peoplesMetaData.getUSER_VIDEO_VIEW_COUNT()) <= 1)
                        GeneralUtils.formatNumberInLacAndCr(
                            java.lang.Long.parseLong(peoplesMetaData.getUSER_VIDEO_VIEW_COUNT())
                        ) + " View"
                    else
                        GeneralUtils.formatNumberInLacAndCr(
                            java.lang.Long.parseLong(peoplesMetaData.getUSER_VIDEO_VIEW_COUNT())
                        ) + " Views"
                else {
                    // When there is no count, the view is hidden and its text becomes empty.
                    stories.visibility = View.INVISIBLE
                    ""
                }

                stories.text = viewCount

                val tintColors = userFollowButton.backgroundTintList

                // The check ignores case. Any value other than "Y" or "N" leaves the button as it
                // was.
                if (isFollowed.equals("Y", true)) {
                    userFollowButton.SetFollowing(true)
                    userFollowButton.SetFollow(false)
                } else if (isFollowed.equals("N", true)) {
                    userFollowButton.SetFollowing(false)
                    userFollowButton.SetFollow(true)
                }

                userFollowButton.setOnClickListener(View.OnClickListener {
                    // Reports the tap with the current user's id and this person's id before
                    // checking the follow state.
                    CleverTapUtils.commonFollowEvent("F O L S", "full_screen_nfx", defaultPreferences.getValueString("USERID"), peoplesMetaData.getUSERID(), null)
                    // The state is read again from the model at tap time, so a change made by an
                    // earlier callback counts. Only people who are not yet followed start a
                    // request.
                    if (peoplesMetaData.getIS_FOLLOWED().equals("N", true)) {
                BackgroundTask(mContext, object: SimpleSet {
                            override fun simpleSet(operation: String) {

                            }

                            // The first element carries the result. "follow" or "unfollow" updates
                            // both the button and the model, and any other value changes nothing.
                            override fun ArraySet(stringArray: ArrayList<String>) {

                                if (stringArray[0].isNotEmpty()) {
                                    if(stringArray[0].equals("unfollow", true)) {
                                        userFollowButton.SetFollow(true)
                                        peoplesMetaData.setIS_FOLLOWED("N")
                                    }
                                    if(stringArray[0].equals("follow", true)) {
                                        userFollowButton.SetFollowing(true)
                                        peoplesMetaData.setIS_FOLLOWED("Y")
                                    }
                                }
                            }
                        }).followUnFollow(userFollowButton, "portfolioId", peoplesMetaData.getUSERID(), "")
                    }
                })

                root.setOnClickListener {
                    val intent = Intent(mContext, UserProfile::class.java)
                    intent.putExtra("USERID", peoplesMetaData.getUSERID())
                    // This is true when the card's person is not the signed-in user.
                    intent.putExtra("otherUser", peoplesMetaData.getUSERID() != defaultPreferences.getValueString("USERID"))
                    it.context.startActivity(intent)
                }



            }
        }
    }




    companion object {
        /**
         * Shared by every adapter instance and set to a no-op by default.
         */
        @JvmStatic
         var onClick: (Int) -> Unit = {}
    }

}
