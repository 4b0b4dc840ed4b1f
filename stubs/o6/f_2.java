/* Stand-in for Play services' OnSuccessListener (shrunk name o6.f_2). */
package o6;

public interface f_2 {
    void b(Object result);
}
