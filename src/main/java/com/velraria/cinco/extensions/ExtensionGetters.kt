/*
 * Thin top-level wrappers. Most of them take the receiver of a same-named extension as their first
 * argument and return that extension's result unchanged, so no logic or state lives here. The file
 * has no file-level JvmName, so Java calls these as static methods of ExtensionGettersKt. Where an
 * extension function here would compile to the same static signature as a wrapper, @JvmName gives
 * it a different Java name.
 */
package com.velraria.cinco.extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Predicate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.preferences.DefaultPreferences
import java.io.File
import java.util.Calendar

/*
 * The call forms, with the receiver as first argument, in which Kotlin callers use the extensions
 * of CommonExtensions.kt, DateTimeExtensions.kt and SpanExtensions.kt (the forms Java sees).
 */

fun getGone(view: View) = view.gone

/**
 * Reads the property on the given view; the result type is whatever that property returns.
 */
fun getVisible(view: View) = view.visible

fun getInvisible(view: View) = view.invisible

/**
 * This extension and getVisible(view: View) would both compile to a static getVisible(View), so
 * this one is renamed getVisibleOf for the JVM. The same holds for the gone, invisible and
 * default-preferences pairs.
 */
@JvmName("getVisibleOf") fun View.getVisible() = visible

@JvmName("getGoneOf") fun View.getGone() = gone

@JvmName("getInvisibleOf") fun View.getInvisible() = invisible

/**
 * A function may share its name with the property it reads. The bare visible inside refers to the
 * property, not to this function, so there is no recursion.
 */
fun View.visible() = visible

fun View.gone() = gone

fun View.invisible() = invisible

/**
 * Same JVM clash as the view getters: without the rename it would match
 * getDefaultPreferences(context: Context) below.
 */
@JvmName("getDefaultPreferencesOf") fun Context.getDefaultPreferences(): DefaultPreferences = defaultPreferences

fun getDefaultPreferences(context: Context): DefaultPreferences = context.defaultPreferences

fun getFileSizeWithSuffix(file: File): String = file.fileSizeWithSuffix

/**
 * The contract lets Kotlin callers treat value as non-null after a false result. The compiler does
 * not check this claim against the body.
 */
@OptIn(kotlin.contracts.ExperimentalContracts::class)
fun isNullOrEmpty(value: Any?): Boolean {
    kotlin.contracts.contract { returns(false) implies (value != null) }
    // Resolves to an isNullOrEmpty extension on Any?, not to this function, because this one takes
    // its value as a parameter rather than as a receiver.
    return value.isNullOrEmpty()
}

fun logE(any: Any, msg: Any) = any.logE(msg)

fun loge(any: Any, message: () -> String) = any.loge(message)

fun trackScreen(screen: String) = screen.trackScreen()

fun hideKeyboard(view: View): Boolean = view.hideKeyboard()

fun privateShowMoreLiveShowFragment(context: Context, categoryId: Int) = context.privateShowMoreLiveShowFragment(categoryId)

fun errorHandle(editText: EditText, currentView: TextInputLayout, secondView: TextInputLayout? = null, message: String = "") =
    editText.errorHandle(currentView, secondView, message)

/**
 * The nullable loader can be passed straight through only because the extension is declared on
 * CustomProgressLoader?. The same holds for the Double?, Int? and String? receivers further down.
 */
fun closeCustomProgressBar(loader: CustomProgressLoader?) = loader.closeCustomProgressBar()

fun showCustomProgressBar(loader: CustomProgressLoader?) = loader.showCustomProgressBar()

fun launchDialogFragment(activity: AppCompatActivity, dialog: DialogFragment) = activity.launchDialogFragment(dialog)

fun launchDialogFragment(fragment: Fragment, dialog: DialogFragment) = fragment.launchDialogFragment(dialog)

fun formatNumber(number: Double?): String = number.formatNumber()

fun getAMPM(calendar: Calendar): String = calendar.getAMPM()

fun setWindowDimTransparency(window: Window) = window.setWindowDimTransparency()

fun convertMilliInReadableFormat(millis: Long): String = millis.convertMilliInReadableFormat()

fun convertTime(time: Int?): String = time.convertTime()

fun openMediaChooser(fragment: Fragment, isVideo: Boolean, i: Int = 23) = fragment.openMediaChooser(isVideo, i)

fun fetchArrayFromSharedPreference(preferences: DefaultPreferences): ArrayList<String> = preferences.fetchArrayFromSharedPreference()

fun addArrayToSharedPreference(preferences: DefaultPreferences, array: ArrayList<String>) = preferences.addArrayToSharedPreference(array)

fun isServiceIsRunning(context: Context, serviceClass: Class<*>): Boolean = context.isServiceIsRunning(serviceClass)

/**
 * The Activity, Fragment and Context overloads are picked by the argument's static type. An
 * Activity argument takes the Activity overload because it is the most specific.
 */
fun toast(activity: Activity, message: Any?, toastLength: Int = Toast.LENGTH_LONG) = activity.toast(message, toastLength)

fun toast(fragment: Fragment, message: Any?, toastLength: Int = Toast.LENGTH_LONG) = fragment.toast(message, toastLength)

fun toast(context: Context, message: Any?, toastLength: Int = Toast.LENGTH_LONG) = context.toast(message, toastLength)

/**
 * T is unbounded, so any value, including null, can be passed as the receiver.
 */
fun <T> isTheEventExpired(any: T, endDateTime: String?): Boolean = any.isTheEventExpired(endDateTime)

fun setRemoteInvitationFromTheList(callerId: String?) = callerId.setRemoteInvitationFromTheList()

fun splitUserName(name: String): String = name.splitUserName()

fun splitAtIndex(text: String, index: Int): Pair<String, String> = text.splitAtIndex(index)

fun relativeSize(text: String, size: Float): SpannableStringBuilder = text.relativeSize(size)

fun centerRecyclerInItsParent(recyclerView: RecyclerView, itemWidth: Int, listSize: Int, parent: ViewGroup) =
    recyclerView.centerRecyclerInItsParent(itemWidth, listSize, parent)

fun showSettingDialog(context: Context, isShowOrCancel: (Boolean) -> Unit = {}) = context.showSettingDialog(isShowOrCancel)

fun loveEmoji(context: Context): MutableList<Drawable?> = context.loveEmoji()

fun isInternetConnected(context: Context): Boolean = context.isInternetConnected()

fun connectionError(context: Context, userType: String = "Consumer") = context.connectionError(userType)

fun generateRTMToken(context: Context, userId: String) = context.generateRTMToken(userId)

/**
 * Predicate is the androidx functional interface, so Java callers can pass a lambda.
 */
fun <T> removeFromList(list: MutableList<T>, predicate: Predicate<T>) = list.removeFromList(predicate)

/**
 * The result callback receives the stored value already typed as T. The caller chooses T, so it
 * must match the type set under the same key.
 */
fun <T> getBackStackData(fragment: Fragment, key: String, result: (T) -> Unit) = fragment.getBackStackData(key, result)

fun <T : Any> setBackStackData(fragment: Fragment, key: String, data: T, doBack: Boolean = true) =
    fragment.setBackStackData(key, data, doBack)

fun <I, O> registerForStartActivityForResult(
    activity: ComponentActivity,
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> = activity.registerForStartActivityForResult(contract, callback)

fun convertDateTimeInISTWithPattern(pattern: String, eventDate: java.util.Date): String = pattern.convertDateTimeInISTWithPattern(eventDate)

fun showSnackBar(view: View, msg: String, length: Int) = view.showSnackBar(msg, length)
