/*
 * Shows a bottom sheet listing the people in a live show and passes taps on them to an
 * OnClickAddUserToVideo listener. newInstance puts the list, role, listener and paid-call flag on
 * a new fragment. onViewCreated builds the RecyclerView adapter from them, and onStart sizes the
 * sheet once its view exists. A row whose userId is null or empty becomes an invite or request row
 * rather than a person. With role "broadcast", each other person's row gets a remove button, but
 * the row matching the stored USERID does not.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velraria.cinco.R
import com.velraria.cinco.databinding.CoHostDialogBinding
import com.velraria.cinco.databinding.CoHostListItemBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.interfaces.OnClickAddUserToVideo
import com.velraria.cinco.model.LiveShowHostMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import iknow.android.utils.DeviceUtil

class CoHostListDialog : BottomSheetDialogFragment() {
    private lateinit var mContext: Context
    private lateinit var peopleList : List<LiveShowHostMetaData>
    private lateinit var onclickItem : OnClickAddUserToVideo
    private var isPaidCall = false
    private lateinit var role: String
    private lateinit var binding: CoHostDialogBinding
    override fun onStart() {
        super.onStart()


        val rootView = view
        // post waits until the view is attached, so its parent is the sheet container. That
        // container's CoordinatorLayout params hold the BottomSheetBehavior, and either cast
        // throws if they do not.
        rootView?.post {
            val parent = rootView.parent as View

            val params = parent.layoutParams as (CoordinatorLayout.LayoutParams)
            val behavior = params.behavior as BottomSheetBehavior<*>
            // Peek height is 60% of the device height; for example, 2000 px gives 1200 px.
            behavior.peekHeight = DeviceUtil.getDeviceHeight()*60/100
        }



        val dialog: Dialog? =
            dialog
        // The window fills the screen with a transparent background, so only the sheet's own
        // layout is drawn.
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
        }
        // This runs after onCreateView has set binding. The main layout is made 80% of the device
        // height (2000 px gives 1600 px), taller than the 60% peek.
        val params: ViewGroup.LayoutParams = binding.mainLayout.getLayoutParams()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = DeviceUtil.getDeviceHeight()*80/100
        binding.mainLayout.setLayoutParams(params)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned, the process restored), the sheet has no
        // list, role or listener, which only newInstance sets, so it closes before its view is made.
        if (!::onclickItem.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CoHostDialogBinding.inflate(inflater ,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only paid calls change the title; otherwise the layout's own text stays.
        if (isPaidCall) binding.title.text = "People who are on the Call"
        initViews()
    }

    fun initViews() {
        binding.coHostRecyclerview.layoutManager = LinearLayoutManager(context)
        // The adapter takes mContext, set in onAttach or by newInstance, and the list and role as
        // newInstance stored them.
        val adapter = CoHostRvAdapter(mContext, peopleList,role)
        binding.coHostRecyclerview.adapter = adapter
    }

    inner class CoHostRvAdapter(context: Context, private val listOfPeople : List<LiveShowHostMetaData>, private val role: String) :
        RecyclerView.Adapter<CoHostRvAdapter.CoHostVH>() {
        /**
         * This field holds only the most recently inflated row. Each CoHostVH keeps its own
         * binding, which onBind uses.
         */
        private lateinit var binding: CoHostListItemBinding
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoHostVH {
            // layoutInflater here is the fragment's, reached because the adapter is an inner
            // class.
            binding = CoHostListItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )

            return CoHostVH(binding)
        }

        override fun onBindViewHolder(holder: CoHostVH, position: Int) {
            val itemData = listOfPeople[position]
            holder.onBind(itemData, role)

        }

        override fun getItemCount() = listOfPeople.size

        inner class CoHostVH(val binding : CoHostListItemBinding) : RecyclerView.ViewHolder(binding.root) {


            fun onBind(pm: LiveShowHostMetaData, role: String) = binding.run {
                // The label comes from position alone: row 0 reads Host and every later row reads
                // Co-host. The list's order therefore decides who is shown as host.
                userRole.text = if (adapterPosition == 0) "Host" else "Co-host"
                userRole.visible
                userName.setSingleLine()
                userName.ellipsize = TextUtils.TruncateAt.MARQUEE
                userName.setMarqueeRepeatLimit(-1)
                userName.setSelected(true)
                // A non-empty userId marks a real person. Any other entry falls to the else branch
                // below and becomes the invite row.
                if (pm.userId!=null && !TextUtils.isEmpty(pm.userId)) {
                    userName.setOnClickListener {
                        // Name and photo taps both hand the listener this row's name and id.
                        onclickItem.onClickUser(pm.userName, pm.userId)

                    }
                    userPhoto.setOnClickListener {
                        onclickItem.onClickUser(pm.userName, pm.userId)

                    }
                    userPhoto.visible
                    userPhoto.setImageURI(Uri.parse(pm.userPhoto))
                    userName.text = pm.userName
                    addUser.gone
                    if (role == "broadcast") {
                        // Matching against the id stored under "USERID" keeps the broadcaster's
                        // own row free of a remove button.
                        if (pm.userId == DefaultPreferences(mContext).getValueString("USERID")) {

                            moveToAudience.gone
                        } else {
                            moveToAudience.visible
                            moveToAudience.text = "Remove as Co-host"
                            moveToAudience.visible
                            moveToAudience.setOnClickListener {
                                CleverTapUtils.buttonClickedNew("Live Show Screen","Remove_user")
                                // The click is logged before the listener is asked to remove this
                                // person.
                                onclickItem.onClickRemoveUserFromCoHost(pm.userName,pm.userId)
                            }
                        }
                    } else  {
                        moveToAudience.gone
                    }


                }

                else {
                    userRole.gone
                    userPhoto.visible
                    // This builds a res: URI from the drawable's resource id, so the placeholder
                    // image is loaded from the app's own resources.
                    val uri = Uri.Builder()
                        .scheme("res")
                        .path(R.drawable.semi_clubcover.toString())
                        .build()
                    userPhoto.setImageURI(uri)
                    // A broadcaster is offered to invite people; any other role is offered to
                    // request to talk.
                    if(role == "broadcast")
                    userName.text = "Invite people to talk"
                    else userName.text = "Request to talk"
                    moveToAudience.gone
                    addUser.visible
                    addUser.setOnClickListener {
                        // The event name depends on role, and the same role is then passed to the
                        // listener.
                        if (role == "broadcast")
                            CleverTapUtils.buttonClickedNew("Live Show Screen","RequestJoin_drop")
                        else
                            CleverTapUtils.buttonClickedNew("Live Show Screen","RequestTalk_drop")
                        onclickItem.onClickNewUserToCoHost(role)
                    }
                }

            }
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(context: Context, role : String, listOfPeople : List<LiveShowHostMetaData>, onclick : OnClickAddUserToVideo, isPaidCall: Boolean) : CoHostListDialog {
            // Every value is stored only in fields rather than an arguments Bundle, so callers
            // must create the sheet through this method.
            val fragment = CoHostListDialog()
            fragment.mContext = context
            fragment.peopleList = listOfPeople
            fragment.onclickItem = onclick
            fragment.role = role
            fragment.isPaidCall = isPaidCall
            return fragment
        }
    }
}
