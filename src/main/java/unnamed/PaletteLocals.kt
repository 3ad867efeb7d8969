package unnamed

object PaletteLocals { @JvmField val localColors = CompositionLocalKey(fb0.LIGHT) }
