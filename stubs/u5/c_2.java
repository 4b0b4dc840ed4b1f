/* Stand-in for Play services' Drive SearchableField (shrunk name u5.c_2): a is the title. */
package u5;

public final class c_2 {
    public static final com.google.android.gms.internal.drive.f2_2 a = com.google.android.gms.internal.drive.x1_2.G;
}
