// Stand-in for Room's RoomDatabase, connection pool, transactions, invalidation tracker and query flows, over android.database.sqlite.
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

abstract class ConnectionDatabase {
    protected abstract fun openDatabase(): SQLiteDatabase
    val connectionManager = ConnectionManager { openDatabase() }
    val tableVersions = MutableStateFlow(mapOf<String, Int>())
    fun invalidate(tables: Collection<String>) = tableVersions.update { m -> m + tables.associateWith { (m[it] ?: 0) + 1 } }
    suspend fun useConnection(readOnly: Boolean, block: suspend (Connection) -> Any?): Any? = connectionManager.pool.useConnection(readOnly, block)
}

class ConnectionManager(open: () -> SQLiteDatabase) { val pool = ConnectionPool(open) }

class ConnectionPool(open: () -> SQLiteDatabase) {
    private val sqlite by lazy(open)
    private val writer = Mutex()
    suspend fun useConnection(readOnly: Boolean, block: suspend (Connection) -> Any?): Any? = withContext(Dispatchers.IO) {
        if (readOnly) block(Connection(sqlite)) else writer.withLock { block(Connection(sqlite)) }
    }
}

/**
 * Changed tables come from the SQL given to exec: the first name after INTO, UPDATE or FROM, once
 * per statement. Room's invalidation tracker records changes with SQLite triggers instead, so here
 * a write made through query, or one whose text doesn't match, bumps no table version.
 */
private val WRITTEN_TABLE = Regex("(?i)(?:INTO|UPDATE|FROM)\\s+`?(\\w+)")

class Connection(@JvmField val db: SQLiteDatabase) {
    val written = mutableSetOf<String>()
    fun query(sql: String, vararg args: Any?): Cursor = db.rawQuery(sql, Array(args.size) { args[it].toString() })
    fun exec(sql: String, vararg args: Any?) { db.execSQL(sql, args); WRITTEN_TABLE.find(sql)?.let { written += it.groupValues[1] } }
    fun <R> transaction(readOnly: Boolean, block: () -> R): R {
        if (readOnly) db.beginTransactionReadOnly() else db.beginTransactionNonExclusive()
        try { return block().also { db.setTransactionSuccessful() } } finally { db.endTransaction() }
    }
}

fun connectionBlock(f: (Connection) -> Any?) = object : (Any?) -> Any? { override fun invoke(p1: Any?) = f(p1 as Connection) }

class UseConnectionRequest(val block: (Any?) -> Any?, val db: ConnectionDatabase, val inTransaction: Boolean, val readOnly: Boolean) : suspend (Connection) -> Any? {
    override suspend fun invoke(c: Connection): Any? = (if (inTransaction) c.transaction(readOnly) { block(c) } else block(c)).also { db.invalidate(c.written) }
}

class TransactionBlock(val db: ConnectionDatabase, val readOnly: Boolean, val tableNames: Array<String>) : suspend (Connection) -> Any? {
    override suspend fun invoke(c: Connection): Any? = c.transaction(readOnly) { tableNames.forEach { c.exec("DELETE FROM `$it`") } }.also { db.invalidate(c.written) }
}

class QueryFlow(flow: Flow<Any?>) : Flow<Any?> by flow

object RoomFlows {
    @JvmStatic fun createFlow(db: ConnectionDatabase, tables: Array<String>, callable: (Any?) -> Any?) =
        QueryFlow(db.tableVersions.map { m -> tables.map { m[it] } }.distinctUntilChanged().map { db.useConnectionRequest(callable, false, true) })
}
