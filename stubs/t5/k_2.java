/* Stand-in for Play services' Drive MIME type value (shrunk name t5.k_2). */
package t5;

public final class k_2 {
    public final String a;

    public k_2(String mimeType) {
        a = mimeType;
    }
}
