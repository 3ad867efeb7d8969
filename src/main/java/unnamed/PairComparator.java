package unnamed;

import java.util.Comparator;

/** Orders (era, quotes) pairs by the era's place in QuoteScreensKt.eraLabels; unknown eras last. */
public final class PairComparator implements Comparator {
    public PairComparator(int kind) {
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(rank((EntryPair) a), rank((EntryPair) b));
    }

    private static int rank(EntryPair pair) {
        int index = QuoteScreensKt.eraLabels.indexOf(pair.first);
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
