/* Stand-in for Play services' Drive filter Operator (shrunk name v5.v_2): s equals, t and. */
package v5;

public final class v_2 {
    public static final v_2 s = new v_2();
    public static final v_2 t = new v_2();
}
