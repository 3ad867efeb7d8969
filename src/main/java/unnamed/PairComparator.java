package unnamed;

import kotlin.Pair;

import java.util.Comparator;

/** Orders (era, quotes) pairs by the era's place in QuoteScreensKt.eraLabels; unknown eras last. */
public final class PairComparator implements Comparator {
    public PairComparator(int kind) {
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(rank((Pair) a), rank((Pair) b));
    }

    private static int rank(Pair pair) {
        int index = QuoteScreensKt.eraLabels.indexOf(pair.getFirst());
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
