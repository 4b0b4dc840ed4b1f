/* Stand-in for androidx.lifecycle.Observer (shrunk name t_2): b receives each new value. */
package androidx.lifecycle;

public interface t_2 {
    void b(Object value);
}
