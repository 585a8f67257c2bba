/*
 * Shows an image read from filePath in a full-screen transparent bottom sheet, with a horizontal
 * row of share targets beneath it. Callers set the public fields through a constructor or
 * directly, and must do so before the first show, because onCreate reads them only once. onCreate
 * logs a "sharing_popup_shown" event, then picks an adapter. Screenshot shares on known screens
 * use sharingMessageAdapter; other cases build a ShareIntentChooserRecyclerViewAdapter through one
 * of the two open methods. If no adapter results, the dialog dismisses itself right away.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velraria.cinco.R
import com.velraria.cinco.adapter.ShareIntentChooserRecyclerViewAdapter
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.ScreenshotShareDialogBinding
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.sharingMessageAdapter
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import java.io.File
import javax.annotation.Nonnull

/**
 * A call with only a context and a postUrl picks the two-argument constructor rather than the
 * defaulted one, so popupType keeps the property default "" instead of "ScreenShot" and
 * contentType stays "".
 */
class ScreenShotShareDialog(val mContext: Context) : BottomSheetDialog(mContext,R.style.myCustomdialogstyleTransparent){

    /**
     * Bound in onCreate, so setImage fails if it is called before the dialog is first shown.
     */
    lateinit var binding: ScreenshotShareDialogBinding
    /**
     * After onCreate, null means no share targets were chosen and the dialog has been dismissed.
     */
    var shareAdapter: ShareIntentChooserRecyclerViewAdapter? = null
    lateinit var inviteMessage: String
    private lateinit var resInfoToPass: List<ResolveInfo>
    /**
     * Built on first access from the dialog's context; only openSharingOptionWithProfileLink reads
     * it.
     */
    val defaultPreferences: DefaultPreferences by lazy {
        DefaultPreferences(
            context
        )
    }
    @Nonnull
    var postUrl: String = ""
    /**
     * Read by onCreate for the preview, by both resolve-info lookups and by setImage.
     */
    var filePath: String = ""
    /**
     * Can be overwritten with subScreenName during onCreate for the custom trending screen.
     */
    var screenName: String? = ""
    var userName: String = ""
    var popupType: String = ""
    var contentType: String = ""
    var sharingMessage: String = ""
    var subScreenName: String = ""
    var isShareScreenShot: Boolean = false

    constructor(mContext: Context, @Nonnull postUrl: String) : this(mContext) {
        this.postUrl = postUrl
    }

    constructor(  mContext: Context,
                  postUrl: String ="",
                  screenName: String ="",
                  subScreenName: String ="",
                  sharingMessage: String ="",
                  userName: String ="",
                  popupType: String ="ScreenShot",
                  contentType: String ="Image",
                  isShareScreenShot:Boolean =false) : this(mContext) {
        this.postUrl = postUrl
        this.screenName = screenName
        this.subScreenName = subScreenName
        this.sharingMessage = sharingMessage
        this.userName = userName
        this.popupType = popupType
        this.contentType = contentType
        this.isShareScreenShot = isShareScreenShot
    }

