package unnamed

enum class ThemeChoice { SYSTEM, LIGHT, DARK }

data class ReminderSettings(val hour: Int, val minute: Int, val enabled: Boolean)

/** Hint progress: c = quotes seen, a = the author's name was tapped, b = a word was held. */
open class r40(@JvmField val c: Int, @JvmField val a: Boolean, @JvmField val b: Boolean)
class HintProgress(quotesSeen: Int, tappedName: Boolean, heldWord: Boolean) : r40(quotesSeen, tappedName, heldWord)

/** The entry shown under a quote: z31 the author's note, LabeledText a word and its definition. */
abstract class BookmarkState
abstract class b41 : BookmarkState()
object z31 : b41()
class LabeledText(@JvmField val label: String, @JvmField val text: String) : b41()

/** Theme colours, each 0xAARRGGBB in a long. */
open class Palette(
    @JvmField val text: Long, @JvmField val secondary: Long, @JvmField val surface: Long,
    @JvmField val flat: Boolean, @JvmField val accentColor: Long, @JvmField val textColor: Long
)
class fb0(text: Long, secondary: Long, surface: Long, flat: Boolean, accentColor: Long, textColor: Long) :
    Palette(text, secondary, surface, flat, accentColor, textColor) {
    companion object {
        @JvmField val LIGHT = fb0(0xFF1C1B1FL, 0xFF5F5B66L, 0xFFFFFBF5L, false, 0xFF8A5A00L, 0xFF1C1B1FL)
        @JvmField val DARK = fb0(0xFFECE6F0L, 0xFFB0A9BAL, 0xFF1E1C22L, true, 0xFFF2B84BL, 0xFFECE6F0L)
        /** SYSTEM follows the device's night mode. */
        @JvmStatic fun of(theme: ThemeChoice, systemDark: Boolean): fb0 =
            if (theme == ThemeChoice.DARK || (theme == ThemeChoice.SYSTEM && systemDark)) DARK else LIGHT
    }
}
