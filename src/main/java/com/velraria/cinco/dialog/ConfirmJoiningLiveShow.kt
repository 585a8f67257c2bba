/*
 * A bottom-sheet dialog asks a viewer to accept a host's invite, send a talk request, acknowledge
 * the end of a show or wait out a countdown before going live. The string dialogActionType picks
 * the texts and which buttons and timer show. Button taps and the end of the countdown go to
 * ConfirmJoiningListener with that same string, so the caller tells the cases apart. The view is
 * inflated in onCreateView and filled by initViews from onViewCreated. Only for
 * "request_count_down" is a five-second timer built and started, and it is cancelled on the
 * negative button, onDestroyView and onDestroy.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velraria.cinco.R
import com.velraria.cinco.databinding.ConfirmJoiningLiveShowBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.setWindowDimTransparency
import com.velraria.cinco.extensions.toast
import iknow.android.utils.NetworkUtil

/**
 * Every constructor value has a default, so the system can make the dialog again (the phone
 * turned, the process restored) through the no-argument constructor; that one has no listener and
 * closes.
 */
class ConfirmJoiningLiveShow(
  _context: Context? = null,
  private val hostImageUrl: String? = null,
  private val audienceImageUrl: String? = null,
  private val dialogClickListener: ConfirmJoiningListener? = null,
  private val dialogActionType: String = "",
  private val showHostName: String = "",
  private val isPaidCall: Boolean = false
) : BottomSheetDialogFragment() {

  /**
   * Set in onCreateView; initViews and every timer tick read it, so both need the view to exist
   * first.
   */
  private lateinit var binding: ConfirmJoiningLiveShowBinding
  /**
   * Left null for every type but "request_count_down", so the safe calls on it do nothing in those
   * cases.
   */
  var goLiveCountDown: CountDownTimer? = null
  private lateinit var mContxt: Context


  override fun onAttach(context: Context) {
    super.onAttach(context)
    this.mContxt = context
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (dialogClickListener == null) dismiss()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

    // Only the countdown type builds its own sheet so that a tap outside cannot close it while the
    // timer runs; the other types keep the default dialog.
    return if (dialogActionType == "request_count_down") {
      // mContxt was stored in onAttach, which runs before onCreateDialog, so it is set by here.
      BottomSheetDialog(mContxt, theme).apply {
        setCanceledOnTouchOutside(false)
      }
    } else {
      super.onCreateDialog(savedInstanceState)
    }

  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.let { setWindowDimTransparency(it) }
  }

  override fun onCreateView(inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?): View {
    binding = ConfirmJoiningLiveShowBinding.inflate(inflater, container, false)
    logE(this, msg = "UsrType: $dialogActionType")
    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
  }


  /***
   * initViews method used to view initializations
   */
  fun initViews() {
    with(binding) {

      // A null URL falls back to the avatar drawable; the fragment is passed as the second
      // argument of setImageURI.
      hostImageUrl?.let { hostPhoto.setImageURI(Uri.parse(it), this@ConfirmJoiningLiveShow) }
          ?: hostPhoto.setActualImageResource(R.drawable.ic_avatar_icon_vector)

      audienceImageUrl?.let { audiencePhoto.setImageURI(Uri.parse(it), this@ConfirmJoiningLiveShow) }
          ?: audiencePhoto.setActualImageResource(R.drawable.ic_avatar_icon_vector)


      positiveButton.setOnClickListener {
        // With no network the dialog closes after the toast, and the listener gets neither
        // onClickAccept nor onClickCancel.
        if (!NetworkUtil.isNetworkAvailable()) {
          toast("Please connect to internet.")
          dismiss()
        } else {
          // The dialog stays open after accepting; closing it is left to the listener.
          dialogClickListener?.onClickAccept(dialogActionType)
        }
      }

      negativeButton.setOnClickListener {
        // The countdown is cancelled first so onFinish cannot report the end after the user
        // declined; this handler does not close the dialog itself.
        goLiveCountDown?.let { it.cancel() }
        dialogClickListener?.onClickCancel(dialogActionType)
      }


      // A type matching no branch leaves the layout's own texts and visibility.
      when (dialogActionType) {

        "accept_host" -> {
          dialogTitle.text = "$showHostName Wants You To Be In This Live Show."
          // substringBefore keeps the first word: "Host One" gives "Go Live with Host", and a name
          // with no space is kept whole.
          positiveButton.text = "Go Live with ${showHostName.substringBefore(" ")}"
          negativeButton.text = "Decline"

          timer.getGone()
          positiveButton.getVisible()
          negativeButton.getVisible()
        }

        "request_host" -> {

          dialogTitle.text = "Request to Talk in this Live Show."
          positiveButton.text = getString(R.string.send_request)
          negativeButton.text = "Cancel"

          timer.getGone()
          positiveButton.getVisible()
          negativeButton.getVisible()
        }

        "Thank_you_host" -> {
          dialogTitle.text = "Thanks for Joining"
          dialogSubTitle.text = if (isPaidCall) "You were in call with ${
            showHostName.substringBefore(
              " "
            )
          }" else "You were in ${showHostName.substringBefore(" ")}'s Live Show"
          positiveButton.text = "Done"
          timer.getGone()
          positiveButton.getVisible()
          // Only "Done" is shown, and it still passes through the network check to onClickAccept
          // with "Thank_you_host".
          negativeButton.getGone()

        }
        "request_count_down" -> {
          dialogTitle.text = if (isPaidCall) "Your call request is accepted." else "Your Go Live request is accepted."
          negativeButton.text = "Not Now"
          dialogSubTitle.text = if (isPaidCall) "Your call will start in" else "You will go live in"

          timer.getVisible()
          // A paid call shows no button at all, since the positive one is hidden too, so the
          // countdown has to run out.
          if (isPaidCall) negativeButton.getGone() else negativeButton.getVisible()
          positiveButton.getGone()

          // This only builds the timer; it runs once start is called below, and its ticks fill the
          // timer text.
          goLiveCountDownStart()
          goLiveCountDown?.cancel()
          goLiveCountDown?.start()
        }

      }
    }
  }



  /***
   * Go Live Count Down
   */
  private fun goLiveCountDownStart() {
    // Counts down 5000 ms in 1000 ms steps; integer division shows whole seconds, e.g. 2999 ms
    // left shows "2".
    goLiveCountDown = object : CountDownTimer(5000, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        binding.timer.getVisible()
        binding.timer.text = (millisUntilFinished / 1000).toString() //Counter Value
      }

      override fun onFinish() {
        // The sheet closes before the listener hears of the finish, which gets
        // "request_count_down".
        dismiss()
        dialogClickListener?.onFinishGoLiveCountDown(dialogActionType)
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Stops ticks from writing to the binding once the view is gone.
    goLiveCountDown?.cancel()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancelling again here is harmless when the timer was already cancelled in onDestroyView.
    goLiveCountDown?.cancel()
  }

  override fun getTheme(): Int {
    // Used by the default dialog and also passed explicitly to the countdown sheet in
    // onCreateDialog.
    return R.style.ScreenShotDialogTheme
  }

  /**
   * Each callback receives dialogActionType unchanged.
   */
  interface ConfirmJoiningListener {
    fun onClickAccept(type: String)
    fun onClickCancel(type: String)
    fun onFinishGoLiveCountDown(type: String)
  }

}
