// Stand-in for Compose foundation's selectable modifier.
package androidx.compose.foundation.selection

import unnamed.ComposableScope
import unnamed.SelectElement
import unnamed.f20

object a { @JvmStatic fun a(selected: Boolean, indication: Any?, onClick: f20): ComposableScope = SelectElement(selected, onClick) }
