package unnamed

enum class ThemeChoice { SYSTEM, LIGHT, DARK }

data class ReminderSettings(val hour: Int, val minute: Int, val enabled: Boolean)

/** Hint progress: quotes seen, whether the author's name was tapped, whether a word was held. */
class HintProgress(@JvmField val quotesSeen: Int, @JvmField val tappedName: Boolean, @JvmField val heldWord: Boolean)

/** The entry shown under a quote: AuthorEntry the author's note, LabeledText a word and its definition. */
abstract class QuoteEntry
object AuthorEntry : QuoteEntry()
class LabeledText(@JvmField val label: String, @JvmField val text: String) : QuoteEntry()

/** Theme colours, each 0xAARRGGBB in a long. */
class Palette(
    @JvmField val text: Long, @JvmField val secondary: Long, @JvmField val surface: Long,
    @JvmField val flat: Boolean, @JvmField val accentColor: Long, @JvmField val textColor: Long
) {
    companion object {
        @JvmField val LIGHT = Palette(0xFF1C1B1FL, 0xFF5F5B66L, 0xFFFFFBF5L, false, 0xFF8A5A00L, 0xFF1C1B1FL)
        @JvmField val DARK = Palette(0xFFECE6F0L, 0xFFB0A9BAL, 0xFF1E1C22L, true, 0xFFF2B84BL, 0xFFECE6F0L)
        /** SYSTEM follows the device's night mode. */
        @JvmStatic fun of(theme: ThemeChoice, systemDark: Boolean): Palette =
            if (theme == ThemeChoice.DARK || (theme == ThemeChoice.SYSTEM && systemDark)) DARK else LIGHT
    }
}
