/*
 * Wraps the block and flags in a UseConnectionRequest and returns useConnection's result.
 */
package unnamed

internal suspend fun ConnectionDatabase.useConnectionRequest(
    block: (Any?) -> Any?,
    inTransaction: Boolean,
    readOnly: Boolean
): Any? = useConnection(readOnly, UseConnectionRequest(block, this, inTransaction, readOnly))
