package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The favourite button's icon; its description tells saved from not saved. */
public final class FavoriteIcon implements Function3 {
    public final boolean isFavorite;
    public final Palette palette;

    public FavoriteIcon(boolean isFavorite, Palette palette) {
        this.isFavorite = isFavorite;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        ImageVector icon = new ImageVectorBuilder(this.isFavorite ? "Filled.Favorite" : "Outlined.FavoriteBorder").build();
        Icon2.icon(icon, this.isFavorite ? "Saved" : "Save", nj0.a, this.isFavorite ? this.palette.accentColor : this.palette.secondary,
                (Composer) composerObj, 0, 0);
        return Unit.INSTANCE;
    }
}
