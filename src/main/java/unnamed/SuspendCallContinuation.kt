/*
 * Forwards a query to a held function, or collects upstream into a LatestCollector with a fresh
 * ValueHolder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun SuspendFunctionHolder.invokeQuery(query: SqlQuery, args: Any?) {
    function.invoke(query, args)
}

internal suspend fun FlowOwner.collectQuery(scope: CoroutineScope, query: SqlQuery) {
    val previous = ValueHolder()
    upstream.collect(LatestCollector(previous, scope, this, query, 0))
}
