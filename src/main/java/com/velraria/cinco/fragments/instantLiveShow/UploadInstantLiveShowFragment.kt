/*
 * Shows a full-screen preview card for a scheduled live show and publishes it. The card is built
 * from values passed in the fragment arguments (title, date, price, description, category, topic
 * and language) and from the stored name and photo. Each click handler goes through
 * checkStoragePermission, then afterPermissionGranted, which either opens a chooser or calls
 * publish. Chooser results come back in onActivityResult, keyed by request code. Publishing
 * renders the card to a bitmap, saves it and starts CompressUploadVideoService. The shared flags
 * selectedVideoPath, isAvatarImage and isProfileImageLoaded decide what is uploaded and whether
 * publishing may go ahead.
 */
package com.velraria.cinco.fragments.instantLiveShow

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.velraria.cinco.R
import com.velraria.cinco.WallpaperStore
import com.velraria.cinco.activity.CreateLiveShowActivity
import com.velraria.cinco.activity.SimpleExoPlayer
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.FragmentUploadInstantLiveShowBinding
import com.velraria.cinco.extensions.chooseRandomCoverForLiveShoCover
import com.velraria.cinco.extensions.chooseRandomForAvatarCover
import com.velraria.cinco.extensions.convertDateTimeInISTWithPattern
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.openMediaChooser
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.filepicker.Matisse
import com.velraria.cinco.model.PixabayImageSearchModel
import com.velraria.cinco.model.SearchImageModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.service.CompressUploadVideoService
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.videoTrimmer.utils.FileUtils
import iknow.android.utils.DeviceUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The one-argument constructor takes a callback that publish calls with true after dismissing. The
 * no-argument constructor, used by newInstance and when the system recreates the fragment, keeps
 * the no-op default.
 */
class UploadInstantLiveShowFragment : BottomSheetDialogFragment {
    /**
     * Defaults to a no-op so publish can always invoke it, whichever constructor was used.
     */
    private var closeParentFragment: ((Boolean) -> Unit) ={}

    constructor(closeParentFragment: (Boolean) -> Unit){
        this.closeParentFragment=closeParentFragment
    }

    constructor() {

    }

    private lateinit var binding : FragmentUploadInstantLiveShowBinding

    /**
     * Holds the path returned by saveImageToSDCard for the rendered card. publish sends it as the
     * Thumbnail extra, and also as the filepath extra when no video is attached.
     */
    private var showThumb = ""

    /**
     * price, showTitle, dateAndTime and description are filled only from the arguments in
     * onViewCreated. Reading them throws if the fragment was created without arguments.
     */
    private lateinit var price: String

    private lateinit var showTitle: String

    private lateinit var dateAndTime:Date

    private lateinit var description:String

    private var selectedLanguageId = ""

    private var selectedLanguageName = ""

    private var selectTopicId = ""

    private var selectCategoryId = ""

    private var selectCategoryName = ""

    private var isChosenFromGallery = false


    private var callTypeId = "0"


    /**
     * Drawable resource id from chooseRandomCoverForLiveShoCover, picked once per view creation.
     */
    private var defaultCover = 0

    private lateinit var mContext: Context

    /**
     * An empty string means no video is attached. publish then uploads the card image as type
     * IMAGE instead of VIDEO, and a root tap does not open the player.
     */
    private var selectedVideoPath = ""

    /**
     * Set to true only by onFinalImageSet of the Fresco listener. While it is false, the publish
     * path shows a wait toast instead of publishing.
     */
    private var isProfileImageLoaded = false

    /**
     * Kept so updateProfilePicture can attach the same listener to the controller of a newly
     * picked photo.
     */
    private var profileImageListener: BaseControllerListener<ImageInfo?>? = null

    /**
     * Set in onCreate by adjustFontScale and read later in onViewCreated, so that order matters.
     */
    private var isNeedScaleProfileImage = false

    /**
     * True while the profile photo is a default avatar. While it is set, the publish path shows a
     * toast instead of publishing.
     */
    private var isAvatarImage = false

    /**
     * Lazy because mContext exists only after onAttach.
     */
    private val defaultPreferences by lazy {
        DefaultPreferences(mContext)
    }
    /**
     * Evaluated on first access in loadUserProfileImage. If the stored PHOTO contains
     * avatar_icon_1, it returns an android.resource URI for a random avatar drawable and sets
     * isAvatarImage as a side effect. Otherwise it returns the stored value unchanged.
     */
    private val defaultImage by lazy {

        if (defaultPreferences.getValueString("PHOTO").contains("avatar_icon_1")) {
            isAvatarImage = true
            Uri.parse("android.resource://com.velraria.cinco/" + chooseRandomForAvatarCover())
                .toString()
        } else {
            defaultPreferences.getValueString("PHOTO")
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Caps the font scale at 1.15 before the layout is created.

        adjustFontScale(resources.configuration)

        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.full_screen_dialog_second)
    }

