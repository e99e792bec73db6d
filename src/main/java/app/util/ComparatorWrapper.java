package app.util;

import java.util.Comparator;

/**
 * A Comparator over another one. Kind 1 (the save-to-playlist list) orders exactly as the wrapped
 * comparator does.
 */
public final class ComparatorWrapper implements Comparator<Object> {
    public final int kind;
    public final Comparator comparator;

    public ComparatorWrapper(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
