package com.velraria.cinco.utils;

import android.content.Context;

import java.io.IOException;

/**
 * Lists the font files bundled in the app's assets ("font/").
 */
public class AssetsManagerListFile {

    public String[] getFonts(Context context) {
        try {
            String[] fonts = context.getAssets().list("font");
            return fonts == null ? new String[0] : fonts;
        } catch (IOException e) {
            return new String[0];
        }
    }
}
