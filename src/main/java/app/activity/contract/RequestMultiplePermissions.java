/*
 * Asks for a set of Android permissions and reports which were granted. createIntent packs the
 * names into a permission-request Intent. getSynchronousResult answers without launching anything
 * when the request is empty or every permission is already held. parseResult rebuilds the
 * name-to-granted map from the returned extras, and falls back to an empty map on any missing
 * piece.
 */
package app.activity.contract;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import collections.CollectionSizes;
import collections.PairMaps;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(ComponentActivity activity, Object input) {
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(activity, "context");
        // The names go into the PERMISSIONS extra, which parseResult reads back from the returned
        // Intent.
        Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS"))
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        // Throws if the built Intent is null.
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public final SynchronousResult getSynchronousResult(ComponentActivity context, Object o) {
        String[] input = (String[]) o;
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty request is answered at once with the empty map, the same value parseResult
        // falls back to.
        if (input.length == 0) {
            return new SynchronousResult(MapsKt.emptyMap());
        }
        // The scan stops at the first permission that is not held; one missing permission is
        // enough to decline.
        boolean allGranted = true;
        for (String permission : input) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        // With a permission still missing, no immediate result is produced, matching the base
        // class default.
        if (!allGranted)
            return null;

        // The hint is raised to at least 16. The LinkedHashMap keeps the request order, and a name
        // listed twice ends up as a single key mapped to true.
        int capacity = MapsKt.mapCapacity(input.length);
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        int count = input.length;
        int i = 0;
        while(i < count) {
            map.put(input[i], true);
            ++i;
        }
        return new SynchronousResult<>(map);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        Map result = MapsKt.emptyMap();
        // -1 is Activity.RESULT_OK; any other code, or a null Intent, leaves the empty map.
        if (resultCode == -1 && intent != null) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] results = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

            // Both arrays are required; if either is absent, the result stays the empty map.
            if (results != null && permissions != null) {
                // Each grant code becomes a Boolean, true only for PERMISSION_GRANTED (0). For
                // example, results {0, -1} give [true, false].
                List resultList = new ArrayList(results.length);

                for (int grantResult : results) {
                    boolean granted = grantResult == PackageManager.PERMISSION_GRANTED;
                    resultList.add(granted);
                }

                // Null names are dropped before the pairing, so names and results can end up with
                // different lengths.
                List permissionsList = new ArrayList();

                for (String name : permissions) {
                    if (name != null) {
                        permissionsList.add(name);
                    }
                }

                Iterator names = permissionsList.iterator();
                Iterator itResults = resultList.iterator();

                // The smaller of the two sizes only presizes the pair list; the loop below decides
                // the actual count.
                int size = Math.min(CollectionSizes.collectionSizeOrDefault(permissionsList), CollectionSizes.collectionSizeOrDefault(resultList));
                ArrayList pairs = new ArrayList(size);

                // Pairs by position and stops at the shorter list. With names [a, b, c] and
                // results [true, false], it builds a=true and b=false, and c is left out.
                while (names.hasNext() && itResults.hasNext()) {
                    Object name = names.next();
                    Object granted = itResults.next();
                    Pair pair = new Pair(name, granted);
                    pairs.add(pair);
                }

                result = PairMaps.toMap(pairs);
            }
        }

        return result;
    }
}
