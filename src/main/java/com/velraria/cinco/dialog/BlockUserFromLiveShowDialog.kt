/*
 * Bottom sheet that asks to block a user during a live show, showing their name and photo.
 * Confirming calls ProfileRepository.blockUserProfile; on success the uid, name and this dialog
 * are handed to the BlockUserCallback, and on failure a toast asks the user to retry. The dialog
 * does not dismiss itself after a success, so closing it falls to the callback, which receives the
 * instance for that.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velraria.cinco.R
import com.velraria.cinco.databinding.BlockUserDialogUiBinding
import com.velraria.cinco.repositories.ProfileRepository
import com.velraria.cinco.utils.GeneralUtils

class BlockUserFromLiveShowDialog(
    context: Context,
    val uid: String,
    val userName: String,
    val photo: String,
    val blockUserCallback: BlockUserCallback,
) : BottomSheetDialog(context, R.style.myCustomdialogstyleTransparent) {

    lateinit var binding: BlockUserDialogUiBinding

    override fun onStart() {
        super.onStart()
        // The window is stretched to the full screen with a transparent background, so only the
        // inflated layout is drawn over what lies behind.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BlockUserDialogUiBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // substringBefore(" ") keeps the first word: "Ana Lee" gives "Block Ana ?", and a name
        // with no space is kept whole.
        binding.title.text = "Block ${userName.substringBefore(" ")} ?"
        binding.userName.text = userName
        binding.blockProfile.text = "Block ${userName.substringBefore(" ")}"
        // The photo string is parsed as a URI and loaded straight into the image view.
        binding.userPhoto.setImageURI(Uri.parse(photo))

        binding.backButton.setOnClickListener {
            this@BlockUserFromLiveShowDialog.dismiss()
        }

        binding.blockProfile.setOnClickListener {
            blockUser(uid)
        }
    }

    /**
     * The result arrives in the repository's lambda, so each tap on the block button starts its
     * own request.
     */
    fun blockUser(uid: String) {
        ProfileRepository.blockUserProfile(context, uid) { success ->
            if (success) {
                blockUserCallback.blockAndKickOutUser(uid, userName, this)
            } else {
                GeneralUtils.toastMsg(
                    context,
                    "Blocking user failed, Please try again."
                )
            }
        }
    }

    /**
     * Implemented by the caller to act on a successful block, such as removing the user from the
     * show, and to close the passed dialog.
     */
    interface BlockUserCallback {
        fun blockAndKickOutUser(uid: String, name: String, dialog : BlockUserFromLiveShowDialog)
    }
}
