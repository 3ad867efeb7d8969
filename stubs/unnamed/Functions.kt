// Stand-in for kotlinx.coroutines' launch with Java's defaults (javac can't call launch$default) and a Compose constraints helper.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object LayoutUtils {
    @JvmStatic fun offsetConstraints(h: Int, v: Int, c: Long): Long = Constraints.of(Constraints.maxWidth(c) + h, Constraints.maxHeight(c) + v)
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, @Suppress("UNUSED_PARAMETER") mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