    /**
     * Runs on every show, after onCreate. The MATCH_PARENT size and transparent background make
     * the sheet cover the whole window, with the styled content showing through.
     */
    override fun onStart() {
        super.onStart()
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenshotShareDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        logE(this, "firstFile -> ${Uri.fromFile(File(filePath))}")

        binding.screenShotDrawee.setImageURI(Uri.fromFile(File(filePath)))

        // Sent before the adapter is chosen, so the event is logged even when the dialog then
        // dismisses itself.
        CleverTapUtils.commonCleverTapMethodForShare(
            screenName,
            "sharing_popup_shown",
            contentType,
            popupType,
            null
        )

        if (isShareScreenShot) {
            if (popupType == "ScreenShot") {
                // Only these screens get a sharing adapter; for any other screen it stays null and the dialog closes
                when (screenName) {
                    "Tag Details Screen"-> {
                         shareAdapter = sharingMessageAdapter()
                        }
                    "VELRARIA GOLD SCREEN"-> {
                    shareAdapter = sharingMessageAdapter()
                }

                    "Velraria Stars Screen"-> {
                        shareAdapter = sharingMessageAdapter()
                    }

                    "Custom Trending Topic Screen"-> {
                        // Swapped before building the adapter, so setScreenshotOrDownloadSharing
                        // below receives subScreenName instead of the generic screen label.
                        screenName=subScreenName
                        shareAdapter = sharingMessageAdapter()
                    }

                    "Resource Detail Screen"-> {
                        shareAdapter = sharingMessageAdapter()
                    }
                    "Live Show Screen"-> {
                        shareAdapter = sharingMessageAdapter()
                    }
                    "My Earnings Screen"->{
                        shareAdapter = sharingMessageAdapter()
                    }
                    "Your Friends Joined Screen"-> {
                        shareAdapter = sharingMessageAdapter()
                    }
                }
            } else if (popupType == "Download") {
            }
        } else {
            // A download with an empty postUrl falls through to the else branch and is titled
            // "Share this Story".
            if (popupType=="Download" && postUrl.length>0){
                binding.shareTitle.setText("Download completed. Share now")
                logE(this, "file D -> ${filePath}")
                openSharingOptions(postUrl)
            }
            else{
                if (popupType == "ScreenShot") {
                    binding.shareTitle.setText("Share this Screenshot")
                }
                else{
                    binding.shareTitle.setText("Share this Story")
                }
                logE(this, "file S -> ${filePath}")
                openSharingOptionWithProfileLink()
            }

        }
        // The adapter is configured and given this dialog before initRecyclerView attaches it, so
        // its first binding sees those settings.
        if (shareAdapter != null) {
            shareAdapter?.setScreenshotOrDownloadSharing(
                true,
                screenName,
                contentType,
                popupType
            )
            shareAdapter?.setBottomSheetFragmentDialog(this)
            initRecyclerView()
        } else {
            dismiss()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Fills the profile share message with postUrl. Newlines become <br> before Html.fromHtml,
     * because the parser would otherwise fold them into spaces; toString then yields plain text
     * for sharing.
     */
    private fun openSharingOptions(postUrl: String) {


        inviteMessage = mContext.getString(R.string.velraria_profile_share_message, postUrl)
        inviteMessage = inviteMessage.replace("\n", "<br>")
        inviteMessage = Html.fromHtml(inviteMessage).toString()
        resInfoToPass =
            GeneralUtils.getResolveInfoList(context, filePath, true)


        // Uses the longer adapter constructor, passing an empty string and false in its sixth and
        // ninth positions.
        shareAdapter = ShareIntentChooserRecyclerViewAdapter(
            context,
            resInfoToPass,
            inviteMessage,
            postUrl,
            userName,
            "",
            "ssDownload",
            filePath,
            false,
            screenName
        )
    }
    /**
     * The message always embeds the stored PROFILE_SHARE_LINK, while linkToShare prefers postUrl.
     * With postUrl "a" and a stored link "b", the text carries "b" and the adapter receives "a".
     */
    private fun openSharingOptionWithProfileLink() {
        inviteMessage = mContext.getString(
            R.string.velraria_profile_share_message,
            DefaultPreferences(context).getValueString("PROFILE_SHARE_LINK")
        )
        inviteMessage = inviteMessage.replace("\n", "<br>")
        inviteMessage = Html.fromHtml(inviteMessage).toString()
        resInfoToPass =
            GeneralUtils.getResolveInfoList(context, filePath, false)

        var linkToShare =""
        if (postUrl.isNotEmpty()){
             linkToShare=postUrl
        }
        else{
             linkToShare=defaultPreferences.getValueString("PROFILE_SHARE_LINK")
        }

            shareAdapter = ShareIntentChooserRecyclerViewAdapter(
                context,
                resInfoToPass,
                inviteMessage,
                linkToShare,
                filePath,
                "ssDownload",
                screenName
            )

    }
    /**
     * Horizontal and not reversed, so targets scroll left to right.
     */
    private fun initRecyclerView() {
        binding.intentShareChooserRv.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL, false
            )
            adapter = shareAdapter
        }
    }
    /**
     * Reloads the preview through FrescoImageLoader from the current filePath, passing the same
     * file Uri as both image sources.
     */
    fun setImage() {
        logE(this, "setImage $filePath")
        FrescoImageLoader(context).LoadImage(binding.screenShotDrawee, Uri.fromFile(File(filePath)), Uri.fromFile(File(filePath)),false, false)
    }
}
