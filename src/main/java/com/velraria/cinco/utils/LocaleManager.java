package com.velraria.cinco.utils;

import android.content.Context;
import android.content.res.Configuration;
import androidx.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Applies the language the user chose (saved by GeneralUtils.changeLocalization) to a context's
 * resources.
 */
public class LocaleManager {

    private final Context mContext;

    public LocaleManager(Context context) {
        mContext = context;
    }

    /** The chosen language's code, such as "hi"; the device's language when none was chosen. */
    public String getLanguage() {
        String language = PreferenceManager.getDefaultSharedPreferences(mContext).getString("APP_LOCALE_LANGUAGE_CODE", "");
        return TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : language;
    }

    /** A context whose resources use the chosen language; context itself when none was chosen. */
    @SuppressWarnings("deprecation")
    public Context setLocale(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(mContext).getString("APP_LOCALE_LANGUAGE_CODE", "");
        if (TextUtils.isEmpty(language)) return context;
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
