package unnamed

object PaletteLocals { @JvmField val localColors = CompositionLocalKey(Palette.LIGHT) }
