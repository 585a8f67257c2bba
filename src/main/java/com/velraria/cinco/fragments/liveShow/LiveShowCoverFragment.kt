/*
 * Builds the cover page of a live show from the metadata passed in through navigation args and
 * lets the user swap the cover picture, attach a video and change the profile photo before
 * uploading. Every action button goes through checkStoragePermission, which routes by its
 * calledFrom tag to the wallpaper store, the media chooser or the upload screen. Results come back
 * through onActivityResult, keyed by request code 11, 23 or 123, and update the shared flags
 * isChosenFromGallery, isAvatarImage and selectedVideoPath. The Next step is allowed only once the
 * profile image listener has marked the picture as fully loaded and it is not an avatar. Uploading
 * snapshots the whole cover layout into a thumbnail file and hands it to the upload screen.
 */
package com.velraria.cinco.fragments.liveShow

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PointF
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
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
import com.velraria.cinco.crop.Crop
import com.velraria.cinco.databinding.FragmentLiveShowCoverBinding
import com.velraria.cinco.extensions.chooseRandomCoverForLiveShoCover
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.openMediaChooser
import com.velraria.cinco.extensions.setBackStackData
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.filepicker.Matisse
import com.velraria.cinco.model.LiveShowMetaData
import com.velraria.cinco.model.PixabayImageSearchModel
import com.velraria.cinco.model.SearchImageModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils
import com.velraria.cinco.utils.datetime.DateTimeUtils
import com.velraria.cinco.videoTrimmer.utils.FileUtils
import iknow.android.utils.DeviceUtil
import java.io.File

/**
 * Inflates its layout through the constructor, so onViewCreated only binds the existing view.
 */
class LiveShowCoverFragment : Fragment(R.layout.fragment_live_show_cover) {
    private var _binding: FragmentLiveShowCoverBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!
    private val args: LiveShowCoverFragmentArgs by navArgs()
    private lateinit var liveShowData: LiveShowMetaData
    private lateinit var defaultPreferences: DefaultPreferences
    private lateinit var mContext: Context
    private var isAvatarImage = false
    private var selectedVideoPath: String = ""
    /**
     * Read from preferences on first access, so defaultPreferences must already be set;
     * loadUserProfileImage runs after it is assigned in onViewCreated.
     */
    private val defaultImage by lazy { defaultPreferences.getValueString("PHOTO") }
    /**
     * Set by adjustFontScale when the system font was clamped, and later used to center the
     * profile image focus point.
     */
    private var isNeedScaleProfileImage = false
    /**
     * True only after Fresco reports the final profile image; every other listener event resets it
     * to false.
     */
    private var isProfileImageLoaded = false
    private var showThumb: String = ""

    companion object {
        private const val MAX_BITMAP_SIZE = 100 * 1024 * 1024
    }