    /**
     * Builds a plain Dialog. The theme property goes through the getTheme override below, so it
     * resolves to R.style.DialogStyle.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val theme: Int = theme
        val dialog = Dialog(mContext, theme)
        return dialog
    }

    /**
     * Forces the root view to fill both dimensions. binding is already set here because
     * onCreateView runs before onStart.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        val params =  binding.root.layoutParams;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height =  ViewGroup.LayoutParams.MATCH_PARENT;
        binding.root.layoutParams = params;
    }

    /**
     * mContext must be set here before defaultPreferences, onCreateDialog or any Glide or Fresco
     * call uses it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext=context
    }

    override fun onResume() {
        super.onResume()
        UploadInstantLiveShowFragment::class.simpleName?.let { trackScreen(it) }
    }


    /**
     * Applies only above 1.15. For example, fontScale 1.3 becomes 1.15, and with density 3.0
     * scaledDensity becomes 1.15 × 3.0 = 3.45. The flag it sets tells onViewCreated to centre the
     * profile image focus.
     */
    private fun adjustFontScale(configuration: Configuration) {
        if (configuration.fontScale > 1.15f) {
            isNeedScaleProfileImage = true
            configuration.fontScale = 1.15f
            val metrics = resources.displayMetrics
            val wm = (context?.getSystemService(Context.WINDOW_SERVICE)) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = configuration.fontScale * metrics.density
            context?.resources?.updateConfiguration(configuration, metrics)
        }
    }










    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentUploadInstantLiveShowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isNeedScaleProfileImage) {
            // Centres the profile crop when the font scale was clamped.
            binding.profileSimpleDrawee.hierarchy.setActualImageFocusPoint(PointF(0.5f, 0.5f))
        }
        Log.d("TAG", "onViewCreatsdsded: here in line no 192  UploadInstantLiveShowFragment")
        defaultCover = chooseRandomCoverForLiveShoCover()
        setLayoutParamsOfVideoCover()

        binding.videoCover.setImageResource(defaultCover)


        // Each key must be present, or the !! throws. DATE_TIME holds a Date serialised as JSON by
        // Gson.
        arguments?.let {
            showTitle = it.getString("LIVE_SHOW_TITLE")!!


            val gson = Gson()
            dateAndTime = gson.fromJson(it.getString("DATE_TIME"), Date::class.java) as Date
            price = it.getString("PRICE_OF_LIVE_SHOW")!!
            description = it.getString("DESCRIPTION_OF_LIVE_SHOW")!!
            selectCategoryId=it.getString("SELECTED_CATEGORY_ID")!!
            selectTopicId=it.getString("SELECTED_TOPIC_ID")!!
            selectedLanguageId=it.getString("SELECTED_LANGUAGE_ID")!!
            selectedLanguageName=it.getString("SELECTED_LANGUAGE_NAME")!!
            selectCategoryName=it.getString("SELECTED_CATEGORY_NAME")!!

          }
        binding.ticketIconLayout.getVisible()

        binding.showName.text=showTitle

        // For example, this gives "05 March | 07:30 PM" in an English locale.
        val dateF= SimpleDateFormat("dd MMMM | hh:mm aa", Locale.getDefault());
        binding.dateTime.text= dateF.format(dateAndTime)


        if(binding.ticketIconLayout.visibility== View.VISIBLE){

            // Both "Free" and "0" display as Free. Any other value gets the rupee sign U+20B9 and
            // a space in front, so "499" shows as "₹ 499".
            if(price!="Free"){
                if(price!="0"){

                    binding.ticketPrice.text=Html.fromHtml("&#x20B9;")
                        .toString()+" $price";

                }else{
                    binding.ticketPrice.text="Free"
                }
            }else{
                binding.ticketPrice.text="Free"
            }

        }

        // Keeps at most the first two space-separated words, so "A B C" becomes "A B" and "A B"
        // stays "A B". split uses a single space, so doubled spaces yield empty words that count
        // toward the two.
        var firstName =defaultPreferences.getValueString("FIRSTNAME")


        if(firstName.contains(" ")) {


            val list = firstName.split(" ")

            var subList=list
            if (list.size > 2) {
                subList = list.subList(0, 2);
            }
            firstName=""
            var index = 0
            for (item in subList) {

                if (index == 0) {
                    firstName = item

                } else {
                    firstName = "$firstName $item"
                }
                index++
            }
        }

        if(binding.ticketIconLayout.visibility== View.VISIBLE){

            if(price!="Free"){
               if(price!="0"){

                   binding.ticketPrice.text=Html.fromHtml("&#x20B9;")
                       .toString()+" $price";

               }else{
                   binding.ticketPrice.text="Free"
               }
            }else{
                binding.ticketPrice.text="Free"
            }

        }
        binding.userName.text=firstName
        loadUserProfileImage()
        // Cover tap asks, in a dialog, whether to choose from the gallery or the wallpaper store.
        binding.imgGallery1.setOnClickListener {
            CleverTapUtils.buttonClick("Create Live Show Screen","cover")
            checkStoragePermission("Gallery")
        }



        // Opens the media chooser in video mode. The result reaches onActivityResult, where the
        // MIME type decides whether it becomes the attached video.
        binding.cameraIcon.setOnClickListener {
            CleverTapUtils.buttonClick("Create Live Show Screen","AddVideo")
            checkStoragePermission("Gallery",true)
        }


        // Uses the default calledFrom "next", which reaches the avatar and loaded-image checks
        // before publish.
        binding.publish.setOnClickListener { view ->
                logE(view,"MyImage${defaultPreferences.getValueString("PHOTO")}")

                checkStoragePermission()
        }
        // Tapping the card previews the attached video in SimpleExoPlayer.
        binding.root.setOnClickListener {

            if( selectedVideoPath.length > 0) {
                val intent = Intent(context, SimpleExoPlayer::class.java).apply {
                     putExtra("filepath", selectedVideoPath)
                }
                startActivity(intent)
            }

        }

        // Removes this fragment from the parent fragment's child manager. Nothing happens when
        // there is no parent fragment.
        binding.backBtn.setOnClickListener {
            this@UploadInstantLiveShowFragment.parentFragment?.childFragmentManager?.let { fragManager ->
                val ft: FragmentTransaction = fragManager.beginTransaction()
                ft.setCustomAnimations(R.anim.fadeout, R.anim.fadein)

                ft.remove(this)
                ft.commit()
            }
        }

        // Uses request code 23, whose result goes to updateProfilePicture.
        binding.changeProfilePic.setOnClickListener {
            checkStoragePermission("ChangePicture")
        }



    }




    /**
     * Sizes the card at a 576:1024 aspect, so a width of 1080 gives a height of 1080 × 1024 / 576
     * = 1920.
     */
    private fun setLayoutParamsOfVideoCover(){
        val params = binding.mainRootLayout.layoutParams
        params.width = DeviceUtil.getDeviceWidth();
        params.height = ((DeviceUtil.getDeviceWidth() * 1024) / 576)
        binding.mainRootLayout.layoutParams = params
    }























