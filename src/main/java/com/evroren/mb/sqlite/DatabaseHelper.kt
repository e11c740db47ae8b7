/*
 * Creates and maintains a local SQLite database with one dashboard table whose columns are named
 * by the companion constants. SQLiteOpenHelper calls onCreate when the database is first opened
 * and onUpgrade when the stored version is older than DATABASE_VERSION. Upgrading drops the table
 * and rebuilds it, so any stored rows are lost.
 */
package com.evroren.mb.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseHelper(mContext: Context) :
    SQLiteOpenHelper(mContext, DATABASE_NAME, null, DATABASE_VERSION) {
    override fun onCreate(db: SQLiteDatabase?) {
        // lid is the integer primary key; every other column, including sequence, status and both
        // timestamps, is declared TEXT.
        val CREATE_TABLE = "CREATE TABLE $TABLE_DASHBOARD ( " +
                "$KEY_LID INTEGER PRIMARY KEY, " +
                "$KEY_module TEXT, " +
                "$KEY_shortCode TEXT, " +
                "$KEY_screen TEXT, " +
                "$KEY_sequence TEXT, " +
                "$KEY_parentShortCode TEXT, " +
                "$KEY_parent TEXT, " +
                "$KEY_mbLite TEXT, " +
                "$KEY_normal TEXT, " +
                "$KEY_created_at TEXT, " +
                "$KEY_modified_at TEXT, " +
                "$KEY_status TEXT, " +
                "$KEY_icon TEXT, " +
                "$KEY_androidVersion TEXT )"
        db?.execSQL(CREATE_TABLE)
    }

    override fun onUpgrade(db: SQLiteDatabase?, p1: Int, p2: Int) {
        // The drop must come first because the CREATE TABLE in onCreate has no IF NOT EXISTS and
        // would fail on an existing table.
        db!!.execSQL("DROP TABLE IF EXISTS $TABLE_DASHBOARD")
        onCreate(db)
    }

    companion object {
        /**
         * Raising this number triggers onUpgrade on existing installs, which wipes the dashboard
         * table.
         */
        private const val DATABASE_VERSION = 1
        private const val DATABASE_NAME = "dashboards"
        private const val TABLE_DASHBOARD = "dashboard_data"

        private const val KEY_LID = "lid"
        private const val KEY_module = "module"
        private const val KEY_shortCode = "shortCode"
        private const val KEY_screen = "screen"
        private const val KEY_sequence = "sequence"
        private const val KEY_parentShortCode = "parentShortCode"
        private const val KEY_parent = "parent"
        private const val KEY_mbLite = "mbLite"
        private const val KEY_normal = "normal"
        private const val KEY_created_at = "created_at"
        private const val KEY_modified_at = "modified_at"
        private const val KEY_status = "status"
        private const val KEY_icon = "icon"
        private const val KEY_androidVersion = "androidVersion"
    }
}
