package unnamed

import android.content.Context
import android.net.Uri
import com.kairos.app.data.QuoteEntity
import com.kairos.app.widget.KairosWidget
import org.json.JSONArray
import org.json.JSONObject

private fun table(name: String): List<List<String>> =
    AuthorFormatter::class.java.getResourceAsStream(name)!!.bufferedReader().readLines().filter { it.isNotBlank() }.map { it.split('\t') }

// words.tsv: base form, short definition, then any irregular forms separated by commas
object WordDictionary {
    @JvmField val lemmas = HashMap<String, String>()
    @JvmField val definitions = HashMap<String, String>()
    init {
        for (row in table("words.tsv")) {
            lemmas[row[0]] = row[0]
            definitions[row[0]] = row[1]
            row.getOrNull(2)?.split(',')?.forEach { lemmas[it] = row[0] }
        }
    }
}

// authors.tsv: author, era, short note
object AuthorFormatter {
    private var eraOf: Map<String, String>? = null
    @JvmStatic val eras: List<String> get() = eraOf.orEmpty().values.distinct()
    @JvmStatic fun load(context: Context) { eraOf = table("authors.tsv").associate { it[0] to it[1] } }
    @JvmStatic fun ensureLoaded(context: Context) { if (eraOf == null) load(context) }
    @JvmStatic fun format(era: String?, author: String?): String? = eraOf?.get(author)
}

object AuthorNotes { @JvmField val notes: Map<String, String> = table("authors.tsv").associate { it[0] to it[2] } }

fun Uri.readAsBackupQuotes(context: Context): List<QuoteEntity?>? = try {
    val array = JSONArray(context.contentResolver.openInputStream(this)!!.use { it.bufferedReader().readText() })
    List(array.length()) { i ->
        array.optJSONObject(i)?.let { QuoteEntity(it.getInt("id"), it.optString("quote", null), it.optString("author", null), it.optString("era", null)) }
    }
} catch (e: Exception) { null }

fun Uri.writeBackupQuotes(context: Context, quotes: List<QuoteEntity>) {
    val array = JSONArray()
    for (q in quotes) array.put(JSONObject().put("id", q.id).put("quote", q.quote).put("author", q.author).put("era", q.era))
    context.contentResolver.openOutputStream(this, "wt")!!.use { it.write(array.toString(2).toByteArray()) }
}

object CommonUtils { @JvmStatic fun refreshWidgets(context: Context) = KairosWidget.refreshAll(context) }
