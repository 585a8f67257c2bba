/*
 * Collects top-level extension and helper functions used across the app: view visibility,
 * keyboard, layout and drawable helpers, toast, snackbar, balloon and dialog launchers, typed
 * Intent and service starters built from reified types, JSON and Gson conversion, permission and
 * connectivity checks, MediaStore and stream I/O, and helpers for the private video call flow.
 * Most functions stand alone and take their context from the receiver. A few chain: the snackbar
 * overloads all end in the one taking a nullable action label,
 * saveFileFromExternalStorageToScopedStorage feeds saveMediaFileToScopedStorage, and
 * startPrivateCallService runs generateRTMToken before starting the call service. Shared state
 * lives outside, in DefaultPreferences keys such as USERID and REFERRAL_URL and in
 * VelrariaApplication's analytics, invitation and RTM client instances. Fragment helpers that use
 * the view lifecycle, such as getBackStackData, need the fragment's view to exist.
 */
package com.velraria.cinco.extensions

import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenter
import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenterProviders
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.TrafficStats
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.PowerManager
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.ColorRes
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.util.Predicate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.share.ShareInviteHelper
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.velraria.cinco.R
import com.velraria.cinco.adapter.ShareIntentChooserRecyclerViewAdapter
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.config.Variables
import com.velraria.cinco.dialog.BatteryOptimizationHelperDialog
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.dialog.MorePrivateCallOfTheCategoryFragment
import com.velraria.cinco.dialog.ScreenShotShareDialog
import com.velraria.cinco.filepicker.Matisse
import com.velraria.cinco.filepicker.MimeType
import com.velraria.cinco.filepicker.engine.impl.GlideEngine
import com.velraria.cinco.filepicker.internal.entity.CaptureStrategy
import com.velraria.cinco.localDraft.db.DraftDatabase
import com.velraria.cinco.localDraft.repo.DraftRepo
import com.velraria.cinco.localDraft.viewModel.DraftViewModel
import com.velraria.cinco.localDraft.viewModel.DraftViewModelFactory
import com.velraria.cinco.model.CustomPushNotificationModel
import com.velraria.cinco.model.PeopleListRow
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.model.PermissionResult
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.service.PrivateVideoCallService
import com.velraria.cinco.utils.AgoraConnectionReason
import com.velraria.cinco.utils.AgoraConnectionState
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.LocalUploadManager
import com.velraria.cinco.utils.PrivateCallStatus
import com.velraria.cinco.utils.ShareIntent
import com.velraria.cinco.utils.Utils
import com.velraria.cinco.utils.datetime.DateTimeUnits
import com.velraria.cinco.utils.datetime.DateTimeUtils
import com.velraria.cinco.utils.workmanager.AliveAppWorkManager
import com.velraria.cinco.utils.workmanager.WorkManagerUtil
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import iknow.android.utils.DeviceUtil
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.text.CharacterIterator
import java.text.SimpleDateFormat
import java.text.StringCharacterIterator
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind.EXACTLY_ONCE
import kotlin.contracts.contract
import kotlin.math.abs
import kotlin.math.log10
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Reading the property is what acts: each read of visible, gone or invisible sets the view's
 * visibility, and the setter of visible ignores its argument, so callers write a bare view.visible
 * statement.
 */
var View.visible: Unit
    get() = run {
        visibility = View.VISIBLE
    }
    set(value) {}

val View.gone: Unit
    get() = run {
        visibility = View.GONE
    }

val View.invisible: Unit
    get() = run {
        visibility = View.INVISIBLE
    }

/**
 * The argument is a color resource id, resolved through ResourcesCompat without a theme before it
 * is applied as the text color.
 */
fun AppCompatTextView.color(color: Int) {
    setTextColor(ResourcesCompat.getColor(resources, color, null))
}


/**
 * Each toast overload calls toString on the message, so a null message shows the text "null".
 */
@SuppressLint("ShowToast")
fun Activity.toast(message: Any?, toastLength: Int = Toast.LENGTH_LONG) =
    Toast.makeText(this, message.toString(), toastLength).show()

@SuppressLint("ShowToast")
fun Fragment.toast(message: Any?, toastLength: Int = Toast.LENGTH_LONG) =
    Toast.makeText(context, message.toString(), toastLength).show()

@SuppressLint("ShowToast")
fun Context.toast(message: Any?, toastLength: Int = Toast.LENGTH_LONG) =
    Toast.makeText(this, message.toString(), toastLength).show()

@SuppressLint("ShowToast")
fun Dialog.toast(message: Any?, toastLength: Int = Toast.LENGTH_LONG) =
    Toast.makeText(context, message.toString(), toastLength).show()

/**
 * With the default attachToRoot of false the view comes back unattached but with layout params
 * generated by this ViewGroup, so it can be added later without losing its XML layout attributes.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/**
 * Wraps the lambda in a single OnClickListener, replacing any listener set before.
 */
inline fun View.onClick(crossinline listener: (v: View) -> Unit) {
    setOnClickListener { listener(it) }
}

/**
 * Runs the builder lambda and builds the notification, then on API 26 and later registers a
 * high-importance channel under channelId with lights and a vibration pattern before posting it
 * under id; on older versions the channel step is skipped. Posting again with the same id replaces
 * the earlier notification.
 */
inline fun Context.createNotification(
    @IntRange(from = 0) id: Int,
    channelId: String,
    notificationProperty: NotificationCompat.Builder.() -> Unit
) {
    val notificationBuilder = NotificationCompat.Builder(this, channelId)
    notificationBuilder.notificationProperty()
    val notification: Notification = notificationBuilder.build()
    // getSystemService may give null, so every manager call is null-safe and a null manager means
    // nothing is posted.
    val notificationManager =
        ContextCompat.getSystemService(this, NotificationManager::class.java)
    val name = "Velraria Notifications"
    val importance = NotificationManager.IMPORTANCE_HIGH
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Registering an existing channelId again only updates its name and description, so lights
        // and vibration set on a later call do not change a channel that already exists.
        val mChannel = NotificationChannel(channelId, name, importance)
        mChannel.enableLights(true)
        mChannel.lightColor = Color.RED
        mChannel.enableVibration(true)
        mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

        notificationBuilder.setChannelId("NJT")
        notificationManager?.createNotificationChannel(mChannel)
    }
    notificationManager?.notify(id, notification)
}


/**
@params notificationBuilder value to give builder for creating a Notification as per requirement.
 */
inline fun Context.createNotificationCompatBuilder(
    channelId: String,
    crossinline notificationBuilder: NotificationCompat.Builder.() -> Unit
): Notification {
    // setChannelId runs before the caller's lambda, so the lambda can still override the channel
    // or any other field; on API 26 and later the channel must already exist for the notification
    // to show.
    val builder = NotificationCompat.Builder(this, channelId)
    builder.setChannelId(channelId)
    builder.notificationBuilder()
    return builder.build()
}

/**
@params notificationBuilder value to give builder for creating a Notification as per requirement.
 */
@RequiresApi(Build.VERSION_CODES.O)
inline fun Context.createNotificationBuilder(
    channelId: String,
    crossinline notificationBuilder: Notification.Builder.() -> Unit
): Notification {
    // Same order as the compat version but with the framework builder, whose Context-and-channel
    // constructor only exists from API 26, hence the annotation.
    val builder = Notification.Builder(this, channelId)
    builder.setChannelId(channelId)
    builder.notificationBuilder()
    return builder.build()
}

/**
 * Behaves like apply; the contract lets the compiler treat the lambda as run in place, so a val
 * declared outside can be assigned inside it.
 */
@OptIn(ExperimentalContracts::class)
inline fun <T> T.applyProperty(property: T.() -> Unit): T {
    contract {
        // property will be invoked exactly one time on place
        callsInPlace(property, EXACTLY_ONCE)
    }
    property()
    return this
}

/**
 * Like let, but the lambda sees the receiver as this; the same contract allows definite assignment
 * inside the lambda.
 */
@OptIn(ExperimentalContracts::class)
inline fun <T, R> T.letProperty(property:  T.() -> R): R {
    contract {
        callsInPlace(property, EXACTLY_ONCE)
    }
    return property()
}

/**
 * The reified type becomes the explicit target class, and body fills extras or flags before the
 * start. With showTransitionAnimation true the receiver is cast to Activity, so a non-Activity
 * context throws ClassCastException; the stay animation is used for both enter and exit.
 */
inline fun <reified T : Activity> Context.startActivity(showTransitionAnimation: Boolean = false, body: Intent.() -> Unit) {
    val intent = Intent(this, T::class.java)
    body(intent)
    startActivity(intent)
    if(showTransitionAnimation) {
        (this as Activity).overridePendingTransition(R.anim.stay,R.anim.stay)
    }
}

/**
 * Uses the fragment's context for the Intent and the fragment's own startActivity; the transition
 * override is skipped when the fragment has no activity.
 */
inline fun <reified T : Activity> Fragment.startActivity(showTransitionAnimation: Boolean = false, body: Intent.() -> Unit) {
    val intent = Intent(this.context, T::class.java)
    body(intent)
    startActivity(intent)
    if (showTransitionAnimation) {
        this.activity?.overridePendingTransition(R.anim.stay, R.anim.stay)
    }
}

/**
 * Pass-through to registerForActivityResult, which keeps that call's rule: it must run before the
 * activity reaches STARTED, for example in a property initialiser, or it throws
 * IllegalStateException.
 */
fun <I, O> ComponentActivity.registerForStartActivityForResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> {
    return registerForActivityResult(
        contract,
        callback
    )
}

inline fun <reified T : Activity, reified I> ActivityResultLauncher<I>.launch(context: Context ,body: Intent.() -> Unit) {
    val intent = Intent(context, T::class.java)
    body(intent)
    launch(intent as I)
}

/**
 * Using this function user just needs to tell which service you want to start, below example for your reference
 * example: startService<HelloService>(foregrounded = true) {
 *                  putExtra(USER_ID_EXTRA, id)
 *                  putExtra(TOKEN_EXTRA, token)
 *          }
 */
