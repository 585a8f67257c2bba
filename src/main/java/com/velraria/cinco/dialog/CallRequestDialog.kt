/*
 * Shows a bottom sheet of people's call requests and hands the tapped entry back to the caller.
 * The fields that newInstance fills drive two steps. onStart sizes the sheet from how many entries
 * there are. onViewCreated sorts the entries by pricePerCall and either fills the RecyclerView
 * through CallRequestRVAdapter or shows the no-data text. Tapping a row runs onClick and then
 * closes the sheet.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velraria.cinco.R
import com.velraria.cinco.adapter.CallRequestRVAdapter
import com.velraria.cinco.databinding.FragmentCallRequestDialogBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.sortBy
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.PeopleListRow
import com.velraria.cinco.model.PeoplesMetaData

import iknow.android.utils.DeviceUtil

/**
 * Bottom sheet listing call requests. All state comes through newInstance, so the lateinit fields
 * must be set before onStart and onViewCreated read them; a sheet made again by the system has none
 * of them and closes in onCreate.
 */
class CallRequestDialog: BottomSheetDialogFragment() {
    private lateinit var binding: FragmentCallRequestDialogBinding
    private lateinit var peopleMetadata: List<PeoplesMetaData>
    private var isAnybodyOnCall = false
    /**
     * Stays "-1" unless newInstance is given a host id, and is passed to the adapter unchanged.
     */
    private var hostUserId = "-1"
    private lateinit var onClick: (PeopleListRow.PeoplesMetaData) -> Unit


    /**
     * Kept as text and used as the key for sortBy.
     */
    private var pricePerCall : String = "0"
    /**
     * Set in onAttach, which runs before onViewCreated builds the adapter that needs it.
     */
    private lateinit var mContext: Context


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned, the process restored), the sheet has no
        // list or listener, which only newInstance sets, so it closes before its view is made.
        if (!::onClick.isInitialized) dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            peopleMetadata: List<PeoplesMetaData>,
            isAnybodyOnCall: Boolean = false,
            hostUserId: String,
            pricePerCall: String = "0",
            onClick: (PeopleListRow.PeoplesMetaData) -> Unit = {}
        ) = CallRequestDialog().apply {
            this.peopleMetadata = peopleMetadata
            this.isAnybodyOnCall = isAnybodyOnCall
            this.hostUserId = hostUserId
            this.pricePerCall = pricePerCall
            this.onClick = onClick
        }
    }

    /**
     * Supplies this style resource as the sheet dialog's theme.
     */
    override fun getTheme(): Int {
        return R.style.ScreenShotDialogTheme
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCallRequestDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val params = binding.root.layoutParams

        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Height is a share of the device height: 20% for none or one entry, 30% for two, 40% for
        // three and 50% for four or more. For example, three entries on a 2000 px screen give 2000
        // * 40 / 100 = 800 px. Multiplying before dividing avoids losing the fraction in integer
        // division.
        params.height =  when {
            peopleMetadata.isEmpty() -> { (DeviceUtil.getDeviceHeight() * 20) / 100  }
            peopleMetadata.size == 1 -> { (DeviceUtil.getDeviceHeight() * 20) / 100  }
            peopleMetadata.size == 2 -> { (DeviceUtil.getDeviceHeight() * 30) / 100  }
            peopleMetadata.size == 3 -> { (DeviceUtil.getDeviceHeight() * 40) / 100  }
            else -> { (DeviceUtil.getDeviceHeight() * 50) / 100  }
        }

        // Writing the params back applies the new size. onStart runs after onCreateView, so
        // binding is already set.
        binding.root.layoutParams = params
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Sort list by the given price order.
        val filterList = peopleMetadata.sortBy(pricePerCall)

        // Tests the unsorted list, and filterList is used only when it has entries.
        if(!peopleMetadata.isNullOrEmpty()) {
            binding.recyclerView.visible
            // The row callback passes the entry to onClick before dismissing, so each choice
            // closes the sheet.
            binding.recyclerView.adapter = CallRequestRVAdapter(mContext, isAnybodyOnCall, hostUserId, filterList) {
                onClick.invoke(it)
                dismiss()
            }
            // The list's own bounds do not depend on its contents, so adapter changes need not
            // re-measure it.
            binding.recyclerView.setHasFixedSize(true)
        } else {
            binding.recyclerView.gone
            binding.noDataText.visible
        }

        // Closing here never calls onClick.
        binding.close.setOnClickListener {
            dismiss()
        }

    }


}
