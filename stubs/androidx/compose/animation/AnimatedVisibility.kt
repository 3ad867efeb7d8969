// Stand-in for Compose AnimatedVisibility: the content is composed exactly while visible is true; enter and exit specs are plain values.
package androidx.compose.animation

import unnamed.AnyScope
import unnamed.Composer
import unnamed.box
import unnamed.ox
import unnamed.qj0
import unnamed.uw

object a {
    @JvmStatic fun c(visible: Boolean, m: qj0?, enter: uw?, exit: ox?, label: String?, content: (Any?, Any?, Any?) -> Any?, c: Composer, changed: Int, mask: Int) =
        b(visible, m, enter, exit, label, content, c, changed)
    @JvmStatic fun b(visible: Boolean, m: qj0?, enter: uw?, exit: ox?, label: String?, content: (Any?, Any?, Any?) -> Any?, c: Composer, changed: Int) {
        c.startReplaceGroup(if (visible) 1 else 0)
        if (visible) box(c, m, "visible") { content.invoke(AnyScope, c, 0) }
        c.end(false)
    }
}
