/*
 * Orders MapMyData items by their location's GPS time, ascending. A missing location or time
 * counts as null, which sorts before any number.
 */
package app.activity;

import java.util.Comparator;


import app.model.Location2;
import app.model.MapMyData;
import kotlin.comparisons.ComparisonsKt;

public final class ItemOrderComparator<T> implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Integer num;
        Location2 location = ((MapMyData) obj).getLocation();
        if (location == null) {
            num = null;
        } else {
            num = location.getGpsTime();
        }
        Location2 location2 = ((MapMyData) obj2).getLocation();
        // compareValues returns a negative value for null against 3, and for 5 against 9. Items of
        // any other type fail the casts above.
        return ComparisonsKt.compareValues(num, location2 != null ? location2.getGpsTime() : null);
    }
}
