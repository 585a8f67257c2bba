/*
 * Shows a bottom sheet whose three-column grid offers no effect, blur, a gallery pick, a web
 * search and downloaded wallpapers as virtual backgrounds, and reports the choice through
 * OnSelectEffect. initViews fetches wallpapers, shuffles them, inserts the four fixed tiles and
 * routes clicks to onClick. Gallery picks run from the Matisse result through ConfirmCropActivity
 * to handleCrop, while wallpaper tiles and web search results go through downloadFile. Blur and
 * image choices set fields on the one shared virtualBackgroundSource, then each choice sets the
 * enabled flag, calls the listener and dismisses. Only the secondary constructor supplies ctx and
 * the listener, which every path needs.
 */
package com.velraria.cinco.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velraria.cinco.R
import com.velraria.cinco.WallpaperStore
import com.velraria.cinco.activity.ConfirmCropActivity
import com.velraria.cinco.adapter.VirtualBackgroundEffectAdapter
import com.velraria.cinco.crop.Crop
import com.velraria.cinco.databinding.VirtualBackgroundEffectBinding
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.setWindowDimTransparency
import com.velraria.cinco.filepicker.Matisse
import com.velraria.cinco.filepicker.MimeType
import com.velraria.cinco.filepicker.engine.impl.GlideEngine
import com.velraria.cinco.filepicker.internal.entity.CaptureStrategy
import com.velraria.cinco.interfaces.DownloadFileCallback
import com.velraria.cinco.model.GifImageModel
import com.velraria.cinco.model.PixabayImageSearchModel
import com.velraria.cinco.model.SearchImageModel
import com.velraria.cinco.model.SearchImageModel.ThumbnailType.TYPE_BLUR
import com.velraria.cinco.model.SearchImageModel.ThumbnailType.TYPE_CHOOSE
import com.velraria.cinco.model.SearchImageModel.ThumbnailType.TYPE_NONE
import com.velraria.cinco.model.SearchImageModel.ThumbnailType.TYPE_SEARCH
import com.velraria.cinco.repositories.WallpaperRepository
import com.velraria.cinco.utils.FileDownloader
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils

import io.agora.rtc.video.VirtualBackgroundSource

import java.io.File

class VirtualBackgroundEffectsDialog() : BottomSheetDialogFragment() {
    lateinit var ctx: Context
    lateinit var onSelectEffect: OnSelectEffect

    /**
     * Without this constructor ctx and onSelectEffect stay uninitialized, and reading either
     * throws UninitializedPropertyAccessException.
     */
    constructor(ctx: Context, onSelectEffect: OnSelectEffect) : this() {
        this.ctx = ctx
        this.onSelectEffect = onSelectEffect
    }

    private lateinit var binding: VirtualBackgroundEffectBinding

    /**
     * Sent to the listener with every choice; only TYPE_NONE sets it to false.
     */
    var isVirtualBackGroundEnabled = false

    private var listAdapter: VirtualBackgroundEffectAdapter? = null
    private val TAG = "VirtualBackgroundEffect"
    private val REQUEST_CODE_CHOOSE = 23

    internal val WEB_SEARCH_IMAGE = 111

    private var wallpaperList: MutableList<SearchImageModel> = ArrayList()

    /**
     * One instance is reused and set again on each choice, so fields from an earlier choice, such
     * as blur_degree, stay set when the type later changes to an image.
     */
    var virtualBackgroundSource = VirtualBackgroundSource()


