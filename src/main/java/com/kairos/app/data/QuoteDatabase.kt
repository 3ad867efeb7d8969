package com.kairos.app.data

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import unnamed.ConnectionDatabase
import unnamed.QuoteDao

abstract class QuoteDatabase : ConnectionDatabase() {
    abstract fun quoteDao(): QuoteDao

    companion object {
        @Volatile private var instance: QuoteDatabase_Impl? = null

        // One database per application; a new one fills itself from the bundled seed when empty.
        fun getDatabase(application: Application, scope: CoroutineScope): QuoteDatabase = synchronized(this) {
            instance?.takeIf { it.context === application } ?: QuoteDatabase_Impl(application).also { db ->
                instance = db
                scope.launch(Dispatchers.IO) {
                    val dao = db.quoteDao()
                    if (dao.countQuotes() == 0) {
                        dao.insertAll(JSONArray(QuoteDatabase::class.java.classLoader!!.getResource("seed_quotes.json")!!.readText()).toQuotes())
                    }
                }
            }
        }
    }
}
