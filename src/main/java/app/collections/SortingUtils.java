package app.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// Kotlin's Iterable.sortedWith(comparator) for Java callers: a sorted copy (empty for no list).
public final class SortingUtils {
    private SortingUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List sortedWith(Comparator comparator, Iterable items) {
        List copy = new ArrayList();
        if (items != null) {
            for (Object item : items) {
                copy.add(item);
            }
        }
        Collections.sort(copy, comparator);
        return copy;
    }
}
