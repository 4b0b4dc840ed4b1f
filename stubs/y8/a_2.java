/* Stand-in for Firebase's legacy instance-id hook (shrunk name y8.a_2): b() fetches the token. */
package y8;

public interface a_2 {
    o6.i_2<String> b();
}
