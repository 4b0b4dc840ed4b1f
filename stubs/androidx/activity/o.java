/* Stand-in for the sign-in result converter (shrunk name androidx.activity.o): a sign-in result gives its account. */
package androidx.activity;

public final class o {
    public Object a(Object result) {
        return ((b5.b_2) result).s;
    }
}
