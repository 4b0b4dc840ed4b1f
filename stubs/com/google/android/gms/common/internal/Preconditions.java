/* Stand-in for Play services' Preconditions. */
package com.google.android.gms.common.internal;

public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    /**
     * Play services' checkState takes the condition first, the message second.
     */
    public static void checkState(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }

    public static void checkArgument(boolean argument) {
        if (!argument) throw new IllegalArgumentException();
    }
}
