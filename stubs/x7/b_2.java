/* Stand-in for a Kotlin collections facade base class (shrunk name x7.b_2); sa.b_2 extends it. */
package x7;

public class b_2 {
}
