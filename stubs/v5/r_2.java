/* Stand-in for Play services' Drive match-all filter (shrunk name v5.r_2): the app only tests for it (instanceof). */
package v5;

public final class r_2 {
}
