/*
 * Runs one SQLite operation on an AsyncTask background thread, chosen by queryType. For "db_read",
 * "db_write" and "db_delete_all_row" it runs query through execSQL. For "db_list" it inserts every
 * CountryCode of the list in one transaction. Any other queryType, including the empty one set by
 * the json constructor, compiles query and inserts json as a bound value. Each path opens the
 * database from the helper and closes it in finally. Caught exceptions are printed and not
 * rethrown, and the result is always null.
 */
package com.velraria.cinco.dbhelper

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.AsyncTask

import com.velraria.cinco.model.CountryCode

import java.lang.ref.WeakReference

import kotlin.properties.Delegates

/**
 * The private no-arg constructor is reached only through this() chaining, so every instance sets
 * query, queryType and the helper through the first public constructor.
 */
class AsyncDataBaseHelper private constructor() : AsyncTask<Void, Void, Void>() {

    private var query : WeakReference<String>? = null
    private var queryType : WeakReference<String>? = null
    private var db : SQLiteDatabase? = null
    private var json : WeakReference<String>? = null
    private var list : WeakReference<List<CountryCode>>? = null
    /**
     * Strong references to the same objects that the WeakReferences wrap, so those objects cannot
     * be collected while the task lives.
     */
    private val heldValues = mutableListOf<Any>()
    /**
     * The notNull delegate throws IllegalStateException if read before assignment; the first
     * public constructor assigns it, and the other two reach it by chaining.
     */
    private var sqLiteOpenHelperWeakReference: WeakReference<SQLiteOpenHelper> by Delegates.notNull()

    constructor(
        query: String,
        queryType: String,
        sqLiteOpenHelper: SQLiteOpenHelper
    ) : this() {
        this.query = WeakReference(query)
        this.queryType = WeakReference(queryType)
        heldValues.add(query)
        heldValues.add(queryType)
        this.sqLiteOpenHelperWeakReference = WeakReference(sqLiteOpenHelper)
    }
    /**
     * Passes an empty queryType, so doInBackground matches no branch and falls through to the
     * compiled-insert path that binds json.
     */
    constructor(
         query: String,
         sqLiteOpenHelper: SQLiteOpenHelper,
         json: String
    ) : this(query,"",sqLiteOpenHelper){
        this.json = WeakReference(json)
        heldValues.add(json)
    }
    /**
     * Passes an empty query; the list is read only on the "db_list" path, which does not use
     * query.
     */
    constructor(
        queryType: String,
        sqLiteOpenHelper: SQLiteOpenHelper,
        countryCodeList: List<CountryCode>
    ) : this("",queryType,sqLiteOpenHelper){
        this.list = WeakReference(countryCodeList)
        heldValues.add(countryCodeList)
    }

    override fun doInBackground(vararg params: Void?): Void? {

        // Any value not matched here falls through to the compiled-insert block after the when.
        when(queryType?.get()){
            "db_read"->{
                try {
                    // The !! throws a NullPointerException if the helper was collected; the catch
                    // below handles it, and db stays unset.
                    db = sqLiteOpenHelperWeakReference.get()!!.readableDatabase
                    if (db != null) {
                        db!!.execSQL(query?.get())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    if (db != null) {
                        db!!.close()
                    }
                }
                // Returning here keeps the fall-through insert from also running.
                return null
            }

            "db_write"->{
                try {
                    db = sqLiteOpenHelperWeakReference.get()!!.writableDatabase
                    if (db != null) {
                        db!!.execSQL(query?.get())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    if (db != null) {
                        db!!.close()
                    }
                }
                return null
            }

            "db_delete_all_row"->{
                try {
                    // Unlike the read and write branches, ?. leaves db null when the helper is
                    // gone, so nothing executes.
                    db = sqLiteOpenHelperWeakReference.get()?.writableDatabase
                    if (db != null) {
                        db!!.execSQL(query?.get())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    if (db != null) {
                        db!!.close()
                    }
                }
                return null
            }

            "db_list" -> {
                // The database is opened before the try, so an exception from writableDatabase is
                // not caught here.
                db = sqLiteOpenHelperWeakReference.get()?.writableDatabase
                if (db != null) {
                    db!!.beginTransaction()
                }
                try {
                    // If the list is null, !! throws inside the try; setTransactionSuccessful is
                    // then skipped, and endTransaction rolls back.
                    for (code in list?.get()!!){
                        val values = ContentValues()
                        values.put("MOBILE_COUNTRY_ISO_CODE",code.getMOBILE_COUNTRY_ISO_CODE())
                        values.put("MOBILE_COUNTRY_CODE_ID",code.getMOBILE_COUNTRY_CODE_ID())
                        values.put("MOBILE_COUNTRY_CODE",code.getMOBILE_COUNTRY_CODE())
                        values.put("COUNTRY_NAME",code.getCOUNTRY_NAME())
                        // insert returns -1 on a failed row instead of throwing, so one bad row
                        // does not cancel the rest of the transaction.
                        db?.insert("country_code_table",null,values)
                    }
                    if (db != null) {
                        db!!.setTransactionSuccessful()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }finally {
                    if (db != null) {
                        db!!.endTransaction()
                    }
                    if (db != null) {
                        db!!.close()
                    }
                }
                return null
            }
        }

        try {
            db = sqLiteOpenHelperWeakReference.get()!!.writableDatabase
            if (db != null) {
                db!!.beginTransaction()
            }
            val sqLiteStatement = if (db != null) db!!.compileStatement(query?.get()) else null

            // With a null or empty json, nothing is bound or inserted, yet the transaction is
            // still marked successful.
            if (json?.get() != null) {
                if (json?.get()!!.length > 0) {
                    if (sqLiteStatement != null) {
                        sqLiteStatement.clearBindings()
                    }

                    if (sqLiteStatement != null) {
                        // Only parameter 2 is bound, after clearBindings, so parameter 1 stays
                        // NULL; for "INSERT INTO t(a,b) VALUES(?,?)" this stores NULL in a and
                        // json in b.
                        sqLiteStatement.bindString(2, json?.get())
                    }
                    if (sqLiteStatement != null) {
                        sqLiteStatement.executeInsert()
                    }
                }
            }

            if (db != null) {
                db!!.setTransactionSuccessful()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (db != null) {
                // Commits only if setTransactionSuccessful ran; otherwise the insert is rolled
                // back.
                db!!.endTransaction()
            }
            if (db != null) {
                db!!.close()
            }
        }

        return null
    }

}
