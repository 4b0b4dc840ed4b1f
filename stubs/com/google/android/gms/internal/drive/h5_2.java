/* Stand-in for a Kotlin collections facade base class that shrinking named h5_2; sa.c_2 extends it. */
package com.google.android.gms.internal.drive;

public class h5_2 {
}
