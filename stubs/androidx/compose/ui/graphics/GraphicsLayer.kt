// Stand-in for Compose UI's graphicsLayer modifier (the rotation is kept on the node's modifier).
package androidx.compose.ui.graphics

import unnamed.ComposableScope
import unnamed.ModElement
import unnamed.qj0

object a { @JvmStatic fun b(m: qj0, x: Float, rotation: Float, shape: Any?, clip: Boolean, mask: Int): ComposableScope = m.d(ModElement("rotate", rotation)) }
