package com.brilabex.sdk.low.http

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Keeps the system DownloadManager ids of downloads in flight, with their url and destination, in
 * a small SQLite database, so that they can be resumed after a restart.
 */
internal class DownloadInfoStorage(context: Context, dbName: String) :
    SQLiteOpenHelper(context, dbName, null, DB_VERSION) {

    data class DownloadStorageInfo(val id: Long, val url: String, val destination: String)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE ($COLUMN_ID INTEGER PRIMARY KEY, $COLUMN_URL TEXT NOT NULL, $COLUMN_DESTINATION TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    fun insert(id: Long, url: String, destination: String) {
        val values = ContentValues().apply {
            put(COLUMN_ID, id)
            put(COLUMN_URL, url)
            put(COLUMN_DESTINATION, destination)
        }
        writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun delete(id: Long) {
        writableDatabase.delete(TABLE, "$COLUMN_ID = ?", arrayOf(id.toString()))
    }

    fun getDownloadInfo(): List<DownloadStorageInfo> {
        val result = mutableListOf<DownloadStorageInfo>()
        readableDatabase.query(TABLE, arrayOf(COLUMN_ID, COLUMN_URL, COLUMN_DESTINATION), null, null, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                result.add(DownloadStorageInfo(cursor.getLong(0), cursor.getString(1), cursor.getString(2)))
            }
        }
        return result
    }

    private companion object {
        const val DB_VERSION = 1
        const val TABLE = "downloads"
        const val COLUMN_ID = "id"
        const val COLUMN_URL = "url"
        const val COLUMN_DESTINATION = "destination"
    }
}
