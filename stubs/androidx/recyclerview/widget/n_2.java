/* Stand-in for a shrunk string helper that landed in androidx.recyclerview.widget (n_2): d joins two strings. */
package androidx.recyclerview.widget;

public final class n_2 {
    public static String d(String a, String b) {
        return a + b;
    }
}
