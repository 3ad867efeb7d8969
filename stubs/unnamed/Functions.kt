// Stand-in for the Kotlin function types, Lambda, Unit and equality/launch helpers that the minified code calls under other names.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

interface f20 : () -> Any?
interface Callback : f20
interface h20 : (Any?) -> Any?
interface Callback1 : h20
interface ConnectionBlock : h20
interface j20 : (Any?, Any?) -> Any? { fun g(a: Any?, b: Any?): Any?; override fun invoke(a: Any?, b: Any?): Any? = g(a, b) }
interface k20 : (Any?, Any?, Any?) -> Any? { fun e(a: Any?, b: Any?, c: Any?): Any? }
interface TriFunction : k20 { override fun e(a: Any?, b: Any?, c: Any?): Any? = invoke(a, b, c) }
interface Callback3 : (Any?, Any?, Any?) -> Any?
interface l20 : (Any?, Any?, Any?, Any?) -> Any? { fun m(a: Any?, b: Any?, c: Any?, d: Any?): Any?; override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? = m(a, b, c, d) }

open class tb0(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)
open class ArityFunction(arity: Int) : tb0(arity)
open class FunctionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @Suppress("UNUSED_PARAMETER") unused: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)

object ap1 { @JvmField val a: Unit = Unit }
object UnitValue

object h90 {
    @JvmStatic fun k(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun I(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        LayoutUtils.launch(scope, context, start, block, mask)
}

object Equality { @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = h90.k(a, b) }

object LayoutUtils {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = h90.k(a, b)
    @JvmStatic fun valueEquals(a: Any?, b: Any?): Boolean = h90.k(a, b)
    @JvmStatic fun offsetConstraints(h: Int, v: Int, c: Long): Long = Constraints.of(Constraints.maxWidth(c) + h, Constraints.maxHeight(c) + v)
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, @Suppress("UNUSED_PARAMETER") mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