inline fun <reified T : Service> Context.startService(foregrounded: Boolean = false, body: Intent.() -> Unit) {
    // In the foregrounded path on API 26 and later the service is started with
    // startForegroundService, which obliges it to call startForeground shortly after starting;
    // below API 26, and whenever foregrounded is false, a plain startService is used.
    val intent = Intent(this, T::class.java)
    body(intent)
    if(foregrounded) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    } else {
        this.startService(intent)
    }
}


/**
 * Add a line below text view
 */
fun TextView.underline() {
    // ORs the flag in so other paint flags such as anti-alias or strike-through stay set.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}


fun String.isEmailValid(): Boolean {
    val regExpn =
        "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$"
    val pattern: Pattern =
        Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE)
    val matcher: Matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * parse throws NumberParseException for text it cannot read at all, while a number that parses but
 * is not valid for its region returns null; valid numbers come back in international format with
 * the country code.
 */
@Throws(NumberParseException::class)
fun String.formatPhoneNumber(region: String): String? {
    val phoneUtil = PhoneNumberUtil.getInstance()

    // If the phone number is in the "+1XXXXXXXXXX" format and you're using it for a US phone number,
    // you can pass your default region as "US".
    val number: Phonenumber.PhoneNumber = phoneUtil.parse(this, region)
    return if (phoneUtil.isValidNumber(number)) {
        phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
    } else {
        // Number was not valid.
        null
    }
}

// Check if a string is contains letters, digits or is alphanumeric by using extensions

// String contains at least one latin letter
val String.containsLatinLetter: Boolean
    get() = matches(".*[A-Za-z].*".toRegex())
// String contains at least one digit
val String.containsDigit: Boolean
    get() = matches(".*[0-9].*".toRegex())
// String contains only alphanumeric characters
fun String.isAlphanumeric() = matches("[A-Za-z0-9]*".toRegex())
// String has at least one latin letter and one digit
val String.hasLettersAndDigits: Boolean
    get() = containsLatinLetter && containsDigit

/**
 * True for anything toIntOrNull accepts, so "-12" passes while "3.0", " 5" and values beyond the
 * Int range give false.
 */
fun String.isIntegerNumber(): Boolean = this.toIntOrNull() != null

val String.toDecimalNumber: Boolean
    get() = this.toDoubleOrNull() != null

/**
 * Returns null instead of throwing when the text is not a JSON object, for example "[]" or "abc".
 */
val String.jsonObject: JSONObject?
    get() {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(this)
        } catch (e: JSONException) {
        }
        return jsonObject
    }

/**
 * Same pattern for arrays: "{}" or malformed text gives null.
 */
val String.jsonArray: JSONArray?
    get() {
        var jSONArray: JSONArray? = null
        try {
            jSONArray = JSONArray(this)
        } catch (e: JSONException) {
        }
        return jSONArray
    }

/**
 * Wraps the map in a JSONObject; null comes back only when that constructor throws JSONException.
 */
val Map<String, Any?>.toJsonObject: JSONObject?
    get() {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(this)
        } catch (e: JSONException) {
        }
        return jsonObject
    }

//Extension to get (x,y) coordinates of view

val View.locationOnScreen: IntArray
    get() {
        // Index 0 receives x and index 1 receives y, both in pixels on the screen.
        val intArray = IntArray(2)
        this.getLocationOnScreen(intArray)
        return intArray
    }

/**
 * The receiver is not used. The view model is scoped to the given activity, so repeated calls for
 * the same activity return the same DraftViewModel, and the factory and repository built here are
 * only used when none exists yet.
 */
fun LocalUploadManager.initLocalViewModel(activity: AppCompatActivity): DraftViewModel {
    val dao = DraftDatabase.getInstance(activity).draftDao
    val repository = DraftRepo(dao)
    val factory = DraftViewModelFactory(repository)
    return ViewModelProvider(activity, factory).get(DraftViewModel::class.java)
}



/** * API versions greater than 23 would need requesting permissions directly from the Activity,
 * or via a Context that has the Activity as a hierarchy member.
 * These extensions helps to do all this from anywhere with minimal code!*/

fun FragmentActivity.checkSelfPermissionCompat(permission: String) =
    ActivityCompat.checkSelfPermission(this, permission)

/**
 * True when the user has denied the permission before without choosing not to be asked again,
 * which is when a rationale can be shown before requesting.
 */
fun FragmentActivity.shouldShowRequestPermissionRationaleCompat(permission: String) =
    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)

/**
 * The answer arrives later in the activity's onRequestPermissionsResult with this requestCode.
 */
fun FragmentActivity.requestPermissionsCompat(
    permissionsArray: Array<String>,
    requestCode: Int
) {
    ActivityCompat.requestPermissions(this, permissionsArray, requestCode)
}


/**
 * Extension to show SnackBar in view
 * @param msgId: contains String Resource Id
 */
fun View.showSnackBar(msgId: Int, length: Int = Snackbar.LENGTH_LONG) {
    // Resolves the string resource and delegates to the String overload.
    val msg = context.getString(msgId)
    showSnackBar(msg, length)
}

/**
 * Extension to show SnackBar in view
 * @param msg: contains String
 */
fun View.showSnackBar(
    msg: String,
    length: Int = Snackbar.LENGTH_LONG//0
) {
    // The null action label makes the final overload show the bar without an action, so the empty
    // lambda never runs.
    showSnackBar(msg, length, null) { }
}

/**
 * Extension to show SnackBar in view
 * @param msgId: contains String Resource Id
 * @param action: this func is for action of SnackBar
 * @param actionMessageId: this is an id of String Resource
 */
fun View.showSnackBar(
    msgId: Int,
    length: Int = Snackbar.LENGTH_LONG,//0
    actionMessageId:Int,
    action: (View) -> Unit
) {
    // Resolves both the message and the action label before delegating; the label here is never
    // null, so an action button is always shown.
    val msg = context.getString(msgId)
    showSnackBar(msg, length,context.getString(actionMessageId),action)
}

/**
 * Extension to show SnackBar in view
 * @param msg: contains String
 * @param action: this func is for action of SnackBar
 * @param actionMessage: text of the action, no action is shown when null
 */
fun View.showSnackBar(
    msg: String,
    length: Int = Snackbar.LENGTH_LONG,//0
    actionMessage: CharSequence?,
    action: (View) -> Unit
) {
    // When an action label is given, a click passes this anchor view to the callback, not the
    // Snackbar's button.
    val snackbar = Snackbar.make(this, msg, length)
    if (actionMessage != null) {
        snackbar.setAction(actionMessage) {
            action(this)
        }.show()
    } else {
        snackbar.show()
    }
}





/**
 * Opens the picker for one image or one video, locked to portrait, with thumbnails scaled to 0.85
 * and loaded through Glide; the choice returns to this fragment's result callback under request
 * code i, 23 by default.
 */
fun Fragment.openMediaChooser(isVideo: Boolean, i: Int = 23) {
    val mimeTypes = if (isVideo) MimeType.ofVideo() else MimeType.ofImage()
    val captureStrategy =
        CaptureStrategy(true, "com.velraria.cinco")
    val matisse = Matisse.from(this)
        .choose(
            mimeTypes, true
        )
        .showSingleMediaType(true)
        .countable(false)
        .capture(false)
        .captureStrategy(
            captureStrategy
        )
        .maxSelectable(1)
        .justSingle()
        .gridExpectedSize(
            resources.getDimensionPixelSize(R.dimen.grid_expected_size)
        )
        .restrictOrientation(
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        )
        .capture(isVideo)
        .showVideoQuote(isVideo)
        .showCaptureImage(false)
        .thumbnailScale(0.85f)
        .imageEngine(GlideEngine())
    matisse.forResult(i)
}




inline fun <reified T : Activity> Fragment.startActivityForResult(
    i: Int = 11,
    body: Intent.() -> Unit
) {
    // Uses the fragment's deprecated startActivityForResult, so the result arrives in this
    // fragment's onActivityResult with code i.
    val intent = Intent(this.context, T::class.java)
    body(intent)
    startActivityForResult(intent, i)
}

/**
 * Using this function you can easily open dialog/alert from a Fragment
 */
fun Fragment.openAlertDialog(body: AlertDialog.Builder.() -> Unit) {
    // requireContext throws IllegalStateException for a detached fragment; otherwise body
    // configures the builder and the dialog is shown at once.
    val builder = AlertDialog.Builder(this.requireContext())
    body(builder)
    builder.show()
}


fun Activity.openAlertDialog(body: AlertDialog.Builder.() -> Unit) {
    val builder = AlertDialog.Builder(this)
    body(builder)
    builder.show()
}

/**
 * Math.random lies in [0, 1), so multiplying by the 25 entries and truncating gives an index from
 * 0 to 24, each equally likely; the result is a drawable resource id.
 */
fun chooseRandomCoverForLiveShoCover(): Int {
    val list = arrayListOf(  R.drawable.live_cover_1,R.drawable.live_cover_2,R.drawable.live_cover_3,R.drawable.live_cover_4,R.drawable.live_cover_5,R.drawable.live_cover_6
        ,R.drawable.live_cover_7,R.drawable.live_cover_9,R.drawable.live_cover_10,R.drawable.live_cover_11,R.drawable.live_cover_12,R.drawable.live_cover_13,R.drawable.live_cover_14,
        R.drawable.live_cover_15,R.drawable.live_cover_16,R.drawable.live_cover_17,R.drawable.live_cover_18,R.drawable.live_cover_19,R.drawable.live_cover_20,R.drawable.live_cover_21
        ,R.drawable.live_cover_22,R.drawable.live_cover_23,R.drawable.live_cover_24,R.drawable.live_cover_25,R.drawable.live_cover_26)
    val index = (Math.random() * list.size).toInt()
    return list[index]
}

/**
 * Same index scheme over the six avatar drawables, giving 0 to 5.
 */
fun chooseRandomForAvatarCover(): Int{
    val list = arrayListOf( R.drawable.avatar_icon_1, R.drawable.avatar_icon_2, R.drawable.avatar_icon_3, R.drawable.avatar_icon_4, R.drawable.avatar_icon_5, R.drawable.avatar_icon_6 )
    val index = (Math.random() * list.size).toInt()
    return list[index]
}



/**
 * Yields a value from 0 until size; a size of 0 yields 0.
 */
fun getRandomNumberForArrayList(size: Int) = (Math.random() * size).toInt()



