/*
 * Passes a TransactionBlock for this database to the pool's useConnection with false.
 */
package unnamed

internal suspend fun ConnectionDatabase.runTransaction(
    readOnly: Boolean,
    tableNames: Array<String>
) {
    connectionManager.pool.useConnection(false, TransactionBlock(this, readOnly, tableNames))
}
