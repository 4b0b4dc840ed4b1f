package collections;

import java.util.Collection;

public class CollectionSizes {
    // Falls back to 10 when the size of the iterable is not known
    public static final int collectionSizeOrDefault(Iterable iterable) {
        // A Collection returns its exact size, even when that size is 0.
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return 10;
    }
}