/**
 * Delegate that caches one value per view lifecycle. It watches viewLifecycleOwnerLiveData with
 * the fragment as owner, moves its lifecycle observer to each new view owner, and clears the cache
 * when that view lifecycle is destroyed, so the first read after the view is recreated calls
 * initialise again.
 */
fun <T> Fragment.viewLifecycleLazy(initialise: () -> T): ReadOnlyProperty<Fragment, T> {

    return object : ReadOnlyProperty<Fragment, T>,  DefaultLifecycleObserver{
        /**
         * Cached value; null means the next getValue runs initialise.
         */
        private var binding: T? = null
        private var viewLifecycleOwner: LifecycleOwner? = null

        init {
            // Before observing a new view owner, the observer is removed from the previous one, so
            // a destroyed view's lifecycle no longer holds this delegate.
            viewLifecycleOwnerLiveData.observe(this@viewLifecycleLazy) { owner ->
                viewLifecycleOwner?.lifecycle?.removeObserver(this)

                // Observing the new owner's lifecycle is what makes onDestroy below fire when that
                // view goes away.
                owner.lifecycle.addObserver(this)
                viewLifecycleOwner = owner
            }
        }

        /**
         * Runs on the view lifecycle's ON_DESTROY; dropping the value here keeps a binding from
         * outliving the views it refers to.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            binding = null
        }

        /**
         * A null cached value is recomputed, so an initialise that returns null runs again on
         * every read.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T
                = binding ?: initialise().also { binding = it }
    }
}

/**
 * Values 11 to 13 take "th" before the last-digit rule, so 11 gives "11th" while 21 gives "21st",
 * 22 "22nd" and 23 "23rd"; any other last digit, 0 included, gives "th".
 */
fun Int.setPostFixToDay(): String {
    if (this in 11..13) {
        return "${this}th"
    }

    when (this % 10) {
        1 -> return "${this}st"
        2 -> return "${this}nd"
        3 -> return "${this}rd"
        else -> return "${this}th"
    }
}

/**
 * Same rule as setPostFixToDay but with suffixes from string resources, so the text follows the
 * device language.
 */
fun Int.toOrdinal(context: Context): String {
    if (this in 11..13) {
        return this.toString() + context.getString(R.string.thday)
    }
    when (this % 10) {
        1 -> return this.toString() + context.getString(R.string.stday)
        2 -> return this.toString() + context.getString(R.string.ndday)
        3 -> return this.toString() + context.getString(R.string.rdday)
        else -> return this.toString() + context.getString(R.string.thday)
    }
}




/**
 * Each access builds a new DefaultPreferences wrapper around this context.
 */
val Context.defaultPreferences: DefaultPreferences
    get() = DefaultPreferences(this)


/**
 * Stores the value in the previous destination's SavedStateHandle, where getBackStackData on that
 * screen picks it up, then by default pops this screen; with no previous entry the set is skipped
 * but the pop still happens.
 */
fun <T : Any> Fragment.setBackStackData(key: String, data: T, doBack: Boolean = true) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, data)
    if (doBack) findNavController().popBackStack()
}


/**
 * Observes the key on the current entry's SavedStateHandle with the view lifecycle owner, so it
 * must be called once the view exists, since viewLifecycleOwner throws before that; the callback
 * runs again each time setBackStackData writes the key.
 */
fun <T> Fragment.getBackStackData(key: String, result: (T) -> Unit) {
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(
        key
    )?.observe(
        viewLifecycleOwner
    ) {
        result(it)
    }
}

/**
 * Overload with a default request code of 123; with hideTransitionAnimation true the stay
 * animation replaces the default transition.
 */
inline fun <reified T : Activity> Fragment.startActivityForResult(
    hideTransitionAnimation: Boolean = false,
    i: Int = 123,
    body: Intent.() -> Unit
) {
    val intent = Intent(this.context, T::class.java)
    body(intent)
    startActivityForResult(intent, i)
    if (hideTransitionAnimation) {
        this.activity?.overridePendingTransition(R.anim.stay, R.anim.stay)
    }
}

/**
 * Activity version, delivering the result to this activity's onActivityResult under code i.
 */
inline fun <reified T : Activity> Activity.startActivityForResult(
    hideTransitionAnimation: Boolean = false,
    i: Int = 123,
    body: Intent.() -> Unit
) {
    val intent = Intent(this, T::class.java)
    body(intent)
    startActivityForResult(intent, i)
    if (hideTransitionAnimation) {
        this.overridePendingTransition(R.anim.stay, R.anim.stay)
    }
}


/**
 * Makes the window fill the screen and gives it a transparent background, so only the content
 * layout shows over the dim.
 */
fun Window.setWindowDimTransparency() {
    setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT
    )
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

}

/**
 * Builds the message from the caller's text, a localized label, the referral code and the link
 * stored under REFERRAL_URL. Newlines become br tags for Html.fromHtml, which turns the entities
 * into characters and the tags back into newlines; those newlines are then replaced with br tags
 * again before the text and image address go to ShareIntent.
 */
fun Context.shareOnWhatsApp(referralCode : String , referralMessage : String){
    val operationMessage = resources.getString(R.string.use_my_referral_code)
    val smile = Html.fromHtml("&#128525;") // html character for Smile Face
    val point = Html.fromHtml("&#128073;") // html character for Point To Right Side
    val link = defaultPreferences.getValueString("REFERRAL_URL")
    val message = "$referralMessage\n\n $operationMessage $referralCode \n& Earn Cash Prizes $smile \n\nJoin Now\n $point $link"
    val data = Html.fromHtml("$message".replace("\n", "<br>")).toString()
    ShareIntent(this,"https://media.example/app/referral-img-1.png",data.replace("\n","<br>")).shareOnWhatsapp()
}

/**
 * With no active network activeNetworkInfo is null and the !! throws, which the catch turns into
 * "not connected".
 */
fun Context.getNetworkType(): String {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return try {
        val networkInfo = connectivityManager.activeNetworkInfo!!
        when {
            !networkInfo.isConnected -> "not connected"
            networkInfo.type == ConnectivityManager.TYPE_WIFI -> "WIFI"
            networkInfo.type == ConnectivityManager.TYPE_MOBILE -> {
                // Mobile subtypes are grouped by radio generation; any subtype not listed,
                // including unknown ones, reports "unknown".
                when (networkInfo.subtype) {
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_GSM,
                    TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN -> "2G"//For 2g
                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_EVDO_B,
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_HSPAP,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_TD_SCDMA,
                    TelephonyManager.NETWORK_TYPE_UMTS -> "3G"//For 3g
                    TelephonyManager.NETWORK_TYPE_LTE,
                    TelephonyManager.NETWORK_TYPE_IWLAN,
                    19 /* LTE_CA */ -> "4G"


                    TelephonyManager.NETWORK_TYPE_NR -> "5G"
                    else -> "unknown"
                }
            }
            else -> "unknown"
        }
    }
    catch (exc: Exception) {
        "not connected"
    }
}

/**
 * Launches in viewModelScope, so the job is cancelled when the view model is cleared; any
 * Exception from block is shown as a toast with its message, or its toString when the message is
 * null.
 */
fun ViewModel.loadRequest(context: Context, block: suspend () -> Unit) = viewModelScope.launch {
    try {
        block()
    } catch (ex: Exception) {
        context.toast(ex.message ?: ex.toString())
    }
}

/**
 * Same, but tied to the fragment's own lifecycle rather than its view lifecycle, so the work can
 * outlive the view.
 */
fun Fragment.loadRequest(context: Context, block: suspend () -> Unit) = lifecycleScope.launch {
    try {
        block()
    } catch (ex: Exception) {
        context.toast(ex.message ?: ex.toString())
    }
}

/**
 * Activity version, cancelled when the activity is destroyed.
 */
fun FragmentActivity.loadRequest(context: Context, block: suspend () -> Unit) = lifecycleScope.launch {
    try {
        block()
    } catch (ex: Exception) {
        context.toast(ex.message ?: ex.toString())
    }
}
/**
 * Returns the boolean from hideSoftInputFromWindow; a RuntimeException from the service lookup,
 * the cast or the call yields false.
 */
fun View.hideKeyboard(): Boolean {
    return try {
        val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    } catch (ignored: RuntimeException) { false }
}

fun View.showKeyboard() {
    // Show the keyboard.
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first so the keyboard targets this view; toggleSoftInput toggles, so a
    // keyboard that is already open is hidden, and SHOW_FORCED keeps a shown keyboard up until it
    // is hidden explicitly.
    requestFocus()
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}


/**
 * Builds a listener that forwards each selection to the lambda and ignores onNothingSelected.
 */
inline fun onItemSelectedListener( crossinline onItemSelected: (parent: AdapterView<*>?, view: View?, position: Int, id: Long) -> Unit) = object : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        onItemSelected(parent, view, position, id)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/**
 * Stores the value as a JSON string extra; getObjectExtra reads it back with Gson.
 */
inline fun Intent.putObject(name: String, value: Any) {
    putExtra(name, Gson().toJson(value))
}

inline fun Bundle.putObject(name: String, value: Any) {
    putString(name, Gson().toJson(value))
}

/**
 * A missing extra gives a null string, which Gson turns into null. T::class.java drops type
 * arguments, so generic types such as lists come back with Gson's default element types;
 * convertJsonInList uses a TypeToken for that case.
 */
inline fun <reified T> Intent.getObjectExtra(name: String): T? {
    val modelAsJson = getStringExtra(name)
    val gson = Gson()
    return gson.fromJson(modelAsJson, T::class.java)
}

/**
 * Bundle counterpart of getObjectExtra, with the same null and generic-type behaviour.
 */
inline fun <reified T> Bundle.getObject(name: String): T? {
    val modelAsJson = getString(name)
    val gson = Gson()
    return gson.fromJson(modelAsJson, T::class.java)
}



/**
 * Scans getRunningServices and compares class names; on recent Android versions that call reports
 * only the app's own services.
 */
fun Context.isServiceIsRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE)
    (manager as? ActivityManager)?.let { activityManager ->
        for (service in activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
    }
    return false
}


/**
 * Only builds the explicit Intent to service T; nothing is started or wrapped in a PendingIntent
 * here.
 */
