/*
 * Orders FamilyCareData items by the order string in their attributes, comparing the strings
 * themselves, so "10" sorts before "9"; an item with no attributes or no order counts as null and
 * sorts first.
 */
package app.ui;

import java.util.Comparator;

import app.model.FamilyCareAttributes;
import app.model.FamilyCareData;
import kotlin.comparisons.ComparisonsKt;

public final class PackageTitleComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        FamilyCareAttributes attributes = ((FamilyCareData) obj).getAttributes();
        String order = attributes == null ? null : attributes.getOrder();
        FamilyCareAttributes attributes2 = ((FamilyCareData) obj2).getAttributes();
        return ComparisonsKt.compareValues(order, attributes2 != null ? attributes2.getOrder() : null);
    }
}
