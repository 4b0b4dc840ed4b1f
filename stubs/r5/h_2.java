/* Stand-in for Play services' ExecutionOptions (shrunk name r5.h_2): defaults only. */
package r5;

public final class h_2 {
}
