/*
 * Draws a Filled.Share vector icon, built anew on every call, with the content description Share
 * and tinted with the palette's secondary colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The share button's icon. */
public final class ShareIcon implements Function3 {
    public final Palette palette;
    public final int kind;

    public ShareIcon(Palette palette, int kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        Icon2.icon(new ImageVectorBuilder("Filled.Share").build(), "Share", nj0.a, this.palette.secondary, (Composer) composerObj, 0, 0);
        return Unit.INSTANCE;
    }
}
