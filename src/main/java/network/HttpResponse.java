package network;

/** A response body (null when none was read) and its HTTP status code. */
public final class HttpResponse {
    public final String data;
    public final int code;

    public HttpResponse(String data, int code) {
        this.data = data;
        this.code = code;
    }
}
