/*
 * Stand-in for TapTargetView's TapTargetSequence: shows its targets one at a time as an overlay
 * over the activity (title and description on the outer-circle colour); a tap moves on.
 */
package taptargetview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public class TapTargetSequence {
    public interface Listener {
        default void onSequenceStep(TapTarget target, boolean clicked) {}

        default void onSequenceFinish() {}
    }

    public final Activity activity;
    public final LinkedList<TapTarget> targets = new LinkedList<>();
    public Listener listener;
    public boolean active;

    public TapTargetSequence(Activity activity) {
        this.activity = activity;
    }

    public void showNext() {
        TapTarget target = targets.poll();
        // The listener is called without a null check, whereas the library skips a null listener
        // when the sequence finishes.
        if (target == null) {
            active = false;
            listener.onSequenceFinish();
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // A plain full-window overlay stands in for the library's circles drawn around the target
        // view, so the target radius, shadow, dim colour and cancelable flag have no effect here.
        LinearLayout overlay = new LinearLayout(activity);
        overlay.setOrientation(LinearLayout.VERTICAL);
        overlay.setGravity(Gravity.CENTER);
        int color = activity.getColor(target.outerCircleColor);
        overlay.setBackgroundColor(Color.argb((int) (target.outerCircleAlpha * 255), Color.red(color), Color.green(color), Color.blue(color)));
        overlay.addView(text(target.title, target.titleTextSize, target.titleTextColor, target.titleTypeface));
        overlay.addView(text(target.description, target.descriptionTextSize, target.descriptionTextColor, target.descriptionTypeface));
        overlay.setOnClickListener(v -> {
            decor.removeView(overlay);
            listener.onSequenceStep(target, true);
            showNext();
        });
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private TextView text(CharSequence s, int size, int color, android.graphics.Typeface typeface) {
        TextView view = new TextView(activity);
        view.setText(s);
        view.setTextSize(size);
        view.setTextColor(activity.getColor(color));
        view.setTypeface(typeface);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
