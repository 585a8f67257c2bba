/*
 * Shows one feed post in a bottom sheet with its comments, a comment composer that suggests people
 * to mention, and an optional call-to-action for a live event attached to the post. onViewCreated
 * reads the post from the arguments, fills the header, then initViews builds the helpers and loads
 * comment page 1 through SyncComment. A PaginationListener stores the page state and drives the
 * load-more control. Typing a mention query leads through onQueryReceived to a tagging search, and
 * tapping a result inserts the mention. The send button goes through onClick to addComment, which
 * shows the comment at once, posts it, and reloads page 1.
 */
package com.velraria.cinco.fragments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velraria.cinco.R
import com.velraria.cinco.activity.BookingAndRevenueDetailActivity
import com.velraria.cinco.adapter.PeopleSuggestionAdapter
import com.velraria.cinco.async.CustomVolleyRequest
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.async.SyncComment
import com.velraria.cinco.config.Config
import com.velraria.cinco.dialog.FeedOpsDialog
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.hashtaghelper.HashTagHelper
import com.velraria.cinco.interfaces.CommentOpsListener
import com.velraria.cinco.interfaces.LiveTicketPurchased
import com.velraria.cinco.interfaces.PaginationListener
import com.velraria.cinco.interfaces.ServerResponse
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.listeners.RecyclerTouchListener
import com.velraria.cinco.model.CommentMetaData
import com.velraria.cinco.model.CommentReplyTagModel
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.Mention
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.spanview.SocialTextView
import com.velraria.cinco.utils.BuyLiveEvent
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils
import com.velraria.cinco.utils.datetime.DateTimeUtils
import com.velraria.cinco.widget.CustomTextView
import com.velraria.cinco.widget.DoubleVectorButton
import com.velraria.cinco.widget.LoadCommentWidgetView
import com.percolate.mentions.Mentions
import com.percolate.mentions.QueryListener
import com.percolate.mentions.SuggestionsListener

import iknow.android.utils.DeviceUtil
import iknow.android.utils.NetworkUtil

import im.ene.toro.exoplayer.ExoPlayerViewHelper
import im.ene.toro.exoplayer.Playable

import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.net.URLEncoder
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles three kinds of callback: clicks on the send button (View.OnClickListener), mention
 * queries typed in the comment box (QueryListener), and requests to show or hide the suggestion
 * panel (SuggestionsListener).
 */
