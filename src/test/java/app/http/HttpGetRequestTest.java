/*
 * Exercises HttpGetRequest: one test fetches the config URL from the app's string resources with
 * v=1 and expects status 200 and a body that starts with a sections object; the other checks how
 * appendQuery adds encoded pairs to a URL.
 */
package app.http;

import static org.junit.Assert.*;

import com.qualano.alessio.ixvinex.R;

import java.util.*;

import network.HttpResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpGetRequestTest {
    @Test
    public void readsTheConfigFromTheServer() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("v", "1");
        String url = RuntimeEnvironment.getApplication().getString(R.string.config_url);
        HttpResponse response = new HttpGetRequest(url, params).execute();
        assertEquals(200, response.code);
        assertTrue(response.data, response.data.startsWith("{\"sections\""));
    }

    @Test
    public void appendsAnEncodedQueryToAnyUrl() throws Exception {
        // Insertion order is kept, so the expected query strings have a fixed pair order.
        Map<String, String> q = new LinkedHashMap<>();
        q.put("v", "a b");
        q.put("n", null);
        // A space is encoded as a plus sign and a null value becomes an empty value.
        assertEquals("https://h/x?v=a+b&n=", HttpGetRequest.appendQuery("https://h/x", q));
        // An existing query gets the new pairs after one ampersand, a trailing ampersand is not
        // doubled, and an empty map leaves the URL unchanged.
        assertEquals("https://h/x?z=1&v=a+b&n=", HttpGetRequest.appendQuery("https://h/x?z=1", q));
        assertEquals("https://h/x?z=1&v=a+b&n=", HttpGetRequest.appendQuery("https://h/x?z=1&", q));
        assertEquals("https://h/x", HttpGetRequest.appendQuery("https://h/x", new HashMap<>()));
    }
}
