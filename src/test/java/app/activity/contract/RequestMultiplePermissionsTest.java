/*
 * Checks under Robolectric that RequestMultiplePermissions turns a result intent's grant array
 * into a map from each asked permission to whether it was granted, gives an empty map for a non-OK
 * result code, and offers a synchronous result only once every asked permission is held.
 */
package app.activity.contract;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestMultiplePermissionsTest {
    @Test
    public void mapsEachPermissionToItsGrant() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        RequestMultiplePermissions contract = new RequestMultiplePermissions();
        String[] asked = {"android.permission.READ_CONTACTS", "android.permission.CALL_PHONE"};
        // Grant values 0 and -1 are PackageManager's granted and denied, so the first permission
        // maps to true and the second to false.
        Intent result = contract.createIntent(activity, asked)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[]{0, -1});
        Map grants = (Map) contract.parseResult(result, -1);
        assertEquals(Boolean.TRUE, grants.get(asked[0]));
        assertEquals(Boolean.FALSE, grants.get(asked[1]));
        // A result code of 0 (cancelled) yields no entries at all, even though the intent carries
        // grants.
        assertTrue(((Map) contract.parseResult(result, 0)).isEmpty());

        // Nothing is granted yet, so there is no synchronous result; after granting both, each
        // maps to true.
        assertNull(contract.getSynchronousResult(activity, asked));
        shadowOf(activity.getApplication()).grantPermissions(asked);
        Map now = (Map) contract.getSynchronousResult(activity, asked).value;
        assertEquals(2, now.size());
        assertEquals(Boolean.TRUE, now.get(asked[1]));
    }
}
