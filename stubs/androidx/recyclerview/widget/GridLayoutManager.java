/* Stand-in for androidx GridLayoutManager: holds the number of columns RecyclerView lays out. */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
