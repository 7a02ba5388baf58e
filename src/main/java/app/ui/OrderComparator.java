/*
 * Sorts PackageDataSlug items by the position of their id in a given order list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.model.PackageDataSlug;
import kotlin.comparisons.ComparisonsKt;

public final class OrderComparator<T> implements Comparator {
    public final ArrayList order;

    public OrderComparator(ArrayList arrayList) {
        this.order = arrayList;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        PackageDataSlug packageDataSlug = (PackageDataSlug) first;
        Integer num = null;
        List list = this.order;
        // An id absent from the list gets index -1 and so sorts before every listed id; with a
        // null list both sides are null and compareValues treats them as equal.
        Integer valueOf = list != null ? Integer.valueOf(list.indexOf(packageDataSlug.getId())) : null;
        PackageDataSlug packageDataSlug2 = (PackageDataSlug) second;
        List list2 = this.order;
        if (list2 != null) {
            num = Integer.valueOf(list2.indexOf(packageDataSlug2.getId()));
        }
        return ComparisonsKt.compareValues(valueOf, num);
    }
}
