package com.kairos.app.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import unnamed.QuoteDao
import unnamed.QuoteDaoImpl
import unnamed.runTransaction

class QuoteDatabase_Impl(@JvmField val context: Context) : QuoteDatabase() {
    private val dao by lazy { QuoteDaoImpl(this) }

    override fun quoteDao(): QuoteDao = dao

    override fun openDatabase(): SQLiteDatabase = context.openOrCreateDatabase("kairos.db", Context.MODE_PRIVATE, null).apply {
        execSQL("CREATE TABLE IF NOT EXISTS quotes(id INTEGER PRIMARY KEY, quote TEXT, author TEXT, era TEXT)")
        execSQL("CREATE TABLE IF NOT EXISTS user_history(quote_id INTEGER PRIMARY KEY, seen_at INTEGER, saved_at INTEGER)")
    }

    fun clearAllTables() = runBlocking { runTransaction(false, arrayOf("quotes", "user_history")) }
}
