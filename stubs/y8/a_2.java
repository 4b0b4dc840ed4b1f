/* Stand-in for Firebase's legacy instance-id hook (shrunk name y8.a_2): b() fetches the token. */
package y8;

import com.google.android.gms.tasks.Task;

public interface a_2 {
    Task<String> b();
}
