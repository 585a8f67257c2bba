package com.ixtelin.androidsdk.core.datahandler.databases;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base of the databases that a plugin hands to the SDK (by name) through
 * {@code IxtelinPlugin.getPluginDatabasesFrom}.
 */
public abstract class IxtelinBaseSQLiteWrapper extends SQLiteOpenHelper {

    protected IxtelinBaseSQLiteWrapper(Context context, String name, int version) {
        super(context, name, null, version);
    }
}
