package listeners;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shows a short toast when the old favorites file on Drive cannot be deleted, so the new one is not
 * written.
 */
public final class DeleteFailureListener implements OnFailureListener {
    public final Activity activity;

    public DeleteFailureListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        Toast.makeText(activity, "Error, can't replace your favorites in your Drive account!", Toast.LENGTH_SHORT).show();
    }
}
