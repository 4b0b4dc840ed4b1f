/* Stand-in for Play services' OnCompleteListener (shrunk name o6.d_2). */
package o6;

public interface d_2<T> {
    void c(i_2<T> task);
}
