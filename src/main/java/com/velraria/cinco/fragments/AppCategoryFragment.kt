/*
 * Shows a full-screen onboarding dialog where the user picks content categories in a two-column
 * grid and must check at least two before they are sent to the server. onViewCreated starts the
 * category fetch, and its callback stores the list in tags and builds the adapter. The adapter
 * reports taps through onItemClick, which writes isChecked back into that same list and restyles
 * Continue. The Continue handler reads tags, joins the checked ids and names with commas, and
 * submits them. Skip, a successful submit, and an empty or missing category list all end the step
 * through finishAfterDone, while every failure goes through errorMessage.
 */
package com.velraria.cinco.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.velraria.cinco.R
import com.velraria.cinco.adapter.AppCategoryAdapter
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.databinding.FragmentAppCategoryBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.model.LiveShowCategoriesResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.CategoryRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppCategoryFragment: DialogFragment(R.layout.fragment_app_category) {

    private lateinit var mContext: Context
    /**
     * Stores the context before onCreateView runs, because defaultPreferences, the adapter and the
     * grid layout manager all read mContext.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned, the process restored), the dialog has only the
        // no-op finishAfterDone, so Skip and Continue would lead nowhere: it closes before its view
        // is made.
        if (savedInstanceState != null) dismiss()
    }
    override fun onResume() {
        super.onResume()
        trackScreen("OnBoarding Cotegory Selection Screen")
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Swallow the back key release so the screen can't be dismissed
        requireView().setOnKeyListener { _, keyCode, event -> event.action == 1 && keyCode == 4 }
    }
    /**
     * The dialog window only exists from onStart on, so this is where it is stretched to fill the
     * screen with a white background.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }
    }

    /**
     * Runs when this step ends: on skip, after a successful submit, and when there are no
     * categories to show. It stays a no-op unless newInstance sets it; the dialog made again by the
     * system has only the no-op and closes in onCreate.
     */
    var finishAfterDone : () -> Unit = { }

    companion object {
        @JvmStatic
        fun newInstance(finishAfterDone: () -> Unit): AppCategoryFragment {
            val fragment = AppCategoryFragment()
            fragment.finishAfterDone = finishAfterDone
            return fragment
        }
    }


    lateinit var binding: FragmentAppCategoryBinding
    var tags: MutableList<LiveShowCategoriesResponse.Result>? = null
    var isItemLessThenTwo = true

    lateinit var appCategoryAdapter: AppCategoryAdapter

    /**
     * Lazy, so the first read happens after onAttach has set mContext; a read before onAttach
     * would hit the uninitialised lateinit.
     */
    val defaultPreferences: DefaultPreferences by lazy { DefaultPreferences(mContext) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        binding = FragmentAppCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        fetchCategories()

       binding.skip.setOnClickListener {
           CleverTapUtils.buttonClickedNew("OnBoarding Cotegory Selection Screen", "Skip")
           finishAfterDone.invoke()
       }

        binding.continueBtn.setOnClickListener {

            // Blocks a second tap while a submit is running. Every branch that does not end the
            // step sets it clickable again: the fewer-than-two branch, errorMessage, and the
            // success path.
            binding.continueBtn.isClickable = false

            binding.progressBar.visible
            // tags stays null until the fetch callback fills it. A tap before that, or after an
            // empty result, goes straight to errorMessage and sends nothing.
            val selectedCategory = tags
            val placeTagIds: StringBuilder = StringBuilder()
            val categoryName: StringBuilder = StringBuilder()
            val finalItemList = arrayListOf<LiveShowCategoriesResponse.Result?>()
            @Suppress("LABEL_NAME_CLASH")
            if (!selectedCategory.isNullOrEmpty()) {
                // Walks the items in list order, not in the order they were tapped. For example,
                // checked items with ids 3 and 7 and names A and B give "3,7", "A,B" and a
                // finalItemList of size 2.
                for (item in selectedCategory) {
                    if (item.isChecked) {
                        if (placeTagIds.isNotEmpty()) {
                            placeTagIds.append(",")
                        }
                        if (categoryName.isNotEmpty()) {
                            categoryName.append(",")
                        }
                        categoryName.append(item.CATEGORY_NAME)
                        placeTagIds.append(item.CATEGORY_ID)
                        finalItemList.add(item)
                    }


                }

                if (finalItemList.isNotEmpty()){
                    // Reports the first checked item in list order.
                    CleverTapUtils.firstCategoryChoosed("OnBoarding Cotegory Selection Screen", "first_category", finalItemList[0]?.CATEGORY_NAME)

                }


            }else{
                errorMessage()
                return@setOnClickListener
            }

            // A single checked item, or none, re-enables the button and asks for another category
            // without calling the server. Only two or more reach the submit.
            if (finalItemList.size < 2){
                binding.progressBar.gone
                binding.continueBtn.isClickable = true

                Toast.makeText(activity, "Please select one more Category.", Toast.LENGTH_SHORT).show()

            }else{
                CleverTapUtils.categorySelectMultiple("OnBoarding Cotegory Selection Screen", "category_selected", categoryName.toString(), finalItemList.size)
                // The request carries the stored cid and xtoken values, the fixed action
                // "addOnboardCategory" and the comma-joined id string.
                ApiClient.getmInstance().api.submitUserSelectedCategories(defaultPreferences.getValueString(
                    "cid"), defaultPreferences.getValueString(
                    "xtoken"), "addOnboardCategory", placeTagIds.toString()).enqueue(object : Callback<JsonObject>{
                    override fun onResponse(
                        call: Call<JsonObject>,
                        response: Response<JsonObject>
                    ) {
                        if (response.body() != null) {
                            // Only a body whose success field is true closes the step. A null
                            // body, any other value, or a network failure lands in errorMessage,
                            // which restores the button.
                            if (response.body()!!.get("success")?.asBoolean!!) {
                                binding.progressBar.gone
                                binding.continueBtn.isClickable = true
                                finishAfterDone.invoke()
                                // Returning here keeps the success path from falling through to
                                // errorMessage.
                                return
                            }
                        }
                        errorMessage()
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        errorMessage()
                    }
                })
            }
        }
    }

    /**
     * The shared recovery path: it hides the progress bar, makes Continue tappable again and shows
     * a retry toast.
     */
    fun errorMessage() {
        binding.progressBar.gone
        binding.continueBtn.isClickable = true

        toast("Something went wrong, please try again")
    }

    private fun fetchCategories() {
        // The callback receives the parsed response, or null when there is nothing to use.
        CategoryRepository.getLiveShowsCategory(context, "categories", "OnBoard", defaultPreferences.getValueString(
            "PREFEREDLANGUAGE_ID")) {

            // Once the fragment is being removed or detached, the views are left untouched and the
            // result is dropped.
            if (isRemoving || isDetached){
                return@getLiveShowsCategory
            }else{
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.gone
            binding.recyclerview.visible}

            if (it != null){
                // A new mutable list is made here, and that same instance is handed to the
                // adapter. This is why the isChecked writes in onItemClick are seen by both the
                // grid and the Continue handler.
                tags = it.result.toMutableList()
                logE("Categories -> $tags")

                // A null result and an empty list both end the step, so the user is never shown an
                // empty grid.
                tags.let { list ->
                    if(list.isNullOrEmpty()){
                        finishAfterDone.invoke()
                    }else{
                        setUpRecyclerView(list)
                    }
                }
            }else{
                finishAfterDone.invoke()
            }
        }

    }

    private fun setUpRecyclerView(tags: MutableList<LiveShowCategoriesResponse.Result>) {
        // Reading the lazy onItemClick here builds its lambda once, and the adapter keeps that
        // lambda.
        appCategoryAdapter = AppCategoryAdapter(mContext, tags).apply {
            onItemClick = this@AppCategoryFragment.onItemClick
        }
        binding.recyclerview.apply {
            layoutManager = GridLayoutManager(mContext,2)
            adapter = appCategoryAdapter
            setHasFixedSize(true)
        }
    }


    /**
     * The position argument indexes tags, the list the adapter was built from. listSize comes from
     * the adapter and only decides how Continue looks.
     */
    val onItemClick: (Boolean, Int, Int) -> Unit by lazy { { isSelected : Boolean, position : Int, listSize : Int ->

        val buttonState = if (isSelected) "checked" else "unchecked"
        val category_name = tags?.get(position)?.CATEGORY_NAME
        CleverTapUtils.categorySelectSingle("OnBoarding Cotegory Selection Screen"
            ,"category_clicked"
            , buttonState
            , category_name)

            // Writing the state into tags is what the Continue handler later reads; the notify
            // call then redraws just that cell.
            tags?.get(position)?.isChecked = isSelected
            appCategoryAdapter.notifyItemChanged(position)


        // Continue turns red with a white arrow when the adapter reports listSize above 1, the
        // same two-item threshold the submit checks. Otherwise it falls back to the white style
        // with a black arrow.
        if (listSize > 1){
            binding.continueBtn.setBackgroundResource(R.drawable.red_button)
            binding.continueText.setTextColor(resources.getColor(R.color.white))
         binding.continueText.setCompoundDrawablesWithIntrinsicBounds(
              null,
              null, ContextCompat.getDrawable(requireContext(),R.drawable.ic_arrow_right_vector_14), null
         )
        }else{
            binding.continueBtn.setBackgroundResource(R.drawable.white_button_new)
            binding.continueText.setTextColor(resources.getColor(R.color.black))
            binding.continueText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null, ContextCompat.getDrawable(requireContext(),R.drawable.ic_arrow_black), null
            )
        }





        }
    }
}
