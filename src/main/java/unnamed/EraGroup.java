package unnamed;

import java.util.List;

public final class EraGroup {
    public final String era;
    public final List quotes;

    public EraGroup(String era, List quotes) {
        this.era = era;
        this.quotes = quotes;
    }
}
