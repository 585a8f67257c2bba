/*
 * Shows a bottom sheet listing private calls for one category. onCreate inflates the layout, wires
 * the close and view-all buttons, and then asks FeedDataRepository for the category's calls. The
 * repository callback either fills the RecyclerView or shows a fixed empty-state message, and both
 * paths hide the progress bar. The view-all button leaves the sheet for MainActivity and sets the
 * isNeedToOpenCallScreen extra to true.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velraria.cinco.MainActivity
import com.velraria.cinco.R
import com.velraria.cinco.adapter.MorePrivateCallRecyclerViewAdapter
import com.velraria.cinco.databinding.FragmentMorePrivateCallOfTheCategoryBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.setWindowDimTransparency
import com.velraria.cinco.layoutmanager.SpaceItemDecorator
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.repositories.FeedDataRepository

/**
 * categoryId selects which calls are fetched. Both categoryId and calledFrom are passed unchanged
 * to the list adapter.
 */
class MorePrivateCallOfTheCategoryFragment (val mContext: Context, val calledFrom : String,
                                            val categoryId: Int) : BottomSheetDialog(mContext, R.style.ScreenShotDialogTheme) {

    /**
     * Assigned in onCreate before the fetch starts, so the repository callback can use it; reading
     * it earlier throws.
     */
    private lateinit var binding: FragmentMorePrivateCallOfTheCategoryBinding

    override fun onStart() {
        super.onStart()
        window?.setWindowDimTransparency()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentMorePrivateCallOfTheCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.viewAll.setOnClickListener {
            val intent = Intent(mContext, MainActivity::class.java)
            // NEW_TASK is required when mContext is not an Activity. Combined with CLEAR_TASK, it
            // clears the existing task so MainActivity starts as its new root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("isNeedToOpenCallScreen", true)
            mContext.startActivity(intent)
        }

       fetchMorePrivateCalls()
    }

    //  fetch more private calls of the category
    private fun fetchMorePrivateCalls() {

        // Sends the fixed arguments "privateCall", "0" and 10 together with categoryId; the lambda
        // receives the response.
        FeedDataRepository.fetchFeedPrivateCall(mContext, "privateCall",
            "0",
            10,
            categoryId, {
                // A null response and a response with a null result both end in showDefaultValues.
                // A non-null list, even an empty one, takes the list branch.
                it?.let {
                    binding.progreesBar.getGone()
                    it.result?.let { result->
                        binding.recyclerView.getVisible()
                        binding.viewAll.getVisible()
                        setUpRecyclerView(result)
                    } ?: run {
                        showDefaultValues()
                    }

                } ?: kotlin.run {
                    showDefaultValues()
                }

            })
    }

    private fun showDefaultValues(){
        binding.recyclerView.getGone()
        binding.viewAll.getGone()
        binding.progreesBar.getGone()
        binding.message.text = "No Calls are available in this category"
    }

    private fun setUpRecyclerView( result:List<FeedMetaData>){
        binding.recyclerView.apply{
            adapter = MorePrivateCallRecyclerViewAdapter(mContext,calledFrom,categoryId,result)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecorator(8, 8, 8, 8))
        }
    }
}
