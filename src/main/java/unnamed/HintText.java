package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The hint line under a quote. */
public final class HintText implements Function3 {
    public final String label;
    public final Palette palette;

    public HintText(String label, Palette palette) {
        this.label = label;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        fk1 style = ((qo1) composer.consume(ro1.a)).l;
        rj1.b(this.label, null, this.palette.secondary, 0L, 0L, new aj1(3), 0L, 0, false, 0, 0, null, style, composer, 0, 65018);
        return Unit.INSTANCE;
    }
}
