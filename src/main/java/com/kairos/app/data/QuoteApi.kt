package com.kairos.app.data

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

object QuoteApi {
    fun instance() = this

    // The base URL comes from the system property kairos.api.url.
    suspend fun getQuotes(after: Int, limit: Int): List<QuoteEntity> = withContext(Dispatchers.IO) {
        val base = System.getProperty("kairos.api.url", "http://127.0.0.1:8080")
        val c = URL("$base/quotes?after=$after&limit=$limit").openConnection() as HttpURLConnection
        try { JSONArray(c.inputStream.bufferedReader().use { it.readText() }).toQuotes() } finally { c.disconnect() }
    }
}

fun JSONArray.toQuotes() = List(length()) { getJSONObject(it).run { QuoteEntity(getInt("id"), getString("quote"), getString("author"), getString("era")) } }