inline fun <reified T : Service> Context.pendingServiceIntent(intentBody: Intent.() -> Unit) : Intent {
    val intent = Intent(this,T::class.java)
    intentBody(intent)
    return  intent
}

/**
 * Same for a BroadcastReceiver target.
 */
inline fun <reified T : BroadcastReceiver> Context.pendingBroadCastIntent(intentBody: Intent.() -> Unit) : Intent {
    val intent = Intent(this,T::class.java)
    intentBody(intent)
    return  intent
 }

/**
 * Builds the share-chooser adapter from the dialog's file path, message and screen name, with the
 * apps able to receive the file and the profile link stored under PROFILE_SHARE_LINK.
 */
fun ScreenShotShareDialog.sharingMessageAdapter(): ShareIntentChooserRecyclerViewAdapter {
    val resolveInfo: List<ResolveInfo> =
        GeneralUtils.getResolveInfoList(context, filePath, false)
    val sharingLink = defaultPreferences.getValueString("PROFILE_SHARE_LINK")

    return ShareIntentChooserRecyclerViewAdapter(
        context,
        resolveInfo,
        sharingMessage,
        sharingLink,
        filePath,
        "ssDownload",
        screenName
    )
}


/**
 * Reads OpenableColumns.SIZE from the first row and converts it to Int; a null cursor from the
 * query or a null size both give 0, and use closes the cursor.
 */
fun Context.getUriFileSize(url: Uri): Int {
    contentResolver.query(url, null, null, null, null)?.use { cursor ->
        /*
         * Get the column index of the size,
         * move to the first row in the Cursor and read the size.
         */
        val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
        cursor.moveToFirst()
        if (!cursor.isNull(sizeIndex))
            return cursor.getLong(sizeIndex).toInt()
        else
            return 0
    }
    return 0


}


/**
 * Builds a rounded rectangle with a drop shadow as the background. With elevation 6, TOP pads 12
 * above and 6 below and shifts the shadow up by 2; BOTTOM and any unlisted gravity pad 6 above and
 * 12 below and shift it down by 2; CENTER pads 6 on every side with no shift. The blur radius is a
 * third of the corner radius.
 */
fun View.generateBackgroundWithShadow(
    @ColorRes backgroundColor: Int,
    cornerRadiusValue: Float,
    @ColorRes shadowColor: Int,
    elevationValue: Int,
    shadowGravity: Int) {
    val alphaShadowColor = ContextCompat.getColor(context, shadowColor)
    val fillColor = ContextCompat.getColor(context, backgroundColor)
    val cornerRadiusArray = floatArrayOf(
        cornerRadiusValue, cornerRadiusValue,
        cornerRadiusValue, cornerRadiusValue,
        cornerRadiusValue, cornerRadiusValue,
        cornerRadiusValue, cornerRadiusValue
    )
    val offsetValue :Int
    val rect = Rect()
    rect.left = elevationValue
    rect.right = elevationValue
    when(shadowGravity) {
        Gravity.CENTER-> {
            rect.top = elevationValue
            rect.bottom = elevationValue
            offsetValue = 0
        }
        Gravity.TOP-> {
            rect.top = elevationValue * 2
            rect.bottom = elevationValue
            offsetValue = -1 * (elevationValue/3)
        }
        Gravity.BOTTOM-> {
            rect.top = elevationValue
            rect.bottom = elevationValue * 2
            offsetValue = elevationValue/3
        }
        else -> {
            rect.top = elevationValue
            rect.bottom = elevationValue * 2
            offsetValue = elevationValue/3
        }

    }

    val shape = ShapeDrawable()
    shape.setPadding(rect)
    shape.paint.color = fillColor
    shape.paint.setShadowLayer(
        cornerRadiusValue / 3,
        0f,
        offsetValue.toFloat(),
        alphaShadowColor
    )
    // The view is switched to a software layer because paint shadow layers on shapes are not drawn
    // under hardware acceleration on many API levels.
    setLayerType(View.LAYER_TYPE_SOFTWARE, shape.paint)
    shape.shape = RoundRectShape(cornerRadiusArray, null, null)
    val drawable = LayerDrawable(arrayOf<Drawable>(shape))
    // The layer is inset by the elevation at the sides and twice the elevation at top and bottom
    // whatever the gravity, leaving room for the shadow inside the view bounds.
    drawable.setLayerInset(0, elevationValue, elevationValue * 2, elevationValue, elevationValue * 2)
    background = drawable
}

/**
 * The receiver is not used; returns true when getDateDiff from now to the parsed end time, in
 * seconds, is positive.
 */
fun <T> T.isTheEventExpired(endDateTime: String?): Boolean {
    val isExpired = DateTimeUtils.getDateDiff(Date(), GeneralUtils.dateFormat(endDateTime), DateTimeUnits.SECONDS)
    return isExpired > 0
}

fun Any.loge(message: () -> String) {}

fun Any.logE(message: Any) {}

/**
 * Returns the text before the first space, the whole string when there is none, and "" when the
 * string starts with a space.
 */
fun String.splitUserName(): String {
    return substringBefore(" ")
}
/**
 * Serialises the list to JSON under ALLOWED_PAYMENT_ARRAY, the key fetchArrayFromSharedPreference
 * reads.
 */
fun DefaultPreferences.addArrayToSharedPreference(array: ArrayList<String>) {
    this.SavePreferences("ALLOWED_PAYMENT_ARRAY", Gson().toJson(array))
}

/**
 * The raw ArrayList class still gives strings here, because Gson maps JSON strings to String when
 * no element type is known.
 */
fun DefaultPreferences.fetchArrayFromSharedPreference(): ArrayList<String> {
    return Gson().fromJson(this.getValueString("ALLOWED_PAYMENT_ARRAY"), ArrayList<String>()::class.java)
}
/**
 * Opens the chat app when either of the two package names is installed, otherwise sends an SMS to
 * the same number with the same text; any exception is printed and swallowed.
 */
fun Context.shareMessageOnWhatsapp(mobileNumber : String = "+910000000000", message : String = "Hey! I need help."){
    try {
        if (Utils.appInstalledOrNot("com.whatsapp") || Utils.appInstalledOrNot("com.whatsapp.w4b")) {
            ShareIntent(this).openWhatsAppIfAvailable(mobileNumber, message)
        } else {
            ShareIntent(this).openSMS(mobileNumber, message)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Counts decimal digits: 0 gives 1, 345 gives 3 as log10(345) + 1 ≈ 3.54 truncated, and -45 gives
 * 2 because abs drops the sign.
 */
fun Int.length(): Int {
    return if (this != 0) ((log10(abs(toDouble())))+1).toInt() else 1
}


/**
 * True for null, an empty Collection or an empty CharSequence; any other non-null value, Maps and
 * arrays included, counts as non-empty. The contract lets callers treat the receiver as non-null
 * after a false result.
 */
@OptIn(ExperimentalContracts::class)
fun Any?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || (this is Collection<*> && isEmpty()) || (this is CharSequence && isEmpty())
}
/**
 * Uses the system display density and truncates: at a density of 2.75, 10.dpToPx is 27 and
 * 27.pxToDp is 9.
 */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Int.pxToDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Used for set margin between each tab in tab layouts
 */
fun TabLayout.setMargin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    // The TabLayout's first child is taken as the strip holding the tab views, and each of the
    // tabCount tabs gets the same margins; requestLayout applies them.
    for (i in 0 until this.tabCount) {
        val tab = (this.getChildAt(0) as ViewGroup).getChildAt(i)
        val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(left, top, right, bottom)
    }
    this.requestLayout()
}

/**
 * Focuses this field, clears the error state of the optional second layout, and shows message on
 * currentView.
 */
fun EditText.errorHandle(currentView:TextInputLayout,secondView: TextInputLayout? = null,message : String = "") {
    requestFocus()

    secondView?.isErrorEnabled = false
    currentView.isErrorEnabled = true
    currentView.error = message
}

/**
 * Keeps the aspect ratio within maxWidth by maxHeight: 1000x500 with limits 200x200 becomes
 * 200x100, 500x1000 becomes 100x200, and a square bitmap takes both limits exactly, which can also
 * enlarge it. A non-positive limit returns the same bitmap.
 */
fun Bitmap.resize(maxWidth: Int, maxHeight: Int): Bitmap {
    if (maxHeight > 0 && maxWidth > 0) {
        val width = this.width
        val height = this.height

        var finalWidth = maxWidth
        var finalHeight = maxHeight
        Log.v("Pictures", "Width and height are $width--$height")

        if (width > height) {
            finalHeight = (height / (width.toFloat() / maxWidth)).toInt()
        } else if (height > width) {
            finalWidth = (width / (height.toFloat() / maxHeight)).toInt()
        }

        Log.v("Pictures", "after scaling Width and height are $finalWidth--$finalHeight")

        return Bitmap.createScaledBitmap(this, finalWidth, finalHeight, true)
    } else {
        return this
    }
}

/** @usage: returns a copy of the bitmap scaled by scaleRatio
 * */
fun getScaleBitmap(mBitmap: Bitmap, scaleRatio: Float): Bitmap {
    // postScale on both axes means a ratio of 0.5 turns 400x300 into 200x150, with filtering on.
    val width = mBitmap.width
    val height = mBitmap.height
    val matrix = Matrix()
    matrix.postScale(scaleRatio, scaleRatio)
    return Bitmap.createBitmap(
        mBitmap,
        0,
        0,
        width,
        height,
        matrix,
        true
    )
}

/**
 * @usage: shows the dialog Fragment through the activity's dialog fragment presenter
 */
fun AppCompatActivity.launchDialogFragment(dialog: DialogFragment) {
    // Prefers the activity's presenter; the support FragmentManager is used only when the provider
    // gives null.
    launchDialog(dialog, DialogFragmentPresenterProviders.of(this), supportFragmentManager)
}

/**
 * @usage: shows the dialog Fragment through the hosting activity's dialog fragment presenter
 */
fun Fragment.launchDialogFragment(dialog: DialogFragment) {
    // The context is cast to FragmentActivity, so the fragment must be attached to one; the
    // fallback uses the child FragmentManager.
    launchDialog(
        dialog,
        DialogFragmentPresenterProviders.of(context as FragmentActivity),
        childFragmentManager
    )
}

/**
 * Once the fragment manager is destroyed nothing is shown; otherwise the presenter shows the
 * dialog when present, else the dialog shows itself, with dialog.tag as the tag either way.
 */
fun launchDialog(
    dialog: DialogFragment,
    fragmentPresenter: DialogFragmentPresenter?,
    fragmentManager: FragmentManager
) {
    if(!fragmentManager.isDestroyed) {
        if (fragmentPresenter != null) {
            fragmentPresenter.show(dialog, dialog.tag)
        } else {
            dialog.show(fragmentManager, dialog.tag)
        }
    }
}

/**
 * Below 1024 bytes the raw count is printed, as in "512 B". Otherwise each loop pass divides by
 * 1024 with shr 10 and steps to the next unit letter while the size exceeds the shifted threshold,
 * and the final division by 1024.0 leaves one decimal: 2048 bytes skips the loop and gives "2.0
 * KB", 3145728 bytes loops once and gives "3.0 MB". The default locale may print a comma.
 */
val File.fileSizeWithSuffix: String
    get() {
        val bytes = length()
        // Long.MIN_VALUE has no positive counterpart, so it becomes Long.MAX_VALUE before taking
        // the absolute value.
        val absBytes = if (bytes == Long.MIN_VALUE) Long.MAX_VALUE else Math.abs(bytes)
        if (absBytes < 1024) return "$bytes B"
        val ci: CharacterIterator = StringCharacterIterator("KMGTPE")
        var value = absBytes
        var i = 40
        while (i >= 0 && absBytes > 0xfffccccccccccccL shr i) {
            value = value shr 10
            ci.next()
            i -= 10
        }
        // Restores the sign for negative sizes.
        value *= java.lang.Long.signum(bytes)
        return String.format("%.1f %cB", value / 1024.0, ci.current())
    }

/* Google Analytics for Fire Base for Tracking Screen headers */

fun String.trackScreen() {
    // Strips spaces, so "Home Feed" is logged as "HomeFeed", and sends it as both the screen name
    // and the screen class of a screen_view event; nothing is logged when the app's analytics
    // instance is null.
    val screenName = replace(" ", "")
    VelrariaApplication.getInstance().firebaseAnalytics?.logEvent(
        FirebaseAnalytics.Event.SCREEN_VIEW,
        ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        }.bundle
    )
}