/**
 * The result returns under request code 11 and is handled in onActivityResult.
 */
private fun openWallpaperStore() {
    val intent = Intent(context, WallpaperStore::class.java).apply {
        putExtra("isShowGifSection", false)
    }
    startActivityForResult(intent, 11)
}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 23 passes the first picked path to updateProfilePicture, which sorts it by MIME
        // type. An empty path list with is_no_video_selected set clears the attached video
        // instead.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            val obtainPathResult = Matisse.obtainPathResult(data)

            if (!obtainPathResult.isNullOrEmpty()) {


            if (obtainPathResult.size > 0) {
                val selectedImagePath = obtainPathResult[0]
                updateProfilePicture(selectedImagePath)
            }
            }else{
               val isNoUriSelected= data!!.getBooleanExtra("is_no_video_selected",false);
                if(isNoUriSelected){
                    toast("Video has been removed.")
                    binding.playVideo.getGone()
                    selectedVideoPath=""
                }
            }

        }else if (requestCode == 24 && resultCode == Activity.RESULT_OK) {

            // Code 24 loads the first picked gallery image, centre-cropped, into the cover.
            val obtainPathResult = Matisse.obtainPathResult(data);


            Glide
                .with(mContext)
                .load(obtainPathResult.get(0))
                .apply(RequestOptions().centerCrop())
                .into(binding.videoCover)


        }
        else if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            (activity as CreateLiveShowActivity).finishAfter()
        } else if (requestCode == 11) {
            // Code 11 does not check resultCode. A cancelled result with null data throws at the
            // !!, and the catch just prints it. The returned Parcelable is loaded as the cover
            // only when it is a SearchImageModel or a PixabayImageSearchModel.
            try {
                isChosenFromGallery=true
                val searchImageModel = data?.getParcelableExtra<Parcelable>("searchImageModelObject")!!

                searchImageModel?.let {
                    when (it) {
                        is SearchImageModel -> {
                            Glide
                                .with(mContext)
                                .load(it.RESOURCE_URL)
                                .apply(RequestOptions().centerCrop())
                                .into(binding.videoCover)
                        }
                        is PixabayImageSearchModel -> {
                            Glide
                                .with(mContext)
                                .load(it.webformatURL)
                                .apply(RequestOptions().centerCrop())
                                .into(binding.videoCover)
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    /**
     * Images of type jpg, jpeg, png or webp replace the profile photo, and other images get a
     * toast. A video/ type becomes the attached video. Any exception, such as one from the MIME
     * lookup, is only printed.
     */
    private fun updateProfilePicture(selectedImagePath: String) {
        try {
            val mime = FileUtils.getMimeType(mContext, selectedImagePath)
            if (mime.startsWith("image/")) {
                if(mime.contains("jpg")||mime.contains("jpeg")||mime.contains("png")||mime.contains("webp")) {
                isAvatarImage = false
                FrescoImageLoader(mContext).LoadImageOriginalPhoto(
                    binding.profileSimpleDrawee,
                    Uri.parse("file://${selectedImagePath}"),
                    true,
                    false
                )
                // The flag is reset before the listener is reattached, so publishing stays blocked
                // until the new photo finishes loading. If the cast fails, no listener is added
                // and the flag stays false.
                isProfileImageLoaded = false
                profileImageListener?.let { (binding.profileSimpleDrawee.controller as? AbstractDraweeController<*, ImageInfo>)?.addControllerListener(it) }
            } else{

                    Toast.makeText(context, "File is not supported", Toast.LENGTH_SHORT).show()

                }
            } else if (mime.startsWith("video/")) {

                toast("Video attached successfully.")

                binding.playVideo.getVisible()
                selectedVideoPath=selectedImagePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every callback except onFinalImageSet clears isProfileImageLoaded, so only a finished final
     * image allows publishing.
     */
    private fun loadUserProfileImage() {
        val controllerListener = object : BaseControllerListener<ImageInfo?>() {
            override fun onFinalImageSet(
                id: String?,
                imageInfo: ImageInfo?,
                animatable: Animatable?
            ) {
                super.onFinalImageSet(id, imageInfo, animatable)
                logE(this, "Image loaded.")
                isProfileImageLoaded = true
            }

            override fun onFailure(id: String?, throwable: Throwable?) {
                super.onFailure(id, throwable)
                logE(this, "Image loading Failed.")
                throwable?.printStackTrace()
                isProfileImageLoaded = false
            }

            override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
                super.onIntermediateImageFailed(id, throwable)
                logE(this, "IntermediateImageFailed")
                isProfileImageLoaded = false
            }

            override fun onIntermediateImageSet(id: String?, infoInfo: ImageInfo?) {
                super.onIntermediateImageSet(id, infoInfo)
                logE(this, "onIntermediateImageSet")
                isProfileImageLoaded = false
            }

            override fun onSubmit(id: String?, callerContext: Any?) {
                super.onSubmit(id, callerContext)
                logE(this, "onSubmit")
                isProfileImageLoaded = false
            }
        }


        profileImageListener = controllerListener
        // Also marks the photo as an avatar when the resolved URI itself contains avatar_icon_1.
        if (defaultImage.contains("avatar_icon_1")) {
            isAvatarImage = true
        }

        val imagePipeline = Fresco.newDraweeControllerBuilder().setUri(defaultImage)
            .setControllerListener(controllerListener).build()
        binding.profileSimpleDrawee.controller = imagePipeline


    }


    /**
     * On API 33 and above it goes straight on without a storage check. Below that, it asks Dexter
     * only when WRITE_EXTERNAL_STORAGE is missing. Grant continues, denial opens the settings
     * dialog, a rationale request simply continues, and errors are only logged.
     */
    private fun checkStoragePermission(
        calledFrom: String = "next",
        isVideo: Boolean = false
    ) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            afterPermissionGranted(calledFrom,isVideo)
        } else {
            if (!GeneralUtils.hasPermissions(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {


                Dexter.withContext(context)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                            afterPermissionGranted(calledFrom,isVideo)
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                            GeneralUtils.showSettingsDialog(mContext)

                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest?,
                            token: PermissionToken?
                        ) {
                            token?.continuePermissionRequest()

                        }
                    })
                    .withErrorListener { logE(this, "Dexter Error Name: ${it.name}") }.check()
            } else {
                afterPermissionGranted(calledFrom,isVideo)
            }
        }

    }

    /**
     * "Gallery" with isVideo opens the video chooser. "Gallery" without it offers cover sources.
     * "ChangePicture" uses code 23. Any other value is a publish attempt, gated by isAvatarImage
     * and then isProfileImageLoaded.
     */
    private fun afterPermissionGranted(calledFrom: String, isVideo: Boolean) {
        if (calledFrom == "Gallery") {
            if(isVideo){
                openMediaChooser(this,true)
            }else {

                val mBuilder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                mBuilder.setMessage("This action will discard your current Cover Or Selected Video.")

                mBuilder.setNegativeButton("Choose from Gallery") { dialog, which ->

                    openMediaChooser(this, false, 24)
                }
                mBuilder.setPositiveButton("Wallpaper") { _, _ ->
                    openWallpaperStore()
                }
                // The video is cleared before the dialog shows, so dismissing the dialog still
                // drops the attached video.
                binding.playVideo.getGone()
                selectedVideoPath = ""
                mBuilder.show()
            }
        } else if (calledFrom == "ChangePicture") {
            openMediaChooser(this, false, 23)
        } else if (isAvatarImage) {
            toast("Please update your profile picture and then try again.")
        } else {
            if (isProfileImageLoaded) {
                publish()
            } else {

                toast("Wait for profile image load.")
            }
        }
    }

    /**
     * Hides the change-picture button first so it is left out of the captured bitmap. The sheet is
     * dismissed afterwards, so the button is not shown again.
     */
    private fun publish() {
        binding.changeProfilePic.getGone()

        var bitmap: Bitmap? =
            GeneralUtils.getBitmapFromView(binding.mainRootLayout)

        showThumb = GeneralUtils().saveImageToSDCard(mContext,  bitmap)

        // Both values come from the same Date in IST, for example "07:30 PM" for the time and
        // "2024-03-05" for the start date.
        val showTime = convertDateTimeInISTWithPattern("hh:mm a", dateAndTime)
        val eventStartDateTime = convertDateTimeInISTWithPattern("yyyy-MM-dd", dateAndTime)



        CleverTapUtils.publishLiveShow("Create Live Show Screen",
            "Liveshow_published",
            showTitle,
            price,
            eventStartDateTime,
            selectedLanguageId,
            selectedLanguageName,
            selectCategoryId,
            "scheduled",
            selectCategoryName
        )


        // The type extra depends only on whether selectedVideoPath is empty. The card thumbnail is
        // sent either way.
        val service = Intent(mContext, CompressUploadVideoService::class.java)
        if (selectedVideoPath == "") {
            service.putExtra("filepath", showThumb)
            service.putExtra("type", "IMAGE")
        } else {
            service.putExtra("filepath", selectedVideoPath)
            service.putExtra("type", "VIDEO")
        }
        service.putExtra("eventTitle", showTitle)
        service.putExtra("postTypeCode", "LIVEEVENT")
        service.putExtra("showTime", showTime)
        service.putExtra("orderPricePerTicket", price)
        service.putExtra("eventStartDateTime", eventStartDateTime)
        service.putExtra("Thumbnail", showThumb)
        service.putExtra("feedContent", description)
        service.putExtra("IS_USER_COMMENT_ALLOW", "1")

        service.putExtra("feedContentHiddenMeta", "")
        service.putExtra("feedContentHidden", "")
        service.putExtra("MENTIONARRAYLIST", "")
        service.putExtra("categoryId", selectCategoryId)
        service.putExtra("topicId", selectTopicId)
        service.putExtra("languageId", selectedLanguageId)
        service.putExtra("isInstantLive", "0")
        service.putExtra(Variables.IS_PAID_CALL, "0")


        mContext.startService(service)

        // Dismisses the sheet first, then tells the parent through the callback that publishing
        // started.
        dismiss()
        closeParentFragment.invoke(true)
    }




    companion object {
        /**
         * Uses the no-argument constructor, so the close callback stays a no-op.
         */
        @JvmStatic
        fun newInstance() =UploadInstantLiveShowFragment()

    }

    /**
     * Returns the theme that onCreateDialog uses, in place of the style passed to setStyle in
     * onCreate.
     */
    override fun getTheme(): Int {
        return R.style.DialogStyle
    }


}
