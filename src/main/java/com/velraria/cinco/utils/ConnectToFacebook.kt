/*
 * Runs a Facebook login from a Fragment or Activity, reads the user's profile from the Graph API
 * and sends it to the backend's syncSocialAccount action. Both connectToFacebook variants log out,
 * start the login with read permissions, then call fetchDetails. fetchDetails shows the progress
 * loader and registers the login callback on the callbackManager, so the host must pass its
 * activity results to that callbackManager for the callback to fire. On success a Graph "me"
 * request fills the file-level fields through getJsonFB, and connectToFaceBookAccount posts them.
 * The same loader is passed down the chain and dismissed by whichever step ends it, and
 * isConnectedToFaceBook is only ever called with true.
 */
package com.velraria.cinco.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.JsonObject
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.preferences.DefaultPreferences
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared by fetchDetails, getJsonFB and connectToFaceBookAccount. They are cleared before each
 * Graph response is read, so values from an earlier login are not reused.
 */
private var fbId = ""
private var fbName = ""
private var fbEmail = ""
private var fbPhoto = ""
/**
 * Nullable, unlike the other fields. connectToFaceBookAccount asserts it non-null, which holds
 * because that method runs only from the Graph callback, and that request is started only when the
 * token was non-null.
 */
private var fbToken: String? = null


/**
 * Perform Facebook login
 * On Success fetch profile details and call syncSocialAccount
 */
