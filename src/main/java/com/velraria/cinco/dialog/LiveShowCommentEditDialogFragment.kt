/*
 * Shows a full-screen, frameless comment editor that opens the soft keyboard and closes itself
 * once the keyboard hides, a smile is tapped or the outside layout is tapped. newInstance supplies
 * the starting text, the smile list and the callbacks. onViewCreated puts the text in, then 200 ms
 * later registers the keyboard listener, forces the keyboard up and fills the smile row. Keyboard
 * and smile closes hand the current text to sendCommentToLive with isSendCommentButtonClicked,
 * while an outside tap calls KeyBoardClosed instead.
 */
package com.velraria.cinco.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.velraria.cinco.R
import com.velraria.cinco.databinding.FragmentLiveShowCommentEditDialogBinding
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.utils.KeyboardUtils

@Suppress("DEPRECATION")
class LiveShowCommentEditDialogFragment :
    DialogFragment(R.layout.fragment_live_show_comment_edit_dialog) {

    private var _binding: FragmentLiveShowCommentEditDialogBinding? = null
    /**
     * Null before onViewCreated and after onDestroyView, so the delayed runnable and keyboard
     * callbacks, which can run after the view is gone, reach views only through safe calls.
     */
    private val binding get() = _binding

    private lateinit var mContext: Context
    private var isNeedToShowSmiles = false
    private var stringSmiles: List<String>? = null
    private lateinit var sendSmileComment: (message: String?) -> Unit
    private lateinit var sendCommentToLive: (message: String?, userClickForKeyboard: Boolean) -> Unit
    private lateinit var textFromEditText: String
    /**
     * Set only by the send button when the text is not blank, then passed as userClickForKeyboard
     * so the receiver can tell a send from the keyboard simply being closed.
     */
    var isSendCommentButtonClicked = false
    private lateinit var keyBoardClosed: KeyBoardClosed
    /**
     * Stays false until the keyboard is first reported visible; until then a hidden report is only
     * logged, so the state before the keyboard comes up does not close the dialog.
     */
    private var isKeyboardFirstTimeOpen = false
    private val mInputMethodManager: InputMethodManager by lazy {
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment's current theme keeps it and only drops the frame.
        setStyle(STYLE_NO_FRAME, theme)
        // Made again by the system (the phone turned, the process restored), the dialog has no
        // text or callbacks, which only newInstance sets, so it closes before its view is made.
        if (!::sendCommentToLive.isInitialized) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen with a transparent background, so whatever the layout leaves
        // empty shows the screen beneath.
        dialog?.apply {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.setLayout(width, height)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentLiveShowCommentEditDialogBinding.bind(view)
        binding?.apply {
            commentEditText?.setText(textFromEditText)
            // Request focus and show keyboard
            commentEditText?.requestFocus()
            // The listener is registered in the same runnable just before the keyboard is forced
            // up. Smiles load only when they were asked for and a list was given.
            binding?.root?.postDelayed({
                keyBoardEvent()
                mInputMethodManager.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    0
                )
                if (isNeedToShowSmiles && stringSmiles != null) {
                    loadSmiles()
                }
            }, 200)

            commentSendButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Blank or whitespace-only text only shows a toast. Otherwise the button sends
                    // nothing itself: it sets the flag and hides the keyboard. Once the keyboard
                    // has been seen open, the listener's hidden branch then calls
                    // sendCommentToLive with true and dismisses.
                    if (commentEditText.text.toString().trim().isNotEmpty()) {
                        isSendCommentButtonClicked = true
                        mInputMethodManager.hideSoftInputFromWindow(
                            commentEditText.windowToken,
                            0
                        )
                    } else
                        toast("Comment is empty")
                }
            })
            commentMainLayout?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // An outside tap closes without calling sendCommentToLive, so the typed text
                    // is not passed on by this path.
                    keyBoardClosed.keyBoardClosedViaOutsideClick()
                    KeyboardUtils.removeAllKeyboardToggleListeners()
                    dismiss()
                }
            })
        }

    }

    /**
     * Rebuilds the smile row from scratch: old views are removed first so repeated calls do not
     * stack duplicates, then one white-text item is added per entry.
     */
    private fun loadSmiles() {


        binding?.scrollUnderComment?.getVisible()
        binding?.smileyLayoutUnderComment?.removeAllViews()
        stringSmiles!!.forEach { it ->
            val inflater = layoutInflater
            @SuppressLint("InflateParams") val view_container: View = inflater.inflate(
                R.layout.smile_layout_with_dark_ground,
                null
            )
            val textView =
                view_container.findViewById(R.id.smiley_textview) as TextView
            textView.text = "$it"
            textView.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            binding?.smileyLayoutUnderComment?.addView(view_container)
            textView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The tapped smile goes out on its own through sendSmileComment, then the
                    // field's text still goes to sendCommentToLive before the dialog closes.
                    sendSmileComment.invoke(textView.text.toString())
                    loadSmiles()
                    sendCommentToLive.invoke(
                        binding?.commentEditText?.text.toString(),
                        isSendCommentButtonClicked
                    )
                    KeyboardUtils.removeAllKeyboardToggleListeners()
                    dismiss()
                }
            })
        }

    }

    interface KeyBoardClosed {
        fun keyBoardClosedViaOutsideClick()
    }

    private fun keyBoardEvent() {

        KeyboardUtils.addKeyboardToggleListener(
            activity,
            object : KeyboardUtils.SoftKeyboardToggleListener {

                override fun onToggleSoftKeyboard(isVisible: Boolean) {
                    if (isVisible) {
                        isKeyboardFirstTimeOpen = true
                        binding?.apply {
                            commentEditText?.setText(textFromEditText)
                        }
                        // With empty text the cursor already sits at 0 and is left alone; for "hi"
                        // it is placed at 2, after the last character.
                        if (textFromEditText.isNotEmpty()) {
                            val length = binding?.commentEditText?.length()
                            if (length != null) {
                                binding?.apply {
                                    commentEditText?.setSelection(length)
                                }
                            }
                        }

                        logE("Keyboard visible")
                    } else if (!isKeyboardFirstTimeOpen) {
                        logE("Keyboard FirstTime")
                    } else {
                        sendCommentToLive.invoke(
                            binding?.commentEditText?.text.toString(),
                            isSendCommentButtonClicked
                        )
                        KeyboardUtils.removeAllKeyboardToggleListeners()
                        dismiss()
                        logE("Keyboard always hide")
                    }

                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * The only place the text, flags and callbacks are set; the lateinit fields they fill are
         * read later without checks, which is why onCreate closes an instance made without them.
         */
        @JvmStatic
        fun newInstance(
            textFromEditText: String,
            isNeedToShowSmiles: Boolean,
            stringSmiles: List<String>?,
            sendSmileComment: (message: String?) -> Unit,
            sendCommentToLive: (message: String?, userClickForKeyboard: Boolean) -> Unit,
            keyBoardClosed: KeyBoardClosed
        ): LiveShowCommentEditDialogFragment {
            return LiveShowCommentEditDialogFragment().apply {
                this.textFromEditText = textFromEditText
                this.isNeedToShowSmiles = isNeedToShowSmiles
                this.stringSmiles = stringSmiles
                this.sendSmileComment = sendSmileComment
                this.sendCommentToLive = sendCommentToLive
                this.keyBoardClosed = keyBoardClosed
            }
        }
    }
}
