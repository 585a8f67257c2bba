package com.velraria.cinco.dbhelper;

import android.os.AsyncTask;

import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.dbhelper.entity.UploadConfig;

/**
 * Off the main thread, saves (and/or removes) the request of one upload in
 * {@link VelrariaUploadDataBase}. execute takes the upload id and, for a save, the request JSON.
 */
public class AsyncStoreDb extends AsyncTask<String, Void, Void> {

    private final boolean isInsert;
    private final boolean isDelete;

    public AsyncStoreDb(boolean isInsert, boolean isDelete) {
        this.isInsert = isInsert;
        this.isDelete = isDelete;
    }

    @Override
    protected Void doInBackground(String... params) {
        VelrariaUploadDataBase dataBase = VelrariaApplication.getInstance().getVelrariaUploadDataBase();
        if (dataBase == null || params.length == 0) return null;
        UploadConfigDao dao = dataBase.uploadConfigDao();
        if (isDelete) dao.deleteByUploadId(params[0]);
        if (isInsert) {
            UploadConfig uploadConfig = new UploadConfig();
            uploadConfig.setUploadId(params[0]);
            uploadConfig.setConfigData(params.length > 1 ? params[1] : null);
            dao.insert(uploadConfig);
        }
        return null;
    }
}
