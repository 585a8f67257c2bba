package com.ixtelin.androidsdk.core.pluginmanager;

import android.content.Context;
import android.util.Pair;

import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A feature module of the SDK. The SDK initializes it with the app's context and the
 * environment values of its remote setup, then starts and stops it.
 */
public abstract class IxtelinPlugin {

    /**
     * The plugin's own databases, by name, or null when it keeps none.
     */
    public abstract ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String s);

    /**
     * @return false when the plugin can't run (the SDK then leaves it out)
     */
    public abstract boolean initialize(Context appCtx, JSONObject envVars);

    public abstract boolean start(Context context);

    public abstract boolean stop();
}
