// Stand-in for Glide's argument precondition helper.
package com.bumptech.glide.util;

public final class Preconditions {
    /** Returns obj, or throws NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T obj, String message) {
        if (obj == null) throw new NullPointerException(message);
        return obj;
    }
}
