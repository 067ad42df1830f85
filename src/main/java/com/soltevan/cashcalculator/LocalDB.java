package com.soltevan.cashcalculator;

import android.database.sqlite.SQLiteDatabase;

/**
 * The app's one database; App opens it before anything writes through it.
 */
public class LocalDB {
    static SQLiteDatabase DB;

    static void createTable(String name) {
        DB.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT)");
    }

    /**
     * Runs sql with each "?" standing for the table's name.
     */
    static void execSQLOnTable(String sql, String table) {
        DB.execSQL(sql.replace("?", table));
    }
}