/**
 * Generate the Sharing link for the Content form App Flyer
 * @params deepLinkValue which will get the the value of Deep Link like Feed or User Profile
 * @params campaign which define the full path of the App flyer Referral
 * @params placement where the Sharing link is using that can be FeedList, UserList, FeedCPR or User Profile have
 */
fun Context.contentInviteLinkFromAppsFlyer(
    deepLinkValue: String,
    campaign: String,
    placement: String,
    medium: String,
    format : String,
    successOrNull: (sharingLink: String?) -> Unit,
) {
    // Both link builders set deep_link_value and af_web_dp to the same value, plus placement,
    // medium and format; this one adds the content_sharing pid, the campaign and the App_Share
    // channel. The callback gets the link or null, and an error also reports null.
    val generator = ShareInviteHelper.generateInviteUrl(applicationContext)
    generator.addParameter("deep_link_value", deepLinkValue)
    generator.addParameter("af_web_dp", deepLinkValue)
    generator.addParameter("placement", placement)
    generator.addParameter("medium", medium)
    generator.addParameter("format", format)

    generator.addParameter("pid", "content_sharing")
    generator.setCampaign(campaign)
    generator.setChannel("App_Share")
    generator.generateLink(this,
        object : CreateOneLinkHttpTask.ResponseListener {
            override fun onResponse(sharingLink: String?) {
                // Both branches pass sharingLink through, so the callback gets the link or null.
                if (sharingLink != null) {
                    successOrNull(sharingLink)
                } else successOrNull(null)
            }

            override fun onResponseError(error: String?) {
                successOrNull(null)
            }
        }
    )
}

/**
 * Generate the Sharing link for the Referral form App Flyer
 * @params deepLinkValue which will get the the value of Deep Link like Feed or User Profile
 * @params placement where the Sharing link is using that can be FeedList, UserList, FeedCPR or User Profile have
 */
fun Context.referralInviteLinkFromAppsFlyer(
    deepLinkValue: String,
    placement: String,
    medium: String,
    format : String,
    successOrNull: (sharingLink: String?) -> Unit,
) {
    // Referral variant: pid invite, channel Referral_Invite and no campaign.
    val generator = ShareInviteHelper.generateInviteUrl(applicationContext)
    generator.addParameter("deep_link_value", deepLinkValue)
    generator.addParameter("af_web_dp", deepLinkValue)
    generator.addParameter("pid", "invite")
    generator.addParameter("placement", placement)
    generator.addParameter("medium", medium)
    generator.addParameter("format", format)

    generator.setChannel("Referral_Invite")
    generator.generateLink(this,
        object : CreateOneLinkHttpTask.ResponseListener {
            override fun onResponse(sharingLink: String?) {
                if (sharingLink != null) {
                    successOrNull(sharingLink)
                } else successOrNull(null)
            }

            override fun onResponseError(error: String?) {
                successOrNull(null)
            }
        }
    )
}

/**
 * Uses the framework AlertDialog. Either button cancels the dialog first; then settings open and
 * true is reported, or false is reported on Cancel. Dismissing with back or an outside touch calls
 * neither.
 */
fun Context.showSettingDialog(isShowOrCancel: (Boolean) -> Unit = {}) {
    val builder = android.app.AlertDialog.Builder(this)
    builder.setTitle("Need Permissions")
    builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
    builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
        dialog.cancel()
        GeneralUtils.openSettings(this)
        isShowOrCancel(true)
    }
    builder.setNegativeButton("Cancel") { dialog, which ->
        dialog.cancel()
        isShowOrCancel(false)
    }
    builder.show()
}

/**
 * The listener is never removed, so content runs after every global layout pass of this view tree,
 * not only the first.
 */
fun View.viewTreeObserver(content: (View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener {
        content(this)
    }
}

fun <T> MutableList<T>.removeFromList(predicate: Predicate<T>) {
    // Removing through the iterator avoids the ConcurrentModificationException that removing from
    // the list inside a for loop would raise.
    val iter = iterator()
    while (iter.hasNext()) {
        if (predicate.test(iter.next()))  {
            iter.remove()
        }
    }
}

/**
 * Each unit is reduced modulo the next larger one, so whole days are dropped: 3,725,000 ms gives
 * "1,02,05", 65,000 ms "01,05", 5,000 ms "05", and 0 gives "0". Fields are separated by commas.
 */
fun formatToDigitalClock(milliSeconds: Long): String {
    val hours = TimeUnit.MILLISECONDS.toHours(milliSeconds).toInt() % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(milliSeconds).toInt() % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds).toInt() % 60
    return when {
        hours > 0 -> String.format("%d,%02d,%02d", hours, minutes, seconds)
        minutes > 0 -> String.format("%02d,%02d", minutes, seconds)
        seconds > 0 -> String.format("%02d", seconds)
        else -> "0"
    }
}

/**
 * Looks up the platform dimension by name at run time.
 */
val Context.navigationBarHeight: Int
    get() {
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }


/**
 * Returns 0 when the platform has no such dimension.
 */
val Context.statusBarHeight: Int
    get() {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

/**
 * Days are removed from the hour count, and minutes and seconds are taken within their hour and
 * minute. From one hour it prints hours:minutes, zero-padding minutes below 10, so 3,900,000 ms
 * gives "1:05"; from one minute it prints whole minutes, and below that seconds. The text carries
 * bold and red font tags.
 */
fun Long.convertMilliInReadableFormat(): String {
    val days = TimeUnit.MILLISECONDS.toDays(this)
    val hours = TimeUnit.MILLISECONDS.toHours(this) - days * 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) - TimeUnit.MILLISECONDS.toHours(this) * 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MILLISECONDS.toMinutes(this) * 60

    return when {
        this/3600000 >= 1 -> if(minutes<10) "Velraria Creation Streak will break in <b><font color='red'>" + hours + ":0" + minutes + "</font></b> hours" else "Velraria Creation Streak will break in <b><font color='red'>" + hours + ":" + minutes + "</font></b> hours"
        this/60000 >= 1 ->"Velraria Creation Streak will break in <b><font color='red'>" + minutes + "</font></b> minutes"
        else -> "Velraria Creation Streak will break in <b><font color='red'>" + seconds + "</font></b> seconds"
    }
}

/**
 * Zero-pads single digits, so 7 gives "07"; negative values are also below 10, so -3 gives "0-3".
 */
fun Long.pad(): String {
    return if (this < 10) "0$this" else this.toString()
}

/**
 * Out-of-range indexes are clamped, so "hello".splitAtIndex(2) is ("he", "llo"), -3 gives ("",
 * "hello") and 10 gives ("hello", "").
 */
fun String.splitAtIndex(index: Int): Pair<String, String> {
    var validIndex = index
    if (validIndex < 0) {
        validIndex = 0
    } else if (validIndex > length) {
        validIndex = length
    }

    val firstPart = substring(0, validIndex)
    val secondPart = substring(validIndex)

    return firstPart to secondPart
}

/**
 * Heavy task
 */
