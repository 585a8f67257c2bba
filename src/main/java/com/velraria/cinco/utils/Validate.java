package com.velraria.cinco.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.io.File;

/**
 * Checks of user input and paths: web URLs, local files and e-mail addresses.
 */
public class Validate {

    public static boolean isValideUrl(String url) {
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    public static boolean isValidLocalFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
