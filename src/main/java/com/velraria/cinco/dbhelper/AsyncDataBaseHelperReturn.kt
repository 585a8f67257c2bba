/*
 * Runs a read on an AsyncTask background thread and returns an Any. With queryType "db_string" it
 * returns the columnType column value of the query result as a String. Otherwise it returns the
 * row count of table as a Long. The table constructor passes an empty queryType, so it always
 * takes the counting path.
 */
package com.velraria.cinco.dbhelper

import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.AsyncTask

import java.lang.ref.WeakReference

class AsyncDataBaseHelperReturn : AsyncTask<Void, Void, Any>{

    private var query : String? = null
    private var columnType : String? = null
    private var queryType : String? = null
    private var table : String? = null
    /**
     * Returned unchanged when the query yields no rows or fails before any row is read.
     */
    private var offlineJson = ""
    private var sqLiteOpenHelperWeakReference: WeakReference<SQLiteOpenHelper>? = null
    private var db: SQLiteDatabase? = null
    /**
     * Stays 0 if counting throws.
     */
    private var longValue: Long = 0


    constructor(
        query: String,
        queryType:String,
        sqLiteOpenHelper: SQLiteOpenHelper,
        columnType: String){
        this.query = query
        this.queryType = queryType
        this.sqLiteOpenHelperWeakReference = WeakReference(sqLiteOpenHelper)
        this.columnType = columnType
    }

    constructor(
        sqLiteOpenHelper: SQLiteOpenHelper,
        table: String) : this("","",sqLiteOpenHelper,""){
        this.table = table
    }


    override fun doInBackground(vararg params: Void?): Any? {

        if(queryType == "db_string"){
            var cursor: Cursor? = null
            try {
                db = sqLiteOpenHelperWeakReference?.get()?.readableDatabase
                if (db != null) {
                    cursor = db!!.rawQuery(query!!, null)
                }
                if (cursor!= null && cursor.columnCount != 0) {
                    cursor.moveToFirst()

                    if (cursor.moveToFirst()) {
                        // Each row overwrites offlineJson, so with three rows the third row's
                        // value is returned.
                        do {
                            // If the column is absent, getColumnIndex gives -1, getString throws,
                            // and the catch leaves offlineJson at its previous value.
                            val offlineResponse = cursor.getString(cursor.getColumnIndex(columnType))
                            offlineJson = offlineResponse
                        } while (cursor.moveToNext())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
                if (db != null) {
                    db!!.close()
                }
            }
            return offlineJson
        }


        try {
            db = sqLiteOpenHelperWeakReference?.get()?.readableDatabase
            // With a null db this throws, and the exception is caught.
            longValue = DatabaseUtils.queryNumEntries(db, table)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (db != null) {
                db!!.close()
            }
        }

        return longValue
    }
}
