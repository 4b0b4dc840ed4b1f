/* Stand-in for Play services' Continuation (shrunk name o6.a_2): returns the next task or a value. */
package o6;

public interface a_2 {
    Object f(i_2 task) throws Exception;
}
