/*
 * Keeps the app's offline cache in a local SQLite database, where each cached screen has its own
 * table holding an autoincrement id and one JSON text column, plus a table of country codes.
 * onCreate builds every table through the create methods, which run on the static db handle that
 * onCreate stores, and onUpgrade drops them all and rebuilds them. Writers either insert
 * synchronously inside a transaction, using a statement built by generateValuesForQuery, or hand
 * the query and JSON to AsyncDataBaseHelper. Readers either walk a cursor and keep the last row's
 * JSON, or wait on AsyncDataBaseHelperReturn. Most synchronous methods open the database, store it
 * in the shared static db field and close it before returning.
 */
package com.velraria.cinco.dbhelper;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.google.gson.Gson;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.model.CountryCode;
import com.velraria.cinco.model.CountryListMetaData;
import com.velraria.cinco.model.FeedApiResponse;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.SocialContactModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * SQLiteOpenHelper opens or creates the NJT database on the first getWritableDatabase or
 * getReadableDatabase call, and chooses between onCreate and onUpgrade by comparing the stored
 * version with SCHEMA_VERSION.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "NJT";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which drops
     * every cached table. A new table must be added both to onCreate and to the drop list there.
     */
    private static final int SCHEMA_VERSION = 5;
    private static final String TAG = "DataBaseHelper";
    /**
     * Column names of the category table, used by InsertCatData. They must match the names written
     * in createOfflineCategory.
     */
    private static final String OFFLINE_CATEGORYID = "CAT_ID";
    private static final String OFFLINE_CATEGORY_DATA = "DATA";
    /**
     * Static, so every DataBaseHelper instance shares one handle. Methods overwrite it whenever
     * they open the database, and the create methods open a new one only while it is still null.
     */
    static SQLiteDatabase db;
    /**
     * Used only as a log tag, through its toString value.
     */
    Context mcontxt;
    private final String DB_PATH = "/databases/";

    public DataBaseHelper(Context context) {
        // A null cursor factory means the default cursor implementation is used.
        super(context, DB_NAME, null, SCHEMA_VERSION);
        mcontxt = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Stores the handle being created so the create methods run on it. Otherwise they would
        // call getWritableDatabase from inside onCreate, a recursive open that SQLiteOpenHelper
        // rejects.
        this.db = db;
        // Each create method issues a plain CREATE TABLE without IF NOT EXISTS. Each can therefore
        // run only once per fresh database; running one again on an existing table throws an
        // SQLException.
        creatClubTable();
        createOfflineFeedsJson();
        createOfflineFeedsPopularJson();
        createOfflineFeedsJsonProfile();
        createOfflineChallengesJson();
        createOfflineNotificationJson();
        createOfflineMyNetworkJson();
        createVelrariaPulseCircleJson();
        createOfflineLanguage();
        createOfflineCategory();
        createCountryCodeTable();
        createOfflineLiveHomeFeedsJson();
        createOfflinePrivateVideoCallFeedsJson();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops every table whatever oldVersion and newVersion are, so all cached JSON and country
        // codes are lost and must be fetched again. The names must match the CREATE statements
        // exactly, including the challenegs_table spelling.
        db.execSQL("DROP TABLE IF EXISTS clubs");
        db.execSQL("DROP TABLE IF EXISTS offline_feed_json_table");
        db.execSQL("DROP TABLE IF EXISTS offline_feed_popular_json_table");
        db.execSQL("DROP TABLE IF EXISTS offline_feed_json_table_profile");
        db.execSQL("DROP TABLE IF EXISTS challenegs_table");
        db.execSQL("DROP TABLE IF EXISTS notification_table");
        db.execSQL("DROP TABLE IF EXISTS mynetwork_table");
        db.execSQL("DROP TABLE IF EXISTS pulse_circle_table");
        db.execSQL("DROP TABLE IF EXISTS offline_language_json_table");
        db.execSQL("DROP TABLE IF EXISTS category");
        db.execSQL("DROP TABLE IF EXISTS country_code_table");
        db.execSQL("DROP TABLE IF EXISTS offline_feed_live_home_json_table");
        db.execSQL("DROP TABLE IF EXISTS offline_private_video_call_json_table");
        // Rebuilds the empty schema on the handle passed in, which onCreate then stores in the
        // static db field.
        onCreate(db);
    }

    public void creatClubTable() {
        // Falls back to opening the database only when no handle is stored, as when this is called
        // outside onCreate.
        if(db==null){
            db = this.getWritableDatabase();
        }
        // The clubs table reuses the column name OFFLINE_CHALLENEGES_JSON. InsertClubData and
        // getOfflineClubsJSON refer to it by that same name.
        db.execSQL("CREATE TABLE clubs (CL_ID	INTEGER PRIMARY KEY AUTOINCREMENT," +
                "OFFLINE_CHALLENEGES_JSON	TEXT)");
        Log.d("" + mcontxt, "Clubs Table created");
    }

    public void createCountryCodeTable() {
        // Prints the same CREATE statement to standard output before running it.
        System.out.println("COUNTRY_CODE_TABLE:  CREATE TABLE country_code_table (ID	INTEGER PRIMARY KEY AUTOINCREMENT,MOBILE_COUNTRY_ISO_CODE	TEXT, MOBILE_COUNTRY_CODE_ID	TEXT, MOBILE_COUNTRY_CODE	TEXT, COUNTRY_NAME TEXT)");

        if(db==null){
            db = this.getWritableDatabase();
        }
        db.execSQL("CREATE TABLE country_code_table (ID	INTEGER PRIMARY KEY AUTOINCREMENT,MOBILE_COUNTRY_ISO_CODE	TEXT, MOBILE_COUNTRY_CODE_ID	TEXT, MOBILE_COUNTRY_CODE	TEXT, COUNTRY_NAME TEXT)");

        Log.d("" + mcontxt, "Country Code Table created");
    }

    public void InsertClubData(String JSON) {
        // The readable call normally returns the same database object the writable call opened, so
        // the insert still runs on a writable handle.
        db = this.getWritableDatabase();
        db = this.getReadableDatabase();
        db.beginTransaction();
        // Passed to generateValuesForQuery, which turns it into (CL_ID,OFFLINE_CHALLENEGES_JSON)
        // values (?,?).
        String col[] = {"CL_ID", "OFFLINE_CHALLENEGES_JSON"};

        try {
            String query = "INSERT INTO clubs"
                    + generateValuesForQuery(col);

            SQLiteStatement stmt = db.compileStatement(query);
            String data;
            data = JSON;
            // A null or empty JSON skips the insert, yet the transaction is still marked
            // successful and commits with the table unchanged.
            if (data != null && data.length() > 0) {
                stmt.clearBindings();
                // i starts at 1, and the pre-increment binds the JSON to placeholder 2.
                // Placeholder 1, for CL_ID, stays unbound, so SQLite receives NULL there and
                // AUTOINCREMENT assigns the next row id.
                int i = 1;
                stmt.bindString(++i, data);
                stmt.executeInsert();
            }

            // Success is marked only after the insert, so an exception skips this line and
            // endTransaction rolls the insert back.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            // Closes the shared static handle. Later methods reopen it through getWritableDatabase
            // or getReadableDatabase.
            db.close();
        }
    }

    public void InsertCatData(String AllCatData) {
        db = this.getWritableDatabase();
        db = this.getReadableDatabase();
        db.beginTransaction();

        // Built from the class constants, this gives (CAT_ID,DATA) values (?,?). CAT_ID is left
        // unbound and autoincrements, as in InsertClubData.
        String col[] = {OFFLINE_CATEGORYID, OFFLINE_CATEGORY_DATA};

        try {
            String query = "INSERT INTO category"
                    + generateValuesForQuery(col);

            SQLiteStatement stmt = db.compileStatement(query);
            String data;
            data = AllCatData;
            if (data != null && data.length() > 0) {
                stmt.clearBindings();
                int i = 1;

                stmt.bindString(++i, data);

                stmt.executeInsert();
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Builds the column and placeholder part of an INSERT; callers append it directly to INSERT
     * INTO table. Example: for {"A","B"}, cou equals length only on B, so B gets no trailing comma
     * and the result is (A,B) values (?,?). An empty array gives () values (). A null array throws
     * inside the try, the trace is printed and null is returned.
     */
    public String generateValuesForQuery(String[] temp) {
        try {
            int length = temp.length;
            int cou = 1;
            String lable = "(";
            String pos = "(";

            for (String table : temp) {
                // Last column: append the name and a placeholder without the separating comma.
                if (cou == length) {
                    lable = lable + table;
                    pos = pos + "?";
                } else {
                    lable = lable + table + ",";
                    pos = pos + "?,";
                }
                cou++;
            }
            lable = lable + ")";
            pos = pos + ")";
            String querytoStore = lable + " " + "values" + " " + pos;
            return querytoStore;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /*
     *  Reads the COUNTRY_LIST table, either all countries or only the one with the given id.
     */
    public List<CountryListMetaData> GetCountryList(String isComing_From_Login_Signup) {
        List<CountryListMetaData> co_list = new ArrayList<CountryListMetaData>();
        try {
            String selectQuery;
            String[] selectionArgs;
            // The literal text null, in any letter case, is treated like a missing id, and every
            // row is returned.
            if (isComing_From_Login_Signup != null && !isComing_From_Login_Signup.equalsIgnoreCase("null")) {
                selectQuery = "SELECT * FROM COUNTRY_LIST WHERE COUNTRY_ID=?";
                // The id is bound as a selection argument rather than concatenated into the SQL.
                selectionArgs = new String[]{isComing_From_Login_Signup};
            } else {
                selectQuery = "SELECT * FROM COUNTRY_LIST";
                selectionArgs = null;
            }

            db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, selectionArgs);

            // moveToFirst is false on an empty result, so no rows leaves the list empty.
            if (cursor.moveToFirst()) {
                do {
                    co_list.add(new CountryListMetaData(
                            cursor.getString(cursor.getColumnIndex("COUNTRY_ID")),
                            cursor.getString(cursor.getColumnIndex("COUNTRY_NAME"))
                    ));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            // Any failure, such as a query error, is printed, and the rows collected before it are
            // returned.
            e.printStackTrace();
        }
        return co_list;
    }

    /**
     * Maps a country name to its COUNTRY_ID by loading every COUNTRY_LIST row and comparing names
     * without regard to case. The loop does not stop at a match, so with duplicate names the last
     * row's id wins. null is returned when nothing matches or the query failed.
     */
    public String GetCountryCODE(String countrtNAME) {
        String countery_name = null;
        List<CountryListMetaData> co_list = new ArrayList<>();
        try {
            String selectQuery = "SELECT * FROM COUNTRY_LIST";
            db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    co_list.add(new CountryListMetaData(
                            cursor.getString(cursor.getColumnIndex("COUNTRY_ID")),
                            cursor.getString(cursor.getColumnIndex("COUNTRY_NAME"))
                    ));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < co_list.size(); i++) {
            // Example: a row named India matches the argument india, and that row's COUNTRY_ID
            // becomes the result.
            if (co_list.get(i).getCOUNTRY_NAME().equalsIgnoreCase(countrtNAME))
                countery_name = co_list.get(i).getCOUNTRY_ID();
        }
        return countery_name;
    }

    /**
     * Checks whether the given table has any rows.
     *
     * @param TableName Which is given by calling function
     * @return true if the table holds at least one row
     */
    public boolean CheckTableData(String TableName) {
        boolean flag = false;
        try {
            db = this.getReadableDatabase();
            // The SQL is built by concatenation, so TableName must be an exact table name. A
            // missing table throws; the exception is caught and false is returned.
            String countQuery = "SELECT count(*) FROM " + TableName;
            Cursor cursor = db.rawQuery(countQuery, null);
            // count(*) always yields exactly one row, so moveToFirst succeeds and column 0 holds
            // the row count.
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            if (count > 0)
                flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public void DeleteOfflineFeeds() {
        // Hands the DELETE to AsyncDataBaseHelper in its db_write mode and returns without waiting
        // on any result.
        AsyncDataBaseHelper asyncDataBaseHelper = new AsyncDataBaseHelper("DELETE FROM offline_feed_json_table", "db_write", this);
        asyncDataBaseHelper.execute();
    }

    public void DeleteOfflineFeedsPopular() {
        // Same hand-off as DeleteOfflineFeeds, for the popular feed table.
        AsyncDataBaseHelper asyncDataBaseHelper = new AsyncDataBaseHelper("DELETE FROM offline_feed_popular_json_table", "db_write", this);
        asyncDataBaseHelper.execute();
    }

    public void deleteOfflineLanguage() {
        // Unlike the hand-offs above, this runs the DELETE on the caller's thread and closes the
        // shared handle in finally.
        try {
            this.db = this.getWritableDatabase();
            db.execSQL("DELETE FROM offline_language_json_table");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    public void DeleteOfflineNotificaitonFeeds() {
        // Async db_write hand-off. The notification reader also goes through
        // AsyncDataBaseHelperReturn.
        AsyncDataBaseHelper asyncDataBaseHelper = new AsyncDataBaseHelper("DELETE FROM notification_table", "db_write", this);
        asyncDataBaseHelper.execute();
    }

    public void DeleteOfflineMyNetworkFeeds() {
        // A DELETE without WHERE empties the table but keeps it and its AUTOINCREMENT counter.
        // After rows 1 to 3 are deleted, the next insert gets id 4.
        try {
            this.db = this.getWritableDatabase();
            db.execSQL("DELETE FROM mynetwork_table");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    public void DeleteOfflineVelrariaCircles() {
        // Synchronous, like the other try-finally deletes; the finally block closes the shared
        // handle.
        try {
            this.db = this.getWritableDatabase();
            db.execSQL("DELETE FROM pulse_circle_table");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    public void DeleteChallengesFeeds() {
        // The table name keeps the challenegs spelling used when it was created.
        try {
            this.db = this.getWritableDatabase();
            db.execSQL("DELETE FROM challenegs_table");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    public void DeleteClubsFeeds() {
        // Empties the clubs table that InsertClubData fills and getOfflineClubsJSON reads.
        try {
            this.db = this.getWritableDatabase();
            db.execSQL("DELETE FROM clubs");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    public void DeleteOfflineFeedsProfile() {
        // Synchronous, unlike the async delete of the main feed table.
        try {
            this.db = this.getWritableDatabase();
            db.execSQL("DELETE FROM offline_feed_json_table_profile");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    /**
     * Creating Table for offline feeds.
     */
    public void createOfflineFeedsJson() {
        // Uses the handle stored by onCreate when present, otherwise opens the database itself.
        if(db==null){
            db = this.getWritableDatabase();
        }
        // The column name OFFLINE_FEED_JSON is what getOfflineFeedJSON passes to
        // AsyncDataBaseHelperReturn to read back.
        db.execSQL("CREATE TABLE offline_feed_json_table" +
                "(OFFLINE_FEED_ID  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "OFFLINE_FEED_JSON  TEXT" +
                ");");

        Log.d("" + mcontxt, "Offline feed JSON Table Created.");
    }

    /**
     * Creating Table for offline popular feeds.
     */
    public void createOfflineFeedsPopularJson() {
        if(db==null){
            db = this.getWritableDatabase();
        }
        // Same two-column schema as the main feed table, so the same column name works with the
        // async reader.
        db.execSQL("CREATE TABLE offline_feed_popular_json_table" +
                "(OFFLINE_FEED_ID  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "OFFLINE_FEED_JSON  TEXT" +
                ");");

        Log.d("" + mcontxt, "Offline feed JSON Table Created.");
    }

    public void createOfflineLanguage() {
        if(db==null){
            db = this.getWritableDatabase();
        }
        // saveLanguageData writes OFFLINE_LANGUAGE_ROW, and getOfflineLanguage reads it back by
        // that name.
        db.execSQL("CREATE TABLE offline_language_json_table" +
                "(OFFLINE_LANGUAGE_ID  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "OFFLINE_LANGUAGE_ROW  TEXT" +
                ");");
    }

    public void createOfflineCategory() {
        if(db==null){
            db = this.getWritableDatabase();
        }
        // The column names must match OFFLINE_CATEGORYID and OFFLINE_CATEGORY_DATA, used by
        // InsertCatData and read by getOfflineCatJSON.
        db.execSQL("CREATE TABLE category" +
                "(CAT_ID  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "DATA  TEXT" +
                ");");


    }

    /**
     * Creating Table for offline feeds on user's profile.
     */
    public void createOfflineFeedsJsonProfile() {
        if(db==null){
            db = this.getWritableDatabase();
        }
        // Written synchronously by InsertOfflineFeedDataJSONProfile.
        db.execSQL("CREATE TABLE offline_feed_json_table_profile" +
                "(OFFLINE_FEED_ID  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "OFFLINE_FEED_JSON  TEXT" +
                ");");
    }

    /**
     * Creating Table for offline notifications.
     */
    public void createOfflineNotificationJson() {
        if(db==null){
            db = this.getWritableDatabase();
        }
        // OFFLINE_NOTIFICATION_JSON is the column name that getOfflineNotificationJSON passes to
        // the async reader.
        db.execSQL("CREATE TABLE notification_table" +
                "(OFFLINE_NOTIFICATION_ID  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "OFFLINE_NOTIFICATION_JSON  TEXT" +
                ");");

        Log.d("" + mcontxt, "Offline feed JSON Table Created.");
    }


    /**
     * Creating Table for offline MyNetwork.
     */
    public void createOfflineMyNetworkJson() {
        if(db==null){
            db = this.getWritableDatabase();
        }
        // InsertOfflineMyNetworkJSON binds its JSON to OFFLINE_MYNETWORK_JSON, and
        // getOfflineMyNetworkJSON reads that column.
        db.execSQL("CREATE TABLE mynetwork_table" +
                "(OFFLINE_MYNETWORK_ID  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "OFFLINE_MYNETWORK_JSON  TEXT" +
                ");");

        Log.d("" + mcontxt, "Offline feed JSON Table Created.");
    }

    public void createVelrariaPulseCircleJson() {
        if(db==null){
            db = this.getWritableDatabase();
        }
        // Column names must match those used by InsertOfflinePulseCircleJSON and
        // getOfflinePulseCircleJSON.
        db.execSQL("CREATE TABLE pulse_circle_table" +
                "(VELRARIA_CIRCLE_ID  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "VELRARIA_CIRCLE_JSON  TEXT" +
                ");");

        Log.d("" + mcontxt, "Offline circle JSON Table Created.");
    }


    /**
     * Creating Table for Challenges.
     */
    public void createOfflineChallengesJson() {
        if(db==null){
            db = this.getWritableDatabase();
        }
        // The table name keeps the challenegs spelling, repeated in the insert, read, delete and
        // onUpgrade drop. Renaming it in one place without the others breaks them.
        db.execSQL("CREATE TABLE challenegs_table" +
                "(OFFLINE_CHALLENGES_ID  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "OFFLINE_CHALLENEGES_JSON  TEXT" +
                ");");

        Log.d("" + mcontxt, "Offline feed JSON Table Created.");
    }

    /**
     * Creating Table for offline feeds on user's Live Home.
     */
    public void createOfflineLiveHomeFeedsJson() {
        if(db==null){
            db = this.getWritableDatabase();
        }
        // Written and read through the async helpers under the column name OFFLINE_FEED_JSON.
        db.execSQL("CREATE TABLE offline_feed_live_home_json_table" +
                "(OFFLINE_FEED_ID  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "OFFLINE_FEED_JSON  TEXT" +
                ");");

        Log.d("" + mcontxt, "Offline Live Home feed JSON Table Created.");
    }
    /**
     * Creating Table for offline feeds on user's Private VideoCall.
     */
    private void createOfflinePrivateVideoCallFeedsJson() {
        // Logs through the Kotlin extension logE before creating the table.
        CommonExtensionsKt.logE(this, "createOfflinePrivateVideoCallFeedsJson");
        if(db==null){
            db = this.getWritableDatabase();
        }
        // Same feed schema, read back by getOfflinePrivateVideoCallFeeds by column name.
        db.execSQL("CREATE TABLE offline_private_video_call_json_table" +
                "(OFFLINE_FEED_ID  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "OFFLINE_FEED_JSON  TEXT" +
                ");");

    }

    /**
     * Insert language data into offline db.
     */
    public void saveLanguageData(String JSON) {
        db = this.getReadableDatabase();
        // The writable handle opened last is the one the transaction runs on.
        db = this.getWritableDatabase();

        db.beginTransaction();

        String col[] = {"OFFLINE_LANGUAGE_ID", "OFFLINE_LANGUAGE_ROW"};

        try {
            String query = "INSERT INTO offline_language_json_table"
                    + generateValuesForQuery(col);

            SQLiteStatement stmt = db.compileStatement(query);
            String data;
            data = JSON;
            if (data != null && data.length() > 0) {
                stmt.clearBindings();
                int i = 1;
                stmt.bindString(++i, data);
                stmt.executeInsert();
            }

            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Builds INSERT INTO offline_feed_json_table(OFFLINE_FEED_ID,OFFLINE_FEED_JSON) values (?,?)
     * and passes it with the JSON to AsyncDataBaseHelper, which does the binding and the insert.
     * This method returns without waiting.
     */
    public void InsertOfflineFeedDataJSON(String JSON) {
        String col[] = {"OFFLINE_FEED_ID", "OFFLINE_FEED_JSON"};

        String query = "INSERT INTO offline_feed_json_table"
                + generateValuesForQuery(col);
        AsyncDataBaseHelper asyncDataBaseHelper=new AsyncDataBaseHelper(query,this,JSON);
        asyncDataBaseHelper.execute();
    }

    /**
     * Stores a feed response without its ad entries. Example: a result of five items, two of which
     * report isAdView true, is saved as a new response holding the other three. An empty result
     * leaves the new response's result unset. A null result makes size() throw, and that is
     * rethrown to the caller as a RuntimeException.
     */
    public void InsertOfflineFeedDataJSON(FeedApiResponse fprForOffline) {
        FeedApiResponse originalResponse = new FeedApiResponse();
        List<FeedMetaData> original = fprForOffline.getResult();
        List<FeedMetaData> latestArrayList = new ArrayList<>();

            try {
                if (original.size() > 0) {
                    for (int i = 0; i<original.size();i++) {
                        if(!original.get(i).isAdView())
                        {
                            latestArrayList.add(original.get(i));
                        }
                    }
                    originalResponse.setResult(latestArrayList);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        // By default Gson leaves out null fields, so a response whose result was never set is
        // serialized without a result entry.
        String originalResponseJson = new Gson().toJson(originalResponse);
        String col[] = {"OFFLINE_FEED_ID", "OFFLINE_FEED_JSON"};
        String query = "INSERT INTO offline_feed_json_table"
                + generateValuesForQuery(col);
        AsyncDataBaseHelper asyncDataBaseHelper=new AsyncDataBaseHelper(query,this,originalResponseJson);
        asyncDataBaseHelper.execute();
    }

    /**
     * Stores the JSON exactly as given, with no ad filtering.
     */
    public void InsertOfflineFeedPopularDataJSON(String JSON) {
        String col[] = {"OFFLINE_FEED_ID", "OFFLINE_FEED_JSON"};

        String query = "INSERT INTO offline_feed_popular_json_table"
                + generateValuesForQuery(col);
        AsyncDataBaseHelper asyncDataBaseHelper=new AsyncDataBaseHelper(query,this,JSON);
        asyncDataBaseHelper.execute();
    }

    /**
     * Same ad filtering as InsertOfflineFeedDataJSON(FeedApiResponse), but the result is written
     * to the popular feed table.
     */
    public void InsertOfflineFeedPopularDataJSON(FeedApiResponse fprForOffline) {
        FeedApiResponse originalResponse = new FeedApiResponse();
        List<FeedMetaData> original = fprForOffline.getResult();
        List<FeedMetaData> latestArrayList = new ArrayList<>();

        try {
            if (original.size() > 0) {
                for (int i = 0; i<original.size();i++) {
                    if(!original.get(i).isAdView())
                    {
                        latestArrayList.add(original.get(i));
                    }
                }
                originalResponse.setResult(latestArrayList);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


        String originalResponseJson = new Gson().toJson(originalResponse);
        String col[] = {"OFFLINE_FEED_ID", "OFFLINE_FEED_JSON"};
        String query = "INSERT INTO offline_feed_popular_json_table"
                + generateValuesForQuery(col);
        AsyncDataBaseHelper asyncDataBaseHelper=new AsyncDataBaseHelper(query,this,originalResponseJson);
        asyncDataBaseHelper.execute();
    }

    /**
     * Stores the given JSON unfiltered in the live home table through the async insert.
     */
    public void insertOfflineLiveHomeFeedDataJSON(String JSON) {
        String col[] = {"OFFLINE_FEED_ID", "OFFLINE_FEED_JSON"};

        String query = "INSERT INTO offline_feed_live_home_json_table"
                + generateValuesForQuery(col);
        AsyncDataBaseHelper asyncDataBaseHelper=new AsyncDataBaseHelper(query,this,JSON);
        asyncDataBaseHelper.execute();
    }

    public void deleteOfflineFeedsOfLiveHome() {
        // Async db_write hand-off; it does not wait for the rows to be gone.
        AsyncDataBaseHelper asyncDataBaseHelper = new AsyncDataBaseHelper("DELETE FROM offline_feed_live_home_json_table", "db_write", this);
        asyncDataBaseHelper.execute();
    }

    /**
     * Waits on get() for the async reader's result, so the calling thread blocks until the query
     * finishes. The db_string mode is told to read column OFFLINE_FEED_JSON. On ExecutionException
     * or InterruptedException the empty string is returned.
     */
    public String getOfflineLiveHomeFeedJSON() {
        String occupation =  "";
        try {
            AsyncDataBaseHelperReturn asyncString=new AsyncDataBaseHelperReturn("SELECT * FROM offline_feed_live_home_json_table", "db_string", this, "OFFLINE_FEED_JSON");
            occupation = (String) asyncString.execute().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return occupation;
    }

    public void InsertOfflineFeedDataJSONProfile(String JSON) {
        // The readable call normally returns the handle just opened for writing. The JSON is bound
        // to placeholder 2, and the id autoincrements.
        db = this.getWritableDatabase();
        db = this.getReadableDatabase();
        db.beginTransaction();
        String col[] = {"OFFLINE_FEED_ID", "OFFLINE_FEED_JSON"};

        try {
            String query = "INSERT INTO offline_feed_json_table_profile"
                    + generateValuesForQuery(col);

            SQLiteStatement stmt = db.compileStatement(query);
            String data;
            data = JSON;
            if (data != null && data.length() > 0) {
                stmt.clearBindings();
                int i = 1;
                stmt.bindString(++i, data);
                stmt.executeInsert();
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }


    /**
     * Insert Notification JSON
     */
    public void InsertOfflineNotificationJSON(String JSON) {
        // Unlike the profile and network inserts, this builds the statement and leaves the insert
        // to AsyncDataBaseHelper.
        String col[] = {"OFFLINE_NOTIFICATION_ID", "OFFLINE_NOTIFICATION_JSON"};
        String query = "INSERT INTO notification_table"
                + generateValuesForQuery(col);
        AsyncDataBaseHelper asyncDataBaseHelper=new AsyncDataBaseHelper(query,this,JSON);
        asyncDataBaseHelper.execute();
    }

    /**
     * My Network JSON
     */
    public void InsertOfflineMyNetworkJSON(String JSON) {
        // Synchronous insert inside a transaction, with the same binding scheme as InsertClubData.
        db = this.getWritableDatabase();
        db = this.getReadableDatabase();
        db.beginTransaction();
        String col[] = {"OFFLINE_MYNETWORK_ID", "OFFLINE_MYNETWORK_JSON"};

        try {
            String query = "INSERT INTO mynetwork_table"
                    + generateValuesForQuery(col);

            SQLiteStatement stmt = db.compileStatement(query);
            String data;
            data = JSON;
            if (data != null && data.length() > 0) {
                stmt.clearBindings();
                int i = 1;
                stmt.bindString(++i, data);
                stmt.executeInsert();
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Insert challenges JSON
     */
    public void InsertOfflineChallengesJSON(String JSON) {
        // Null or empty JSON commits an empty transaction without inserting.
        db = this.getWritableDatabase();
        db = this.getReadableDatabase();
        db.beginTransaction();
        String col[] = {"OFFLINE_CHALLENGES_ID", "OFFLINE_CHALLENEGES_JSON"};

        try {
            String query = "INSERT INTO challenegs_table"
                    + generateValuesForQuery(col);

            SQLiteStatement stmt = db.compileStatement(query);
            String data;
            data = JSON;
            if (data != null && data.length() > 0) {
                stmt.clearBindings();
                int i = 1;
                stmt.bindString(++i, data);
                stmt.executeInsert();
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }

    }

    /**
     * Insert velraria pulse circle JSON
     */
    public void InsertOfflinePulseCircleJSON(String JSON) {
        // Same synchronous pattern. VELRARIA_CIRCLE_ID is left unbound, so SQLite assigns it.
        db = this.getWritableDatabase();
        db = this.getReadableDatabase();
        db.beginTransaction();
        String col[] = {"VELRARIA_CIRCLE_ID", "VELRARIA_CIRCLE_JSON"};

        try {
            String query = "INSERT INTO pulse_circle_table"
                    + generateValuesForQuery(col);

            SQLiteStatement stmt = db.compileStatement(query);
            String data;
            data = JSON;
            if (data != null && data.length() > 0) {
                stmt.clearBindings();
                int i = 1;
                stmt.bindString(++i, data);
                stmt.executeInsert();
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }

    }

    /**
     * Blocks on the async reader for the OFFLINE_FEED_JSON value and returns an empty string if
     * the wait fails.
     */
    public String getOfflineFeedJSON() {
        String occupation =  "";

        try {
            AsyncDataBaseHelperReturn asyncString=new AsyncDataBaseHelperReturn("SELECT * FROM offline_feed_json_table", "db_string", this, "OFFLINE_FEED_JSON");
            occupation = (String) asyncString.execute().get();
        }
        catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return occupation;
    }

    /**
     * Same blocking read as getOfflineFeedJSON, for the popular feed table.
     */
    public String getOfflineFeedJSONPopular() {
        String occupation =  "";
        try {
            AsyncDataBaseHelperReturn asyncString=new AsyncDataBaseHelperReturn("SELECT * FROM offline_feed_popular_json_table", "db_string", this, "OFFLINE_FEED_JSON");
            occupation = (String) asyncString.execute().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return occupation;

    }

    /**
     * Walks every row and overwrites the result each time, so the value returned is from the last
     * row the cursor visits. An empty table or a failed query gives the empty string.
     */
    public String getOfflineLanguage() {
        String offlineFeedJSONString = "";

        try {
            db = this.getReadableDatabase();

            String selectQuery = "SELECT * FROM offline_language_json_table";
            Cursor cursor = db.rawQuery(selectQuery, null);
            cursor.moveToFirst();

            if (cursor.moveToFirst()) {

                do {
                    offlineFeedJSONString = cursor.getString(cursor.getColumnIndex("OFFLINE_LANGUAGE_ROW"));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return offlineFeedJSONString;
    }

    /**
     * Synchronous cursor read. If several rows exist, the last one visited wins.
     */
    public String getOfflinePulseCircleJSON() {
        String offlineFeedJSONString = "";

        try {
            db = this.getReadableDatabase();

            String selectQuery = "SELECT * FROM pulse_circle_table";
            Cursor cursor = db.rawQuery(selectQuery, null);
            cursor.moveToFirst();

            if (cursor.moveToFirst()) {

                do {
                    offlineFeedJSONString = cursor.getString(cursor.getColumnIndex("VELRARIA_CIRCLE_JSON"));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return offlineFeedJSONString;

    }

    /**
     * Blocking async read of OFFLINE_NOTIFICATION_JSON, returning "" when the wait is interrupted
     * or the task fails.
     */
    public String getOfflineNotificationJSON() {
        String occupation =  "";
        try {
            AsyncDataBaseHelperReturn asyncString=new AsyncDataBaseHelperReturn("SELECT * FROM notification_table", "db_string", this, "OFFLINE_NOTIFICATION_JSON");
            occupation = (String) asyncString.execute().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return occupation;
    }

    /**
     * Reads on the caller's thread, keeps only the last row's JSON and closes the shared handle.
     */
    public String getOfflineMyNetworkJSON() {
        String offlineMyNetworkJSONString = "";

        try {
            db = this.getReadableDatabase();

            String selectQuery = "SELECT * FROM mynetwork_table";
            Cursor cursor = db.rawQuery(selectQuery, null);
            cursor.moveToFirst();

            if (cursor.moveToFirst()) {

                do {
                    offlineMyNetworkJSONString = cursor.getString(cursor.getColumnIndex("OFFLINE_MYNETWORK_JSON"));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return offlineMyNetworkJSONString;
    }


    /**
     * Same last-row rule. The column keeps the CHALLENEGES spelling it was created with.
     */
    public String getOfflineChallengesJSON() {
        String offlineChallengesJSONString = "";

        try {
            db = this.getReadableDatabase();

            String selectQuery = "SELECT * FROM challenegs_table";
            Cursor cursor = db.rawQuery(selectQuery, null);
            cursor.moveToFirst();

            if (cursor.moveToFirst()) {

                do {
                    offlineChallengesJSONString = cursor.getString(cursor.getColumnIndex("OFFLINE_CHALLENEGES_JSON"));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return offlineChallengesJSONString;
    }

    public String getOfflineClubsJSON() {
        String offlineClubsJSONString = "";

        try {
            db = this.getReadableDatabase();

            String selectQuery = "SELECT * FROM clubs";
            Cursor cursor = db.rawQuery(selectQuery, null);
            cursor.moveToFirst();

            if (cursor.moveToFirst()) {

                do {
                    // Reads OFFLINE_CHALLENEGES_JSON because that is the column name the clubs
                    // table was created with.
                    offlineClubsJSONString = cursor.getString(cursor.getColumnIndex("OFFLINE_CHALLENEGES_JSON"));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return offlineClubsJSONString;
    }


    /**
     * Returns the DATA value of the last category row visited, or "" when the table is empty.
     */
    public String getOfflineCatJSON() {
        String offlineCatJSONString = "";

        try {
            db = this.getReadableDatabase();

            String selectQuery = "SELECT * FROM category";
            Cursor cursor = db.rawQuery(selectQuery, null);
            cursor.moveToFirst();

            if (cursor.moveToFirst()) {

                do {
                    offlineCatJSONString = cursor.getString(cursor.getColumnIndex("DATA"));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return offlineCatJSONString;
    }

    /**
     * Get count.
     */
    public Long getCount(String type) {
        Long count = (long) 0;
        try {
            // Uses AsyncDataBaseHelperReturn's two-argument form with the type string and waits
            // for a Long. Any failure, including a null or non-Long result, leaves the count at 0.
            AsyncDataBaseHelperReturn asyncLong = new AsyncDataBaseHelperReturn(this, type);
            count = ((Long) asyncLong.execute().get()).longValue();
            Log.e(TAG, "getCount: " + count);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    public void deleteAllRows(String table) {
        // The table name is concatenated into the DELETE, so it must name an existing table
        // exactly. The statement runs through AsyncDataBaseHelper's db_delete_all_row mode.
        AsyncDataBaseHelper asyncDataBaseHelper = new AsyncDataBaseHelper("DELETE FROM " + table, "db_delete_all_row", this);
        asyncDataBaseHelper.execute();
    }


    /*
    Save countryCode data
     */

    public void saveCountryCodes(List<CountryCode> countryCodes) {
        // Passes the whole list to AsyncDataBaseHelper in db_list mode. This method builds no SQL
        // and does not wait.
        AsyncDataBaseHelper asyncDataBaseHelper = new AsyncDataBaseHelper("db_list", this, countryCodes);
        asyncDataBaseHelper.execute();
    }

    public void saveConnectedAccounts(List<SocialContactModel> socialContactModelList) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (SocialContactModel model : socialContactModelList) {
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Builds one CountryCode per country_code_table row from five columns in table order: ID, ISO
     * code, code id, code and name. An empty table gives an empty list; a failure returns whatever
     * rows were read before it.
     */
    public ArrayList<CountryCode> getCountryCodes()
    {
        ArrayList<CountryCode> countryCodeArrayList =new ArrayList<>();
        try {
            String selectQuery = "SELECT * FROM country_code_table";
            db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    countryCodeArrayList.add(new CountryCode(
                            cursor.getString(cursor.getColumnIndex("ID")),
                            cursor.getString(cursor.getColumnIndex("MOBILE_COUNTRY_ISO_CODE")),
                            cursor.getString(cursor.getColumnIndex("MOBILE_COUNTRY_CODE_ID")),
                            cursor.getString(cursor.getColumnIndex("MOBILE_COUNTRY_CODE")),
                            cursor.getString(cursor.getColumnIndex("COUNTRY_NAME"))
                    ));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryCodeArrayList;
    }

    public void insertOfflinePrivateVideoCallData(FeedApiResponse feedApiResponse) {

        // Unlike the feed inserts above, this encodes the whole response with the
        // enCodeModelToJson extension and keeps its ad entries.
        final String responseJson = CommonExtensionsKt.enCodeModelToJson(feedApiResponse);
        String col[] = {"OFFLINE_FEED_ID", "OFFLINE_FEED_JSON"};
        String query = "INSERT INTO offline_private_video_call_json_table"
                + generateValuesForQuery(col);

        AsyncDataBaseHelper asyncDataBaseHelper = new AsyncDataBaseHelper(query, this, responseJson);
        asyncDataBaseHelper.execute();

    }

    public void deleteFromPrivateVideoCallFeeds() {
        // Async db_write hand-off that empties the private video call table without waiting.
        AsyncDataBaseHelper asyncDataBaseHelper = new AsyncDataBaseHelper("DELETE FROM offline_private_video_call_json_table", "db_write", this);
        asyncDataBaseHelper.execute();
    }

    /**
     * Blocks on the async reader for the OFFLINE_FEED_JSON value of this table, returning "" if
     * the wait fails.
     */
    public String getOfflinePrivateVideoCallFeeds() {
        String occupation = "";
        try {
            AsyncDataBaseHelperReturn asyncString = new AsyncDataBaseHelperReturn("SELECT * FROM offline_private_video_call_json_table", "db_string", this, "OFFLINE_FEED_JSON");
            occupation = (String) asyncString.execute().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return occupation;
    }
}
