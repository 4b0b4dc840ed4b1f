package listeners;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a short toast when the old favorites file on Drive cannot be deleted, so the new one is not
 * written.
 */
public final class DeleteFailureListener implements o6.e_2 {
    public final Activity activity;

    public DeleteFailureListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void h(Exception e) {
        Toast.makeText(activity, "Error, can't replace your favorites in your Drive account!", Toast.LENGTH_SHORT).show();
    }
}
