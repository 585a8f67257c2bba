/*
 * Shows a full-screen card of people to follow inside a parent feed list and pages through
 * suggestion sources. Binding starts a fetch once and wires the "see more" button to fetch again.
 * Each response either fills a two-column grid, moves on from "socialSuggestions" to
 * "reverseSocialSuggestions" to "reverseSuggestions", or asks the parent adapter to drop this
 * card. nextPointer and fetchSuggestionString carry paging state between fetches. A click on a
 * person removes them from the grid after a short pause.
 */
package com.velraria.cinco.holder

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.velraria.cinco.adapter.FullScreenNFXItemAdapter
import com.velraria.cinco.adapter.HomePostRecyclerAdapter
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.databinding.FullScreenNFXLayoutBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.interfaces.FeedDeleteListener
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.PeopleApiResponse
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FullScreenNFXViewHolder(val mContext: Context, val positionOfNFX: Int, private var isNeedToCallFirstTime: Boolean, val binding : FullScreenNFXLayoutBinding): BaseViewHolder<FeedMetaData>(binding.root)
{

    /**
     * Paging offset sent with each request. It keeps the server's nextPointer unless that is -1,
     * and returns to 0 when a source runs out and the next source is tried.
     */
    private var nextPointer = 0
    /**
     * Source used by "see more". A fetch that finds its source empty advances it, so later taps
     * keep using the last source that was reached.
     */
    private var fetchSuggestionString = "socialSuggestions"
    private val defaultPreferences by lazy {
        DefaultPreferences(mContext)
    }
    /**
     * Guards against asking the parent adapter to remove this card more than once.
     */
    private var isEmptyList:Boolean = false

    /**
     * Must be assigned before a fetch reaches the final empty branch, since notifyRemovedPosition
     * is called on it there.
     */
    lateinit var adapter : HomePostRecyclerAdapter
    lateinit var peopleSuggestionAdapter : FullScreenNFXItemAdapter

    override fun onBind(position: Int, iItem: FeedMetaData,feedDeleteListener: FeedDeleteListener,followListener: RecyclerViewFollowButtonListener)
    {

        itemView.apply {
            binding.showMoreFollowers.setOnClickListener {
                CleverTapUtils.buttonClick("F O L S","fullscreen_nfx_seemore")
                // The suggestion adapter only exists after a first non-empty response, so the
                // first tap may find nothing to clear.
                if (::peopleSuggestionAdapter.isInitialized)
                    peopleSuggestionAdapter.removeAllViews()
                fetchSuggestions(fetchSuggestionString)

            }

            // The flag is cleared before fetching, so rebinding this holder does not start the
            // first fetch again.
            if (isNeedToCallFirstTime){
                isNeedToCallFirstTime = false
                CleverTapUtils.buttonClick("F O L S","FullScreen_NFX_Appeared")
                fetchSuggestions(fetchSuggestionString)
            }
        }


    }


    /**
     * This function will be responsible for fetching new suggestions and recommendations from the server.
     */
    private fun fetchSuggestions(actionReverseSuggestion: String) {
        binding.progressBar.visible
        // Asks for at most 4 people from the given source, starting at nextPointer.
        ApiClient.getmInstance().api.
            fetchFollowSuggestionsWithLimit(defaultPreferences.getValueString("cid"), defaultPreferences.getValueString(
            "xtoken"), actionReverseSuggestion, defaultPreferences.getValueString("MULTI_LANGUAGE_IDS"),4, nextPointer)
            .enqueue(object : Callback<PeopleApiResponse> {
                override fun onResponse(call: Call<PeopleApiResponse>, response: Response<PeopleApiResponse>) {
                    binding.progressBar.gone
                    if (!response.body().isNullOrEmpty())
                    {
                        val apiResponse = response.body()!!
                        // The body is checked a second time, so isSuccess is read only on a
                        // non-empty response.
                        if (!apiResponse.isNullOrEmpty() && apiResponse.isSuccess)
                        {
                            val peopleToFollow = apiResponse.result
                            if (apiResponse.nextPointer != -1)
                                nextPointer = apiResponse.nextPointer
                            // With 4 people returned, setUpRecyclerView builds a new grid. An
                            // empty result falls through to the next source in order.
                            if (!peopleToFollow.isNullOrEmpty())
                                setUpRecyclerView(peopleToFollow)
                            else if (actionReverseSuggestion == "socialSuggestions") {
                                    // A -1 pointer marks the end of this source, so paging
                                    // restarts at 0 for the source tried next.
                                    if (apiResponse.nextPointer == -1)
                                        nextPointer = 0
                                    fetchSuggestionString = "reverseSocialSuggestions"
                                    fetchSuggestions("reverseSocialSuggestions")
                                } else if (actionReverseSuggestion == "reverseSocialSuggestions") {
                                    if (apiResponse.nextPointer == -1)
                                        nextPointer = 0
                                    fetchSuggestionString = "reverseSuggestions"
                                    fetchSuggestions("reverseSuggestions")
                                }
                            else
                                {
                                    // Runs when "reverseSuggestions" or any other source past the
                                    // two named ones comes back empty, so the parent list drops
                                    // this card.
                                    if (!isEmptyList)
                                    {
                                        isEmptyList = true
                                        adapter.notifyRemovedPosition(positionOfNFX)
                                    }
                                }

                        }

                    }

                }

                // A failure hides the progress bar and is logged; the list and the pointer stay as they were.
                override fun onFailure(call: Call<PeopleApiResponse>, t: Throwable) {
                    binding.progressBar.gone
                    t.printStackTrace()
                    logE("Error error error")
                }
            })
    }

    /**
     * This function is responsible for handling all the interactions of follow button and adapter population
     */
    private fun setUpRecyclerView(peoplesMetaData: MutableList<PeoplesMetaData>) {
       peopleSuggestionAdapter = FullScreenNFXItemAdapter(mContext, peoplesMetaData)
        // The handler is assigned on the adapter class rather than on this instance, so the latest
        // call here sets it.
        FullScreenNFXItemAdapter.onClick = {
            CoroutineScope(Dispatchers.Main).launch {
                // Removal runs 600 ms after the click, on the main thread. The clicked person
                // is looked up again in peoplesMetaData afterwards.
                val clicked = peoplesMetaData.getOrNull(it) ?: return@launch
                // The person is captured before the pause and looked up again after it, so a list
                // that changed in between still removes the right entry or skips it.
                delay(600)
                val index = peoplesMetaData.indexOf(clicked)
                if (index == -1) return@launch
                CleverTapUtils.commonFollowEvent("Following Screen", "NFX", defaultPreferences.getValueString("USERID"), clicked.USERID, null)
                try {
                    // With one person left, removing them leaves the grid empty, so the whole card
                    // is hidden.
                    if (peoplesMetaData.size == 1) {
                        peoplesMetaData.removeAt(index)
                        peopleSuggestionAdapter.notifyRemove(index)
                        // Rebinds the rows that shifted up. For example, with 4 people and index 1
                        // clicked, size becomes 3 and rows 1 to 2 are refreshed.
                        peopleSuggestionAdapter.notifyItemRangeChanged(index, peoplesMetaData.size - index)
                        binding.root.gone
                    } else if (peoplesMetaData.size > 1) {
                        peoplesMetaData.removeAt(index)
                        peopleSuggestionAdapter.notifyRemove(index)
                        peopleSuggestionAdapter.notifyItemRangeChanged(index, peoplesMetaData.size - index)
                        // When the only remaining entry has an empty USERID, the card is hidden
                        // and that entry is handed to removeViewAllItem.
                        if (peoplesMetaData.size == 1 && peoplesMetaData[0].USERID == "") {
                            binding.root.gone
                            peopleSuggestionAdapter.removeViewAllItem(peoplesMetaData[0])
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        binding.recyclerView.visible
        // Two columns, so a page of 4 people fills two rows.
        binding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        binding.recyclerView.adapter = peopleSuggestionAdapter
    }
}
