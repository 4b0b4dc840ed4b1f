package app.ixvinex.actions;

import java.util.Comparator;

/**
 * Sorts products in ascending order of a().b; equal values compare as 0.
 */
public final class ProductPriceComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        o2.g_2 first = (o2.g_2) obj;
        o2.g_2 second = (o2.g_2) obj2;
        if (first.a().b < second.a().b) {
            return -1;
        }
        return first.a().b > second.a().b ? 1 : 0;
    }
}
