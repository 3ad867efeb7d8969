// Stand-in for Compose foundation's clickable modifier.
package androidx.compose.foundation

import unnamed.ClickElement
import unnamed.ComposableScope
import unnamed.qj0

object a { @JvmStatic fun d(m: qj0, enabled: Boolean, onClick: () -> Any?, mask: Int): ComposableScope = m.d(ClickElement(onClick)) }
