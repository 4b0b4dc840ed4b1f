/* Stand-in for Play services' GoogleSignInResult (shrunk name b5.b_2): status r, account s. */
package b5;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class b_2 {
    public final Status r;
    public final GoogleSignInAccount s;

    public b_2(GoogleSignInAccount account, Status status) {
        s = account;
        r = status;
    }
}
