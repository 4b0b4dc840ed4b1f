/*
 * Copies a range of one array into another, with a mask choosing which optional arguments take
 * their defaults.
 */
package collections;

import kotlin.jvm.internal.Intrinsics;

public class ArrayCopy {
    // Bits of mask select the default values of the optional arguments
    public static void copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        // Bit 2 resets the offset to 0, bit 4 the start to 0 and bit 8 the end to source.length.
        // For example, mask 12 on a five-element source copies all five elements to
        // destinationOffset.
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        int start = (mask & 4) != 0 ? 0 : startIndex;
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        Intrinsics.checkNotNullParameter(source, "<this>");
        System.arraycopy(source, start, destination, destinationOffset, endIndex - start);
    }
}