    /**
     * Drawable resource id picked at random per view creation; the discard dialog restores this
     * same cover.
     */
    var defaultCover = 0
    /**
     * Set when the cover comes from the wallpaper store or a crop, and passed on in the upload
     * data.
     */
    var isChosenFromGallery = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the clamped font scale is in place before any view is
        // inflated; mContext is already set because onAttach precedes onCreate.
        adjustFontScale(resources.configuration)
        logE(this, "fontScaleSize -> ${resources.configuration.fontScale}")
        super.onCreate(savedInstanceState)

    }

    /**
     * Caps the font scale at 1.15 and recomputes scaledDensity from it, for example a user scale
     * of 1.3 on a density of 2.0 becomes 1.15 and gives scaledDensity 2.3. Scales at or below 1.15
     * leave the configuration untouched.
     */
    private fun adjustFontScale(configuration: Configuration) {
        if (configuration.fontScale > 1.15f) {
            isNeedScaleProfileImage = true
            val scale = 1.15f
            configuration.fontScale = scale
            val metrics: DisplayMetrics = resources.displayMetrics
            val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = configuration.fontScale * metrics.density
            mContext.resources.updateConfiguration(configuration, metrics)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentLiveShowCoverBinding.bind(view)
        defaultPreferences = DefaultPreferences(mContext)
        setRootLayout()
        liveShowData = args.liveShowMetaData
        // Chosen before any result arrives, so a later gallery or crop pick replaces it on screen
        // but the dialog can still fall back to it.
        defaultCover = chooseRandomCoverForLiveShoCover()
        binding.videoCover.setImageResource(defaultCover)
        logE(this, "fullDate: ${liveShowData.fullEventDate}")
        val date = DateTimeUtils.formatWithPattern(liveShowData.fullEventDate, "dd")
        val time = DateTimeUtils.formatWithPattern(liveShowData.fullEventDate, "hh:mm aa")
        // eventTime is rewritten from fullEventDate so the upload data carries the same 12-hour
        // time that is shown on the cover.
        liveShowData.eventTime = time
        binding.dateTime.text = date + " " + DateTimeUtils.formatWithPattern(
            liveShowData.fullEventDate,
            "MMMM | hh:mm aa"
        )
        // With a clamped font the profile image is centered on its middle point instead of the
        // drawee's default focus.
        if (isNeedScaleProfileImage) {
            val point = PointF(0.5f, 0.5f)
            binding.profileSimpleDrawee.hierarchy.actualImageFocusPoint = point
        }
        loadUserProfileImage()
        binding.showName.text = liveShowData.eventTitle
        // Marks the data so the previous screen can tell it came back through the back stack.
        liveShowData.isBackStackEnabled = true
        binding.ticketPrice.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.black,
                null
            )
        )
        binding.userName.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
        // Html.fromHtml turns the numeric entity into a single character, which is used as the
        // currency prefix.
        val rupeeText = Html.fromHtml("&#x20B9;").toString()
        // A price of exactly "0" is shown as "Free"; any other string, including an empty one, is
        // shown as given.
        val price = if (liveShowData.eventPrice == "0") "Free" else liveShowData.eventPrice
        binding.ticketPrice.text = "$rupeeText $price"
        var userName = defaultPreferences.getValueString("FIRSTNAME")
        // Show at most the first two words of the name
        if (userName.contains(" ")) {
            // Keeps at most two words, for example "Ana Maria Lopez" splits into three parts,
            // lastIndex becomes 2, and the result is "Ana Maria"; the map re-adds a leading space
            // to each word after the first.
            val userNameArray = userName.split(" ")
            val lastIndex = if (userNameArray.size > 2) 2 else userNameArray.size
            userName = userNameArray.subList(0, lastIndex).mapIndexed { index, value ->
                if (index == 0) {
                    value
                } else {
                    " $value"
                }
            }.joinToString("")
        }
        binding.userName.text = userName
        binding.imgGallery1.setOnClickListener {
            CleverTapUtils.buttonClick("Create Live Show Screen", "cover")
            // The first tap goes straight to the wallpaper store; once a gallery cover exists, the
            // user must confirm discarding it or pick again.
            if (!isChosenFromGallery) {
                checkStoragePermission(calledFrom = "Gallery")
            } else {
                val alertDialog = AlertDialog.Builder(requireContext())
                alertDialog.setMessage("This action will discard your current Cover.")
                alertDialog.setNegativeButton("Default Cover") { dialogInterface, i ->
                    binding.videoCover.setImageResource(defaultCover)
                    isChosenFromGallery = false
                }
                alertDialog.setPositiveButton("Choose from Gallery") { dialogInterface, i ->
                    openWallpaperStore()
                }
                alertDialog.show()
            }
        }

        binding.cameraIcon.setOnClickListener {
            CleverTapUtils.buttonClick("Create Live Show Screen", "AddVideo")
            // Uses the "Gallery" route with isVideo so afterPermissionGranted opens the media
            // chooser for video instead of the wallpaper store.
            checkStoragePermission(isVideo = true, calledFrom = "Gallery")
        }
        binding.next.setOnClickListener {
            CleverTapUtils.buttonClick("Create Live Show Screen", "secondnext")
            // Uses the default "next" route, which leads to the upload checks in
            // afterPermissionGranted.
            checkStoragePermission()
        }
        // Tapping the cover plays the attached video in the player activity; with no video
        // selected the tap does nothing.
        binding.root.setOnClickListener {
            if (selectedVideoPath.isNotEmpty()) {
                CleverTapUtils.buttonClick("Create Live Show Screen", "videoplay")
                startActivity(
                    Intent(
                        context,
                        SimpleExoPlayer::class.java
                    ).putExtra("filepath", selectedVideoPath)
                )
            }
        }
        binding.backBtn.setOnClickListener {
            (activity as CreateLiveShowActivity).onBackPressed()
        }
        binding.changeProfilePic.setOnClickListener {
            checkStoragePermission(calledFrom = "ChangePicture")
        }

        // Replaces the default back action with handing liveShowData back through the back stack;
        // the callback is tied to viewLifecycleOwner and is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setBackStackData(this@LiveShowCoverFragment, "liveShowData", liveShowData, true)
                }
            })
    }


    private fun loadUserProfileImage() {

        // Tracks the load state of the profile image: submit, intermediate and failure events
        // clear isProfileImageLoaded, and only the final image sets it.
        val controllerListener = object : BaseControllerListener<ImageInfo>() {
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
                isProfileImageLoaded = false
            }

            override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
                super.onIntermediateImageFailed(id, throwable)
                logE(this, "IntermediateImageFailed")
                isProfileImageLoaded = false
            }

            override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                super.onIntermediateImageSet(id, imageInfo)
                logE(this, "onIntermediateImageSet")
                isProfileImageLoaded = false
            }

            override fun onSubmit(id: String?, callerContext: Any?) {
                super.onSubmit(id, callerContext)
                logE(this, "onSubmit")
                isProfileImageLoaded = false
            }
        }

        // A stored photo URL containing "avatar_icon" counts as a placeholder, which blocks Next
        // until a real picture is chosen.
        if (defaultImage.contains("avatar_icon")) {
            isAvatarImage = true
        }

        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(defaultImage)
            .setControllerListener(controllerListener)
            .build()
        binding.profileSimpleDrawee.controller = controller
    }

    /**
     * Opens the wallpaper store without its GIF section; the pick comes back in onActivityResult
     * under request code 11.
     */
    fun openWallpaperStore() {
        val intent = Intent(context, WallpaperStore::class.java)
        intent.putExtra("isShowGifSection", false)
        startActivityForResult(intent, 11)
    }

    /**
     * mContext is captured here because onCreate and adjustFontScale use it before the view
     * exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 23 is the one passed by the change-picture route; an empty result list with
        // the is_no_video_selected flag means the user cleared the video.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            val mResults = Matisse.obtainPathResult(data)
            if (isNullOrEmpty(mResults)) {
                if (data!!.getBooleanExtra("is_no_video_selected", false)) {
                    //remove video
                    toast("Video has been removed.")
                    binding.playVideo.getGone()
                    selectedVideoPath = ""
                }
            } else {
                if (mResults.size > 0) {
                    val selectedPhotoPath: String = mResults[0]
                    // Only the first returned path is used, and updateProfilePicture decides from
                    // its MIME type whether it is a photo or a video.
                    updateProfilePicture(selectedPhotoPath)
                }
            }
        } else if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            (activity as CreateLiveShowActivity).finishAfter()
        } else if (requestCode == 11) {
            try {
                val managerHelperModel = data?.getParcelableExtra<Parcelable>("searchImageModelObject")!!
                isChosenFromGallery = true
                // Two model types are loaded, each from its own URL field; any other Parcelable
                // still sets the gallery flag but loads nothing.
                when (managerHelperModel) {
                    is SearchImageModel -> {
                        Glide.with(mContext)
                            .load(managerHelperModel.RESOURCE_URL)
                            .apply(RequestOptions().centerCrop())
                            .into(binding.videoCover)

                    }
                    is PixabayImageSearchModel -> {
                        Glide.with(mContext)
                            .load(managerHelperModel.getWebformatURL())
                            .apply(RequestOptions().centerCrop())
                            .into(binding.videoCover)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Image files of type jpg, jpeg, png or webp replace the profile photo and clear
     * isAvatarImage; other image types show an error toast. Files of type video/ are kept as
     * selectedVideoPath, and any other type is ignored. isProfileImageLoaded is left as it was.
     */
    private fun updateProfilePicture(url: String) {
        try {
            val mimTypeOfSelectedPhoto = FileUtils.getMimeType(mContext, url)
            if (mimTypeOfSelectedPhoto.startsWith("image/")) {
                if (mimTypeOfSelectedPhoto.contains("jpg")
                    || mimTypeOfSelectedPhoto.contains("jpeg")
                    || mimTypeOfSelectedPhoto.contains("png")
                    || mimTypeOfSelectedPhoto.contains("webp")
                ) {
                    isAvatarImage = false
                    FrescoImageLoader(mContext)
                        .LoadImageOriginalPhoto(
                            binding.profileSimpleDrawee,
                            Uri.parse("file://$url"),
                            true,
                            false
                        )
                } else {
                    Toast.makeText(context, "File is not supported", Toast.LENGTH_SHORT).show()
                }
            } else {
                if (mimTypeOfSelectedPhoto.startsWith("video/")) {
                    toast("Video attached successfully.")
                    binding.playVideo.getVisible()
                    selectedVideoPath = url
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Crops to a 9:16 aspect into a fixed "cropped" file in the cache directory, which is
     * overwritten on every crop.
     */
    private fun beginCrop(finalUri: Uri) {
        val cacheDir = mContext.cacheDir
        val outputUri = Uri.fromFile(File(cacheDir, "cropped"))
        Crop.of(finalUri, outputUri).withAspect(9, 16).start(
            Utils.getActivity(
                mContext
            ), this
        )
    }

    /**
     * On success the overlay views are hidden so only the cropped image shows; result code 404
     * shows the crop error message, and other codes do nothing.
     */
    private fun handleCrop(resultCode: Int, result: Intent?) {
        try {
            logE(this, "ImageUrl: " + Crop.getOutput(result))
            when (resultCode) {
                Activity.RESULT_OK -> {
                    hideViews()
                    isChosenFromGallery = true
                    val uri: Uri = Crop.getOutput(result)
                    with(binding.videoCover) {
                        invalidate()
                        // Clearing the bitmap first makes setImageURI reload the image even when
                        // the new URI is the same "cropped" file as last time.
                        setImageBitmap(null)
                        setImageURI(uri)
                    }
                }
                404 -> Toast.makeText(
                    mContext,
                    Crop.getError(result).message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The change-picture button is hidden only while the layout is captured, so it stays out of
     * the thumbnail but remains on screen afterwards.
     */
    private fun navToUploadLiveShowFragment() {
        binding.changeProfilePic.getGone()
        val bitmap = GeneralUtils.getBitmapFromView(binding.mainRootLayout)
        // showThumb holds the path of the saved snapshot, and it becomes the thumbnail in the
        // upload data.
        showThumb = GeneralUtils().saveImageToSDCard(mContext, bitmap)
        binding.changeProfilePic.getVisible()
        val uploadData = LiveShowMetaData(
            liveShowData.eventTitle,
            liveShowData.eventDate,
            liveShowData.eventTime,
            liveShowData.eventPrice,
            showThumb,
            selectedVideoPath,
            fullEventDate = liveShowData.fullEventDate,
            isChosenFromGallery = isChosenFromGallery,
            canShowThumbNail = true
        )
        val intent = Intent(
            context,
            UploadLiveShowFragment::class.java
        ).putExtra("liveShowData", uploadData)
        Log.d("TAG", "navToUploadLiveShowFragment: ${uploadData.eventPrice}")
        // Request code 123 makes a successful upload finish the host activity in onActivityResult.
        startActivityForResult(intent, 123)
        val currentActivity = activity
        if (currentActivity != null) currentActivity.overridePendingTransition(
            R.anim.stay,
            R.anim.stay
        )
    }


    /**
     * Sizes the cover to the screen width at a 576:1024 ratio, for example a width of 1080 gives
     * 1080 * 1024 / 576 = 1920; multiplying before dividing keeps the integer result exact for
     * such widths.
     */
    private fun setRootLayout() {
        val params: ViewGroup.LayoutParams = binding.mainRootLayout.layoutParams
        params.width = DeviceUtil.getDeviceWidth()
        params.height = DeviceUtil.getDeviceWidth() * 1024 / 576
        logE(
            this,
            "setWindowSize: ** ${DeviceUtil.getDeviceWidth()}**** ${DeviceUtil.getDeviceWidth() * 1024 / 576}"
        )
        binding.mainRootLayout.layoutParams = params
    }

    private fun hideViews() {
        binding.userName.getGone()
        binding.ticketPrice.getGone()
        binding.showName.getGone()
        binding.profileSimpleDrawee.getGone()
        binding.dateTime.getGone()
    }

    private fun showViews() {
        binding.showName.getVisible()
        binding.ticketPrice.getVisible()
        binding.userName.getVisible()
        binding.profileSimpleDrawee.getVisible()
        binding.dateTime.getVisible()
    }

    /**
     * Clears the binding before the view goes away, so callbacks that arrive later cannot reach
     * views that no longer exist.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * With the permission already held, it goes straight to afterPermissionGranted; otherwise
     * Dexter asks first, and a denial opens the settings dialog instead of continuing.
     */
    private fun checkStoragePermission(calledFrom: String = "next", isVideo: Boolean = false) {
        if (!GeneralUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Dexter.withContext(context).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        afterPermissionGranted(calledFrom, isVideo)
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        GeneralUtils.showSettingsDialog(mContext)
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest?,
                        token: PermissionToken?
                    ) {
                        // Continues the request instead of showing a rationale, so the system
                        // prompt appears again.
                        token?.continuePermissionRequest()
                    }

                }).withErrorListener { error ->
                    logE(this, "Dexter Error Name: ${error.name}")
                }.check()
        } else {
            afterPermissionGranted(calledFrom, isVideo)
        }
    }

    /**
     * "Gallery" opens the video chooser or the wallpaper store depending on isVideo, and
     * "ChangePicture" opens the chooser with request code 23. Any other tag is the Next action,
     * which needs a non-avatar photo that has finished loading.
     */
    private fun afterPermissionGranted(calledFrom: String, isVideo: Boolean) {
        if (calledFrom == "Gallery") {
            if (isVideo) {
                openMediaChooser(isVideo)
            } else {
                openWallpaperStore()
            }
        } else if (calledFrom == "ChangePicture") {
            openMediaChooser(false, 23)
        } else {
            if (isAvatarImage) {
                toast("Please update your profile picture and then try again.")
            } else {
                if (isProfileImageLoaded) {
                    navToUploadLiveShowFragment()
                } else {
                    toast("Wait for profile image load.")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as CreateLiveShowActivity).supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as CreateLiveShowActivity).supportActionBar?.show()
    }

}
