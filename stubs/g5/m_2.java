/* Stand-in for Play services' pending result whose outcome is set directly (shrunk name g5.m_2). */
package g5;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class m_2<R> extends BasePendingResult<R> {
    public m_2(h5.c0 client) {
        super(client);
    }
}