fun Fragment.connectToFacebook(
    callbackManager: CallbackManager,
    defaultPreferences: DefaultPreferences,
    customProgressLoader: CustomProgressLoader,
    isConnectedToFaceBook: (Boolean) -> Unit
) {
    // context is null when the Fragment is detached. Then the SDK is not initialised here and
    // fetchDetails receives null, which the Graph callback later asserts with context!!.
    context?.let {
        FacebookSdk.sdkInitialize(it)
    }
    // Logging out first drops any current access token, so the login below starts a fresh session.
    // A failure to log out is only printed and does not stop the login.
    try {
        LoginManager.getInstance().logOut()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    LoginManager.getInstance().logInWithReadPermissions(
        this,
        arrayListOf("public_profile", "user_friends", "email", "user_birthday", "user_hometown", "user_location", "user_photos")
    )
    // Registering the callback after starting the login still catches the result, because the
    // result arrives later through callbackManager.
    fetchDetails(context,callbackManager, defaultPreferences, customProgressLoader, isConnectedToFaceBook)
}

fun Activity.connectToFacebook(
    callbackManager: CallbackManager,
    defaultPreferences: DefaultPreferences,
    customProgressLoader: CustomProgressLoader,
    isConnectedToFaceBook: (Boolean) -> Unit
) {

    FacebookSdk.sdkInitialize(this)
    try {
        LoginManager.getInstance().logOut()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    LoginManager.getInstance().logInWithReadPermissions(
        this,
        arrayListOf(
            "public_profile", "user_friends", "email", "user_birthday", "user_hometown", "user_location",
            "user_photos"
        )
    )
    // Same flow as the Fragment variant, but the Activity is always a non-null context, so the
    // later context!! in onSuccess cannot fail here.
    fetchDetails(this,callbackManager, defaultPreferences, customProgressLoader, isConnectedToFaceBook)
}


private fun fetchDetails(
    context: Context?,
    callbackManager: CallbackManager,
    defaultPreferences: DefaultPreferences,
    customProgressLoader: CustomProgressLoader,
    isConnectedToFaceBook: (Boolean) -> Unit
) {

    // The loader is shown before the login dialog returns. It stays up until a cancel, an error, a
    // failed Graph request or the backend reply dismisses it.
    if (!customProgressLoader.isShowing) {
        customProgressLoader.show()
    }
    LoginManager.getInstance().registerCallback(callbackManager, object :
        FacebookCallback<LoginResult> {

        override fun onCancel() {
            if (customProgressLoader.isShowing) {
                customProgressLoader.dismiss()
            }
            logE("Facebook cancel")
        }

        override fun onError(error: FacebookException) {
            if (customProgressLoader.isShowing) {
                customProgressLoader.dismiss()
            }
            error.printStackTrace()
            // Only an authorization error with a lingering token triggers a logout. Other errors
            // just dismiss the loader and print the trace, with no toast and no callback.
            if (error is FacebookAuthorizationException) {
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                }
            }
        }

        override fun onSuccess(loginResult: LoginResult) {
            // Shown again in case it was dismissed meanwhile, and made non-cancelable by outside
            // taps while the profile is fetched and synced.
            if (!customProgressLoader.isShowing) {
                customProgressLoader.setCanceledOnTouchOutside(false)
                customProgressLoader.show()
            }
            fbToken = loginResult.accessToken.token
            if (fbToken != null) {
                val request = GraphRequest.newMeRequest(
                    loginResult.accessToken
                ) { `object`, _ ->
                    fbId = ""
                    fbName = ""
                    fbEmail = ""
                    fbPhoto = ""
                    getJsonFB(`object`)
                    connectToFaceBookAccount(context!!,defaultPreferences,customProgressLoader, isConnectedToFaceBook)
                }
                val parameters = Bundle()
                // This list decides which keys the response holds. getJsonFB keeps only id, name,
                // email and the url found inside the picture object, so the other fields are
                // fetched but unused.
                parameters.putString("fields", "id,name,last_name,link,email,picture,birthday,gender,location")
                request.parameters = parameters
                // executeAsync hands back a task once the request is started. Only when it does
                // not, or when the token was null, does the code fall through to the dismiss and
                // error toast below.
                if(request.executeAsync() !=null){
                    return
                }
            }

            if (customProgressLoader.isShowing) {
                customProgressLoader.dismiss()
            }
            context?.toast("Unable to connect facebook")
        }
    })
}

/**
 * Recurses into nested objects other than "location", so keys at any depth are matched there.
 */
private fun getJsonFB(wamDetails: JSONObject?) {
    wamDetails?.let {
        val keys = wamDetails.keys()
        keys.forEach { key ->
            if (wamDetails.get(key) is JSONObject) {
                // Skipping location keeps its nested id and name from overwriting fbId and fbName.
                // Other nested objects such as picture are searched, so a "url" inside them fills
                // fbPhoto. Example: {"id":"7","picture":{"data":{"url":"u"}}} gives fbId "7" and
                // fbPhoto "u". When the same key appears more than once, the one read last wins.
                if (key != "location") getJsonFB(wamDetails.getJSONObject(key))
            } else {
                if (wamDetails.keys() !is JSONArray) {
                    // Only these four keys are kept; every other key is ignored.
                    when (key) {
                        "id" -> fbId = wamDetails.getString(key)
                        "name" -> fbName = wamDetails.getString(key)
                        "email" -> fbEmail = wamDetails.getString(key)
                        "url" -> fbPhoto = wamDetails.getString(key)

                    }
                }
            }
        }
    }
}


private fun connectToFaceBookAccount(
    mContext: Context,
    defaultPreferences: DefaultPreferences,
    customProgressLoader: CustomProgressLoader,
    isConnectedToFaceBook: (Boolean) -> Unit
) {
    val params = HashMap<String, String>()
    // cid is sent only when it is stored and non-empty. xtoken and languageId are always sent as
    // stored.
    if (defaultPreferences.getValueString("cid") != null && defaultPreferences.getValueString(
            "cid"
        ).isNotEmpty()
    ) {
        params["cid"] = defaultPreferences.getValueString("cid")
    }
    params["xtoken"] = defaultPreferences.getValueString("xtoken")
    params["action"] = "syncSocialAccount"
    params["languageId"] = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")

    params["socialUniqueId"] = fbId
    // The same login token goes in both token fields; no separate long-lived token is fetched in
    // this flow.
    params["socialAccessToken"] = fbToken!!
    params["socialLongLiveAccessToken"] = fbToken!!
    params["type"] = "FB"
    params["name"] = fbName

    if (TextUtils.isEmpty(fbEmail) || fbEmail.isEmpty()) params["socialEmail"] = "$fbId@acme.example"
    else params["socialEmail"] = fbEmail
    params["photo"] = fbPhoto

    val call = ApiClient.getmInstance().getApi().syncSocialAccount(params)
    call.enqueue(object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // The loader is dismissed on any HTTP reply. A null body then ends with no toast and
            // no callback.
            if (customProgressLoader.isShowing) {
                customProgressLoader.dismiss()
            }
            if (response.body() != null) {
                try {
                    val responseBody = response.body()
                    logE("Response: ${response.body()}")
                    // A missing success field makes success null, so the !! below throws and lands
                    // in the catch. A missing result, IS_SYNC or message ends the same way.
                    val success = responseBody?.get("success")?.asBoolean
                    if (success!!) {
                        // Success alone is not enough. Only IS_SYNC "Y" shows the server message
                        // and reports true; any other value ends quietly.
                        if (responseBody!!.getAsJsonObject("result").get("IS_SYNC").asString == "Y") {
                            Toast.makeText(
                                mContext,
                                responseBody.get("message").asString,
                                Toast.LENGTH_SHORT
                            ).show()
                            isConnectedToFaceBook(true)
                        }

                    } else {
                        // The loader was already dismissed at the top of onResponse. The isShowing
                        // check means this repeated call, and the one in the catch, do nothing
                        // once it is gone.
                        if (customProgressLoader.isShowing) customProgressLoader.dismiss()
                        Toast.makeText(
                            mContext,
                            responseBody!!.get("message").asString,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    mContext.toast("Not able to connect facebook")
                    if (customProgressLoader.isShowing) customProgressLoader.dismiss()
                    e.printStackTrace()
                }
            }
        }

        // Network or conversion failures dismiss the loader and show a toast;
        // isConnectedToFaceBook is not called.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            if (customProgressLoader.isShowing) customProgressLoader.dismiss()
            mContext.toast("Not able to connect facebook")
            logE("getConnectedAccounts-failed")
        }
    })
}
