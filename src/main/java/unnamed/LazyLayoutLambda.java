/*
 * Holds three Kotlin Function3 bodies chosen by mode. Mode 0 is a measure lambda that measures one
 * child with extra vertical room, reports it shorter by that room and places it shifted by the
 * padding. Mode 1 and any other mode each remember a RememberedValue built from the per-composer
 * ComposerCache, wrapping primary or secondary respectively, and rebuild it only when the cache
 * has changed or nothing is remembered yet. INSTANCE is a shared mode 0 instance.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.WeakHashMap;

public final class LazyLayoutLambda extends Lambda implements Function3 {

    public static final LazyLayoutLambda INSTANCE = new LazyLayoutLambda(3, 0);
    public final int mode;

    public LazyLayoutLambda(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (mode) {
            case 0: {
                MeasureScope layout = (MeasureScope) obj;
                SubcomposeScope subcomposed = (SubcomposeScope) obj2;
                long startMargin = ((Constraints) obj3).value;
                Marker marker = ComposerConstants.EMPTY;
                float offset = PaddedLayoutDefaults.offset;
                float f = (float) 10;
                // padding is 10 rounded to pixels by the scope; for example, if roundToPx returns
                // 25, height is 50, the constraints go through offsetConstraints with 0 and 50,
                // and a child measured 200 tall is reported as 150.
                int padding = layout.roundToPx(f);
                int height = padding * 2;
                Placeable measurable = subcomposed.measure(LayoutUtils.offsetConstraints(0, height, startMargin));
                // The height reported to the parent leaves out twice the padding.
                return layout.layout(measurable.width, measurable.height - height, Alignment.DEFAULT, new PlaceWithOffset(measurable, padding));
            }
            case 1: {
                ComposableScope scope = (ComposableScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Both remember branches use the same group key and differ only in which cache
                // field they wrap.
                composer.startReplaceGroup(359872873);
                Marker marker2 = ComposerConstants.EMPTY;
                WeakHashMap holders = ComposerCache.instances;
                ComposerCache cache = ComposerCaches.get(composer);
                // changed is true when the cache differs from the one seen here at the last
                // composition, forcing a fresh RememberedValue; the EMPTY check covers first
                // composition.
                boolean changed = composer.changed(cache);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == marker2) {
                    remembered = new RememberedValue(cache.primary);
                    composer.updateRememberedValue(remembered);
                }
                RememberedValue result = (RememberedValue) remembered;
                // Closes the replace group opened above before the value is returned.
                composer.end(false);
                return result;
            }
            default: {
                ComposableScope scope2 = (ComposableScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer2.startReplaceGroup(359872873);
                Marker marker3 = ComposerConstants.EMPTY;
                WeakHashMap holders2 = ComposerCache.instances;
                ComposerCache cache2 = ComposerCaches.get(composer2);
                boolean changed2 = composer2.changed(cache2);
                Object remembered2 = composer2.rememberedValue();
                if (changed2 || remembered2 == marker3) {
                    // Same as mode 1, but wraps cache2.secondary instead of primary.
                    remembered2 = new RememberedValue(cache2.secondary);
                    composer2.updateRememberedValue(remembered2);
                }
                RememberedValue result2 = (RememberedValue) remembered2;
                composer2.end(false);
                return result2;
            }
        }
    }
}