    /**
     * TYPE_CHOOSE and TYPE_SEARCH leave the sheet open, because their choice arrives later in
     * onActivityResult. Every other type reports and dismisses, or downloads first.
     */
    val onClick: (SearchImageModel, Int) -> Unit by lazy { { item: SearchImageModel, position: Int ->

        when (item.type) {

            TYPE_NONE -> {
                isVirtualBackGroundEnabled = false
                onSelectEffect.onSelectEffect(virtualBackgroundSource, isVirtualBackGroundEnabled)
                dismiss()
            }

            TYPE_BLUR -> {
                isVirtualBackGroundEnabled = true
                // blurred background source type
                virtualBackgroundSource.backgroundSourceType = 3
                virtualBackgroundSource.blur_degree = 3
                onSelectEffect.onSelectEffect(virtualBackgroundSource, isVirtualBackGroundEnabled)
                dismiss()
            }
            TYPE_CHOOSE -> {
                selectMediaFromGallery()
            }
            TYPE_SEARCH -> {
                // The store's pick returns under WEB_SEARCH_IMAGE, where its image URL is passed
                // to downloadFile.
                val intent = Intent(ctx, WallpaperStore::class.java)
                startActivityForResult(intent, WEB_SEARCH_IMAGE)
            }
            else -> {
                downloadFile(item.resourcE_URL)
            }

        }

    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned, the process restored), the sheet has no
        // context or listener, which only the constructor sets, so it closes before its view is made.
        if (!::onSelectEffect.isInitialized) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VirtualBackgroundEffectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setWindowDimTransparency()
        }
    }

    fun initViews() {
        // The grid only gets an adapter when the result is non-null and non-empty; otherwise it
        // stays blank and only the close button works.
        WallpaperRepository.searchWallpaperForVirtualBackground(ctx) {
            it?.let {
                if (!isNullOrEmpty(it) && !isNullOrEmpty(it.result)) {
                    wallpaperList = it.result
                    // Shuffling happens before the fixed tiles go in, so none, blur and choose
                    // always sit at positions 0, 1 and 2.
                    wallpaperList.shuffle()

                    val noneModel = SearchImageModel()
                    val blurModel = SearchImageModel()
                    val chooseModel = SearchImageModel()
                    val searchModel = SearchImageModel()

                    noneModel.type = TYPE_NONE
                    blurModel.type = TYPE_BLUR
                    chooseModel.type = TYPE_CHOOSE
                    searchModel.type = TYPE_SEARCH

                    // With 20 wallpapers the list has 23 items after these three inserts, so the
                    // search tile goes to index 8. With 4 wallpapers it has 7, so the tile is
                    // appended at index 7.
                    wallpaperList.add(0, noneModel)
                    wallpaperList.add(1, blurModel)
                    wallpaperList.add(2, chooseModel)
                    // Index 8 is the last cell of the third row in the three-column grid.
                    // With fewer than 8 items already in the list, the tile is added at the end
                    // instead.
                    wallpaperList.add(minOf(8, wallpaperList.size), searchModel)

                    listAdapter = VirtualBackgroundEffectAdapter(ctx, wallpaperList)
                    // The click handler is set before the adapter is attached, so the first
                    // rendered tiles already respond.
                    listAdapter?.onItemClick = onClick

                    binding.virtualBackgroundRecyclerView.layoutManager = GridLayoutManager(ctx, 3)
                    binding.virtualBackgroundRecyclerView.adapter = listAdapter
                    binding.virtualBackgroundRecyclerView.setHasFixedSize(true)
                }
            }
        }


        binding.close.setOnClickListener {
            dismiss()
        }
    }

    internal fun selectMediaFromGallery() {
        // Asks for exactly one image, with camera capture off, and returns the path list under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(this)
            .choose(MimeType.ofImage(), true)
            .showSingleMediaType(true)
            .countable(false)
            .capture(false)
            .captureStrategy(CaptureStrategy(true, "com.velraria.cinco"))
            .maxSelectable(1)
            .justSingle()
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .capture(false)
            .showAddQuote(false)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .forResult(REQUEST_CODE_CHOOSE)
    }

    private fun openConfirmCrop(source: Uri) {
        // The crop screen's result comes back under Crop.REQUEST_CROP and goes to handleCrop.
        val intent = Intent(ctx, ConfirmCropActivity::class.java)
        intent.putExtra("Uri", source)
        startActivityForResult(intent, Crop.REQUEST_CROP)
    }

    private fun beginCrop(source: Uri) {
        // The output goes to a file named "cropped" in the cache directory. The crop is started on
        // the host activity rather than this fragment, with a 400 by 711 aspect.
        val outputUri = Uri.fromFile(File(Utils.getActivity(ctx).cacheDir, "cropped"))
        Crop.of(source, outputUri).withAspect(400, 711).start(Utils.getActivity(ctx))
        Log.e(TAG, "beginCrop: " + GeneralUtils.getFilePathFromURI(ctx, outputUri))

        // The path is read and applied as soon as start() returns.
        val filePath = GeneralUtils.getFilePathFromURI(ctx, outputUri)

        setImageAsBackGround(filePath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch is chosen by request code. The first, second and fourth also need RESULT_OK,
        // while the crop branch runs for any result code so that errors reach handleCrop.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            val mSelected = Matisse.obtainPathResult(data)

            mSelected?.let {
                if (it.size > 0) {
                    try {
                        // FileProvider turns the picked path into a content URI. A path outside
                        // the provider's configured roots makes it throw, which lands in the catch
                        // and shows the toast.
                        val fileUri = FileProvider.getUriForFile(ctx, "com.velraria.cinco.fileprovider", File(it[0]))
                        openConfirmCrop(fileUri)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(ctx, "Not able to open current file. Please choose another one.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else if (requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            // The picked URI is passed to beginCrop, which crops and applies it.
            val outputUri = data!!.data
            outputUri?.let {
                beginCrop(it)
            }
        } else if (requestCode == Crop.REQUEST_CROP) {
            data?.let {
                handleCrop(resultCode, it)
            }
        } else if (requestCode == WEB_SEARCH_IMAGE && resultCode == Activity.RESULT_OK) {
            try {
                // The three model types keep their image URL in different fields. A value of any
                // other type, or a missing extra, is ignored without a message.
                val returnValue = data!!.getParcelableExtra<Parcelable>("searchImageModelObject")

                if (returnValue != null) {
                    if (returnValue is SearchImageModel) {
                        downloadFile(returnValue.resourcE_URL)
                    } else if (returnValue is PixabayImageSearchModel) {
                        downloadFile(returnValue.webformatURL)
                    } else if (returnValue is GifImageModel) {
                        downloadFile(returnValue.giF_URL)
                    }
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }

        }
    }

    fun downloadFile(url: String) {
        // The name is the url's hashCode in hex, then an underscore, then everything after the
        // last slash. A url with hashCode -1 ending in /bg.jpg gives ffffffff_bg.jpg. A url
        // without a slash gets lastIndexOf -1, so the whole url is used.
        val fileName = Integer.toHexString(url.hashCode()) + "_" + url.substring(url.lastIndexOf('/') + 1)
        val localFilePath = GeneralUtils().getImageSharableFileName(fileName)


        // Both outcomes hide the progress bar. A failure leaves the sheet open with nothing
        // applied.
        val downloadFileCallback: DownloadFileCallback = object : DownloadFileCallback {
            override fun fileDownloadSuccess(fileName: String) {
                binding.progressBar.visibility = View.GONE
                setImageAsBackGround(localFilePath)
            }

            override fun fileDownloadFailed(error: String) {
                binding.progressBar.visibility = View.GONE
            }
        }


        val file = File(localFilePath)
        // A cached file named from the same url hash and last path segment is reused without
        // downloading.
        if (file.exists())
            downloadFileCallback.fileDownloadSuccess(localFilePath)
        else {
            binding.progressBar.visibility = View.VISIBLE
            // The downloader gets the progress bar and the callback, and calls one of the
            // callback's methods when the transfer ends.
            FileDownloader(localFilePath, binding.progressBar, ctx, downloadFileCallback).init(url)
        }
    }

    /**
     * RESULT_OK applies the cropped file and RESULT_ERROR shows the crop error. Any other code,
     * such as a cancel, does nothing, and exceptions are only printed.
     */
    private fun handleCrop(resultCode: Int, result: Intent) {
        try {
            if (resultCode == Activity.RESULT_OK) {

                val outputUri = Crop.getOutput(result)
                Log.e(TAG, "handleCrop: " + GeneralUtils.getFilePathFromURI(ctx, outputUri))

                val filePath = GeneralUtils.getFilePathFromURI(ctx, outputUri)

                setImageAsBackGround(filePath)

            } else if (resultCode == Crop.RESULT_ERROR) {
                Toast.makeText(ctx, Crop.getError(result).message, Toast.LENGTH_SHORT).show()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setImageAsBackGround(filePath: String?) {
        Log.e(TAG, "setImageAsBackGround: $filePath")

        // image background source type
        virtualBackgroundSource.backgroundSourceType = 2
        // filePath may be null when the URI cannot be resolved to a path, and it is passed through
        // as is.
        virtualBackgroundSource.source = filePath

        isVirtualBackGroundEnabled = true
        onSelectEffect.onSelectEffect(virtualBackgroundSource, isVirtualBackGroundEnabled)
        dismiss()
    }

    /**
     * Receives the shared source object and the flag. For TYPE_NONE the source still holds
     * whatever the previous choice set.
     */
    interface OnSelectEffect{

        fun onSelectEffect(virtualBackgroundSource: VirtualBackgroundSource?, isVirtualBackGroundEnabled: Boolean)

    }
}
