/*
 * Handles the result of a single runtime permission request for the profile completion fragment: a
 * grant of READ_CONTACTS loads the phone's contacts, a grant of any other permission opens image
 * picking with the fragment as the target, and a denial shows a settings dialog.
 */
package com.velraria.cinco.fragments

import android.Manifest

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.velraria.cinco.crop.Crop
import com.velraria.cinco.utils.GeneralUtils

class ContactPermissionListener(
    private val permission: String,
    private val fragment: ProfileCompleteListFragment
) : PermissionListener{
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        // Any permission other than READ_CONTACTS counts as the image permission, so one class
        // serves both requests.
        if (permission == Manifest.permission.READ_CONTACTS){
            GeneralUtils.getContactsFromPhone(fragment.mContext, null)
        }else{
            Crop.pickImage(fragment.mContext, fragment)
        }
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        GeneralUtils.showSettingsDialog(fragment.mContext)
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest,
        token: PermissionToken
    ) {
        // The request goes on to the system prompt without showing any rationale first.
        token.continuePermissionRequest()
    }
}