@RequiresPermission(value = Manifest.permission.ACCESS_NETWORK_STATE)
fun Context.internetSpeed(): Pair<Int?,Int?> {
    // Blocks the calling thread for one second between two readings of total device traffic; the
    // difference is only passed to logE.
    var oldTotalDownload = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
    try {
        Thread.sleep(1000)
    } catch (e: InterruptedException) {
        e.printStackTrace()
    }
    var newDownlodAmount = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
    var downKbps: Int? = null
    var upKbps: Int? = null
    logE("InternetSpeed: ${(newDownlodAmount - oldTotalDownload) / 1000}")

    // The returned pair is the active network's reported link bandwidth in kbps, not the measured
    // traffic; both values are null when there is no active network or its capabilities are
    // unavailable.
    val connectivityManager = (this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    val networkInfo = connectivityManager.activeNetworkInfo
    if (networkInfo != null) {
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        downKbps = capabilities?.linkDownstreamBandwidthKbps
        upKbps = capabilities?.linkUpstreamBandwidthKbps
    }
    return Pair(downKbps,upKbps)
}

/**
@params pricePerCall current price selected from selection of price in minutes dropdown increment and decrement action
 */
fun List<PeoplesMetaData>.groupPeopleList(pricePerCall : String): List<PeopleListRow> {
    // groupBy keeps keys in order of first appearance, so types [A, B, A] give Header A, both A
    // rows, Header B, then the B row; every header carries its category's name and the same
    // pricePerCall.
    val groupedList = this.groupBy { it.peopleListType }
        .flatMap {(category, list) -> listOf(
            PeopleListRow.Header(category.name, pricePerCall),
            *list.map {PeopleListRow.PeoplesMetaData(it.getFIRSTNAME(),it.getUSERID(),it.getPHOTO(),it.peopleListType)}.toTypedArray(),
        )
        }
    return groupedList
}
/**
 * Builds a wrap-sized balloon with a centred top arrow and a fade animation. gravity must be
 * exactly "END", "TOP", "START" or "BOTTOM"; any other value builds it but never shows it. A
 * positive hideDialogDuration dismisses it after that many milliseconds; otherwise it stays until
 * dismissed elsewhere.
 */
fun View.showBalloon(message : String,hideDialogDuration : Long,gravity : String,backgroundDrawable : Int,arrowColor:Int,transpareny : Float){
    val balloon = Balloon.Builder(context)
        .setText(message)
        .setArrowSize(10)
        .setArrowOrientation(ArrowOrientation.TOP)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setArrowColorResource(arrowColor)
        .setArrowPosition(0.5f)
        .setWidth(BalloonSizeSpec.WRAP)
        .setPadding(10)
        .setHeight(BalloonSizeSpec.WRAP)
        .setTextSize(15f)
        .setAlpha(transpareny)
        .setBalloonAnimation(BalloonAnimation.FADE)
        .setBackgroundDrawable(ContextCompat.getDrawable(context,backgroundDrawable))
        .build()

    when (gravity) {
        "END" -> balloon.showAlignRight(this)
        "TOP" -> balloon.showAlignTop(this)
        "START" -> balloon.showAlignLeft(this)
        "BOTTOM" -> balloon.showAlignBottom(this)
    }
    if(hideDialogDuration > 0){
        balloon.dismissWithDelay(hideDialogDuration)
    }
}

/**
 * Sorting by peopleListType first makes the groups follow that type's natural order instead of
 * first appearance; the type must be Comparable.
 */
fun List<PeoplesMetaData>.sortBy(pricePerCall : String) : List<PeopleListRow> {
    return this.sortedWith(compareBy { it.peopleListType }).groupPeopleList(pricePerCall).toMutableList()
}



/**
 * Serialises the call details into one JSON string; the default notificationTime is the current
 * time at each call, formatted with the shown pattern.
 */
fun privateCallNotificationData(callerImage: String = "", callerName: String = "", calledFrom: String = "", action: String = "",agoraRole: String ="", callerPortfolioId: String = "",
                                title: String ="",feedId: String? = "",channelName: String? = "",privateCallPrice : Double = 0.0,notificationTime : String? = DateTimeUtils.formatWithPattern(
        Date(), "yyyy-MM-dd HH:mm:ss"),privateCallCreatorCommission : Double?  = 0.0,isReversedCall : Boolean = false,
                                freeTimeToWatch : Int? = 0,walletBalance : Double? = 0.0
) = with(JSONObject()) {
    put("callerImage", callerImage)
    put("callerName", callerName)
    put("calledFrom", calledFrom)
    put("action", action)
    put("agoraRole", agoraRole)
    put("callerPortfolioId", callerPortfolioId)
    put("title", title)
    // JSONObject.put with a null value removes the key, so a null feedId, channelName, time, commission,
    // freeTimeToWatch or walletBalance leaves that key out of the string.
    put("feedId", feedId)
    put("channelName", channelName)
    put("privateCallPrice", privateCallPrice)
    put("notificationTime", notificationTime)
    put("privateCallCreatorCommission", privateCallCreatorCommission)
    put("isReversedCall", isReversedCall)
    put("freeTimeToWatch", freeTimeToWatch)
    put("walletBalance", walletBalance)
    toString()
}
/**
 * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap and hands it to
 * GeneralUtils.getCroppedBitmap; a missing drawable passes null.
 */
fun Context.convertDrawableInRoundedBitmap(drawableInt: Int): Bitmap {
    val d = ResourcesCompat.getDrawable(
        resources,
        drawableInt,
        theme
    )

    val srcBitmap = d?.toBitmap(width = d.intrinsicWidth, height = d.intrinsicHeight,Bitmap.Config.ARGB_8888)
    return GeneralUtils.getCroppedBitmap(srcBitmap)
}

fun <T> enCodeModelToJson(model: T): String = Gson().toJson(model)

/**
 * The JvmName keeps this receiver form from clashing on the JVM with the top-level function, since
 * both would compile to a static method taking one Object.
 */
@JvmName("enCodeModelToJsonOf") fun <T> T.enCodeModelToJson(): String = enCodeModelToJson(this)

/**
 * Uses T::class.java, so generic targets lose their type arguments; lists go through
 * convertJsonInList.
 */
inline fun <reified T> String.enCodeJsonToModel() = Gson().fromJson(this, T::class.java)

inline fun <reified T> String.convertJsonInList(): ArrayList<T> {
    // Builds List<T> as a full parameterised type, so each element is decoded as T; Gson creates
    // an ArrayList for a List target, which the declared return type relies on.
    val type = TypeToken.getParameterized(List::class.java, T::class.java).type
    return Gson().fromJson(this, type)
}

/**
 * The model argument is not read. The flag starts the calling activity in a new task, which
 * Android requires when the context is not an Activity.
 */
fun Context.showActivityFromPushNotification(pushNotificationModel: CustomPushNotificationModel){
    logE("Message Gya")
    val intent = Intent(this, PrivateCreatorConsumerCallingActivity::class.java)
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * The array has 13 entries, the heart five times and the star four times; each is loaded as a
 * Drawable, and a resource that fails to load adds null.
 */
fun Context.loveEmoji(): MutableList<Drawable?> {
    val drawable: MutableList<Drawable?> = mutableListOf()
    arrayOf(
        R.drawable.live_celebration,R.drawable.live_clapping,R.drawable.live_ok,R.drawable.live_thumbup,R.drawable.live_heart,R.drawable.live_heart,R.drawable.live_heart,
        R.drawable.live_heart,R.drawable.live_heart,R.drawable.live_star,R.drawable.live_star,R.drawable.live_star,R.drawable.live_star
    ).forEach {
        drawable.add(ContextCompat.getDrawable(this, it))
    }

    return drawable
}

/**
 * Only logs for an empty id. Otherwise it requests an access token; in the callback the app is
 * marked as synced whatever the response, and only a non-empty result has its token saved under
 * CALLEE_AGORA_RTM_TOKEN and used to log the shared RTM client in with this user id, skipped when
 * that client is null.
 */
fun Context.generateRTMToken(userId : String){
    if (!userId.isNullOrEmpty()) {
        loge {
            "generateRTMToken: UserId: $userId"
        }
        StartEventVerificationRepo.generateAgoraAccessToken(
            this,
            userId, "", "", Variables.AGORA_ROLE_CALLEE, "post") { response ->
            VelrariaApplication.setSyncUserCalled(true)
            if (!response.isNullOrEmpty() && !response.result.isNullOrEmpty()) {

                response.loge { "generateRTMToken: response: $response" }


                defaultPreferences.SavePreferences(Variables.CALLEE_AGORA_RTM_TOKEN, response.result.RTMACCESSTOKEN)
                VelrariaApplication.rtmClientInstance?.login(response.result.RTMACCESSTOKEN, userId, object : ResultCallback<Void> {
                    override fun onSuccess(responseInfo: Void?) {
                        loge { "generateRTMToken: RTM login success" }
                    }

                    override fun onFailure(errorInfo: ErrorInfo?) {
                        loge { "generateRTMToken: RTM login failure $errorInfo" }
                    }
                })
            }

        }
    } else {logE("generateRTMToken User Id is null or empty")}
}

/*
* Generate a rounded bitmap image from input Bitmap image
*
*/
fun Bitmap?.createCircularBitmap(): Bitmap? {
    // The output has the input's size; pixels outside a circle whose radius is half the shorter
    // side stay transparent, so a 200x100 bitmap yields a circle 100 wide centred in a 200x100
    // canvas. Any exception returns the original bitmap, and a null input returns null.
    if (this != null) {
        var output: Bitmap? = null
        try {
            val width: Int = this.width
            val height: Int = this.height
            val radius = if (width < height) width / 2 else height / 2
            output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            val paint = Paint()
            val shader = BitmapShader(this, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.shader = shader
            paint.isAntiAlias = true
            canvas.drawCircle(
                width / 2f,
                height / 2f, radius.toFloat(), paint
            )
        } catch (e: Exception) {
            e.printStackTrace()
            output = this
        }
        if (output != null)
            return output
    }
    return this
}

/**
 * Tints the drawable and places it with the relative setter, so START and END follow the layout
 * direction and the other three positions are cleared; any other position, such as CENTER, changes
 * nothing.
 */
fun TextView.setDrawableWithPosition(drawableResource: Int, tintColorResource: Int, position: DrawablePosition) {
    val iconDrawable = ContextCompat.getDrawable(context, drawableResource)
    val tintColor = ContextCompat.getColor(context, tintColorResource)

    iconDrawable?.let {
        DrawableCompat.setTint(it, tintColor)
    }
    when (position) {
        DrawablePosition.START -> setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, null, null)
        DrawablePosition.TOP -> setCompoundDrawablesRelativeWithIntrinsicBounds(null, iconDrawable, null, null)
        DrawablePosition.END -> setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, iconDrawable, null)
        DrawablePosition.BOTTOM -> setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, iconDrawable)
        else -> {
            // Do nothing
        }
    }
}

/**
 * itemWidth is a dimension resource. With a parent 1080 px wide and four 100 px items, each side
 * gets (1080 − 400) / 2 = 340 px; an unmeasured parent has width 0, which gives negative margins.
 */