class FeedCommentFragment : BottomSheetDialogFragment(), View.OnClickListener,
    QueryListener,
    SuggestionsListener {

    /**
     * Set in onAttach. showLovedFriends reads it for its image loaders, so reading it before the
     * fragment is attached throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    private var syncComment: SyncComment? = null
    private var frescoImageLoader: FrescoImageLoader? = null
    private var defaultPreferences: DefaultPreferences? = null
    /**
     * A comment box is offered only when this flag and isUserCommentAllow are both the string "1".
     * getIntentData copies both flags from the post metadata and can set them to null.
     */
    private var isCommentAllow: String? = ""
    private var isUserCommentAllow: String? = ""
    /**
     * Number of the comment page loaded last. The pagination callback overwrites it, and the
     * load-more click increments it before fetching the next page.
     */
    private var pageNo = 1
    private var paginationListener: PaginationListener? = null
    /**
     * totalPages and currentPage are kept as strings from the pagination model and parsed to Int
     * when the load-more control is toggled.
     */
    private var totalPages: String? = null
    private var currentPage: String? = null
    /**
     * Id of the post being shown, read from the arguments. It is used by every comment fetch, the
     * likes and reposts links, the tagging search URL and the comment POST, where a null value
     * makes the !! throw.
     */
    private var post_id: String? = null
    /**
     * Id of the post's author. It is passed to every FetchComments call, and MoreInCommentDialog
     * compares it with the signed-in user's id.
     */
    private var whoPostedID: String? = null
    private var postContentString: String? = null
    /**
     * setAnyPlayerHelper fills at most one of playable and exoPlayerViewHelper. Each lifecycle
     * hook tries exoPlayerViewHelper first.
     */
    private var playable: Playable? = null
    private var exoPlayerViewHelper: ExoPlayerViewHelper? = null
    private var peopleSuggestionAdapter: PeopleSuggestionAdapter? = null
    /**
     * Current mention suggestions. Every new query replaces it with a fresh list, and a tap in the
     * suggestion list indexes into it by adapter position.
     */
    private var peopleSearchList: MutableList<CommentReplyTagModel>? = null
    private var peopleSearchKey: String? = ""
    private var peopleSearchServerResponse: ServerResponse? = null
    /**
     * Reset to 0 for each query and incremented before the request, so the first request asks for
     * page 1.
     */
    private var peopleSearchPageNo = 0
    private var peoplerTagIds: ArrayList<String>? = null
    private var mTextHashTagHelper: HashTagHelper? = null
    private var cleverTapScreenName: String? = null
    private var feedOpsDialog: FeedOpsDialog? = null
    private var creatorNameIntent: String? = null
    private var creatorPhotoIntent: String? = null
    private var isCreatorFollowed: String? = null
    private var selectedPeopleHashmap: HashMap<String, String>? = null
    /**
     * True only when showEventAttribs found event data. The keyboard layout listener checks it
     * before hiding or showing the CTA button.
     */
    private var shouldShowEvents: Boolean = false
    /**
     * CTA button of the screen that opened this sheet. showEventAttribs copies its text and
     * background, and a ticket purchase writes the new label back to it.
     */
    private var ctaButtonPrevious: CustomTextView? = null

    private var additionalSymbols = charArrayOf('_')

    /**
     * Visible-frame rectangle, replaced with a new Rect on every global layout pass.
     */
    var r: Rect? = null
    /**
     * Resolved on first use. The cast throws if the activity is already gone at that point.
     */
    val mInputMethodManager: InputMethodManager by lazy {
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    /**
     * Shared with every FetchComments call so comment rows can report actions back to this
     * fragment.
     */
    private var commentOps: CommentOpsListener = FeedCommentOps(this)
    var mentions: Mentions? = null
    /**
     * diff is the screen height minus the bottom of the visible window frame. previousDiff is an
     * extra bottom padding that persists between layout passes.
     */
    var diff = 0
    var previousDiff = 0
    var visibleDecorViewHeight = 0
    /**
     * Assigned in onViewCreated. onPause and onDestroy read it without a check, so they throw
     * UninitializedPropertyAccessException if the view was never created.
     */
    lateinit var decorView: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Only an ExoPlayerViewHelper or a Playable is stored; null and any other type are ignored.
     * The ExoPlayerViewHelper check comes first, so an object that is both is stored only as the
     * helper.
     */
    fun setAnyPlayerHelper(anyPlayer: Any?) {
        if (anyPlayer != null) {
            if (anyPlayer is ExoPlayerViewHelper)
                this.exoPlayerViewHelper = anyPlayer
            else if (anyPlayer is Playable)
                this.playable = anyPlayer
        }
    }

    /**
     * Must be called before the view is created for showEventAttribs to copy its label. If it is
     * never called, the sheet's CTA gets a null text and background.
     */
    fun setCTAButton(ctaButton: CustomTextView?) {
        this.ctaButtonPrevious = ctaButton
    }

    /**
     * Sizes the sheet each time it starts. The peek height and the final layout height both work
     * out to 80% of the device height.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog

        if (dialog != null) {
            val coordinatorLayout = dialog.findViewById<ConstraintLayout>(R.id.mainLayoutAll)
            coordinatorLayout.layoutParams.height =
                WindowManager.LayoutParams.MATCH_PARENT
        }

        val view = view
        if (view != null) {
            // Posted so the code runs after layout, when the view has its bottom-sheet parent
            // inside a CoordinatorLayout. The casts throw if the parent is laid out differently.
            // For example, a device height of 2000 px gives a peek height of 1600 px.
            view.post {
                val parent = view.parent as View
                val params = parent.layoutParams as (CoordinatorLayout.LayoutParams)
                val behavior = params.behavior
                val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
                bottomSheetBehavior.peekHeight = (DeviceUtil.getDeviceHeight() * 80) / 100
            }
        }

        // Makes the dialog window fill the screen with a transparent background, so only the
        // sheet's own layout paints.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Runs last, so the sheet's root layout ends up with full width and 80% of the device
        // height, replacing the earlier MATCH_PARENT height.
        val params = requireView().findViewById<ConstraintLayout>(R.id.mainLayoutAll).layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = (DeviceUtil.getDeviceHeight() * 80) / 100
        requireView().findViewById<ConstraintLayout>(R.id.mainLayoutAll).layoutParams = params
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        return LayoutInflater.from(context).inflate(
            R.layout.activity_floating_feed_comment, container, false
        )
    }

    /**
     * The order matters: getIntentData fills post_id, whoPostedID and the comment flags, which
     * initViews and checkIfCommentDisabled then read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment is not attached to an activity when the view is created.
        decorView = activity!!.window.decorView
        getIntentData()
        changeStatusBarColor()
        initViews()
        checkIfCommentDisabled(view)
        // Tapping this header view closes the sheet.
        requireView().findViewById<ImageView>(R.id.top_user_details_layout).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<EditText>(R.id.comment_edittext).isFocusable = true
        // Each tap re-registers the keyboard layout listener. keyboardEvents removes it before
        // adding it, so repeated taps leave a single registration.
        requireView().findViewById<EditText>(R.id.comment_edittext).setOnClickListener {
            keyboardEvents()
        }

        // Opens the likes screen only when a post id is known, but the sheet is dismissed in every
        // case.
        requireView().findViewById<ConstraintLayout>(R.id.loveFriendsLayout).setOnClickListener {
            if (!TextUtils.isEmpty(post_id)) {
                CleverTapUtils.buttonClickedNew(
                    cleverTapScreenName,
                    "Comments_Love_Count_Open",
                )
                GeneralUtils.openPostLikes(context, post_id)
            }
            dismiss()
        }

        // Same pattern for the repost count: opens the repost details when a post id exists, then
        // dismisses the sheet either way.
        requireView().findViewById<AppCompatTextView>(R.id.repostCount).setOnClickListener {
            if (!TextUtils.isEmpty(post_id)) {
                CleverTapUtils.buttonClickedNew(
                    cleverTapScreenName,
                    "Comments_Repost_Count_Open"
                )
                GeneralUtils.openRepostDetails(
                    context,
                    post_id
                )
            }
            dismiss()
        }
        // Returning true consumes the long press, so the post text gets no default long-click
        // handling.
        requireView().findViewById<SocialTextView>(R.id.postContent).setOnLongClickListener { true }
    }

    /**
     * Hides the soft keyboard when the sheet closes. If the view is already gone, the window token
     * passed is null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        context?.let {
            if (it?.getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
                val inputMethodManager =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
            }
        }
    }

    /**
     * Must run after getIntentData because it reads isCommentAllow with !! and passes post_id and
     * whoPostedID to the first fetch.
     */
    fun initViews() {
        peoplerTagIds = ArrayList()
        defaultPreferences = DefaultPreferences(requireContext())
        selectedPeopleHashmap = HashMap()

        syncComment = SyncComment(context)
        frescoImageLoader = FrescoImageLoader(context)
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()

        updateCommentBar()

        // The send button starts grey and unclickable. The text watcher enables it once the box
        // holds non-blank text.
        requireView().findViewById<ImageView>(R.id.commentbtn2)
            .setColorFilter(requireContext().resources.getColor(R.color.darker_gray))
        requireView().findViewById<ImageView>(R.id.commentbtn2).isClickable = false
        initListeners()
        // Ties the comment box to this fragment: typed queries arrive in onQueryReceived, and show
        // or hide requests arrive in displaySuggestions.
        mentions = Mentions.Builder(context, requireView().findViewById<EditText>(R.id.comment_edittext))
            .suggestionsListener(this)
            .queryListener(this)
            .build()

        // Called by SyncComment after each page loads. It stores the page numbers and decides
        // whether the load-more control is shown.
        paginationListener = PaginationListener { paginationModel ->
            pageNo = paginationModel.getPageNo()
            currentPage = paginationModel.getCurrentPage()
            totalPages = paginationModel.getTotalPages()
            // Both page values must be numeric strings. A null value fails the !!, and non-numeric
            // text throws NumberFormatException.
            val totalPage = Integer.parseInt(totalPages!!)
            val currentPage = Integer.parseInt(currentPage!!)
            // For example, current page "3" of "5" shows the control, while "5" of "5" hides it.
            if (currentPage < totalPage) {
                requireView().findViewById<LoadCommentWidgetView>(R.id.load_more_comments).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LoadCommentWidgetView>(R.id.load_more_comments).visibility = View.GONE
            }
            // The click handler is installed again on every callback, so it always reads the
            // latest pageNo.
            requireView().findViewById<LoadCommentWidgetView>(R.id.load_more_comments).setOnClickListener {
                // isProcessing blocks a second request while one page is still loading.
                if (!requireView().findViewById<LoadCommentWidgetView>(R.id.load_more_comments).isProcessing()) {
                    requireView().findViewById<LoadCommentWidgetView>(R.id.load_more_comments).setText("Loading Comments")
                    requireView().findViewById<LoadCommentWidgetView>(R.id.load_more_comments).showProgressBar(true)
                    requireView().findViewById<LoadCommentWidgetView>(R.id.load_more_comments).showUpArrowImage(false)
                    // Advances to the next page before fetching. The callback for that page then
                    // sets pageNo again from the model.
                    pageNo++
                    syncComment?.FetchComments(
                        requireView().findViewById<RecyclerView>(R.id.recycler_view_comment), post_id,
                        requireView().findViewById<LinearLayout>(R.id.progress_layout),
                        requireView().findViewById<TextView>(R.id.bethefirsttoComment),
                        requireView().findViewById<LinearLayout>(R.id.commentbyuser),
                        requireView().findViewById<LinearLayout>(R.id.comment_rootlay),
                        ArrayList(), whoPostedID,
                        requireView().findViewById<LoadCommentWidgetView>(R.id.load_more_comments), paginationListener, pageNo, commentOps
                    )
                }
            }
        }
        // First load. pageNo is still 1 here, because only the pagination callback changes it.
        syncComment?.FetchComments(
            requireView().findViewById<RecyclerView>(R.id.recycler_view_comment), post_id,
            requireView().findViewById<LinearLayout>(R.id.progress_layout),
            requireView().findViewById<TextView>(R.id.bethefirsttoComment),
            requireView().findViewById<LinearLayout>(R.id.commentbyuser),
            requireView().findViewById<LinearLayout>(R.id.comment_rootlay),
            ArrayList(), whoPostedID,
            requireView().findViewById<LoadCommentWidgetView>(R.id.load_more_comments),
            paginationListener, pageNo, commentOps)
    }

    /**
     * Sets up the text watcher, the send button and the mention suggestion list. It reads
     * isCommentAllow with !!, so that flag must be non-null by this point.
     */
    fun initListeners() {
        addEditTextTextWatcher(isCommentAllow!!)
        requireView().findViewById<ImageView>(R.id.commentbtn2).setOnClickListener(this)
        val blue = requireContext().resources.getColor(R.color.blue)
        // Builds a hashtag helper in the blue colour with '_' as an extra hashtag character. It is
        // only created here and not attached to a view.
        mTextHashTagHelper = HashTagHelper.Creator.create(blue, null, '_')

        requireView().findViewById<RecyclerView>(R.id.recycler_view_people_list).addOnItemTouchListener(
            RecyclerTouchListener(
                context,
                requireView().findViewById<RecyclerView>(R.id.recycler_view_people_list),
                object : RecyclerTouchListener.ClickListener {
                    override fun onClick(view: View, position: Int) {
                        try {
                            var commentReplyTagModel: CommentReplyTagModel? = null
                            // A tap while the list is null inserts nothing but still hides the
                            // panel. An out-of-range position throws and is caught below.
                            if (peopleSearchList != null)
                                commentReplyTagModel = peopleSearchList!![position]
                            if (commentReplyTagModel != null) {
                                val mention = Mention()
                                mention.mentionName = commentReplyTagModel.getFIRSTNAME()
                                mention.mentionId = commentReplyTagModel.getPERSON_ID()
                                // Passes the chosen person's first name and person id to the
                                // Mentions library as a Mention.
                                mentions?.insertMention(mention);
                            }
                            // Hides the list, its container and the loading spinner once a person
                            // is picked.
                            requireView().findViewById<RecyclerView>(R.id.recycler_view_people_list).visibility = View.GONE
                            requireView().findViewById<RelativeLayout>(R.id.linear_layout_people_list).visibility = View.GONE
                            requireView().findViewById<ProgressBar>(R.id.people_list_loading_progressbar).visibility = View.GONE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    override fun onLongClick(view: View, position: Int) {
                        //do nothing
                    }
                }))
    }

    /**
     * A watcher is installed only when the flag is "1". Any other value leaves the send button in
     * the state initViews set.
     */
    private fun addEditTextTextWatcher(string: String) {
        if (string == "1") {
            requireView().findViewById<EditText>(R.id.comment_edittext).addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    //do nothing
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                    //do nothing
                }

                // Enables the send button only when the text is non-blank after trimming. Blank
                // text also hides the people list.
                override fun afterTextChanged(editable: Editable) {
                    val editable= editable.toString()

                    val length = editable.length
                    var start = 0
                    var middle = false
                    var end = length - 1
                    // Trims from both ends. First start moves past leading characters up to ' '
                    // (control characters included), then end moves back. For "  hi  ", start
                    // stops at 2 and end stops at 3, giving "hi". Text of only spaces leaves start
                    // > end, and the result is empty.
                    while (start <= end) {
                        val match = if (!middle) editable[start] else editable[end]
                        val whiteSpace = match <= ' '
                        if (!middle) {
                            if (!whiteSpace) {
                                middle = true
                            } else {
                                start++
                            }
                        } else {
                            if (!whiteSpace) {
                                break
                            }
                            end--
                        }
                    }
                    // end + 1 because subSequence excludes its upper bound. For empty input, end
                    // is -1, the loop never runs, and the result is subSequence(0, 0).
                    val trim = editable.subSequence(start, end.plus(1))
                    if (trim.toString().length > 0) {
                        requireView().findViewById<ImageView>(R.id.commentbtn2)
                            .setColorFilter(requireContext().resources.getColor(R.color.colorPrimary))
                        requireView().findViewById<ImageView>(R.id.commentbtn2).isClickable = true
                    } else {
                        requireView().findViewById<ImageView>(R.id.commentbtn2)
                            .setColorFilter(requireContext().resources.getColor(R.color.darker_gray))
                        requireView().findViewById<ImageView>(R.id.commentbtn2).isClickable = false
                        requireView().findViewById<RecyclerView>(R.id.recycler_view_people_list).visibility = View.GONE
                    }
                }
            })
        } else{
            requireView().findViewById<EditText>(R.id.comment_edittext).addTextChangedListener( null)
        }

    }

    /**
     * Only the send button is handled. The !! means the Mentions object from initViews must exist
     * before this click.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == requireView().findViewById<ImageView>(R.id.commentbtn2).id) {
                val mentionedUsers = mentions?.insertedMentions
                peoplerTagIds?.clear()
                var peopleTaggingIdsBuilder = StringBuffer()
                // Joins the mention ids with commas, so mentions with ids 7 and 9 give "7,9".
                for (i in mentionedUsers!!.indices) {
                    if (peopleTaggingIdsBuilder.isNotEmpty()) {
                        peopleTaggingIdsBuilder.append(",")
                    }
                    peopleTaggingIdsBuilder.append(mentionedUsers[i].mentionId)
                }
                // Posts the comment, using the string GeneralUtils builds from the inserted
                // mentions as the tagging ids.
                addComment(GeneralUtils().getMentions(mentionedUsers))
            }
        }
    }

    private fun changeStatusBarColor() {
        val window = dialog?.window
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and the translucent flag cleared for the
        // window's statusBarColor to take effect.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.transparent)
    }

    /**
     * Shows either the comment box or the "comments disabled" notice, based on the two allow
     * flags. If either flag is null, the layout is left as inflated apart from the empty-state
     * text.
     */
    private fun checkIfCommentDisabled(view: View?) {
        var commentProfileView: TextView?
        if (view?.findViewById<TextView>(R.id.bethefirsttoComment) != null) {
            commentProfileView = view.findViewById(R.id.bethefirsttoComment)
            commentProfileView?.text = context?.resources?.getString(R.string.be_the_first_one_to_comment)
        }
        if (isUserCommentAllow != null && isCommentAllow != null) {
            // Both flags "1": the text watcher and smiley row are set up, the disallow notice is
            // hidden, and the edit box and its layout are shown.
            if (isCommentAllow == "1" && isUserCommentAllow == "1") {
                addEditTextTextWatcher(isCommentAllow!!)
                //set smiley
                GeneralUtils.loadSmileys(context, view?.findViewById(R.id.smiley_layout), view?.findViewById(R.id.comment_edittext))
                commentProfileView = view?.findViewById(R.id.commentDisallowTextID)
                commentProfileView?.visibility = View.GONE
                commentProfileView = view?.findViewById(R.id.comment_edittext)
                commentProfileView?.visibility = View.VISIBLE

                requireView().findViewById<LinearLayout>(R.id.comment_editLayout).visibility = View.VISIBLE
            }else{
                // Any other combination, such as "1" and "0": the empty-state text is cleared, the
                // disallow notice and disabled label are shown, and the edit layout is hidden.
                addEditTextTextWatcher(isCommentAllow!!)

                commentProfileView = view?.findViewById(R.id.bethefirsttoComment)
                commentProfileView?.text = ""

                commentProfileView = view?.findViewById(R.id.commentDisallowTextID)
                commentProfileView?.visibility = View.VISIBLE
                commentProfileView = view?.findViewById(R.id.comment_edittext)
                commentProfileView?.visibility = View.GONE

                requireView().findViewById<AppCompatTextView>(R.id.disabled_textView).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.bethefirsttoComment).text = ""
                requireView().findViewById<LinearLayout>(R.id.comment_editLayout).visibility = View.GONE
            }
        }
    }

    /**
     * Every query from the Mentions library starts a fresh search from page 1.
     */
    override fun onQueryReceived(query: String) {
        setUpPeopleSearchRecylerview(query)
    }

    /**
     * Shows or hides the suggestion container as the Mentions library asks.
     */
    override fun displaySuggestions(display: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.linear_layout_people_list).visibility = if (display) View.VISIBLE else View.GONE
    }

    /**
     * Shows the comment at once as a local row under commentbyuser, then POSTs it. Failures
     * surface as a red message in that row, or as a toast.
     */
    fun addComment(userIds: String?) {
        try {
            val editable= requireView().findViewById<EditText>(R.id.comment_edittext).text.toString()

            val length = editable.length
            var i = 0
            var end = length - 1
            var startFound = false
            // Same two-ended trim as the text watcher, so the text posted is what enabled the send
            // button.
            while (i <= end) {
                val charAt = if (!startFound) editable[i] else editable[end]
                val isWhitespace = charAt <= ' '
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true
                    } else {
                        i++
                    }
                } else if (!isWhitespace) {
                    break
                } else {
                    end--
                }
            }

            var textContent = editable.subSequence(i, end + 1).toString()

            // Blank text posts nothing and only sets an error on the edit box.
            if (textContent.isNotEmpty()) {
                if (cleverTapScreenName != null) {
                    CleverTapUtils.buttonClick(
                        cleverTapScreenName!!, "Comment_Posted"
                    )
                }
                requireView().findViewById<EditText>(R.id.comment_edittext).setText("")
                requireView().findViewById<LinearLayout>(R.id.commentbyuser).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.bethefirsttoComment).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.progress_layout).visibility = View.GONE
                // The row is inflated with comment_rootlay as the layout parent but added to
                // commentbyuser.
                val inflater = LayoutInflater.from(context)
                val layout = inflater.inflate(
                    R.layout.feed_comment_row,
                    requireView().findViewById<LinearLayout>(R.id.comment_rootlay), false
                )
                val commenttext = layout.findViewById<TextView>(R.id.commentbody)
                val username = layout.findViewById<TextView>(R.id.username)
                val commenttime = layout.findViewById<TextView>(R.id.commenttime)
                val avatar = layout.findViewById<SimpleDraweeView>(R.id.avatar)
                requireView().findViewById<LinearLayout>(R.id.comment_rootlay).visibility = View.VISIBLE

                // Fills the local row from the signed-in user's stored PHOTO and NAME, with "now"
                // as the time.
                frescoImageLoader?.loadSmallImages(
                    avatar, 50, 50, Uri.parse(
                        defaultPreferences?.getValueString(
                            "PHOTO"
                        )
                    )
                )
                username.text = defaultPreferences?.getValueString("NAME")
                commenttext.text = textContent
                commenttime.text = "now"
                requireView().findViewById<LinearLayout>(R.id.commentbyuser).addView(layout)
                // Posted so the scroll happens after the new row is laid out and comment_rootlay's
                // bottom includes it.
                val handler = Handler()
                handler.post {
                    requireView().findViewById<RecyclerView>(R.id.recycler_view_comment).scrollTo(
                        0,
                        requireView().findViewById<LinearLayout>(R.id.comment_rootlay).bottom
                    )
                }
                requireView().findViewById<EditText>(R.id.comment_edittext).setText("")
                val params = HashMap<String, String>()
                // A missing "cid" preference or a null post_id throws here. The outer catch turns
                // that into the "Something went wrong." toast, and no request is sent.
                params["cid"] = defaultPreferences?.getValueString("cid")!!
                params["feedId"] = post_id!!
                params["commentContent"] = textContent

                // taggingIds is always sent, as an empty string when nobody was mentioned.
                if (userIds != null && userIds.isNotEmpty()) {
                    params["taggingIds"] = userIds
                } else {
                    params["taggingIds"] = ""
                }
                CustomVolleyRequest(context, ServerResponse { response ->
                    if (response != null) {
                        if (response.isNotEmpty()) {
                            val commentsResult = response
                            try {
                                val rootobject = JSONObject(commentsResult)
                                val success = rootobject.optString("success")
                                val message = rootobject.optString("message")
                                // optString returns "true" for either a boolean true or the string
                                // "true", so both count as success.
                                if (success == "true") {
                                    if (requireView().findViewById<LinearLayout>(R.id.comment_rootlay) != null) {
                                        requireView().findViewById<LinearLayout>(R.id.comment_rootlay).visibility = View.VISIBLE
                                        // On success, page 1 is reloaded through the FetchComments
                                        // overload that takes no progress or empty-state views.
                                        syncComment?.FetchComments(
                                            requireView().findViewById<RecyclerView>(R.id.recycler_view_comment), post_id,
                                            requireView().findViewById<LinearLayout>(R.id.commentbyuser),
                                            requireView().findViewById<LinearLayout>(R.id.comment_rootlay),
                                            ArrayList(), whoPostedID,
                                            requireView().findViewById<LoadCommentWidgetView>(R.id.load_more_comments),
                                            paginationListener, 1, commentOps
                                        )
                                        requireView().findViewById<EditText>(R.id.comment_edittext).setText("")
                                    }
                                } else {
                                    // On failure, the server message replaces the text of the
                                    // local row, shown in red.
                                    commenttext.text = message
                                    commenttext.setTextColor(Color.RED)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        }
                    }
                }).simpleStringRquestion(
                    Request.Method.POST, Config.NEETFAST_V1 + "comments.php", params
                )
            } else {
                requireView().findViewById<EditText>(R.id.comment_edittext).error = "Comment can't be empty"
            }
        } catch (e: Exception) {
            // Any exception raised while building or sending the comment ends in this toast.
            Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reads the FeedMetaData parcelable under "POST_CONTENT" and the screen name under
     * "SCREENNAME". It calls requireView, so it must run once the view exists.
     */
    fun getIntentData() {
        val bundle = arguments
        val feedMetaData = bundle?.getParcelable<FeedMetaData>("POST_CONTENT")

        if (bundle != null) {
            post_id = feedMetaData?.getPOST_ID()
            cleverTapScreenName = bundle.getString("SCREENNAME")
        }
        // Only with metadata present are the content string, the loved-friends row and the repost
        // count filled in.
        if (feedMetaData != null) {
            postContentString = feedMetaData.getPOST_CONTENT()
            showLovedFriends(feedMetaData)

            GeneralUtils.setPostRepostDetails(
                context, requireView().findViewById(R.id.repostCount),
                requireView().findViewById(R.id.repostDivider),
                feedMetaData.getREPOST_COUNT()
            )
        }
        // Each of these becomes null when there is no metadata.
        whoPostedID = feedMetaData?.getPERSON_ID()
        creatorNameIntent = feedMetaData?.getFIRSTNAME()
        creatorPhotoIntent = feedMetaData?.getPHOTO()
        isCreatorFollowed = feedMetaData?.getPEOPLE_FOLLOWED()
        isCommentAllow = feedMetaData?.getIS_COMMENT_ALLOW()
        isUserCommentAllow = feedMetaData?.getIS_USER_COMMENT_ALLOW()
        // Newlines are turned into <br> first, because Html.fromHtml treats a newline as plain
        // whitespace.
        if (!postContentString.isNullOrEmpty() && feedMetaData != null) {
            try {
                requireView().findViewById<SocialTextView>(R.id.postContent).visibility = View.VISIBLE
                requireView().findViewById<SocialTextView>(R.id.postContent).text = Html.fromHtml(postContentString?.replace("\n", "<br>"))
                // Tagged users are highlighted in black, hashtags are enabled and coloured, and
                // mention links are turned off. Hashtag taps go to FeedCommentTopicClickHandler.
                Utils().highLightCommentUser(
                    requireView().findViewById<SocialTextView>(R.id.postContent).context, feedMetaData.getPOST_CONTENT(),
                    feedMetaData.getUSER_TAGGED(),
                    requireView().findViewById<SocialTextView>(R.id.postContent), ContextCompat.getColor(
                        requireView().findViewById<SocialTextView>(R.id.postContent).context,
                        R.color.black
                    )
                )
                requireView().findViewById<SocialTextView>(R.id.postContent).setHashtagColor(Color.parseColor("#FF000000"))
                requireView().findViewById<SocialTextView>(R.id.postContent).setHashtagEnabled(true)
                requireView().findViewById<SocialTextView>(R.id.postContent).setMentionEnabled(false)
                // To add hashtag click event.
                requireView().findViewById<SocialTextView>(R.id.postContent).setOnHashtagClickListener(
                    FeedCommentTopicClickHandler(
                        feedMetaData,
                        this
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            requireView().findViewById<SocialTextView>(R.id.postContent).visibility = View.GONE
        }

        // Runs last, so when the post carries an event, the event description replaces the post
        // text set above.
        showEventAttribs(feedMetaData)
    }

    /**
     * Builds the "loved by" line from up to three users in AWESOME_USER_DATA. An empty or null
     * list hides the whole row.
     */
    private fun showLovedFriends(feedMetaData: FeedMetaData) {
        if (!feedMetaData.getAWESOME_USER_DATA().isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.loveFriendsLayout).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.loveFriendsText).visibility = View.VISIBLE

            var resultData = feedMetaData.getAWESOME_USER_DATA()
            // The list size picks the layout: one or two names with their avatars, or, for three
            // or more, two names plus a count of the remaining likes.
            when (resultData?.size) {
                1 -> {
                    requireView().findViewById<SimpleDraweeView>(R.id.firstPersonImage).visibility = View.VISIBLE

                    requireView().findViewById<AppCompatTextView>(R.id.loveFriendsText).text = Html.fromHtml(
                        getString(
                            R.string.one_love_friend,
                            resultData[0].FIRSTNAME
                        )
                    )
                    FrescoImageLoader(mContext).LoadImage(
                        requireView().findViewById<SimpleDraweeView>(R.id.firstPersonImage),
                        Uri.parse(resultData[0].PHOTO), true
                    )
                }
                2 -> {
                    requireView().findViewById<SimpleDraweeView>(R.id.firstPersonImage).visibility = View.VISIBLE
                    requireView().findViewById<SimpleDraweeView>(R.id.secondPersonImage).visibility = View.VISIBLE

                    requireView().findViewById<AppCompatTextView>(R.id.loveFriendsText).text = Html.fromHtml(
                        getString(
                            R.string.two_love_friend,
                            resultData[0].FIRSTNAME, resultData[1].FIRSTNAME
                        )
                    )
                    FrescoImageLoader(mContext).LoadImage(
                        requireView().findViewById<SimpleDraweeView>(R.id.firstPersonImage),
                        Uri.parse(resultData[0].PHOTO), true
                    )
                    FrescoImageLoader(mContext).LoadImage(
                        requireView().findViewById<SimpleDraweeView>(R.id.secondPersonImage),
                        Uri.parse(resultData[1].PHOTO), true
                    )
                }
                else -> {
                    if (resultData!!.size > 2) {
                        requireView().findViewById<SimpleDraweeView>(R.id.firstPersonImage).visibility = View.VISIBLE
                        requireView().findViewById<SimpleDraweeView>(R.id.secondPersonImage).visibility = View.VISIBLE
                        requireView().findViewById<SimpleDraweeView>(R.id.thirdPersonImage).visibility = View.VISIBLE

                        // Two names are shown, so the remainder is the parsed total minus 2. If
                        // the digits parse to 5, the remainder is 3. A null or empty total gives
                        // null.
                        val remainingNumberLoves =
                            if (!resultData[0].TOTAL_LOVE_COUNT
                                    .isNullOrEmpty()
                            ) Integer.parseInt(
                                GeneralUtils.getDigitFromString(
                                    resultData[0].TOTAL_LOVE_COUNT
                                )
                            ) - 2 else null
                        // A remainder of exactly 1, such as a total of 3, uses the singular
                        // string. Any other value, null included, uses the plural string, which
                        // parses the total again.
                        if (remainingNumberLoves == 1) {
                            requireView().findViewById<AppCompatTextView>(R.id.loveFriendsText).text = Html.fromHtml(
                                getString(
                                    R.string.multi_single_love_friend, resultData[0].FIRSTNAME,
                                    resultData[1].FIRSTNAME, remainingNumberLoves
                                )
                            )
                        } else {
                            requireView().findViewById<AppCompatTextView>(R.id.loveFriendsText).text = Html.fromHtml(
                                getString(
                                    R.string.multi_love_friend, resultData[0].FIRSTNAME,
                                    resultData[1].FIRSTNAME,
                                    Integer.parseInt(
                                        GeneralUtils.getDigitFromString(
                                            resultData[0].TOTAL_LOVE_COUNT
                                        )
                                    ) - 2
                                )
                            )
                        }
                        FrescoImageLoader(mContext).LoadImage(
                            requireView().findViewById<SimpleDraweeView>(R.id.firstPersonImage),
                            Uri.parse(resultData[0].PHOTO), true
                        )
                        FrescoImageLoader(mContext).LoadImage(
                            requireView().findViewById<SimpleDraweeView>(R.id.secondPersonImage),
                            Uri.parse(resultData[1].PHOTO), true
                        )
                        FrescoImageLoader(mContext).LoadImage(
                            requireView().findViewById<SimpleDraweeView>(R.id.thirdPersonImage),
                            Uri.parse(resultData[2].PHOTO), true
                        )
                    }
                }
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.loveFriendsLayout).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.loveFriendsText).visibility = View.GONE
        }
    }

    /**
     * Uses only the first event. Without event data, the title, CTA and cart icon are hidden and
     * shouldShowEvents is false.
     */
    private fun showEventAttribs(feedMetaData: FeedMetaData?) {
        // ------------------ IF FEED POST HAS EVENTS ----------------------
        if (feedMetaData != null && feedMetaData.getEVENT_DATA().size > 0) {
            val eventData = feedMetaData.getEVENT_DATA()[0]
            // Formats the ticket price as currency in the English (India) locale.
            val formattedCost = NumberFormat
                .getCurrencyInstance(Locale("en", "IN"))
                .format(eventData.getORDER_PRICE_PER_TICKET().toDouble())
            val result = DateTimeUtils.formatWithPattern(
                eventData?.getEVENT_START_DATETIME(),
                "EEEE MMMM dd | hh:mm a"
            )
            // Three lines: the event title, the start time in the "EEEE MMMM dd | hh:mm a"
            // pattern, and the formatted price.
            val subtitle = """${eventData.getEVENT_TITLE()}
${result}
Price: $formattedCost"""

            requireView().findViewById<AppCompatTextView>(R.id.eventTitle).text = subtitle
            requireView().findViewById<SocialTextView>(R.id.postContent).visibility = View.VISIBLE
            requireView().findViewById<SocialTextView>(R.id.postContent).text = eventData.getEVENT_DESC()
            var simpleDateFormat = DateTimeUtils.formatDate(eventData.getEVENT_START_DATETIME())
            var endDate = GeneralUtils.dateFormat(eventData.getEVENT_END_DATETIME())
            var currentDateTime = Date(System.currentTimeMillis())
            try {
                // Copies the label and background of the caller's CTA. Any exception is only
                // printed, and the button keeps its layout defaults.
                requireView().findViewById<CustomTextView>(R.id.CTA_button).text = ctaButtonPrevious?.text
                requireView().findViewById<CustomTextView>(R.id.CTA_button)?.background = ctaButtonPrevious?.background
            } catch (e: Exception) {
                e.printStackTrace()
            }

            GeneralUtils.setLeftDrawableIconCTAButton(requireView().findViewById<CustomTextView>(R.id.CTA_button).context, requireView().findViewById<CustomTextView>(R.id.CTA_button), requireView().findViewById<CustomTextView>(R.id.CTA_button).text.toString(), requireView().findViewById(R.id.watchNowGif))
            // The button's current label picks the action, and the branches are tested in this
            // order: booking and revenue (owner only), invite friends, owner's other labels,
            // subscribed or watch now, and finally any label containing book now.
            requireView().findViewById<CustomTextView>(R.id.CTA_button).setOnClickListener {
                if (requireView().findViewById<CustomTextView>(R.id.CTA_button).text ==
                    context?.resources?.getString(R.string.view_booking_and_revenue) && GeneralUtils.isOwnSession(context, feedMetaData.getPERSON_ID())
                ) {
                    /*Create an intent*/
                    val intent = Intent(context, BookingAndRevenueDetailActivity::class.java)
                    // The event id is parsed with a default of 0 for the booking and revenue
                    // screen.
                    intent.putExtra(
                        "showid",
                        GeneralUtils.parseWithDefault(eventData.getLIVE_EVENT_ID(), 0)
                    )
                    context?.startActivity(intent)
                } else if (requireView().findViewById<CustomTextView>(R.id.CTA_button).text ==
                    context?.resources?.getString(R.string.invite_friends)
                ) {
                    // The owner gets the referral invite. Anyone else gets the share sheet, but
                    // only with a network connection.
                    if (GeneralUtils.isOwnSession(context, feedMetaData.getPERSON_ID())) {
                        logE(
                            this,
                            requireView().findViewById<CustomTextView>(R.id.CTA_button).visibility
                        )
                        GeneralUtils.inviteToReferral(context, eventData)
                    } else {
                        CleverTapUtils.shareOnPDSInviteOrNormalShare(
                            "Post Detail Screen",
                            "liveshow_invitefriends",
                            "consumer"
                        )
                        if (NetworkUtil.isNetworkAvailable()) {
                            // The share type is "PRIVATE_CALL" only when the post type says so.
                            // Otherwise it is "EVENT".
                            val showPrivateOrLive =
                                if (!isNullOrEmpty(feedMetaData) && "PRIVATE_CALL" ==
                                        feedMetaData.getPOST_TYPE()
                                )
                                    "PRIVATE_CALL"
                                else
                                    "EVENT"
                            GeneralUtils.showFeedShareOptions(
                                context,
                                feedOpsDialog,
                                { },
                                feedMetaData, 0, true, "GridToListActivity", showPrivateOrLive,
                                null, "comment", feedMetaData
                            )
                        } else {
                            Toast.makeText(context, "No internet connection.", Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                } else if (GeneralUtils.isOwnSession(context, feedMetaData.getPERSON_ID())) {
                    // An owner whose label is "time to go live" enters the event as "broadcast".
                    // Any other owner label just appears as a toast.
                    if (requireView().findViewById<CustomTextView>(R.id.CTA_button)
                            ?.text == context?.resources?.getString(R.string.time_to_go_live)
                    ) {
                        CleverTapUtils.goLiveClicked(
                            cleverTapScreenName, "GoLive",
                            feedMetaData.getPOST_ID(),
                            eventData.getLIVE_EVENT_ID(),
                            eventData.getEVENT_TITLE(),
                            eventData.getEVENT_START_DATETIME(),
                            eventData.getEVENT_URL(),
                            eventData.getORDER_PRICE_PER_TICKET(),
                            eventData.getARTIST_ID(),
                            defaultPreferences?.getValueString("USERID")
                        )

                        GeneralUtils.validateEventAndEnter(
                            context, "broadcast",
                            eventData.getLIVE_EVENT_ID(),
                            feedMetaData.getFIRSTNAME(),
                            feedMetaData.getPHOTO(), eventData.getEVENT_TITLE(),
                            feedMetaData.getPOST_ID(), "Post Detail Screen"
                        )
                    } else {
                        GeneralUtils.toastMsg(
                            context,
                            requireView().findViewById<CustomTextView>(
                                R.id.CTA_button
                            )?.text.toString() ?: ""
                        )
                    }
                } else if (eventData.getIS_EVENT_SUBSCRIBED() == 1 ||
                    requireView().findViewById<CustomTextView>(
                        R.id.CTA_button
                    )?.text == context?.resources?.getString(R.string.watch_now)
                ) {
                    // A subscribed user whose label reads booked gets no action.
                    if (requireView().findViewById<CustomTextView>(
                            R.id.CTA_button
                        )?.text == context?.resources?.getString(R.string.booked)
                    ) {
                        return@setOnClickListener
                    }
                    CleverTapUtils.watchNowClicked(
                        cleverTapScreenName,
                        "WatchNow",
                        feedMetaData.getPOST_ID(),
                        eventData.getLIVE_EVENT_ID(),
                        eventData.getEVENT_TITLE(),
                        eventData.getEVENT_DESC(),
                        eventData.getARTIST_ID(),
                        defaultPreferences!!.getValueString("USERID")
                    )
                    // Enters the event as "consume", for viewers who hold a ticket or see watch
                    // now.
                    GeneralUtils.validateEventAndEnter(
                        context, "consume",
                        eventData.getLIVE_EVENT_ID(),
                        feedMetaData.getFIRSTNAME(),
                        feedMetaData.getPHOTO(), eventData.getEVENT_TITLE(),
                        feedMetaData.getPOST_ID(), "Post Detail Screen"
                    )
                } else if (requireView().findViewById<CustomTextView>(R.id.CTA_button)?.text
                        .toString().contains(context?.resources?.getString(R.string.book_now).toString())
                ) {
                    CleverTapUtils.buttonClick(
                        cleverTapScreenName,
                        "DESCRIPTION BookNow"
                    )
                    // Runs after a successful purchase. It marks the event as subscribed and saves
                    // IS_EVENT_PURCHASED, then relabels the button as watch now if the event is
                    // live, or as invite friends if not.
                    val liveTicketPurchased =
                        LiveTicketPurchased { _, _, _, _ ->
                            eventData.setIS_EVENT_SUBSCRIBED(1)
                            defaultPreferences?.SavePreferencesBoolean(
                                "IS_EVENT_PURCHASED", true
                            )
                            val isEventLive = GeneralUtils.checkIfEventIsLive(eventData)

                            if (isEventLive) {
                                if (requireView().findViewById<CustomTextView>(R.id.CTA_button) != null) {
                                    requireView().findViewById<CustomTextView>(R.id.CTA_button).text =
                                        context?.resources?.getString(R.string.watch_now)
                                }
                            } else {
                                if (requireView().findViewById<CustomTextView>(R.id.CTA_button) != null) {
                                    requireView().findViewById<CustomTextView>(R.id.CTA_button).text =
                                        context?.resources?.getString(R.string.invite_friends)
                                }
                            }
                            // Mirrors the new label and icon onto the caller's button so both
                            // screens agree.
                            ctaButtonPrevious?.text = requireView().findViewById<CustomTextView>(R.id.CTA_button)?.text
                            GeneralUtils.setLeftDrawableIconCTAButton(requireView().findViewById<CustomTextView>(R.id.CTA_button)?.context, requireView().findViewById<CustomTextView>(R.id.CTA_button), requireView().findViewById<CustomTextView>(R.id.CTA_button).text.toString(), requireView().findViewById(R.id.watchNowGif))
                            GeneralUtils.setLeftDrawableIconCTAButton(ctaButtonPrevious?.context, ctaButtonPrevious, ctaButtonPrevious?.text.toString(), requireView().findViewById(R.id.watchNowGif))
                        }
                    val buyLiveEvent = BuyLiveEvent(
                        context, feedMetaData,
                        liveTicketPurchased
                    )
                    buyLiveEvent.setScreenName(cleverTapScreenName)
                    // Starts the purchase flow by fetching the wallet balance, which leads to
                    // liveTicketPurchased on success.
                    buyLiveEvent.FetchWalletBalance(true)
                }
            }
            requireView().findViewById<CustomTextView>(R.id.CTA_button).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.eventTitle).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.cartIcon).visibility = View.VISIBLE
            shouldShowEvents = true
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.eventTitle).visibility = View.GONE
            requireView().findViewById<CustomTextView>(R.id.CTA_button).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.cartIcon).visibility = View.GONE
            shouldShowEvents = false
        }
    }

    /**
     * Adds a duration given in minutes to a date. "90" adds 1 hour and 30 minutes, while "45" or
     * "60" adds that many minutes. Text that does not parse uses the default of 0 passed to
     * parseWithDefault.
     */
    private fun addHoursToEventDate(eventDate: Date?, duration: String?): Date {
        val durationInMinutes = GeneralUtils.parseWithDefault(duration, 0)
        val currentCalender = Calendar.getInstance()
        currentCalender.time = eventDate
        if (durationInMinutes > 60) {
            val h = durationInMinutes / 60
            val m = durationInMinutes % 60
            currentCalender.add(Calendar.HOUR_OF_DAY, h)
            currentCalender.add(Calendar.MINUTE, m)
        } else {
            currentCalender.add(Calendar.MINUTE, durationInMinutes)
        }
        return currentCalender.time
    }

    /**
     * Resets the search state and shows the spinner with the list hidden until results arrive. The
     * query is URL-encoded, so "a b" becomes "a+b".
     */
    private fun setUpPeopleSearchRecylerview(key: String) {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_people_list).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_people_list).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.linear_layout_people_list).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.people_list_loading_progressbar).visibility = View.VISIBLE
        peopleSearchPageNo = 0
        peopleSearchList = ArrayList()
        if (peopleSearchList!!.size > 0) {
            peopleSearchList!!.clear()
        }
        // If encoding fails, the search key stays empty.
        peopleSearchKey = ""
        try {
            peopleSearchKey = URLEncoder.encode(key, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        getSuggestionResult()
    }

    /**
     * Requests one page of up to 20 people matching peopleSearchKey, for example
     * "&list=tagging&searchTagging=ab&page=1&feedPerPage=20" appended to the post's comment URL.
     */
    private fun getSuggestionResult() {
        peopleSearchPageNo++
        val liveFeedUrl = Config().getFeedCommentUrl(defaultPreferences?.getValueString("cid"), post_id) +
                "&list=tagging&searchTagging=" + peopleSearchKey + "&page=" +
                peopleSearchPageNo + "&feedPerPage=" + "20"

        peopleSearchServerResponse = ServerResponse { response ->
            if (response != null) {
                try {
                    if (response.isNotEmpty()) {
                        val responseJson = JSONObject(response)

                        val success = responseJson.optString("success")
                        // "result" must be a JSONArray. A missing key makes get throw
                        // JSONException, which hides the panel in the catch below.
                        if (success == "true" && responseJson.get("result") is JSONArray) {
                            val result = responseJson.optJSONArray("result")
                            if (result != null && result.length() > 0) {
                                // Each response replaces the list, so only the latest page is
                                // shown.
                                peopleSearchList?.clear()
                                for (k in 0 until result.length()) {
                                    val tagJson = result.optJSONObject(k)
                                    val commentReplyTagModel = CommentReplyTagModel()
                                    if (tagJson != null) {
                                        val i = tagJson.keys()
                                        while (i.hasNext()) {
                                            val key = i.next()
                                            // Each JSON key is applied through a setter named
                                            // "set" plus the key with a String argument, so
                                            // "FIRSTNAME" calls setFIRSTNAME. Keys without such a
                                            // setter are printed and skipped.
                                            val Methodname = "set$key"
                                            try {
                                                val method =
                                                    commentReplyTagModel.javaClass.getMethod(
                                                        Methodname, String::class.java
                                                    )
                                                method.invoke(commentReplyTagModel, tagJson.optString(key))

                                            } catch (e: NoSuchMethodException) {
                                                e.printStackTrace()
                                            } catch (e: IllegalAccessException) {
                                                e.printStackTrace()
                                            } catch (e: InvocationTargetException) {
                                                e.printStackTrace()
                                            }

                                        }
                                    }
                                    // A model is added even when the entry is not an object,
                                    // leaving it with default values.
                                    peopleSearchList?.add(commentReplyTagModel)
                                }
                                // A new adapter is built for every response instead of refreshing
                                // the old one.
                                peopleSuggestionAdapter = PeopleSuggestionAdapter(peopleSearchList, context)
                                requireView().findViewById<RecyclerView>(R.id.recycler_view_people_list).adapter = peopleSuggestionAdapter
                                requireView().findViewById<RecyclerView>(R.id.recycler_view_people_list).visibility = View.VISIBLE
                                requireView().findViewById<RelativeLayout>(R.id.linear_layout_people_list).visibility = View.VISIBLE
                                requireView().findViewById<ProgressBar>(R.id.people_list_loading_progressbar).visibility = View.GONE
                            } else {
                                // An empty result hides the list, its container and the spinner.
                                requireView().findViewById<RecyclerView>(R.id.recycler_view_people_list).visibility = View.GONE
                                requireView().findViewById<RelativeLayout>(R.id.linear_layout_people_list).visibility = View.GONE
                                requireView().findViewById<ProgressBar>(R.id.people_list_loading_progressbar).visibility = View.GONE
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    requireView().findViewById<RelativeLayout>(R.id.linear_layout_people_list).visibility = View.GONE
                    requireView().findViewById<ProgressBar>(R.id.people_list_loading_progressbar).visibility = View.GONE
                }

            }
        }
        CustomVolleyRequest(context, peopleSearchServerResponse).simpleStringRquestion(
            Request.Method.GET, liveFeedUrl, null
        )
    }

    /**
     * Uses the stored PHOTO only when it is longer than one character. Otherwise the avatar falls
     * back to defaultavatar.
     */
    private fun updateCommentBar() {
        if (defaultPreferences?.getValueString("PHOTO") != null &&
            defaultPreferences!!.getValueString("PHOTO")!!.length > 1
        ) {
            val defaultUserIconURL = Uri.parse(defaultPreferences?.getValueString("PHOTO"))
            frescoImageLoader?.loadSmallImages(requireView().findViewById<SimpleDraweeView>(R.id.commentuseravatar), 100, 100, defaultUserIconURL)
        } else {
            requireView().findViewById<SimpleDraweeView>(R.id.commentuseravatar).setImageResource(R.drawable.defaultavatar)
        }
    }

    /**
     * Reloads page 1 with the full set of views. It needs the view and syncComment, so call it
     * only after initViews.
     */
    fun refreshComment() {
        syncComment?.FetchComments(
            requireView().findViewById<RecyclerView>(R.id.recycler_view_comment),
            post_id,
            requireView().findViewById<LinearLayout>(R.id.progress_layout),
            requireView().findViewById<TextView>(R.id.bethefirsttoComment),
            requireView().findViewById<LinearLayout>(R.id.commentbyuser),
            requireView().findViewById<LinearLayout>(R.id.comment_rootlay),
            ArrayList(), whoPostedID, requireView().findViewById<LoadCommentWidgetView>(R.id.load_more_comments),
            paginationListener, 1, commentOps
        )
    }

    /**
     * Registers the layout listener on the root view's tree observer. Removing it first keeps
     * repeated calls from stacking registrations.
     */
    fun keyboardEvents() {
        try {
            val decorView = activity?.window?.decorView
            decorView?.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            decorView?.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

        // Maps the calling screen to a tracked name. A null screen name fails both checks and
        // tracks the class name.
        if (cleverTapScreenName.equals("Home Screen")) {
            trackScreen("Following_Profile_Screen")
        } else if (cleverTapScreenName.equals("P O P S")) {
            trackScreen("Popular_Comments_Screen")
        } else {
            FeedCommentFragment::class.simpleName?.let { trackScreen(it) }
        }
        // Pauses any feed video still playing behind the sheet.
        try {
            exoPlayerViewHelper?.run {
                if (isPlaying) {
                    pause()
                }
            } ?: playable?.run {
                if (isPlaying)
                    pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()

        try {
            exoPlayerViewHelper?.run {
                if (isPlaying) {
                    pause()
                } else {
                    play()
                }
            } ?: playable?.run {
                if (isPlaying())
                    pause()
                else
                    play()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Unregisters the keyboard listener and drops the player references, then dismisses the
        // sheet.
        val viewTreeObserver = decorView.viewTreeObserver
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)

        exoPlayerViewHelper = null
        playable = null

        dismiss()
    }

    /**
     * Pauses the stored player once the activity exists, preferring the ExoPlayer helper when both
     * could apply.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        try {
            if (exoPlayerViewHelper != null)
                exoPlayerViewHelper!!.pause()
            else if (playable != null)
                playable!!.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    // Moves the comment bar above the soft keyboard and hides the event button while typing.
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? =
        object : ViewTreeObserver.OnGlobalLayoutListener {

            // Holds the screen height from the last pass.
            private var lastVisibleDecorViewHeight: Int = 0

            // Compares the full screen height with the bottom of the visible frame. When the
            // keyboard is open, the frame bottom rises and diff grows. With a height of 1920 and a
            // frame bottom of 1100, diff is 820.
            override fun onGlobalLayout() {
                try {
                    r = Rect()
                    decorView.getWindowVisibleDisplayFrame(r)
                    visibleDecorViewHeight = decorView.resources.displayMetrics.heightPixels

                    diff = visibleDecorViewHeight - r!!.bottom

                    // Any failure in this pass, such as requireView throwing after the view is
                    // gone, is swallowed by the catch below.
                    if(requireView()!!.findViewById<View>(R.id.commentLayout)!= null) {
                        if (diff != 0) {
                            // Screens up to 1920 px tall: the comment bar is padded by diff plus
                            // previousDiff (820 + 0 = 820 in the example), and the CTA is hidden
                            // while typing.
                            if (diff >= 0 && visibleDecorViewHeight <= 1920) {
                                if(visibleDecorViewHeight >= r!!.bottom) {
                                    if (shouldShowEvents) {
                                        requireView().findViewById<CustomTextView>(R.id.CTA_button).visibility =
                                            View.GONE
                                    }
                                    requireView().findViewById<View>(R.id.commentLayout).setPadding(
                                        0, 0, 0,
                                        visibleDecorViewHeight - r!!.bottom + previousDiff,
                                    )
                                }
                                else if(visibleDecorViewHeight < r!!.bottom) {
                                    if (requireView()!!.findViewById<View>(R.id.commentLayout) != null) {
                                        requireView().findViewById<RelativeLayout>(R.id.linear_layout_people_list).visibility =
                                            View.GONE
                                        requireView().findViewById<RecyclerView>(R.id.recycler_view_people_list).visibility =
                                            View.GONE
                                        requireView().findViewById<View>(R.id.commentLayout)
                                            .setPadding(0, 0, 0, 0)
                                        if (shouldShowEvents) {
                                            requireView().findViewById<CustomTextView>(R.id.CTA_button).visibility =
                                                View.VISIBLE
                                        }
                                    }
                                }
                            }
                            else {
                                // Taller screens add 79 to the padding when diff is positive. A
                                // height of 2400 and a frame bottom of 1500 give 900 + 79 = 979. A
                                // negative diff stores its absolute value instead, cancelling the
                                // padding to 0.
                                previousDiff = 79
                                if (diff < 0) {
                                    previousDiff = -diff
                                    requireView().findViewById<RecyclerView>(R.id.recycler_view_people_list).visibility =
                                        View.GONE
                                    requireView().findViewById<RelativeLayout>(R.id.linear_layout_people_list).visibility =
                                        View.GONE
                                }
                                requireView().findViewById<View>(R.id.commentLayout).setPadding(
                                    0, 0, 0, visibleDecorViewHeight - r!!.bottom + previousDiff,
                                )

                                // A negative diff brings the CTA back, while a positive diff hides
                                // it during typing.
                                if(diff < 0){
                                    if (shouldShowEvents) {
                                        requireView().findViewById<CustomTextView>(R.id.CTA_button).visibility = View.VISIBLE
                                    }
                                } else {
                                    if (shouldShowEvents) {
                                        requireView().findViewById<CustomTextView>(R.id.CTA_button).visibility =
                                            View.GONE
                                    }
                                }
                            }
                        } else if (requireView()!!.findViewById<View>(R.id.commentLayout) != null) {
                            // A diff of 0 means the keyboard is closed: the padding is cleared,
                            // suggestions are hidden, and the CTA is restored if there is an
                            // event.
                            requireView().findViewById<RelativeLayout>(R.id.linear_layout_people_list).visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.recycler_view_people_list).visibility = View.GONE
                            requireView().findViewById<View>(R.id.commentLayout).setPadding(0, 0, 0, 0)

                            if (shouldShowEvents) {
                                requireView().findViewById<CustomTextView>(R.id.CTA_button).visibility = View.VISIBLE
                            }
                        }
                    }

                    lastVisibleDecorViewHeight = visibleDecorViewHeight
                } catch (e: Exception) {
                }
            }
        }

    /**
     * Removes the listener and nulls it, so a later keyboardEvents call passes null to the
     * observer.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (globalLayoutListener != null) {
            decorView.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            globalLayoutListener = null
        }

        exoPlayerViewHelper = null
        playable = null
    }


    /**
     * An inner class so it can read whoPostedID and defaultPreferences. It offers reply, delete
     * and block for one comment.
     */
    inner class MoreInCommentDialog(
        val commentReplyTagModel: CommentReplyTagModel?,
        val commentOps: CommentOpsListener,
        val simpleSet: SimpleSet,
        val commentMetaData: CommentMetaData
    ) : BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme) {

        /**
         * Stretches the dialog window to full screen each time it starts.
         */
        override fun onStart() {
            super.onStart()
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }

        /**
         * setContentView must come first, because deleteShowOrHide and the click setup look up
         * views in that layout.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            setContentView(R.layout.more_item_in_comment)
            deleteShowOrHide()

            findViewById<TextView>(R.id.dialogCancel)?.setOnClickListener {
                dismiss()
            }

            // Hands the selected comment to commentOps as a reply target, then closes.
            findViewById<DoubleVectorButton>(R.id.replayComment)?.setOnClickListener {
                commentOps.addReply(commentReplyTagModel)
                dismiss()
            }

            // Requests deletion and closes the dialog without waiting. simpleSet later gets the
            // response JSON on success, or null on failure.
            findViewById<DoubleVectorButton>(R.id.deleteComment)?.setOnClickListener {
                //Remove comment
                val response = ServerResponse { response ->
                    if (response != null) {
                        try {
                            if (response.isNotEmpty()) {
                                val responseJson = JSONObject(response)
                                val success = responseJson.optString("success")
                                if (success == "true") {
                                    simpleSet.simpleSet(responseJson.toString())
                                } else {
                                    simpleSet.simpleSet(null)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
                // The delete URL is built from the stored "cid", the comment id and the action
                // "delete". A null preferences object fails the !!.
                val deleteOrBlockCommentUrl = Config().getCommentActionUrl(
                    defaultPreferences!!.getValueString("cid"),
                    commentMetaData.getCOMMENT_ID(), "delete"
                )
                CustomVolleyRequest(context, response).simpleStringRquestion(
                    Request.Method.GET,
                    deleteOrBlockCommentUrl,
                    null
                )
                dismiss()
            }

        }

        /**
         * The choice depends on who wrote the comment and who owns the post. When someone else
         * commented on the viewer's post, reply, delete and block are all shown. When someone else
         * commented on another person's post, delete and block are hidden. When the viewer wrote
         * the comment, only block is hidden.
         */
        private fun deleteShowOrHide() {
            val whoCommentedUserId = commentMetaData.getPERSON_ID()
            val preferences = DefaultPreferences(context)
            logE(this,
                "WhoCommentedUserId: $whoCommentedUserId whoPostedUserId: ${preferences.getValueString(
                    "USERID"
                )}"
            )
            val whoPostedUserId = whoPostedID
            if (whoCommentedUserId != preferences.getValueString("USERID") && whoPostedUserId == preferences.getValueString(
                    "USERID"
                )
            ) {
                findViewById<DoubleVectorButton>(R.id.replayComment)?.visibility = View.VISIBLE
                findViewById<DoubleVectorButton>(R.id.deleteComment)?.visibility = View.VISIBLE
                findViewById<DoubleVectorButton>(R.id.blockUser)!!.visibility = View.VISIBLE
            } else if (whoCommentedUserId != preferences.getValueString("USERID") && whoPostedUserId != preferences.getValueString(
                    "USERID"
                )
            ) {
                findViewById<DoubleVectorButton>(R.id.deleteComment)?.visibility = View.GONE
                findViewById<DoubleVectorButton>(R.id.blockUser)!!.visibility = View.GONE
            } else {
                findViewById<DoubleVectorButton>(R.id.blockUser)!!.visibility = View.GONE
            }

            // Closes this dialog, then shows the block prompt for the comment's author.
            findViewById<DoubleVectorButton>(R.id.blockUser)!!.setOnClickListener {
                dismiss()
                //  display a dialog to block user
                GeneralUtils.blockAlert(context, commentMetaData.getFIRSTNAME(), whoCommentedUserId)
            }
        }
    }

    companion object {
        /**
         * Tag string for this fragment.
         */
        const val TAG = "FeedCommentFragment"
        const val MIN_KEYBOARD_HEIGHT_PX = 150
    }
}
