/*
 * Collects a user's personal KYC data (document type, document number, name, date of birth, state
 * and a document photo) and sends it as a multipart upload, or shows details already on record.
 * onCreate copies the KycStatusModelResponse held by KycDetailsActivity. onViewCreated then
 * registers the upload observer, starts the two spinner-list requests and uses KYC_STATUS_CODE to
 * choose between the read-only verified layout, filled by fetchPersonalDetailsOfKYC, and the
 * editable entry layout, wired by initListener. The photo comes from the Matisse picker (request
 * 123) or the camera (CAMERA_CODE), and both results land in onActivityResult, which sets
 * filePath, fileURI and capturedFile as one shared photo state. The upload outcome arrives in the
 * RequestObserverDelegate, which on success refetches the details and moves the activity to tab 2.
 */
package com.velraria.cinco.fragments.kycDetailsFragments

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.velraria.cinco.R
import com.velraria.cinco.activity.KycDetailsActivity
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.config.Config
import com.velraria.cinco.databinding.FragmentPersonalKYCDetailsBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.filepicker.Matisse
import com.velraria.cinco.filepicker.MimeType
import com.velraria.cinco.filepicker.engine.impl.GlideEngine
import com.velraria.cinco.filepicker.internal.entity.CaptureStrategy
import com.velraria.cinco.model.KycStatusModelResponse
import com.velraria.cinco.model.PersonalDetailKYCResponse
import com.velraria.cinco.model.StateListResponse
import com.velraria.cinco.model.SubmitPersonalDetailsResponse
import com.velraria.cinco.model.VerificationMethodResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.exceptions.UploadError
import net.gotev.uploadservice.exceptions.UserCancelledUploadException
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PersonalKYCDetailsFragment : Fragment(R.layout.fragment_personal_k_y_c_details) {

    /**
     * Assigned in onViewCreated; the click listeners, network callbacks and upload delegate all
     * read it, so none of them may run before the view is created.
     */
    lateinit var binding: FragmentPersonalKYCDetailsBinding
    /**
     * Assigned in onAttach; the lazy defaultPreferences and every DefaultPreferences(mContext)
     * built here depend on onAttach having run first.
     */
    private lateinit var mContext: Context
    /**
     * Display names for the document-type spinner, filled in the same order as
     * verificationMethodOriginalList so that one spinner position indexes both lists.
     */
    val verificationMethodList = ArrayList<String>()
    /**
     * Display names for the state spinner, kept in the same order as stateOriginalList so a
     * spinner position also indexes the full rows.
     */
    val stateList = ArrayList<String>()
    /**
     * Full response rows behind the document-type spinner; onItemSelected reads
     * VERIFICATION_TYPE_ID from here by spinner position.
     */
    var verificationMethodOriginalList: List<VerificationMethodResponse.Result> = ArrayList()
    var stateOriginalList: List<StateListResponse.Result> = ArrayList()
    /**
     * Read from panCardNumber at submit time and sent as the identityNumber parameter.
     */
    private var identityNumber = ""
    /**
     * Stays 0 until a document type is selected; sent as identityTypeId.
     */
    private var identityTypeId = 0
    private var stateName = ""
    /**
     * Empty until the state spinner fires onItemSelected; sent as the stateId parameter.
     */
    private var stateId = ""
    /**
     * capturedFile, fileURI and filePath describe one photo. The picker and camera paths set them
     * together, and clearPhoto and clearAddPhotoTextView reset all three.
     */
    private var capturedFile : File?= null
    private var fileURI: Uri? = null
    /**
     * Either the selected spinner text or VERIFICATION_TYPE_NAME from the fetched details; used in
     * hints, titles and event payloads.
     */
    var documentType: String = ""
    /**
     * Local path handed to addFileToUpload, or the server ID_PHOTO value after
     * fetchPersonalDetailsOfKYC, which viewImage then shows; non-null is what verifyDetails treats
     * as a photo being present.
     */
    var filePath: String? = null
    /**
     * Request code for the camera intent; the picker uses 123, which is how onActivityResult tells
     * the two results apart.
     */
    val CAMERA_CODE = 1
    private var kycStatusModelResponse : KycStatusModelResponse?= null
    /**
     * Built on first access, which must come after onAttach because it reads mContext.
     */
    private val defaultPreferences by lazy { DefaultPreferences(mContext) }
    /**
     * Read once on first use and reused by every event call in this fragment.
     */
    private val userId by lazy { defaultPreferences.getValueString("USERID") }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as cast throws a ClassCastException unless the host activity is KycDetailsActivity.
        kycStatusModelResponse = (activity as KycDetailsActivity).kycStatusModelResponse
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         binding = FragmentPersonalKYCDetailsBinding.bind(view)

         // Init Receiver for Multipart API
        initUploadReceiver()

         // Fetch States and Verification Types from API for initialising in Spinners.
         fetchStatesAndVerificationTypes()

        // Only a successful status with a non-null result enters the branch; otherwise the layouts
        // keep their inflated visibility and control falls through to initListener.
        if (kycStatusModelResponse?.result != null && kycStatusModelResponse?.success == true) {
            // Inside run, this is the nullable result, hence the this?. accesses and this@run?.
            // inside the apply blocks.
            kycStatusModelResponse?.result.run {
                // COMPLETED shows the verified layout and fetches the stored details. REJECTED
                // shows the entry form with the server message in red and a Re-submit label.
                // PENDING depends on two flags, and any other value, including null, shows the
                // entry form.
                when (this?.KYC_STATUS_CODE) {
                    "COMPLETED" -> {
                        binding.apply {

                            verifiedPersonalDetailsLayout.isVisible = true
                            enterPersonalDetailsLayout.isVisible = false
                            // The verified layout is shown before the fetch returns, so its
                            // subtitles stay empty until fetchPersonalDetailsOfKYC fills them.
                            documentNumberVerifiedIcon.isVisible = true

                            // Note:- Fetching Personal Details of Kyc api call
                            fetchPersonalDetailsOfKYC()

                        }
                    }
                    "REJECTED" -> {
                        binding.apply {
                            verifiedPersonalDetailsLayout.isVisible = false
                            enterPersonalDetailsLayout.isVisible = true
                            personalStatusMessage.text = this@run?.KYC_STATUS_MESSAGE
                            personalStatusMessage.setTextColor(ContextCompat.getColor(personalStatusMessage.context,R.color.red))
                            personalStatusMessage.setBackgroundColor(ContextCompat.getColor(personalStatusMessage.context,R.color.light_red))
                            personalStatusMessage.isVisible = true
                            // The submit listener compares against this exact label to choose the
                            // resubmit event name.
                            submit.text = "Re-submit"
                        }
                    }
                    "PENDING" -> {
                        // Both flags are compared as the strings "1" and "0", so a null or any
                        // other value counts as neither.
                        val isKycSubmitted = this?.IS_KYC_SUBMITTED
                        val isPersonalDetailVerified = this?.IS_PERSONAL_DETAIL_VERIFIED
                        // Submitted "1" takes this branch whatever the verified flag is, and
                        // verified "1" with submitted "0" takes it too. Submitted "0" with
                        // verified "0" goes to the else branch. This branch does not change layout
                        // visibility itself; fetchPersonalDetailsOfKYC switches the layouts when
                        // it succeeds.
                        if (isKycSubmitted == "1" || (isPersonalDetailVerified == "1" && isKycSubmitted == "0")) {
                            binding.apply {

                                // From KycStatusModelResponce
                                personalStatusMessage.text = this@run?.KYC_STATUS_MESSAGE
                                personalStatusMessage.setBackgroundColor(ContextCompat.getColor(personalStatusMessage.context,R.color.status_msg_bg_orange))
                                personalStatusMessage.setTextColor(ContextCompat.getColor(personalStatusMessage.context,R.color.status_msg_font_orange))
                                personalStatusMessage.isVisible = true

                                // Note:- Fetching Personal Details of Kyc api call
                                fetchPersonalDetailsOfKYC()

                            }
                        } else {
                            binding.apply {
                                verifiedPersonalDetailsLayout.isVisible = false
                                enterPersonalDetailsLayout.isVisible = true
                                // initListener runs here, and because apply is inline, the return
                                // leaves onViewCreated itself, so the call at the end is skipped
                                // and listeners are registered only once.
                                initListener()
                                return
                            }
                        }
                    }

                    else -> {
                        binding.apply {
                            verifiedPersonalDetailsLayout.isVisible = false
                            enterPersonalDetailsLayout.isVisible = true
                        }
                    }
                }
            }
        }

        // Reached by every other path, including COMPLETED, so the entry form's listeners are
        // attached even while that form is hidden.
        initListener()
    }

    /**
     * Starts two independent enqueued requests. Their callbacks can arrive in either order, and
     * each one fills only its own list and spinner.
     */
    private fun fetchStatesAndVerificationTypes() {
        val defaultPreferences = DefaultPreferences(mContext)
        // Sends cid and xtoken from preferences with the action "verificationMethodList".
        val getVerificationMethodList = ApiClient.getmInstance().api.getVerificationMethod(defaultPreferences.getValueString("cid"),defaultPreferences.getValueString("xtoken"),"verificationMethodList")
        getVerificationMethodList.enqueue(object : Callback<VerificationMethodResponse> {
            override fun onResponse(
                call: Call<VerificationMethodResponse>,
                response: Response<VerificationMethodResponse>
            ) {
                // A null body turns statusCode into the string "null", which is not "599", so it
                // reaches the else branch and the null-result check skips it. A 599 status code
                // calls GeneralUtils.sessionInvalidLogoutTheUser instead of filling the spinner.
                if ("599" == response.body()?.statusCode.toString()) {
                    GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                } else {
                    if (response.body()?.result != null) {
                        verificationMethodList.clear()
                        // With an empty result the loop never runs, so the name list stays cleared
                        // and verificationMethodOriginalList keeps its previous value.
                        for (element in response.body()!!.result!!) {
                            verificationMethodOriginalList = response.body()!!.result!!
                            verificationMethodList.add(element.VERIFICATION_TYPE_NAME)
                        }
                        // Rebuilds the spinner's adapter and selection listener from the refreshed
                        // names.
                        initDocumentTypes()
                    }
                }
            }

            // On failure the document-type spinner gets no adapter, and no type or identityTypeId
            // is set.
            override fun onFailure(call: Call<VerificationMethodResponse>, t: Throwable) {
            }
        })

        val defaultPreferences1 = DefaultPreferences(mContext)
        val getStatesList = ApiClient.getmInstance().api.getStates(defaultPreferences1.getValueString("cid"),defaultPreferences1.getValueString("xtoken"),"stateList")
        getStatesList.enqueue(object : Callback<StateListResponse> {
            override fun onResponse(
                call: Call<StateListResponse>,
                response: Response<StateListResponse>
            ) {
                if ("599" == response.body()?.statusCode.toString()) {
                    GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                } else {
                          val body = response.body()
                          binding.progressBar.gone
                          // Same pattern as the verification list: a null result leaves the state
                          // spinner without an adapter, so stateId stays empty.
                          if (body?.result != null){
                              stateList.clear()
                              for (element in body.result!!){
                                  stateOriginalList = body.result!!
                                  stateList.add(element.STATE_NAME)
                              }
                              // Binds the refreshed state names to the state spinner.
                              initStateTypes()
                          }
                }
            }

            override fun onFailure(call: Call<StateListResponse>, t: Throwable) {
                binding.progressBar.gone
            }
        })
    }

    /**
     * Wires the entry form's click listeners: photo upload, photo view, submit, date of birth and
     * photo removal.
     */
    private fun initListener() {
      binding.upload.setOnClickListener {
             CleverTapUtils.commonPersonalKYCDetails("KYC Detials Screen","PDT_document_photouplad",userId,documentType )
          // Leads to chooseImage once storage access is settled for the running API level.
          checkStoragePermission()
      }

      binding.viewImage.setOnClickListener {
          CleverTapUtils.commonPersonalKYCDetails("KYC Detials Screen","PDT_document_view",userId,documentType )
          // Shows whatever filePath holds, the local photo or the fetched ID_PHOTO value; the !!
          // requires one of them to be set.
          ShowKYCImageFragment(filePath!!).show(parentFragmentManager,"ShowImage")
      }

      binding.submit.setOnClickListener {
        // The upload only starts here and finishes asynchronously in the observer, so the event
        // below is recorded before the server answers.
        if (verifyDetails()){

            // Submitting data to server in MultiPart format
            submitPersonalDetails()
            // The label is "Re-submit" only when the REJECTED branch set it.
            val submitEvent = if (binding.submit.text == "Re-submit") "PDT_reSumbit" else "PDT_submit"
            CleverTapUtils.submitPersonalDetailsKYC("KYC Detials Screen",submitEvent,documentType,
                binding.addDOB.text.toString(),binding.nameAsPerDocument.text.toString(),stateName,
                defaultPreferences.getValueString("MOBILE_NUMBER", ""))
        }else{
            toast("Please fill all information.")
        }
      }

      binding.addDOB.setOnClickListener {
          // Opens the date picker, which writes the chosen date into addDOB as dd-MM-yyyy.
          fetchDOB()
      }

        binding.clearPhoto.setOnClickListener {
            CleverTapUtils.commonPersonalKYCDetails("KYC Detials Screen","PDT_document_remove",userId,documentType )
            binding.addPhoto.text = ""
            // Restores the placeholder text and discards the chosen photo, so Submit asks for a new
            // one.
            binding.addPhoto.text = "Add your ${documentType} Photo"
            filePath = null
            fileURI = null
            capturedFile = null
            binding.clearPhoto.gone
            binding.upload.visible
        }
    }

     /**
      * Builds and starts the multipart POST; its outcome is reported to the delegate in
      * initUploadReceiver, not returned here.
      */
     private fun submitPersonalDetails() {
        binding.progressBar.visible
        identityNumber = binding.panCardNumber.text.toString()
         val getDOB = binding.addDOB.text.toString()
         // addDOB holds dd-MM-yyyy text as written by fetchDOB, and it is resent as yyyy-MM-dd;
         // newFormattedDate stays empty unless parse yields a date.
         val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
         var newFormattedDate = ""
         inputFormat.parse(getDOB)?.let { date ->
             val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
             newFormattedDate = outputFormat.format(date)
         }

        // The action parameter below, submitPersonalDetail, selects the operation at this
        // endpoint.
        val multiPartURL = Config.NEETFAST_V1 + "earning.php?"

        // Getting the Upload ID
        val uploadId: String = "personal_" + UUID.randomUUID()
        // Exceptions thrown while building or starting the request, including the !! on filePath,
        // are caught here and shown as a toast.
        try {
            // setMaxRetries(0) sends a failed upload straight to onError without retrying. The
            // file goes in the identityPhoto field, next to the credentials, the action,
            // identityTypeId, name, stateId, identityNumber and dob text parameters.
            MultipartUploadRequest(mContext.applicationContext, multiPartURL)
                .setMethod("POST")
                .setUploadID(uploadId)
                .setNotificationConfig { _, _ ->
                    Utils.getNotificationConfig(
                        mContext.applicationContext,
                        uploadId,
                        R.string.multipart_upload,
                        false
                    )
                }
                .setMaxRetries(0)
                .setUsesFixedLengthStreamingMode(true)
                .addParameter("cid", defaultPreferences.getValueString("cid"))
                .addParameter("xtoken",defaultPreferences.getValueString("xtoken"))
                .addParameter("action", "submitPersonalDetail")
                .addParameter("identityTypeId", identityTypeId.toString())
                .addParameter("name",binding.nameAsPerDocument.text.toString())
                .addParameter("stateId",stateId)
                .addParameter("identityNumber",identityNumber)
                .addParameter("dob",newFormattedDate)
                .addFileToUpload(filePath!!, "identityPhoto")
                    .startUpload()
        } catch (exc: Exception) {
            exc.printStackTrace()
            toast("Something goes wrong while Submitting Data! Try again.")
        }
    }

    private fun chooseImage() {
       // Opens the picker for a single image with a capture tile. forResult(123) must match the
       // 123 branch in onActivityResult, which reads the selected path or the is_show_camera flag.
       Matisse.from(this)
            .choose(MimeType.ofImage(), true)
            .showSingleMediaType(true)
            .countable(false)
            .capture(false)
            .captureStrategy(CaptureStrategy(true,"com.velraria.cinco"))
            .maxSelectable(1)
            .justSingle()
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .capture(true)
            .showCaptureImage(true)
            .showVideoQuote(false)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .forResult(123)
    }

    /**
     * Binds the document-type names to their spinner, and every selection resets the form for the
     * newly chosen type.
     */
    fun initDocumentTypes(){
        val adapter = ArrayAdapter(mContext, R.layout.custom_spinner_layout, R.id.spinnerTextView, verificationMethodList)
        binding.documentTypeSpinner.setAdapter(adapter)
        binding.documentTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // selectedItem is the same string as verificationMethodList[position].
                documentType = binding.documentTypeSpinner.selectedItem.toString()
                setHint(documentType)
                // position indexes the original list, which relies on the name list being built in the
                // same order.
                identityTypeId = verificationMethodOriginalList[position].VERIFICATION_TYPE_ID
                // A new document type discards the previously chosen photo and its remove/upload
                // state.
                clearAddPhotoTextView()
                CleverTapUtils.buttonClicked("KYC Detials Screen","PDT_Document_select","document_type",documentType)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    /**
     * Empties the number and name fields and rewrites their hints and the photo label for the new
     * type, so text entered for one document type is not submitted under another.
     */
    private fun setHint(documentType: String) {
        binding.panCardNumber.setText("")
        binding.panCardNumber.setHint("")
        binding.panCardNumber.hint = "Your ${documentType} number"
        binding.addPhoto.setText("")
        binding.addPhoto.text = "Add your $documentType photo"
        binding.nameAsPerDocument.setText("")
        binding.nameAsPerDocument.setHint("")
        binding.nameAsPerDocument.hint = "Name as per $documentType"
    }

    /**
     * Binds the state names; a selection stores both the display name, used in the submit event,
     * and STATE_ID, sent in the upload.
     */
    fun initStateTypes(){
        val adapter = ArrayAdapter(mContext, R.layout.custom_spinner_layout, R.id.spinnerTextView, stateList)
        binding.stateSpinner.setAdapter(adapter)
        binding.stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes stateOriginalList, which works because stateList is built from
                // it in the same order.
                stateName = stateOriginalList[position].STATE_NAME
                stateId = stateOriginalList[position].STATE_ID
                CleverTapUtils.buttonClicked("KYC Detials Screen","PDT_state","state_name",stateName)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
    /**
     * Handles two request codes: CAMERA_CODE from getImageFromCamera and 123 from chooseImage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_CODE) {
            // capturedFile was set by getImageFromCamera before the intent started; if it is null
            // nothing happens here.
            if (capturedFile != null) {
                val output = capturedFile!!
                // Integer division by 1024 counts any file under 1 KB as empty. For example, 800
                // bytes gives 0 and is deleted, while 250,000 bytes gives 244. A cancelled capture
                // leaves the empty temp file from createImageFile, which this removes with the
                // photo fields, so Submit asks for a photo.
                val imageSize = output.length() / 1024
                if (imageSize <= 0) {
                    if (output.exists()) {
                        output.delete()
                    }
                    clearAddPhotoTextView()
                } else {
                    // fileURI is the FileProvider URI created with capturedFile, so its last
                    // segment is the temp file name.
                    if (fileURI != null) {
                        setImagePathToAddPhotoTextView()
                    } else {
                        toast("No File Found")
                    }
                }
            }
        } else if (requestCode == 123) {
              // A null intent, such as when the picker is cancelled, leaves the current photo
              // state untouched.
              data?.let { intent ->
                  if (intent.getBooleanExtra("is_show_camera",false)){
                      checkCameraAndCameraPermission()
                  }else{
                      val mSelected = Matisse.obtainPathResult(intent)
                      if (!mSelected.isNullOrEmpty()){
                          if (mSelected.size > 0){
                              // Only the first path is used, which matches maxSelectable(1) in
                              // chooseImage.
                              capturedFile = File(mSelected.get(0))
                              filePath = mSelected[0]
                              // Parsing a plain file path gives a URI whose lastPathSegment is the
                              // file name, for example IMG_1.jpg for a path ending in /IMG_1.jpg.
                              fileURI = Uri.parse(mSelected[0])
                              setImagePathToAddPhotoTextView()
                          }
                      }
                  }
              }
        }
    }

    /**
     * Shows the chosen file's name in place of the placeholder and swaps the upload button for the
     * clear button.
     */
    private fun setImagePathToAddPhotoTextView() {
        binding.addPhoto.setText(fileURI?.lastPathSegment)
        binding.upload.gone
        binding.clearPhoto.visible
    }

    /**
     * Every requested permission must be granted. If any is denied, onPermissionsChecked does
     * nothing and the camera never opens.
     */
    private fun checkCameraAndCameraPermission() {
        // From API 33 (TIRAMISU) on, only CAMERA is requested; below that, WRITE_EXTERNAL_STORAGE
        // is requested as well.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // When hasPermissions reports every listed permission as held, the camera opens without a
        // prompt.
        if (!GeneralUtils.hasPermissions(
                context,
                *permissions
            )) {
            Dexter.withContext(context)
                .withPermissions(*permissions)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report?.areAllPermissionsGranted()!!) {
                            afterPermissionGranted()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        // Continues to the system prompt without showing a custom rationale.
                        token?.continuePermissionRequest()
                    }
                })
                .withErrorListener {
                    logE(this, "Dexter Error Name: " + it.name)
                }
                .check()
        } else {
            afterPermissionGranted()
        }
    }

    /**
     * Single entry point after permissions are settled; it only starts the camera.
     */
    private fun afterPermissionGranted() {
        getImageFromCamera()
    }

    /**
     * Proceeds only if some app can handle ACTION_IMAGE_CAPTURE. The empty target file is created
     * first so the camera can write into it through EXTRA_OUTPUT.
     */
    private fun getImageFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (intent.resolveActivity(mContext.packageManager) != null) {
                var photoFile: File? = null
                try {
                    // Any exception, including external storage being unavailable, leaves
                    // photoFile null, and then no camera is started.
                    photoFile = createImageFile()
                } catch (e: Exception) {
                    // Error occurred while creating the File
                }
                capturedFile = photoFile
                if (capturedFile != null) {
                    // getUriForFile throws unless this authority matches a FileProvider whose
                    // paths cover the pictures directory.
                    fileURI = FileProvider.getUriForFile(
                        mContext,
                        "com.velraria.cinco.fileprovider",
                        capturedFile!!
                    )
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileURI)
                    // The result comes back to onActivityResult under CAMERA_CODE, where a
                    // zero-length file is treated as a cancelled capture.
                    startActivityForResult(intent, CAMERA_CODE)
                }
            }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The timestamp pattern yyyyMMdd_HHmmss gives names such as
        // IMG_20240101_093000_<digits>.jpg, where createTempFile adds the random digits before the
        // suffix.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // getExternalFilesDir returns null when shared storage is unavailable; the !! then throws,
        // and getImageFromCamera's catch absorbs it.
        val storageDir: File = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val image = File.createTempFile(
            "IMG_${timeStamp}_",  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        // filePath points at the file before the camera has written anything, and onActivityResult
        // deletes the file and clears filePath if it stays empty.
        filePath = image.absolutePath
        return image
    }

    /**
     * Resets the three photo fields and restores the upload button, but leaves addPhoto's text as
     * it is; setHint rewrites that text on a type change.
     */
    private fun clearAddPhotoTextView(){
        if (binding.clearPhoto.isVisible){
            binding.clearPhoto.gone
            binding.upload.visible
        }
        filePath = null
        fileURI = null
        capturedFile = null
    }


    /**
     * Returns true only when the number, name and date-of-birth fields are non-empty and filePath
     * is non-null; isNotEmpty does not trim, so whitespace-only text counts as filled.
     */
    private fun verifyDetails() : Boolean {
     // The state spinner is not part of this check. The photo part tests the chosen file, since
     // addPhoto always carries either a file name or placeholder text.
     return binding.panCardNumber.text.isNotEmpty() && filePath != null
              && binding.nameAsPerDocument.text.isNotEmpty()
              && binding.addDOB.text.isNotEmpty()
    }

    /**
     * Opens a date picker that starts at today and stops at today as its latest date, so a future
     * birth date cannot be picked.
     */
    private fun fetchDOB() {
        val c = Calendar.getInstance()
        val dayOfMonth = c.get(Calendar.DAY_OF_MONTH)
        val month = c.get(Calendar.MONTH)
        val year = c.get(Calendar.YEAR)

        // date picker dialog
        val datePickerDialog = DatePickerDialog(
            mContext, AlertDialog.THEME_HOLO_LIGHT,
            { _, year, monthOfYear, dayOfMonth ->
                val date = "$dayOfMonth-${monthOfYear + 1}-$year"
                // The callback builds an unpadded string, and parsing then formatting pads it: day
                // 5 with monthOfYear 2 gives "5-3-<year>", which becomes "05-03-<year>", the form
                // submitPersonalDetails parses.
                val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val dayDate = sdf.parse(date)
                if (dayDate != null) {
                    CleverTapUtils.commonPersonalKYCDetails("KYC Detials Screen","PDT_dob",userId,documentType )
                    binding.addDOB.setText(sdf.format(dayDate))
                }
            }, year, month, dayOfMonth
        )
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
    }

    /**
     * Runs before onCreate, so mContext is ready for every later lifecycle step.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
       mContext = context
    }

    /**
     * The RequestObserver is tied to viewLifecycleOwner, so it follows the view's lifetime;
     * reading viewLifecycleOwner needs an existing view, which is why onViewCreated calls this.
     */
    private fun initUploadReceiver() {
        val delegate = object : RequestObserverDelegate {
            override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
            }

            override fun onCompletedWhileNotObserving() {

            }

            // Hides the progress bar, then handles a user cancel, a server error response or any
            // other exception separately.
            override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
                binding.progressBar.gone
                val gson = Gson()
                when (exception) {
                    is UserCancelledUploadException -> {
                        binding.progressBar.gone
                        logE(this, "Cancel upload -> $uploadInfo")
                    }
                    is UploadError -> {
                        // The error body is read with the same model as a success; a parse failure
                        // gives null, and the generic message is shown instead.
                        val responseImg = try {
                            gson.fromJson(
                                exception.serverResponse.bodyString,
                                SubmitPersonalDetailsResponse::class.java
                            )
                        } catch (e: Exception) {
                            null
                        }
                        toast(responseImg?.message ?: "Something goes wrong while Submitting Data! Try again.", Toast.LENGTH_SHORT)
                        logE(this, "Error, exception -> " + exception.message)
                    }
                    else -> {
                        logE(this, "exception " + exception)
                    }
                }
            }

            // Called repeatedly while bytes are sent, keeping the progress bar shown.
            override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                // called when upload is in progress
                binding.progressBar.visible
                logE(this, "Processing.....")
            }

            // Parses the body as SubmitPersonalDetailsResponse. The success path marks the shared
            // status and refetches the details, and the server message is shown as a toast in both
            // cases.
            override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
                // called when the upload is successfully completed
                    binding.progressBar.gone
                    val response = serverResponse.bodyString
                    binding.personalStatusMessage.gone
                    val gson = Gson()
                    val responseSuccess = gson.fromJson(
                        response,
                        SubmitPersonalDetailsResponse::class.java
                    )
                    if (responseSuccess.success) {
                        val activity = activity as? KycDetailsActivity
                        // Writes into the status object that KycDetailsActivity holds, the same
                        // object onCreate read.
                        activity?.kycStatusModelResponse?.result?.IS_PERSONAL_DETAIL_VERIFIED = "1"
                        // The refetch replaces the entry form with the verified layout once it
                        // returns.
                        fetchPersonalDetailsOfKYC()
                        // Switches to tab 2 after 500 ms, only if the fragment is still attached
                        // to KycDetailsActivity when this runs.
                        Handler().postDelayed({
                            (this@PersonalKYCDetailsFragment.context as? KycDetailsActivity)?.moveTabToPosition(2)
                        },500)
                    }
                toast(responseSuccess.message, Toast.LENGTH_SHORT)
            }

        }
        RequestObserver(mContext, viewLifecycleOwner, delegate)
    }

    /**
     * Fetches the stored personal details ("fetch", "personalDetailKyc"). On success with a result
     * it switches to the verified layout, fills its subtitles and sets documentType and filePath
     * from the server data.
     */
    private fun fetchPersonalDetailsOfKYC() {
        val defaultPreferences = DefaultPreferences(mContext)
        val getStatesList = ApiClient.getmInstance().api.fetchPersonalDetailKYCApi(
            defaultPreferences.getValueString("cid"),
            defaultPreferences.getValueString("xtoken"),
            "fetch",
            "personalDetailKyc"
        )
        getStatesList.enqueue(object : Callback<PersonalDetailKYCResponse> {
            override fun onResponse(
                call: Call<PersonalDetailKYCResponse>,
                response: Response<PersonalDetailKYCResponse>
            ) {
                // Same 599 handling as the spinner requests, before any view changes.
                if ("599" == response.body()?.statusCode.toString()) {
                    GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                } else {
                    binding.progressBar.gone
                    if (response.body()?.success == true) {
                        if (response.body()!!.result != null) {

                            documentType = response.body()!!.result!!.VERIFICATION_TYPE_NAME
                            // Updating kycStatus base on responce in KycDetailsActivity
                            val activity = activity as? KycDetailsActivity
                            // Marks the activity's shared status as verified whenever stored
                            // details exist.
                            activity?.kycStatusModelResponse?.result?.IS_PERSONAL_DETAIL_VERIFIED =
                                "1"

                            binding.apply {
                                verifiedPersonalDetailsLayout.visible
                                enterPersonalDetailsLayout.gone
                                documentNumberTitle.text = "Your $documentType Number"
                                yourPhotoTitle.text = "Your $documentType Photo"
                                nameAsPerDocumentTitle.text = "Name as per $documentType"
                                documentNumberSubtitle.text = response.body()!!.result!!.IDENTITY_NUMBER
                                // Shows only the last segment of the ID_PHOTO value, such as the
                                // file name at the end of a URL.
                                yourPhotoSubtitle.text = response.body()!!.result!!.ID_PHOTO.toUri().lastPathSegment
                                // From here on viewImage shows the server photo value rather than
                                // a local file.
                                filePath = response.body()!!.result!!.ID_PHOTO
                                nameAsPerDocumentSubtitle.text = response.body()!!.result!!.NAME
                                dobSubtitle.text = response.body()!!.result!!.DOB
                                stateSubtitle.text = response.body()!!.result!!.STATE_NAME
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<PersonalDetailKYCResponse>, t: Throwable) {
                binding.progressBar.gone
            }
        })
    }

    /**
     * On API 33 and up the picker opens straight away; below that, WRITE_EXTERNAL_STORAGE is
     * required first, and a denial leaves the form unchanged.
     */
    private fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            chooseImage()
        } else {
            if (!GeneralUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Dexter.withContext(context)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                            chooseImage()
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permissionRationale: PermissionRequest?,
                            permissionToken: PermissionToken?
                        ) {
                            permissionToken?.continuePermissionRequest()
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse?) {

                        }
                    })
                    .withErrorListener {
                        logE(this, "Dexter Error Name: " + it.name)
                    }
                    .check()
            } else {
                chooseImage()
            }
        }
    }
}