fun RecyclerView.centerRecyclerInItsParent(itemWidth: Int, listSize: Int, parent: ViewGroup) {
    val itemsWidthInPixels = resources.getDimensionPixelSize(itemWidth) * listSize
    val totalWidthPadding = (parent.width - itemsWidthInPixels) / 2
    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    marginLayoutParams.setMargins(totalWidthPadding, 0, totalWidthPadding, 0)
    layoutParams = marginLayoutParams
}

@Suppress("DEPRECATION")
fun Context.isInRecentTasks(): Boolean {
    // appTasks lists only this app's own tasks, and the loop returns true for the first one whose
    // base intent targets this package.
    val activityManager = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)

    val appTasks = activityManager.appTasks
    val packageName = packageName

    for (task in appTasks) {
        val taskInfo: ActivityManager.RecentTaskInfo = task.taskInfo
        if(taskInfo.baseIntent != null){
            val componentName: ComponentName? = taskInfo.baseIntent.component
            if (componentName?.packageName == packageName) {
                return true
            }
        }
    }

    return false
}

/**
 * Returns true when the context is null or at least one permission is not granted; an empty array
 * returns false.
 */
fun Context?.hasPermissions(permissions: Array<String>) = permissions.any {
    this == null || this.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
}
/**
 * Requests only the missing permissions, under request code 1, and casts this to Activity, so any
 * other Context throws. The returned function rechecks each time it is called, so calling it after
 * the result callback gives the ones still not granted; with nothing missing it returns an
 * always-empty function without requesting.
 */
fun Context.askPermission(permissions: Array<String>): () -> List<String> {
    val listPermissions = permissions.filter { ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
    if (listPermissions.isEmpty()) return { emptyList() }

    val requestPermission = 1
    ActivityCompat.requestPermissions(this as Activity, listPermissions.toTypedArray(), requestPermission )

    return { listPermissions.filter { ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }  }

}

/**
 * Collects the ungranted permissions, sends a request when there are any, and builds a
 * PermissionResult whose message joins the denied names with a comma and space.
 */
fun Context.requestPermissionsAndHandleResult(permissions: Array<String>, requestCode: Int): PermissionResult {
    val missingPermissions = ArrayList<String>()
    val deniedPermissions = ArrayList<String>()

    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(permission)
        }
    }

    if (missingPermissions.isNotEmpty()) {
        val requester: Any = this
        when (requester) {
            is Activity -> {
                ActivityCompat.requestPermissions(requester, missingPermissions.toTypedArray(), requestCode)
            }

            is Fragment -> {
                requester.requestPermissions(missingPermissions.toTypedArray(), requestCode)
            }
        }
    }

    for (permission in missingPermissions) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            deniedPermissions.add(permission)
        }
    }

    return if (deniedPermissions.isEmpty()) {
        PermissionResult(true, "")
    } else {
        PermissionResult(false, "Permission(s) denied: ${deniedPermissions.joinToString(", ")}")
    }
}
/**
 * Formats epoch milliseconds with the shown pattern in the device's default time zone and locale.
 */
fun Long.toHumanReadableDate(): String {
    val date = java.util.Date(this)
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return format.format(date)
}

/**
 * Scans the app's stored invitations, makes the first one whose callerId equals this id, ignoring
 * case, the current invitation and returns; with no match or an empty list the current invitation
 * is left as it was.
 */
fun String?.setRemoteInvitationFromTheList() {
    this?.loge { "CallerId: $this" }
    val selectRemoteInvitation = VelrariaApplication.getRemoteInvitationList()
    if (!selectRemoteInvitation.isNullOrEmpty()) {
        selectRemoteInvitation.forEach { remoteInvitation ->
            this?.loge { "remoteInvitation: $remoteInvitation" }
            if (remoteInvitation != null && this.equals(remoteInvitation.callerId, true)) {
                VelrariaApplication.setRemoteInvitation(remoteInvitation)
                return
            }
        }
    } else {this?.loge { "remoteInvitationList is null or empty $selectRemoteInvitation" }}

}

/**
 * Saves the IS_NEED_TO_START_PRIVATE_CALL_SERVICE flag and triggers generateRTMToken with the
 * stored USERID before starting the call service, which runs as a foreground service through the
 * application context on API 26 and later.
 */
fun Context.startPrivateCallService(calledFrom: String) {
    loge { "ForegroundService calledFrom: $calledFrom Build_Version_Code: ${Build.VERSION.SDK_INT}" }
    this.defaultPreferences.SavePreferencesBoolean("IS_NEED_TO_START_PRIVATE_CALL_SERVICE", true)
    generateRTMToken(this.defaultPreferences.getValueString("USERID"))

    val serviceIntent = Intent(this, PrivateVideoCallService::class.java)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        this.applicationContext.startForegroundService(serviceIntent)
    } else {
        this.applicationContext.startService(serviceIntent)
    }

}

/**
 * Reports the CallConnectError status for the given user type, with the calling class's simple
 * name in the message.
 */
fun Context.connectionError(userType: String = "Consumer") {
    StartEventVerificationRepo.privateVideoCallStatus(
        this,
        PrivateCallStatus.CallConnectError.status,
        userType,
        "",
        "",
        "${this.javaClass.simpleName} connectionError"
    )
}

/**
 * Each time the text grows to 2 or 5 characters a slash is appended and the cursor moved to the
 * end, so typing 1, 2, 0, 5 gives "12/05/". setText re-enters the watcher, but the new length of 3
 * or 6 matches neither; deleting never adds a slash because the length shrinks.
 */
fun EditText.appendSlashForDate() {
    this.addTextChangedListener(object : TextWatcher {
        var prevLength = 0
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            prevLength = s.length
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            if (prevLength < s.length) {
                if (s.length == 2 || s.length == 5) {
                    this@appendSlashForDate.setText(s.toString() + "/")
                    this@appendSlashForDate.setSelection(this@appendSlashForDate.text.length)
                    Log.d("TAG", "onTextChangedddd: here")
                }
            }
        }
        override fun afterTextChanged(s: Editable) {}
    })
}

/**
 * Runs the block and returns its result on API 29 and later; below that the block is not run and
 * null is returned.
 */
fun <T> sdk29OrUp(onSdk29: () -> T): T? =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> onSdk29()
        else -> null
    }


/**
 * Saves the file as video/mp4 when its last path segment contains ".mp4" and as image/jpeg
 * otherwise, and returns the input path rather than the new MediaStore Uri.
 */
fun Context.saveFileFromExternalStorageToScopedStorage(file : String): String{
    loge { "Downloaded File path: $file" }
    val mimeType = if(!Uri.parse(file).lastPathSegment.isNullOrEmpty()) if(Uri.parse(file).lastPathSegment?.contains(".mp4") == true) "video/mp4" else "image/jpeg" else "image/jpeg"
    saveMediaFileToScopedStorage(this, file,mimeType)
    return file


}

@Throws(IOException::class)
fun getByteArrayFromUri(uri: Uri, resolver: ContentResolver): ByteArray? {
    // Returns null when no stream opens; otherwise reads 4 KB chunks into memory, so the whole
    // content must fit in the heap, and an IOException while reading reaches the caller.
    val inputStream = resolver.openInputStream(uri) ?: return null
    val chunkSize = 4 * 1024
    val buffer = ByteArray(chunkSize)
    val outputStream = ByteArrayOutputStream()
    var len: Int
    while (inputStream.read(buffer).also { len = it } != -1) outputStream.write(buffer, 0, len)
    inputStream.close()
    return outputStream.toByteArray()
}

/**
 * Each line gets a trailing newline, so CRLF endings become "\n" and the result ends with a
 * newline even when the input did not. Read errors are printed and the text read so far is
 * returned; closing the reader also closes this stream.
 */
