// Stand-in for androidx.sqlite's SimpleSQLiteQuery: a raw SQL string with its bound arguments.
package androidx.sqlite.db

class SimpleSQLiteQuery(val sql: String, val bindArgs: Array<out Any?>?)
