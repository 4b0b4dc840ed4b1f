package app.activity.contract;

import ab.f_2;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import e0.a_2;
import ra.c_2;
import sa.i_2;

/**
 * Requests several runtime permissions and maps each permission name to whether it was granted.
 */
public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(ComponentActivity activity, Object input) {
        String[] permissions = (String[]) input;
        f_2.e(activity, "context");
        // The array goes in the PERMISSIONS extra; parseResult reads the same key from the result
        // Intent.
        Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS"))
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        f_2.d(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public final SynchronousResult getSynchronousResult(ComponentActivity context, Object o) {
        String[] input = (String[]) o;
        f_2.e(context, "context");
        // An empty request is answered at once with sa.f_2.r, the same value parseResult falls
        // back to.
        if (input.length == 0) {
            return new SynchronousResult(sa.f_2.r);
        }
        // An up-front answer is given only when every permission is already granted; one missing
        // grant makes the result null.
        boolean allGranted = true;
        for (String permission : input) {
            if (a_2.a(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        if (!allGranted)
            return null;

        int capacity = l_2.g(input.length);
        // The capacity never goes below 16.
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        int count = input.length;
        int i = 0;
        while(i < count) {
            // Duplicate names collapse into one key; LinkedHashMap keeps the request order.
            map.put(input[i], true);
            ++i;
        }
        return new SynchronousResult<>(map);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        Map result = sa.f_2.r;
        // -1 is Activity.RESULT_OK; any other code, or a null Intent, leaves sa.f_2.r.
        if (resultCode == -1 && intent != null) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] results = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

            // Both arrays are required; if either is absent, the result stays sa.f_2.r.
            if (results != null && permissions != null) {
                List resultList = new ArrayList(results.length);

                for (int grantResult : results) {
                    boolean granted = grantResult == PackageManager.PERMISSION_GRANTED;
                    resultList.add(granted);
                }

                // Null names are dropped here while resultList keeps every entry; the loop below
                // pairs the two lists by position.
                List permissionsList = new ArrayList();

                for (String name : permissions) {
                    if (name != null) {
                        permissionsList.add(name);
                    }
                }

                Iterator names = permissionsList.iterator();
                Iterator itResults = resultList.iterator();

                int size = Math.min(sa.c_2.n(permissionsList), sa.c_2.n(resultList));
                ArrayList pairs = new ArrayList(size);

                // Pairing stops at the shorter list, so 3 names with 2 results give 2 pairs.
                while (names.hasNext() && itResults.hasNext()) {
                    Object name = names.next();
                    Object granted = itResults.next();
                    c_2 pair = new c_2(name, granted);
                    pairs.add(pair);
                }

                result = i_2.p(pairs);
            }
        }

        return result;
    }
}
