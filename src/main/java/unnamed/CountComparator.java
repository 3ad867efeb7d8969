package unnamed;

import com.kairos.app.data.QuoteEntity;

import java.util.Comparator;
import java.util.Map;

/** Kind 2: by the author's count, most first; kind 3: the given comparator, then by author. */
public final class CountComparator implements Comparator {
    public final int kind;
    public final Object arg;

    public CountComparator(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final int compare(Object a, Object b) {
        QuoteEntity first = (QuoteEntity) a;
        QuoteEntity second = (QuoteEntity) b;
        if (kind == 2) {
            Map counts = (Map) arg;
            return Integer.compare(((Number) counts.get(second.getAuthor())).intValue(), ((Number) counts.get(first.getAuthor())).intValue());
        }
        int result = ((Comparator) arg).compare(a, b);
        return result != 0 ? result : Comparator.<String>nullsFirst(Comparator.naturalOrder()).compare(first.getAuthor(), second.getAuthor());
    }
}
