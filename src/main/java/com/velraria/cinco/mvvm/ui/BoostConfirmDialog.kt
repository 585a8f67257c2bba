package com.velraria.cinco.mvvm.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.velraria.cinco.R
import com.velraria.cinco.databinding.FragmentBoostConfirmDialogBinding

/**
 * Shown once a boost is paid for: the post's thumbnail and the views the boost aims for. The close
 * and insight buttons dismiss it. The values go through the constructor into the arguments bundle,
 * so the system can make the dialog again (the phone turned, the process restored) with them.
 */
class BoostConfirmDialog() : DialogFragment() {
    constructor(feedId: String, finalViews: String, thumb: String, isFromLiveShow: Boolean) : this() {
        arguments = Bundle().apply {
            putString("finalViews", finalViews)
            putString("thumb", thumb)
            putBoolean("isFromLiveShow", isFromLiveShow)
        }
    }

    private val finalViews: String get() = requireArguments().getString("finalViews")!!
    private val thumb: String get() = requireArguments().getString("thumb")!!
    private val isFromLiveShow: Boolean get() = requireArguments().getBoolean("isFromLiveShow")
    private lateinit var binding: FragmentBoostConfirmDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBoostConfirmDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this).load(thumb).into(binding.appCompatImageView14)
        binding.appCompatTextView21.text = if (isFromLiveShow) "Your Live Show is Boosted" else "Your Story is Boosted"
        binding.appCompatTextView22.text = "$finalViews Views"
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.viewInsight.setOnClickListener { dismiss() }
    }
}
