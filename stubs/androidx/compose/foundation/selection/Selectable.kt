// Stand-in for Compose foundation's selectable modifier.
package androidx.compose.foundation.selection

import unnamed.ComposableScope
import unnamed.SelectElement

object a { @JvmStatic fun a(selected: Boolean, indication: Any?, onClick: () -> Any?): ComposableScope = SelectElement(selected, onClick) }
