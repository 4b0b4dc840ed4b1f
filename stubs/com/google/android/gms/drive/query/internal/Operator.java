/* Stand-in for Play services' Drive filter Operator: EQUALS and AND. */
package com.google.android.gms.drive.query.internal;

public final class Operator {
    public static final Operator EQUALS = new Operator();
    public static final Operator AND = new Operator();
}
