/*
 * Wraps the app's default SharedPreferences in typed save and read helpers keyed by strings,
 * covering strings, booleans, floats, ints, longs, doubles and JSON-encoded lists. Every writer
 * opens an editor, puts one value and calls apply, which writes to disk in the background. Most
 * string, boolean and int readers briefly allow disk reads under StrictMode, restore the previous
 * thread policy in finally, and return a fallback on any exception. The float and long readers
 * skip both steps. Doubles are kept as raw long bits because SharedPreferences has no double type.
 */
package com.velraria.cinco.preferences

import android.content.Context
import android.content.SharedPreferences
import android.os.StrictMode
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.velraria.cinco.extensions.logE

class DefaultPreferences(val mContext:Context) {

    private var preferences: SharedPreferences =  PreferenceManager.getDefaultSharedPreferences(mContext)

    /**
     * A lazy alias of preferences, so every method reads and writes the same default store.
     */
    private val sharedPreferences : SharedPreferences by lazy { preferences }

    /**
     * A null value makes putString act like remove, so saving null deletes the key.
     */
    fun SavePreferences(key: String?, value: String?) {
        val sharedPref = sharedPreferences
        val editor = sharedPref.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun SavePreferencesBoolean(key: String?, value: Boolean) {
        val sharedPref = sharedPreferences
        val editor = sharedPref.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }



    /**
     * False when "logged" was never saved, so a store emptied by clearPreferences reports logged
     * out.
     */
    fun isLoggedIn(): Boolean {
        val sharedPef = sharedPreferences
        return sharedPef.getBoolean("logged", false)

    }

    /**
     * Removes every key in the default store, not only those written through this class.
     */
    fun clearPreferences() {
        val sharedPef = sharedPreferences
        val editor = sharedPef.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * Returns "" both for a missing key and for a failed read, such as a key holding a non-string,
     * so callers cannot tell these cases from a stored empty string.
     */
    fun getValueString(key: String): String {
        var value = ""
        val oldPolicy = StrictMode.allowThreadDiskReads()
        try {
            val sharedPef = sharedPreferences
            value = sharedPef.getString(key, "") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            StrictMode.setThreadPolicy(oldPolicy)
        }
        return value
    }

    /**
     * A missing key yields def; a null def or a thrown exception yields "".
     */
    fun getValueString(key: String, def: String?): String {
        var value = ""
        val oldPolicy = StrictMode.allowThreadDiskReads()
        try {
            val sharedPef = sharedPreferences
            value = sharedPef.getString(key, def) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            StrictMode.setThreadPolicy(oldPolicy)
        }
        return value
    }

    fun getValueBoolean(key: String): Boolean {
        var value = false
        val oldPolicy = StrictMode.allowThreadDiskReads()
        try {
            val sharedPef = sharedPreferences
            value = sharedPef.getBoolean(key, false)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            StrictMode.setThreadPolicy(oldPolicy)
        }
        return value
    }

    /**
     * If the read throws, the result is false, not defaultVal, because value starts at false.
     */
    fun getValueBoolean(key: String, defaultVal: Boolean): Boolean {
        var value = false
        val oldPolicy = StrictMode.allowThreadDiskReads()
        try {
            val sharedPef = sharedPreferences
            value = sharedPef.getBoolean(key, defaultVal)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            StrictMode.setThreadPolicy(oldPolicy)
        }
        return value
    }

    fun saveFloatValue(key: String, fb: Float) {
        val sharedPref = sharedPreferences
        val editor = sharedPref.edit()
        editor.putFloat(key, fb)
        editor.apply()
    }

    /**
     * No StrictMode relaxation and no catch here, so a key holding another type throws to the
     * caller.
     */
    fun getFloatValue(key: String, defvalue: Float): Float {
        val sharedPref = sharedPreferences
        return sharedPref.getFloat(key, defvalue)
    }

    fun saveIntValue(key: String, fb: Int) {
        val sharedPref = sharedPreferences
        val editor = sharedPref.edit()
        editor.putInt(key, fb)
        editor.apply()
    }

    fun saveLongValue(key: String, l: Long) {
        val sharedPref = sharedPreferences
        val editor = sharedPref.edit()
        editor.putLong(key, l)
        editor.apply()
    }

    fun getLongValue(key: String, defvalue: Long): Long {
        val sharedPef = sharedPreferences
        return sharedPef.getLong(key, defvalue)
    }

    /**
     * On an exception this returns 0 rather than defvalue.
     */
    fun getIntValue(key: String, defvalue: Int): Int {
        var value = 0
        val oldPolicy = StrictMode.allowThreadDiskReads()
        try {
            val sharedPef = sharedPreferences
            value = sharedPef.getInt(key, defvalue)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            StrictMode.setThreadPolicy(oldPolicy)
        }

        return value
    }

    /**
     * Example: 1.5 is stored as the long 0x3FF8000000000000, so getLongValue on this key returns
     * those bits, not 1.
     */
    fun saveDoubleValue(key: String, value: Double) {
        sharedPreferences.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).apply()
    }

    fun getDoubleValue(key: String, defaultValue: Double): Double {
        // The default is converted to bits too, so a missing key converts back to exactly
        // defaultValue.
        return java.lang.Double.longBitsToDouble(sharedPreferences.getLong(key, java.lang.Double.doubleToRawLongBits(defaultValue)))
    }

    fun isKeyContains(key: String): Boolean {
        val sharedPef = sharedPreferences
        return sharedPef.contains(key)
    }

    fun remove(key: String) {
        val sharedPef = sharedPreferences
        val editor = sharedPef.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Gson turns a null list into the text "null", which is then stored like any string.
     */
    fun addCustomArrayToSharedPreference(key: String, arrayList: List<*>?) {
        val jsonInString = Gson().toJson(arrayList)
        SavePreferences(key, jsonInString)
    }

    /**
     * Returns the raw JSON text, or "" when missing; the caller must parse it.
     */
    fun fetchCustomArrayFromSharedPreference(key: String): String {
        return getValueString(key)
    }

    /**
     * Copies all the sharedPreferences key-values in current instance to [dest]
     */
    private fun SharedPreferences.copyTo(dest: SharedPreferences){
        // Each entry goes through the set operator below, so each entry gets its own editor and
        // apply call.
        all.forEach {
            val key = it.key
            val value = it.value

            dest[key] = value
        }
    }

    /**
     * Extension function to simplify accessing the sharedPreferences editor, and apply changes
     */
    inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    operator fun SharedPreferences.set(key: String, value: Any?) {
        // String? is checked first, so a null value matches it and putString removes the key. A
        // Set of strings falls to the else branch and is only logged.
        when (value) {
            is String? -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            else -> logE(this, "Unsupported Type: $value")
        }

    }

    companion object {

        const val PREF_KEY_APP_AUTO_START = "PREF_KEY_APP_AUTO_START"
        const val ENCRYPTED_FILE_NAME = "velraria_encrypted_shared_preference"
    }
}
