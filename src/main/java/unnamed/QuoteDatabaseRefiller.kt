package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.kairos.app.data.QuoteApi

class QuoteDatabaseRefiller(
    private val repo: QuoteRepository
) {
    suspend operator fun invoke() {
        try {
            val context = repo.context
            
            // Check network
            val isNetworkAvailable = try {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                cm.activeNetwork?.let { cm.getNetworkCapabilities(it)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) } ?: false
            } catch (e: Exception) {
                // Any error while reading connectivity counts as offline, so the refill is
                // skipped.
                false
            }
            
            if (!isNetworkAvailable) return
            
            // Check counts
            val count = repo.dao.countQuotes()
            // An empty table means no refill at all, even though no quotes are unseen.
            if (count == 0) return // Do not refill if empty
            val unseenCount = repo.dao.countUnseenQuotes()
            if (unseenCount >= 50) return // Only refill if < 50
            
            // Fetch up to 200 quotes starting from the stored marker
            val prefs = context.getSharedPreferences("kairos_prefs", Context.MODE_PRIVATE)
            // 21129 is the starting marker until a fetch stores one.
            val highestId = prefs.getInt("highest_fetched_id", 21129)
            
            val responses = QuoteApi.instance().getQuotes(highestId, 200)
            if (responses.isEmpty()) return
            
            // Insert what we have fetched
            repo.dao.insertAll(responses)
            
            // Update the marker
            val newHighestId = responses.maxOf { it.id }
            // The marker becomes the largest id in the batch, whatever order the server answers in.
            prefs.edit().putInt("highest_fetched_id", newHighestId).apply()
            
            // Pruning logic (when DB exceeds 2200)
            val totalCount = repo.dao.countQuotes()
            // Trims to 2000, not 2200, so the next 200-quote fetch stays at the limit. Example:
            // 2350 rows deletes the 350 oldest.
            if (totalCount > 2200) {
                val targetCount = 2000
                val toDelete = totalCount - targetCount
                repo.dao.deleteOldest(toDelete)
            }
            
        } catch (e: Exception) {
            // Every failure is logged and swallowed, so callers never see an exception.
            Log.e("QuoteRepository", "Failed to refill database: ${e.message}", e)
        }
    }
}
