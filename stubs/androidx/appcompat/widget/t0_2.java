/* Stand-in for an API 29 helper under its shrunk name t0_2: b asks the RoleManager for the dialer role request intent. */
package androidx.appcompat.widget;

import android.app.role.RoleManager;
import android.content.Intent;

public final class t0_2 {
    public static Intent b(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
    }
}
