/* Stand-in for RxJava's Scheduler (shrunk name ba.d_2): the app only creates and registers schedulers (ServiceRegistry), it never runs work on one. */
package ba;

public abstract class d_2 {
}
