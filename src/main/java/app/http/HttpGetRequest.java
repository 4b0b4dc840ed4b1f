/*
 * Sends one HTTPS GET and returns the response body with the status code. appendQuery turns the
 * params map into an encoded query string and attaches it to the base URL, using "?" or "&"
 * depending on what the URL already holds. execute opens an HttpsURLConnection with 10-second
 * timeouts, adds each headers entry as a request property, and reads the whole body as UTF-8 text.
 * It closes the stream and disconnects in a finally block. Headers must be put into the map before
 * execute is called.
 */
package app.http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import network.HttpResponse;

public final class HttpGetRequest {
    public final String baseUrl;
    public final Map<String, String> params;
    /**
     * Starts empty; each name-value pair added before execute becomes a request property.
     */
    public final HashMap headers;

    // Builds "key=value&..." with URL-encoded values (null values become empty) and appends it to the URL.
    public static String appendQuery(String baseUrl, Map params) throws UnsupportedEncodingException {
        // An empty map leaves the URL as it is. Keys are appended without encoding.
        Iterator paramsIterator = params.entrySet().iterator();
        if (!paramsIterator.hasNext()) return baseUrl;
        StringBuilder encodedParams = new StringBuilder();
        // The first pair is written without a leading "&" and each later pair gets one in the
        // loop. For example, {a="x y", b=null} gives "a=x+y&b=", in the map's iteration order.
        Map.Entry pair = (Map.Entry) paramsIterator.next();

        encodedParams.append((String) pair.getKey());
        encodedParams.append("=");
        String valueString = pair.getValue() == null ? "" : (String) pair.getValue();
        encodedParams.append(URLEncoder.encode(valueString, "UTF-8"));

        while (paramsIterator.hasNext()) {
            pair = (Map.Entry) paramsIterator.next();
            encodedParams.append("&");
            encodedParams.append((String) pair.getKey());
            encodedParams.append("=");
            valueString = pair.getValue() == null ? "" : (String) pair.getValue();
            encodedParams.append(URLEncoder.encode(valueString, "UTF-8"));
        }

        String encodedParamsStr = encodedParams.toString();
        if (encodedParamsStr.isEmpty()) return baseUrl;

        // Example: base "p?x=1" plus "a=2" gives "p?x=1&a=2"; a base already ending in "&" gets no
        // extra separator; a base with no "?" becomes "p?a=2".
        if (baseUrl.contains("?")) {
            if (!baseUrl.endsWith("&")) encodedParamsStr = "&" + encodedParamsStr;
            return baseUrl + encodedParamsStr;
        }
        return baseUrl + "?" + encodedParamsStr;
    }

    public HttpGetRequest(String baseUrl, HashMap params) {
        this.baseUrl = baseUrl;
        this.params = params;
        this.headers = new HashMap();
    }

    public final HttpResponse execute() throws IOException {
        HttpsURLConnection httpConn = null;
        InputStream is = null;
        int responseCode = -1;
        String data = null;
        try {
            String finalUrl = appendQuery(baseUrl, params);

            String string = "GET Request URL: " + finalUrl;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", string, null);
            }

            URL url = new URL(finalUrl);
            // The cast means the URL must use https; a plain http URL yields a connection of
            // another type and the cast throws ClassCastException.
            httpConn = (HttpsURLConnection) url.openConnection();
            // Both timeouts are in milliseconds, so connecting and each read give up after 10
            // seconds with a SocketTimeoutException.
            httpConn.setReadTimeout(10000);
            httpConn.setConnectTimeout(10000);

            httpConn.setRequestMethod("GET");

            for (Map.Entry<String, String> entry : ((Map<String, String>) headers).entrySet()) {
                httpConn.addRequestProperty(entry.getKey(), entry.getValue());
            }

            httpConn.connect();
            // The code is stored before the body is read; for error statuses getInputStream throws
            // an IOException, which leaves execute after the finally block has cleaned up.
            responseCode = httpConn.getResponseCode();
            is = httpConn.getInputStream();

            if (is != null) {
                Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                // Reads in 8192-char chunks until read returns -1, appending exactly the number of
                // chars read each time.
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int size = reader.read(buffer);
                    if (size == -1) break;

                    builder.append(buffer, 0, size);
                }
                data = builder.toString();
            }
            // data stays null if no stream was returned.
            return new HttpResponse(data, responseCode);
        } finally {
            // Runs whether reading succeeded or threw, so the stream and connection are released
            // on both paths.
            if (is != null) {
                is.close();
            }
            if (httpConn != null) {
                httpConn.disconnect();
            }
        }

    }
}
