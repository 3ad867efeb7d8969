// Stand-in for Compose foundation layout modifiers: fill, height, size, width, padding and align.
package androidx.compose.foundation.layout

import unnamed.ComposableScope
import unnamed.ModElement
import unnamed.oj0
import unnamed.qj0

class FillElement(@JvmField val direction: Int, @JvmField val fraction: Float) : oj0()

object a {
    @JvmStatic fun c(m: qj0, alignment: Any?): ComposableScope = m.d(ModElement("align", alignment))
    @JvmStatic fun e(m: qj0, all: Float): ComposableScope = m.d(ModElement("padding", listOf(all, all, all, all)))
    @JvmStatic fun f(m: qj0, horizontal: Float, vertical: Float): ComposableScope = m.d(ModElement("padding", listOf(horizontal, vertical, horizontal, vertical)))
    /**
     * The fourth stored padding is the mask argument itself, whereas Compose fills defaulted
     * paddings with 0.dp.
     */
    @JvmStatic fun h(m: qj0, first: Float, second: Float, third: Float, mask: Int): ComposableScope = m.d(ModElement("padding", listOf(first, second, third, mask)))
}

object b {
    @JvmField val c = FillElement(3, 1f)
    @JvmStatic fun b(m: qj0, fraction: Float): ComposableScope = m.d(FillElement(1, fraction))
    @JvmStatic fun c(m: qj0, height: Float): ComposableScope = m.d(ModElement("height", height))
    @JvmStatic fun e(m: qj0, size: Float): ComposableScope = m.d(ModElement("size", size))
    @JvmStatic fun g(width: Float): ComposableScope = ModElement("width", width)
}
