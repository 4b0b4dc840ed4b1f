/* Stand-in for Play services' OnFailureListener (shrunk name o6.e_2). */
package o6;

public interface e_2 {
    void h(Exception e);
}
