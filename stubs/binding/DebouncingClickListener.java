/*
 * Stand-in for ButterKnife's debouncing click listener: after one click every instance ignores
 * clicks until the main thread has handled the message posted with it.
 */
package binding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingClickListener implements View.OnClickListener {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public final void onClick(View v) {
        if (!MAIN.hasMessages(1)) {
            MAIN.sendEmptyMessage(1);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