fun InputStream.readInputStreamToString(): String {
    val stringBuilder = StringBuilder()
    val reader = BufferedReader(InputStreamReader(this))
    var line: String?

    try {
        while (reader.readLine().also { line = it } != null) {
            stringBuilder.append(line).append("\n")
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    return stringBuilder.toString()
}


/**
 * Returns the whole content decoded as UTF-8, or null when the stream cannot be opened or reading
 * fails.
 */
fun readFileFromMediaStore(context: Context, fileUri: Uri): String? {
    val contentResolver: ContentResolver = context.contentResolver
    var inputStream: InputStream? = null
    var fileContent: String? = null

    try {
        inputStream = contentResolver.openInputStream(fileUri)
        if (inputStream != null) {
            val buffer = ByteArray(1024)
            var bytesRead: Int
            val stringBuilder = StringBuilder()
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                stringBuilder.append(String(buffer, 0, bytesRead, Charsets.UTF_8))
            }
            fileContent = stringBuilder.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            inputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return fileContent
}

/**
 * Inserts a MediaStore row named after the file, in an app folder under Pictures for images or
 * Movies otherwise; RELATIVE_PATH exists from API 29. The file's bytes are then copied into the
 * new row, and null is returned when the insert gives no Uri or the copy fails.
 */
fun saveMediaFileToScopedStorage(context: Context, mediaFilePath: String, mimeType: String): Uri? {
    val contentResolver: ContentResolver = context.contentResolver
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, File(mediaFilePath).name)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        if (mimeType.startsWith("image/")) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Velraria/")
        } else {
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + "Velraria/")
        }
    }
    // Only image and video types have a collection; any other MIME type throws
    // IllegalArgumentException before anything is inserted.
    val collection: Uri = when {
        mimeType.startsWith("image/") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        mimeType.startsWith("video/") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else -> throw IllegalArgumentException("Unsupported MIME type: $mimeType")
    }
    val uri: Uri? = contentResolver.insert(collection, values)

    if (uri != null) {
        try {
            FileInputStream(mediaFilePath).use { inputStream ->

                contentResolver.openOutputStream(uri)?.use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    return uri
}

/**
 * Maps a numeric state to the matching enum entry's label, with "UNKNOWN" for any other code.
 */
fun agoraConnectionState(state: Int): String {
    return when (state) {
        AgoraConnectionState.CONNECTION_STATE_CONNECTED.stateCode -> AgoraConnectionState.CONNECTION_STATE_CONNECTED.state
        AgoraConnectionState.CONNECTION_STATE_CONNECTING.stateCode -> AgoraConnectionState.CONNECTION_STATE_CONNECTING.state
        AgoraConnectionState.CONNECTION_STATE_ABORTED.stateCode -> AgoraConnectionState.CONNECTION_STATE_ABORTED.state
        AgoraConnectionState.CONNECTION_STATE_RECONNECTING.stateCode -> AgoraConnectionState.CONNECTION_STATE_RECONNECTING.state
        AgoraConnectionState.CONNECTION_STATE_DISCONNECTED.stateCode -> AgoraConnectionState.CONNECTION_STATE_DISCONNECTED.state
        else -> "UNKNOWN"
    }
}

/**
 * Same lookup for reason codes, with a fixed fallback string for codes not listed.
 */
fun agoraConnectionReason(reason: Int): String {
    return when (reason) {
        AgoraConnectionReason.CONNECTION_CHANGE_REASON_LOGIN.reasonCode -> AgoraConnectionReason.CONNECTION_CHANGE_REASON_LOGIN.reason
        AgoraConnectionReason.CONNECTION_CHANGE_REASON_LOGIN_SUCCESS.reasonCode -> AgoraConnectionReason.CONNECTION_CHANGE_REASON_LOGIN_SUCCESS.reason
        AgoraConnectionReason.CONNECTION_CHANGE_REASON_LOGIN_FAILURE.reasonCode -> AgoraConnectionReason.CONNECTION_CHANGE_REASON_LOGIN_FAILURE.reason
        AgoraConnectionReason.CONNECTION_CHANGE_REASON_LOGIN_TIMEOUT.reasonCode -> AgoraConnectionReason.CONNECTION_CHANGE_REASON_LOGIN_TIMEOUT.reason
        AgoraConnectionReason.CONNECTION_CHANGE_REASON_INTERRUPTED.reasonCode -> AgoraConnectionReason.CONNECTION_CHANGE_REASON_INTERRUPTED.reason
        AgoraConnectionReason.CONNECTION_CHANGE_REASON_LOGOUT.reasonCode -> AgoraConnectionReason.CONNECTION_CHANGE_REASON_LOGOUT.reason
        AgoraConnectionReason.CONNECTION_CHANGE_REASON_BANNED_BY_SERVER.reasonCode -> AgoraConnectionReason.CONNECTION_CHANGE_REASON_BANNED_BY_SERVER.reason
        AgoraConnectionReason.CONNECTION_CHANGE_REASON_REMOTE_LOGIN.reasonCode -> AgoraConnectionReason.CONNECTION_CHANGE_REASON_REMOTE_LOGIN.reason
        AgoraConnectionReason.CONNECTION_CHANGE_REASON_TOKEN_EXPIRED.reasonCode -> AgoraConnectionReason.CONNECTION_CHANGE_REASON_TOKEN_EXPIRED.reason
        else -> "UNKOWN"
    }
}

/**
 * The JvmName avoids a JVM clash with the top-level function taking the same Int.
 */
@JvmName("agoraConnectionStateOf") fun Int.agoraConnectionState(): String = agoraConnectionState(this)

@JvmName("agoraConnectionReasonOf") fun Int.agoraConnectionReason(): String = agoraConnectionReason(this)

/**
 * Null gives "0", whole values print without decimals and others with two: 5.0 gives "5", 5.256
 * gives "5.26". Formatting follows the default locale.
 */
fun Double?.formatNumber(): String {
    return if (this.isNullOrEmpty()) {
        "0"
    } else if (this!! % 1.0 == 0.0) {
        String.format("%.0f", this)
    } else {
        String.format("%.2f", this)
    }
}


/**
 * A null dialog or window changes nothing. START, TOP, END, BOTTOM and CENTER map to the matching
 * Gravity. Width and height are fractions of the device size, with 0 meaning wrap content, so 0.9
 * on a device 1080 px wide gives 972 px; margins are fractions of the screen, as
 * WindowManager.LayoutParams defines them.
 */
fun Dialog?.showDialogWithGravity(gravity: DrawablePosition, viewWidthInFloat: Float = 1f, viewHeightInFloat: Float = 1f, verticalMargin : Float = 0f, horizontalMargin : Float = 0f) {
    this?.window?.attributes?.apply {
        if(gravity == DrawablePosition.START){
            this.gravity = Gravity.START
        }else if(gravity == DrawablePosition.TOP){
            this.gravity = Gravity.TOP
        }else if(gravity == DrawablePosition.END){
            this.gravity = Gravity.END
        }else if(gravity == DrawablePosition.BOTTOM){
            this.gravity = Gravity.BOTTOM
        }else if(gravity == DrawablePosition.CENTER){
            this.gravity = Gravity.CENTER
        }


    }
    // Writing the attributes back applies the gravity set above.
    this?.window?.setAttributes(this.window?.attributes)
    this?.window?.apply {
        val layoutParams = this.attributes
        layoutParams.width =  if(viewWidthInFloat == 0f) WindowManager.LayoutParams.WRAP_CONTENT else (viewWidthInFloat * (DeviceUtil.getDeviceWidth())).toInt()
        layoutParams.height = if(viewHeightInFloat == 0f) WindowManager.LayoutParams.WRAP_CONTENT else (viewHeightInFloat * (DeviceUtil.getDeviceHeight())).toInt()
        layoutParams.verticalMargin = verticalMargin
        layoutParams.horizontalMargin = horizontalMargin
        this.attributes = layoutParams
    }

}

/**
 * Null gives "0 sec", below 60 gives "N sec", and 60 or more gives minutes and zero-padded
 * seconds, so 125 gives "2:05 min".
 */
fun Int?.convertTime(): String {
    return if (this.isNullOrEmpty()) {
        "0 sec"
    } else if (this!! >= 60) {
        val min = this.div(60)
        val second = if ((this % 60) < 10) "0" + (this % 60) else (this % 60).toString()
        "$min:$second min"
    } else {
        "$this sec"
    }
}

/**
 * Shows the loader only when it is non-null and not already showing, and closeCustomProgressBar
 * dismisses only a showing one, so repeated calls have no extra effect.
 */
fun CustomProgressLoader?.showCustomProgressBar() {
    if (!this.isNullOrEmpty() && !this!!.isShowing) {
        this.show()
    }

}

fun CustomProgressLoader?.closeCustomProgressBar() {
    if (!this.isNullOrEmpty() && this!!.isShowing) {
        this.dismiss()
    }
}

/**
 * The action runs only when at least delayTime ms have passed since timestampLastClick, but the
 * current time is returned either way, so a caller that stores it restarts the window on blocked
 * clicks too: with delay 1000 and last 5000, a click at 5600 is skipped and returns 5600, and one
 * at 6200 is skipped again.
 */
fun delayUserClickBy(delayTime: Long, timestampLastClick: Long, action: () -> Unit): Long {
    val currentTimeStampLastClick = SystemClock.elapsedRealtime()
    if ((currentTimeStampLastClick - timestampLastClick) >= delayTime)  action()
    return currentTimeStampLastClick
}

/**
 * Shows the dialog only when the context resolves to an activity that is neither finishing nor
 * destroyed.
 */
fun Context.privateShowMoreLiveShowFragment(categoryId: Int) {
    val activity = Utils.getActivity(this)
    activity?.let {
        if (!it.isFinishing && !it.isDestroyed)
            MorePrivateCallOfTheCategoryFragment(this, "privateCall", categoryId).show()
    }
}


/**
 * True when the active network uses Wi-Fi, cellular or Ethernet transport; whether it actually
 * reaches the internet is not checked.
 */
fun Context.isInternetConnected(): Boolean {
    val connectivityManager = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

private val networkCallback = object : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
}

// Shows the battery optimization helper on Android 12+ when the app is not exempt from battery optimizations
fun Context.checkToIgnoreBatteryOptimization() {
    val packageName = this.packageName
    val pm = getSystemService(Context.POWER_SERVICE) as PowerManager

    loge { "is App Allow To IgnoreBatteryOptimization: ${pm.isIgnoringBatteryOptimizations(packageName)}" }
    if (!pm.isIgnoringBatteryOptimizations(packageName)) {
        if(Build.VERSION.SDK_INT >= 31){
            BatteryOptimizationHelperDialog(this).show()
        }
    }
}

/**
 * Enqueues a one-time worker under a unique name and a 15-minute periodic worker that needs a
 * connected network, both with KEEP so work already queued under those names is left in place; 15
 * minutes is WorkManager's minimum period. The context is cast to AppCompatActivity to observe the
 * periodic request's work info.
 */
fun Context.setupWorkManager() {

    val oneTimeRequest = OneTimeWorkRequestBuilder<AliveAppWorkManager>()
        .build()
    WorkManagerUtil.enqueueUniqueWork("oneTimeUnique",ExistingWorkPolicy.KEEP,oneTimeRequest)

    val worker = PeriodicWorkRequestBuilder<AliveAppWorkManager>(15, TimeUnit.MINUTES).setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
    val worker2 = worker.build()
    WorkManagerUtil.enqueueUniquePeriodicWork("PrivateVideoCall",ExistingPeriodicWorkPolicy.KEEP,worker2)
    WorkManager.getInstance(this).getWorkInfoByIdLiveData(worker2.id)
        .observe(this as AppCompatActivity, Observer { info: WorkInfo? ->

            loge { "setupWorkManager: $info" }
        })
}

/**
 * Catches every Throwable, Errors included, and only prints it.
 */
fun tryWith(call: () -> Unit) {
    try {
        call.invoke()
    }catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
}

/**
 * Returns the call's result, or returnIfAnError when the call throws; a call that returns null
 * yields null, not the fallback.
 */
fun <T> tryWithReturn(returnIfAnError: T? = null ,call: () -> T?) : T? {
    var tryResult: T? = returnIfAnError
    try {
        tryResult = call.invoke()
    }catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
    return tryResult
}

/**
 * 15 percent of 200 is 200 × 0.15 = 30.0.
 */
fun getPercentageOfNumber(number: Double, percentage: Double): Double {
    return number * (percentage / 100.0)
}

fun Any?.isNull(): Boolean {
    return this == null
}
